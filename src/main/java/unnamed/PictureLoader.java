package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Loads chat pictures from the net, scaled to the screen width.
 */
public class PictureLoader extends ImageLoader2 {

    public PictureLoader(Context context) {
        super(context);
    }

    /** Width, in pixels, the loaded picture is scaled down to. */
    protected int getTargetWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    protected Bitmap decodeBitmap(Object arg) {
        // The key becomes a URL string, so a null key becomes "null". Subclasses shrink the width
        // through getTargetWidth.
        return ImageDownloader.download(String.valueOf(arg), getTargetWidth());
    }
}
