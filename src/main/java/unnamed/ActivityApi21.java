/*
 * Static wrappers over an Activity's shared element and window transition calls, each passing its
 * arguments to the platform method unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;

class ActivityApi21 {

    /** The platform's shared element callback, which the helper's adapter extends. */
    abstract static class ElementCallback extends SharedElementCallback {
    }

    static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }

    static void setEnterSharedElementCallback(Activity activity, ElementCallback callback) {
        activity.setEnterSharedElementCallback(callback);
    }

    static void setExitSharedElementCallback(Activity activity, ElementCallback callback) {
        activity.setExitSharedElementCallback(callback);
    }

    /**
     * Pairs with a postponed enter transition; until this runs, the postponed transition does not
     * start.
     */
    static void startPostponedEnterTransition(Activity activity) {
        activity.startPostponedEnterTransition();
    }

    /** Drops the window's enter transition. */
    static void resetEnterTransition(Activity activity) {
        // A null transition leaves the window with no enter animation.
        activity.getWindow().setEnterTransition(null);
    }
}
