package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * Placeholder drawable shown while {@link ImageLoader2} loads the real image; it remembers the load task so a
 * newer request for the same view can cancel it.
 */
public class AsyncDrawable extends BitmapDrawable {
    /**
     * Weak, so this placeholder never keeps a finished or dropped load task alive.
     */
    private final WeakReference<ImageLoader2.LoadTask> taskRef;

    public AsyncDrawable(Resources res, Bitmap loading, ImageLoader2.LoadTask task) {
        super(res, loading);
        taskRef = new WeakReference<ImageLoader2.LoadTask>(task);
    }

    /**
     * Null once the task has been collected; treat the load as gone then.
     */
    public ImageLoader2.LoadTask getTask() {
        return taskRef.get();
    }
}
