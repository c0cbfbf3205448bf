/*
 * Turns download callbacks from the update process into status-bar notifications. Progress
 * callbacks convert byte counts to a 0–100 percent and repost an ongoing notification with id 1.
 * Its progress bar and its tap intent (DownloadActivity, with the percent as an extra) reflect
 * that percent. On finish the progress notification is removed: success detaches this listener
 * from UpdateManager, while other outcomes except code 1 post an error notification with id 2. The
 * last percent and the NotificationManager are cached in fields between calls.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.activities.main.HomeTabActivity;
import com.peldaro.vhealth.update.DownloadActivity;

public class DownloadProgressNotifier implements DownloadListener2
{
    private static final boolean DEBUG = false;
    private static final String TAG = "DownloadProgressListenerImpl";
    /**
     * Last percent shown; it is reused when a callback lacks usable sizes and when the finished
     * state is drawn.
     */
    private int lastPercent;
    private NotificationManager notificationManager;
    
    @Override
    public void onProgress(final Context context, final String packageName, final long downloadedSize, final long totalSize) {
        // For example, 2,500,000 of 10,000,000 bytes gives 25, while a zero or negative total
        // shows 0. Multiplying by 100 in long arithmetic before dividing avoids int overflow and
        // truncates to whole percents.
        final int percent = (int)((totalSize > 0L) ? (downloadedSize * 100L / totalSize) : 0L);
        this.showProgress(context, percent, false, false, 0);
    }
    
    @Override
    public void onProgressChanged(final Context context, final long downloadedSize, final long totalSize) {
        int newPercent;
        // Unlike onProgress, missing sizes keep the previous percent instead of dropping the bar
        // to 0.
        if (totalSize > 0L && downloadedSize > 0L) {
            newPercent = (int)(downloadedSize * 100L / totalSize);
        }
        else {
            newPercent = this.lastPercent;
        }
        this.showProgress(context, newPercent, false, false, 0);
    }
    
    @Override
    public void onFinished(final Context context, final String packageName, final boolean finished, final int versionCode, final String apkPath, final int errorCode) {
        this.showProgress(context, this.lastPercent, true, finished, errorCode);
        // Error code 2 leaves UpdateHelper's checking state set; every other outcome, including
        // success, clears it.
        if (errorCode != 2) {
            UpdateHelper.clearChecking();
        }
    }
    
    private void showProgress(final Context context, final int percent, final boolean finished, final boolean isOk, final int errorCode) {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager)context.getSystemService("notification");
        }
        this.lastPercent = percent;
        // Removes any earlier error notification (id 2, posted by showError) before the new state
        // is shown.
        this.notificationManager.cancel(2);
        if (!finished) {
            final String msg = context.getString(R.string.download_notification_downloading_one, new Object[] { context.getString(R.string.app_name) });
            final Intent intent = new Intent(context, DownloadActivity.class);
            // FLAG_ACTIVITY_NEW_TASK, which lets a notification's intent start an activity outside
            // an existing activity task.
            intent.addFlags(268435456);
            intent.putExtra("percent", percent);
            final RemoteViews downloadingView = new RemoteViews(context.getPackageName(), R.layout.notification_apkdownloader_downloading);
            downloadingView.setTextViewText(R.id.title, msg);
            downloadingView.setProgressBar(R.id.progress_bar, 100, percent, false);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
            // tap delivers the newest percent.
            final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 134217728);
            final Notification n = new Notification();
            n.icon = R.drawable.ic_statusbar;
            n.when = 0L;
            // Flag 2 is FLAG_ONGOING_EVENT, so the user cannot swipe the notification away during
            // the download; sound and vibration are cleared.
            n.flags = 2;
            n.defaults = 0;
            n.sound = null;
            n.vibrate = null;
            n.contentView = downloadingView;
            n.contentIntent = contentIntent;
            n.tickerText = msg;
            this.notificationManager.notify(1, n);
        }
        else {
            this.notificationManager.cancel(1);
            if (isOk) {
                final UpdateManager mgr = UpdateManager.getInstance(context.getApplicationContext());
                // On success the callback is removed from UpdateManager, so this listener receives
                // no further events.
                mgr.setDownloadCallback((DownloadListener2)null);
            }
            else if (errorCode != 1) {
                this.showError(context, errorCode);
            }
        }
    }
    
    /**
     * Maps each known error code to a string resource. Codes 3 and 9 share one message and codes 4
     * and 5 another, and any other code is formatted into the unknown-error text. The notification
     * uses type -1 and id 2, so the next showProgress call cancels it, and tapping it opens
     * HomeTabActivity.
     */
    private void showError(final Context context, final int errorCode) {
        String reason;
        if (errorCode == 3) {
            reason = context.getString(R.string.update_download_error_no_network);
        }
        else if (errorCode == 5 || errorCode == 4) {
            reason = context.getString(R.string.udpate_downlaod_error_device_not_ready);
        }
        else if (errorCode == 6) {
            reason = context.getString(R.string.update_download_error_insuffient_space);
        }
        else if (errorCode == 7) {
            reason = context.getString(R.string.update_download_error_http);
        }
        else if (errorCode == 9) {
            reason = context.getString(R.string.update_download_error_no_network);
        }
        else if (errorCode == 2) {
            reason = context.getString(R.string.update_download_error_wait_retry);
        }
        else if (errorCode == 10) {
            reason = context.getString(R.string.update_download_error_retry_failed);
        }
        else if (errorCode == 8) {
            reason = context.getString(R.string.udpate_download_error_checksum_failure);
        }
        else {
            reason = context.getString(R.string.update_download_error_unknown, new Object[] { errorCode });
        }
        final Intent intent = new Intent(context, HomeTabActivity.class);
        intent.addFlags(268435456);
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        final String title = context.getString(R.string.update_title_download_error);
        final NotificationHelper.NotificationInfo info = new NotificationHelper.NotificationInfo(-1, title, title, reason, contentIntent, 2);
        info.iconRes = R.drawable.ic_statusbar;
        NotificationHelper.showNotification(context, info);
    }
}
