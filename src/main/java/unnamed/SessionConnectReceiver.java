/*
 * Receiver for the splash screen. Any action it receives cancels the splash handler's pending
 * callbacks and messages, and the session-connect action also calls startHomeClearTop.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldaro.vhealth.activities.SplashActivity;

public class SessionConnectReceiver extends BroadcastReceiver {
    final SplashActivity activity;

    public SessionConnectReceiver(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT".equals(intent.getAction())) {
            SplashActivity.getHandler(activity).removeCallbacksAndMessages(null);
            SplashActivity.startHomeClearTop(activity);
        } else {
            // Other actions only cancel the queued work and leave the splash screen where it is.
            SplashActivity.getHandler(activity).removeCallbacksAndMessages(null);
        }
    }
}
