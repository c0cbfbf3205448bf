/*
 * Holds one process-wide loader per media kind, all created together by initCaches. Avatar and
 * picture loaders share the secondary image cache, while photo, video, thumbnail and voice loaders
 * share the primary one. Every getter returns null until initCaches has run, so it must be called
 * before any loader is used.
 */
package unnamed;

import java.io.File;

public class MediaCacheManager {

    private static ImageLoader2 avatarCache = null;
    private static ImageLoader2 imageCache = null;
    private static ImageLoader2 photoCache = null;
    private static ImageLoader2 videoCache = null;
    private static ImageLoader2 thumbCache = null;
    private static VoiceLoader voiceCache = null;

    public static void initCaches() {
        avatarCache = new AvatarLoader(GlobalState.appContext);
        avatarCache.setCache(ImageCaches.getSecondary());

        imageCache = new PictureLoader(GlobalState.appContext);
        imageCache.setCache(ImageCaches.getSecondary());

        photoCache = new PhotoLoader(GlobalState.appContext);
        photoCache.setCache(ImageCaches.getPrimary());

        videoCache = new VideoLoader(GlobalState.appContext);
        videoCache.setCache(ImageCaches.getPrimary());

        thumbCache = new ThumbLoader(GlobalState.appContext, 150, 160);
        thumbCache.setCache(ImageCaches.getPrimary());

        voiceCache = new VoiceLoader(GlobalState.appContext);
        voiceCache.setCache(ImageCaches.getPrimary());

        // clear leftover temporary files
        try {
            // Deletes files directly inside the tmp folder under the base directory; File.delete
            // fails on a non-empty subfolder, so those stay. Any exception, such as listFiles
            // returning null for an unreadable folder, is swallowed so that setup still finishes.
            File tmpDir = new File(FileManager.getBaseDir() + File.separator
                    + "tmp");
            if (tmpDir.exists()) {
                File[] tmpFiles = tmpDir.listFiles();
                for (int i = 0; i < tmpFiles.length; i++) {
                    tmpFiles[i].delete();
                }
            }
        } catch (Exception e) {
        }
    }

    public static ImageLoader2 getAvatarCache() {
        return avatarCache;
    }

    public static ImageLoader2 getImageCache() {
        return imageCache;
    }

    public static ImageLoader2 getPhotoCache() {
        return photoCache;
    }

    public static ImageLoader2 getVideoCache() {
        return videoCache;
    }

    public static ImageLoader2 getThumbCache() {
        return thumbCache;
    }

    public static ImageLoader2 getVoiceCache() {
        return voiceCache;
    }
}
