/*
 * Runnable that closes the share activity it holds by calling finish when it runs.
 */
package unnamed;

import com.umeng.socialize.view.ShareActivity;

public class ShareFinishRunnable implements Runnable {

    final ShareActivity activity;

    public ShareFinishRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.finish();
    }
}
