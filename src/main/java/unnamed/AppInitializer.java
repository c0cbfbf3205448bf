package unnamed;

import com.peldaro.vhealth.VHApplication;

/**
 * What must be ready before the first screen shows: the image loader.
 */
public class AppInitializer {

    /**
     * Runs before the first screen shows, so screens that display images find the loader set up.
     */
    public static void init(VHApplication application) {
        VHApplication.initImageLoader(application);
    }
}
