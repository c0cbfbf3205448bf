package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * universal-image-loader display options with one placeholder image for loading, empty and failed.
 */
public class DisplayOptionsFactory {

    /**
     * A new options object per call; loaded pictures are kept both in memory and on disk.
     */
    public static DisplayImageOptions create(int placeholderResId) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderResId)
                .showImageForEmptyUri(placeholderResId)
                .showImageOnFail(placeholderResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
