/*
 * Forwards the four local connection broadcasts that ReconnectManager registers for to its
 * matching callback: reconnect, socket disconnect, session disconnect and manual disconnect; any
 * other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConnectionStateReceiver extends BroadcastReceiver {
	final ReconnectManager owner;

	ConnectionStateReceiver(ReconnectManager owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {
		// Actions are compared as exact strings, so they must match the ones added to the filter
		// in ReconnectManager.onStart.
		String action = intent.getAction();
		if (action.equals("com.ikaoba.kaoba.intent.action.SOCKET_DID_RECONNECT")) {
			owner.onSocketReconnect();
		} else if (action.equals("com.ikaoba.kaoba.intent.action.SESSION_SOC_DID_DISCONNECT")) {
			owner.onSocketDisconnect();
		} else if (action.equals("com.ikaoba.kaoba.intent.action.SESSION_DID_DISCONNECT")) {
			owner.onSessionDisconnect();
		} else if (action
				.equals("com.ikaoba.kaoba.intent.action.SESSION_SOC_WILL_DISCONNECT_MANUALLY")) {
			owner.onManualDisconnect();
		}
	}
}
