package unnamed;

import android.media.MediaPlayer;

import com.peldaro.vhealth.im.ChatPlayActivity;

/**
 * Starts the chat video once the player has it ready.
 */
public class ChatPlayPreparedListener implements MediaPlayer.OnPreparedListener {
    final ChatPlayActivity activity;

    public ChatPlayPreparedListener(ChatPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ChatPlayActivity.getVideoView(activity).start();
    }
}
