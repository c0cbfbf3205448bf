package unnamed;

import android.media.MediaPlayer;

class CompletionListener  implements android.media.MediaPlayer.OnCompletionListener {
    final AudioPlayer2 owner;

    CompletionListener(AudioPlayer2 audioPlayer) {
        owner = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // completed
        owner.state = 5;

    }
}
