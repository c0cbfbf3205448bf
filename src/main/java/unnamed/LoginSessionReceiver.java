/*
 * Broadcast receiver tied to the LoginModule given at construction, which it keeps in a
 * package-visible field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginSessionReceiver extends BroadcastReceiver {

	final LoginModule loginModule;

	LoginSessionReceiver(LoginModule imLoginModule) {
		super();
		this.loginModule = imLoginModule;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
