/*
 * Delivers each queued message to the session's dispatchMessage on the looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class SessionHandler extends Handler {

	final IMSession session;

	SessionHandler(IMSession session) {
		this.session = session;
	}

	@Override
	public void handleMessage(Message msg) {
		session.dispatchMessage(msg);
	}
}
