package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class AudioPlayer2 {

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    int state = 0;

    private static AudioPlayer2 instance = new AudioPlayer2();

    private MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);

    private MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);

    private MediaPlayer.OnErrorListener errorListener = new ErrorListener(this);

    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);

    public static AudioPlayer2 getInstance() {
        return instance;
    }

    int bufferPercent;

    private MediaPlayer mediaPlayer;

    public void play(Context context, Uri uri) {
        if (uri == null) return;

        release();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this.preparedListener);
            mediaPlayer.setOnCompletionListener(this.completionListener);
            mediaPlayer.setOnErrorListener(this.errorListener);
            mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
            bufferPercent = 0;
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;


        } catch (IOException ex) {
            Log.w("sunsheng", "Unable to open content: " + uri, ex);
            state = STATE_ERROR;
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        } catch (IllegalArgumentException ex) {

            Log.w("sunsheng", "Unable to open content: " + uri, ex);
            state = STATE_ERROR;
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
    }

    void start() {
        if (isPlayable()) {
            mediaPlayer.start();
            state = STATE_PLAYING;
        }

    }

    public void stop() {
        if (mediaPlayer != null) {
            Log.w("sunsheng", "stopPlayback invoke!!!");
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            Log.w("sunsheng", "AudioPlayer release invoke!!!");
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private boolean isPlayable() {
        return ((mediaPlayer != null) && (state != STATE_ERROR) && (state != STATE_IDLE) && (state != STATE_PREPARING));
    }


}
