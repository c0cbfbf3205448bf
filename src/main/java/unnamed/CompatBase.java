/*
 * Fetches a drawable through the context's resources with the one-argument getDrawable, which
 * takes no theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Base of the compatibility helpers.
 */
public class CompatBase {

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }
}
