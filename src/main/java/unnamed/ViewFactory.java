package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Makes the views of a title bar: a text, an icon (from a url, with a default) or a resource image.
 */
public interface ViewFactory {
    View createTextView(Context context, String title);

    /**
     * defId is the resource shown when the url gives no image.
     */
    View createIconView(Context context, String url, int defId);

    View createResourceView(Context context, int resId);
}
