/*
 * Callback pair a caller implements to hear when MediaPlayer playback completes or fails.
 */
package unnamed;

import android.media.MediaPlayer;

public interface AudioPlayCallback {
    void onCompletion(MediaPlayer mediaPlayer);

    boolean onError(MediaPlayer mediaPlayer, int what, int extra);
}
