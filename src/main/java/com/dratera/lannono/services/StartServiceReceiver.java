/*
 * Broadcast receiver that starts IMService for every broadcast it gets without reading the intent;
 * when the service is already running, Android only calls onStartCommand again.
 */
package com.dratera.lannono.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartServiceReceiver extends BroadcastReceiver {
	
	public StartServiceReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent i = new Intent(context, IMService.class);
		context.startService(i);
	}
}
