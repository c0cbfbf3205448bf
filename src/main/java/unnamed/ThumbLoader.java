/*
 * Decodes images through PictureLoader, then scales and center-crops each one with ThumbnailUtils
 * to exactly width by height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/**
 * Loads images as thumbnails of a fixed size.
 */
public class ThumbLoader extends PictureLoader {
    private final int width;
    private final int height;

    public ThumbLoader(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
    }

    @Override
    protected int getTargetWidth() {
        // The larger side is requested so the decoded bitmap covers both sides before cropping;
        // 200 by 100 asks for 200.
        return Math.max(width, height);
    }

    @Override
    protected Bitmap decodeBitmap(Object arg) {
        Bitmap bitmap = super.decodeBitmap(arg);
        // A null decode stays null.
        return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }
}
