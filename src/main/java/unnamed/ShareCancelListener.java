/*
 * Dialog button handler whose click only cancels the dialog it came from and leaves the share
 * activity as it is.
 */
package unnamed;

import android.content.DialogInterface;

import com.umeng.socialize.view.ShareActivity;

public class ShareCancelListener implements DialogInterface.OnClickListener {

    final ShareActivity activity;

    public ShareCancelListener(ShareActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
