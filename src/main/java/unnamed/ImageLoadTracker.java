/*
 * Maps each Context to weak references of the ImageLoader2 load tasks started for it. The map's
 * weak keys let an entry go once its Context is collected, and the weak task references do not
 * keep tasks alive.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Keeps, per screen, the image load tasks started for it.
 */
public class ImageLoadTracker {
    private static final WeakHashMap<Context, List<WeakReference<ImageLoader2.LoadTask>>> tasks =
            new WeakHashMap<Context, List<WeakReference<ImageLoader2.LoadTask>>>();

    /**
     * Synchronized on the class because the static map is not thread-safe. A task tracked twice is
     * listed twice.
     */
    public static synchronized void track(ImageLoader2.LoadTask task, Context context) {
        List<WeakReference<ImageLoader2.LoadTask>> list = tasks.get(context);
        if (list == null) {
            list = new ArrayList<WeakReference<ImageLoader2.LoadTask>>();
            tasks.put(context, list);
        }
        list.add(new WeakReference<ImageLoader2.LoadTask>(task));
    }
}
