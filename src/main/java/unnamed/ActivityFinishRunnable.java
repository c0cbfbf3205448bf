/*
 * Runnable that closes the share activity it holds by calling finish on it when run.
 */
package unnamed;

import com.umeng.socialize.view.ShareActivity;

public class ActivityFinishRunnable implements Runnable {

    final ShareActivity activity;

    public ActivityFinishRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.finish();
    }

}
