package unnamed;

import android.media.MediaPlayer;

class BufferingListener  implements android.media.MediaPlayer.OnBufferingUpdateListener {
    final AudioPlayer2 owner;

    BufferingListener(AudioPlayer2 audioPlayer) {
        owner = audioPlayer;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        owner.bufferPercent = percent;

    }

}
