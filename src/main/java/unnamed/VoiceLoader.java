package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Loader kept for voice messages; a voice has no picture to show.
 */
public class VoiceLoader extends ImageLoader2 {

    public VoiceLoader(Context context) {
        super(context);
    }

    /**
     * Always null: a voice has no picture, so nothing is decoded.
     */
    @Override
    protected Bitmap decodeBitmap(Object arg) {
        return null;
    }
}
