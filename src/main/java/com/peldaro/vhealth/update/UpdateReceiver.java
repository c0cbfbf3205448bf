/*
 * On the NEW_UPDATE broadcast, posts an update notification and then relays a local broadcast to
 * listeners inside the app. showUpdateNotification builds a notification that opens
 * DownloadActivity with the UPDATE action, formats the reported file size, sets the pending-update
 * flag and logs an event. DownloadActivity clears that flag again when it is opened through this
 * notification.
 */
package com.peldaro.vhealth.update;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.peldaro.vhealth.R;

import unnamed.AppLaunchPrefs;
import unnamed.NotificationHelper;
import unnamed.UpdateHelper;
import unnamed.UpdateManager;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.DeviceInfo;
import android.text.format.Formatter;

public class UpdateReceiver extends BroadcastReceiver {

    static private final String TAG = "UpdateReceiver";
    @Override
    public void onReceive(Context ctx, Intent intent) {
        final String action = intent.getAction();
        Log.i(TAG, " ---------- received " + action);

        // Any other action is only logged.
        if ("com.dianxinos.appupdate.intent.NEW_UPDATE".equals(action)) {
            // Priority falls back to 0 when the extra is absent.
            int priority = intent.getIntExtra("update-pri", 0);

            String newVersionName = intent.getStringExtra("new-vn");
            String fileSize = intent.getStringExtra("update-file-size");

            showUpdateNotification(ctx, newVersionName, fileSize, priority);

            // Notify listeners.
            Intent listenerIntent = new Intent("com.peldaro.vhealth.action.NEW_UPDATE");
            // LocalBroadcastManager delivers only to receivers registered with it inside this
            // process.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(listenerIntent);
        }
    }

	public static void showUpdateNotification(Context ctx, String newVersionName, String fileSize, int priority) {

		Intent mainIntent = new Intent(ctx, DownloadActivity.class);
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mainIntent.setAction("com.peldaro.vhealth.action.UPDATE");
		// With request code 0 and FLAG_UPDATE_CURRENT, a later notification reuses the same
		// PendingIntent and replaces its extras rather than creating a second one.
		PendingIntent intent = PendingIntent.getActivity(ctx, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		long size = UpdateHelper.parseFileSize(fileSize);

		// Turns the byte count into readable text such as "1.5 MB" for the description.
		String sizeAppend = Formatter.formatFileSize(ctx, size);
		String title = ctx.getString(R.string.update_notification_title, ctx.getString(R.string.app_name));
		String titleText = title;
		String contentText = ctx.getString(R.string.update_notification_desc,
				DeviceInfo.getVersionName(ctx), newVersionName, sizeAppend);

		NotificationHelper.showNotificationWithFlags(ctx, -1, title, titleText, contentText, intent,
				3, 16);

        // The flag stays set until DownloadActivity is opened with the UPDATE action.
        AppLaunchPrefs.setPendingUpdate(ctx, true);

        UpdateManager.getInstance(ctx).logEvent("nf");
	}

}
