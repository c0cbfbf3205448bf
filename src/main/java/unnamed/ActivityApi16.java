/*
 * Static wrappers that pass activity starts with an options bundle, with or without a request
 * code, and finishing by affinity straight to the platform Activity methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

class ActivityApi16 {

    static void startActivity(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }

    static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    /** Finishes the activity and those below it in the same task. */
    static void finishActivity(Activity activity) {
        activity.finishAffinity();
    }
}
