/*
 * Wraps the platform call that postpones an activity's enter transition.
 */
package unnamed;

import android.app.Activity;

class ActivityApi11 {

    static void postponeTransition(Activity activity) {
        activity.postponeEnterTransition();
    }
}
