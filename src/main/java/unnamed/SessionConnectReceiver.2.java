package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SessionConnectReceiver extends BroadcastReceiver {

	final LoginModule loginModule;

	SessionConnectReceiver(LoginModule imLoginModule) {
		super();
		this.loginModule = imLoginModule;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
