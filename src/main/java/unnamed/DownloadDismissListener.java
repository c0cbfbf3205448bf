/*
 * Finishes the download activity when its dialog is cancelled, for example with the back key,
 * without cancelling the download.
 */
package unnamed;

import android.content.DialogInterface;

import com.peldaro.vhealth.update.DownloadActivity;

public class DownloadDismissListener implements DialogInterface.OnCancelListener
{
    final DownloadActivity activity;
    public DownloadDismissListener(final DownloadActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(final DialogInterface dialog) {
        this.activity.finish();
    }
}
