package unnamed;

import android.media.MediaPlayer;

class PreparedListener  implements android.media.MediaPlayer.OnPreparedListener {
    final AudioPlayer2 owner;

    PreparedListener(AudioPlayer2 audioPlayer) {
        owner = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // prepared
        owner.state = 2;

        owner.start();
    }
}
