/*
 * Forwards each broadcast it receives, with its context and intent unchanged, to UpdateManager's
 * onNetworkChanged and does no filtering itself.
 */
package com.peldaro.vhealth.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.UpdateManager;

public class NetworkChangeReceiver extends BroadcastReceiver {

	static private final String TAG = "NetworkChangeReceiver";

	@Override
	public void onReceive(Context ctx, Intent intent) {
        UpdateManager.getInstance(ctx).onNetworkChanged(ctx, intent);
	}
}
