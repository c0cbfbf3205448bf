/*
 * Keeps one MediaPlayer for the whole process, which plays one audio file at a time and reports
 * completion or error to a single AudioPlayCallback. play requests audio focus and ends any
 * current playback, which tells the previous callback it completed. It then prepares the new file
 * synchronously and starts it. Failures are logged and reported as onError(player, 0, 0).
 * Completion and error events from the player go to whichever callback is current; removeCallback
 * detaches a callback only while it is still the current one.
 */
package unnamed;

import android.media.MediaPlayer;

import com.peldaro.baselibrary.utils.MLog;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final String TAG = "audioplayer";

    private static AudioPlayer instance = null;
    private static final Object LOCK = new Object();

    private String currentPath = null;
    private AudioPlayCallback callback = null;

    private final MediaPlayer player = new MediaPlayer();

    private AudioPlayer() {
        this.player.setOnCompletionListener(this);
        this.player.setOnErrorListener(this);
    }

    /**
     * Creates the instance lazily on first use; the second check under LOCK keeps two first
     * callers from both constructing one.
     */
    public static AudioPlayer getInstance() {
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new AudioPlayer();
                }
            }
        }

        return instance;
    }

    public void play(String path, AudioPlayCallback callback) {
        AudioFocusHelper.getInstance().requestFocus(true);
        try {
            // MediaPlayer only accepts setDataSource from its Idle state, so the player is reset
            // in both branches. When something is playing, the old callback is also told it
            // completed.
            if (this.player.isPlaying()) {
                this.stopPlayback();
            } else {
                this.player.reset();
            }
            this.currentPath = path;
            this.callback = callback;

            this.player.setDataSource(this.currentPath);
            // prepare() is synchronous and blocks the calling thread until the file is ready to
            // play.
            this.player.prepare();
            this.player.start();
        } catch (IllegalArgumentException e) {
            MLog.error(TAG, e.getMessage(), e);
            // Errors go to the callback passed in; this.callback may already have been replaced by
            // it at this point.
            if (null != callback) {
                callback.onError(this.player, 0, 0);
            }
        } catch (IllegalStateException e) {
            MLog.error(TAG, e.getMessage(), e);
            if (null != callback) {
                callback.onError(this.player, 0, 0);
            }
        } catch (IOException e) {
            MLog.error(TAG, e.getMessage(), e);
            if (null != callback) {
                callback.onError(this.player, 0, 0);
            }
        }

    }

    public void removeCallback(AudioPlayCallback callback) {
        // The identity check keeps a stale owner from clearing a callback that a newer play()
        // installed.
        if (null != callback && this.callback == callback) {
            synchronized (this) {
                this.callback = null;
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (null != this.callback) {
            this.callback.onError(mp, what, extra);
        }
        // Returning false makes MediaPlayer also call onCompletion, so the callback sees onError
        // and then onCompletion, and the player is reset.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.currentPath = null;
        // Resets to Idle so the next play() can set a new data source.
        this.player.reset();
        if (null != this.callback) {
            this.callback.onCompletion(mp);
        }
    }

    private void stopPlayback() {
        this.currentPath = null;
        if (null != this.callback) {
            this.callback.onCompletion(this.player);
        }
        // 回调完成后，不再回调
        this.callback = null;
        // The callback was cleared first, so stopping and resetting the player does not report to
        // it a second time.
        this.player.stop();
        this.player.reset();
    }

    /**
     * Does nothing when nothing is playing. Any exception from the player, for example isPlaying
     * in an error state, is ignored.
     */
    public void stop() {
        try {
            if (this.player.isPlaying()) {
                this.stopPlayback();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
