/*
 * Reads the EXIF orientation of the file at path. For the three plain rotations it returns a new
 * bitmap turned to match, and every other case returns null so the caller keeps its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a photo upright by the orientation its EXIF data records.
 */
public class ImageOrientationUtil {

    /** The bitmap turned upright, or null when it needs no turning. */
    public static Bitmap rotateByExif(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    // Normal, undefined and mirrored orientations all land here.
                    return null;
            }
        } catch (IOException e) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Example: a 4000x3000 bitmap tagged ROTATE_90 comes back as 3000x4000, with filtering
        // smoothing the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
