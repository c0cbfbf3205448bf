/*
 * Finishes the activity it was built with when a broadcast with
 * FragWebViewActivity.ACTION_WEBVIEW_FINISH arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldaro.vhealth.activities.FragWebViewActivity;

/**
 * Closes the web page activity when asked to by a local broadcast.
 */
public class WebViewFinishReceiver extends BroadcastReceiver {
    final Activity activity;

    public WebViewFinishReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so sharing a filter with other actions does not close the
        // activity.
        if (FragWebViewActivity.ACTION_WEBVIEW_FINISH.equals(intent.getAction())) {
            activity.finish();
        }
    }
}
