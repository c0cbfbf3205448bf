/*
 * Broadcast receiver that, for any broadcast it gets, asks StartServiceAlarm to schedule a start
 * of the service and ignores the intent's contents.
 */
package com.dratera.lannono.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StartServiceAlarm;

public class ScheduleServiceReceiver extends BroadcastReceiver {
	public ScheduleServiceReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		StartServiceAlarm.scheduleStartService(context);
	}
}
