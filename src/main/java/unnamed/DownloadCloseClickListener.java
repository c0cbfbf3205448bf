/*
 * Click handler that only finishes the download activity, without cancelling the download or
 * touching its notifications.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.update.DownloadActivity;

public class DownloadCloseClickListener implements View.OnClickListener
{
    final DownloadActivity activity;
    
    public DownloadCloseClickListener(final DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }
    
    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
