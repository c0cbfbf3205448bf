package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

/**
 * Fetches images for {@link ImageLoader2} through universal-image-loader, which keeps the downloaded files in
 * its disk cache; a plain path is read as a local file.
 */
public class ImageDownloader {
    private static final ImageDownloader instance = new ImageDownloader();

    public static ImageDownloader getInstance() {
        return instance;
    }

    /** Loads the image, scaled down to about maxWidth pixels; null when it can't be had. */
    public static Bitmap download(String uri, int maxWidth) {
        if (uri == null) {
            return null;
        }
        String target = uri.startsWith("/") ? "file://" + uri : uri;
        // loadImageSync blocks until the image is loaded, so call this off the UI thread. The
        // ImageSize is a square bound of maxWidth on each side.
        return ImageLoader.getInstance().loadImageSync(target, new ImageSize(maxWidth, maxWidth));
    }

    /** The local file that holds the image, or null when it was not downloaded. */
    public String getCachePath(String uri) {
        if (uri == null) {
            return null;
        }
        // A local path counts only if the file exists now. The disk cache is not consulted for it.
        if (uri.startsWith("/")) {
            return new File(uri).exists() ? uri : null;
        }
        File file = DiskCacheUtils.findInCache(uri, ImageLoader.getInstance().getDiskCache());
        return file != null ? file.getAbsolutePath() : null;
    }
}
