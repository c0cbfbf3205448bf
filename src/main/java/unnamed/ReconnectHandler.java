/*
 * Handler whose every message, whatever its what value, triggers the owning ReconnectManager's
 * reconnect timeout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class ReconnectHandler extends Handler {
	final ReconnectManager owner;

	ReconnectHandler(ReconnectManager owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.onReconnectTimeout();
	}
}
