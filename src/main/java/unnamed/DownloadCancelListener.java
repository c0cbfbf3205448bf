package unnamed;

import android.content.DialogInterface;

import com.peldaro.vhealth.update.DownloadActivity;

/**
 * The download progress dialog was cancelled with the back key: the activity closes, the download goes on.
 */
public class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final DownloadActivity activity;

    public DownloadCancelListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Nothing here touches the download; finishing the activity is the only effect.
        activity.finish();
    }
}
