package unnamed;

import android.content.Context;

/**
 * Loads news and prompt photos, at half the screen width.
 */
public class PhotoLoader extends PictureLoader {

    public PhotoLoader(Context context) {
        super(context);
    }

    @Override
    protected int getTargetWidth() {
        // Integer division: a 1080-pixel screen gives 540.
        return DisplayUtil.getScreenWidth() / 2;
    }
}
