package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files, shrunk by a power of two sample size to a size limit.
 */
public class BitmapLoader {

    /** Decodes the file with at most maxPixels pixels; null when it can't be decoded or is too big for memory. */
    public static Bitmap load(String path, int maxPixels) {
        BitmapFactory.Options options = readBounds(path);
        int sample = 1;
        // Halves each side until the pixel count fits. The long cast keeps the product from
        // overflowing. For example, 4000x3000 with a limit of 1,000,000 gives sample 4, which is
        // 1000x750.
        while ((long) (options.outWidth / sample) * (options.outHeight / sample) > maxPixels) {
            sample *= 2;
        }
        return decode(path, options, sample);
    }

    /** Decodes the file at about the given width (never wider than twice it). */
    public static Bitmap loadScaledBitmap(String path, int width) {
        BitmapFactory.Options options = readBounds(path);
        int sample = 1;
        // For example, 1000 wide at width 300 gives sample 2, which is 500 wide. A width of 0 or
        // less decodes at full size.
        while (width > 0 && options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        return decode(path, options, sample);
    }

    private static BitmapFactory.Options readBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options, int sample) {
        // The bounds pass left this true; without resetting it no pixels are decoded.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
