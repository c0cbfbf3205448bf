/*
 * Listens for the invalid-session-id broadcast and turns it into a forced disconnect on the
 * session.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InvalidSessionReceiver extends BroadcastReceiver {

	final IMSession session;

	InvalidSessionReceiver(IMSession session) {
		this.session = session;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if ("com.ikaoba.kaoba.intent.action.INVALID_SESSIONID".equals(intent.getAction())) {

			String errorMsg = intent.getStringExtra(IMSession.EXTRA_EXCEPTION_DESC);

			// Error code 106, with the broadcast's description or the default text.
			session.notifyError(106, errorMsg);
		}
	}
}
