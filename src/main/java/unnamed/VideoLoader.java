/*
 * Turns a video path into a small thumbnail bitmap for ImageLoader2 to show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Shows the first frame of a video file.
 */
public class VideoLoader extends ImageLoader2 {

    public VideoLoader(Context context) {
        super(context);
    }

    @Override
    protected Bitmap decodeBitmap(Object arg) {
        // String.valueOf turns a null argument into the path "null"; Android returns null when no
        // frame can be read.
        return ThumbnailUtils.createVideoThumbnail(String.valueOf(arg), MediaStore.Video.Thumbnails.MINI_KIND);
    }
}
