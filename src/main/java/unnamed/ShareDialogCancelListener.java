/*
 * Dialog button handler for a share activity whose click does nothing but cancel the dialog that
 * raised it.
 */
package unnamed;

import android.content.DialogInterface;

import com.umeng.socialize.view.ShareActivity;

public class ShareDialogCancelListener implements
		DialogInterface.OnClickListener {

	final ShareActivity activity;

	public ShareDialogCancelListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
