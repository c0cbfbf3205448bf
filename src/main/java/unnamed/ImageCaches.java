package unnamed;

import com.peldaro.vhealth.VHApplication;

import java.io.File;

/**
 * The two shared bitmap caches: the primary one for photos, videos and thumbnails, the secondary one for
 * avatars and chat pictures.
 */
public class ImageCaches {
    private static ImageCache primary;
    private static ImageCache secondary;

    /**
     * Both getters create their cache on first call. They are synchronized so two threads can't
     * build two caches on one directory.
     */
    public static synchronized ImageCache getPrimary() {
        if (primary == null) {
            primary = create("images", 8);
        }
        return primary;
    }

    public static synchronized ImageCache getSecondary() {
        if (secondary == null) {
            secondary = create("avatars", 16);
        }
        return secondary;
    }

    private static ImageCache create(String dirName, int memoryShare) {
        // The heap limit is divided by the share. For example, a 64 MB max heap gives 8 MB of
        // memory cache for the primary (1/8) and 4 MB for the secondary (1/16).
        int bytes = (int) (Runtime.getRuntime().maxMemory() / memoryShare);
        return new ImageCache(bytes, new File(VHApplication.getInstance().getCacheDir(), dirName));
    }
}
