package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CacheDirUtil {

    /** A named folder in the app's cache: on the external storage when mounted, else internal. */
    public static File getDiskCacheDir(Context context, String name) {
        File cacheDir = null;
        // getExternalCacheDir can return null even when storage is mounted; the internal cache is
        // then used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // The folder itself is not created here.
        return new File(cacheDir, name);
    }

    /** Saves the bitmap as a JPEG file at the path; returns whether it was written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // Quality is 90, and JPEG keeps no alpha. An existing file at the path is overwritten.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger2.logError("CacheDirUtil", "save bitmap failed", e);
            return false;
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }
}
