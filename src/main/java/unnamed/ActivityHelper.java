/*
 * Static pass-throughs that let callers rebuild an activity's options menu or dump the activity's
 * state to a writer from outside it.
 */
package unnamed;

import android.app.Activity;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityHelper {

    ActivityHelper() {

    }

    public static void invalidateMenu(Activity activity) {
        activity.invalidateOptionsMenu();
    }

    static void dumpActivity(Activity activity, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        activity.dump(prefix, fd, writer, args);
    }


}
