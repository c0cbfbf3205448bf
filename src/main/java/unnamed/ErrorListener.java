package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

class ErrorListener  implements android.media.MediaPlayer.OnErrorListener {
    final AudioPlayer2 owner;

    ErrorListener(AudioPlayer2 audioPlayer) {
        owner = audioPlayer;
    }

    @Override
    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        Log.d("sunsheng", "Error: " + arg1 + "," + arg2);

        // error
        owner.state = -1;

        return true;
    }
}
