/*
 * Click handler that aborts an update download. It cancels the download through the activity's
 * UpdateManager and removes the progress notification (id 1) and the download-error notification
 * (id 2) that DownloadProgressNotifier posts. It then clears UpdateHelper's checking state and
 * closes the activity.
 */
package unnamed;

import android.app.NotificationManager;
import android.view.View;

import com.peldaro.vhealth.update.DownloadActivity;

public class DownloadCancelClickListener implements View.OnClickListener
{
    final DownloadActivity activity;
    
    public DownloadCancelClickListener(final DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }
    
    @Override
    public void onClick(final View v) {
        DownloadActivity.getUpdateManager(this.activity).cancelDownload();
        final NotificationManager notifMan = (NotificationManager)this.activity.getSystemService("notification");
        notifMan.cancel(1);
        notifMan.cancel(2);
        UpdateHelper.clearChecking();
        this.activity.finish();
    }
}
