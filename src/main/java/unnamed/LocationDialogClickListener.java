/*
 * Dialog button handler for a share activity. It clears the activity's location by passing null,
 * sets a second activity flag to false through a static hook, and then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.location.Location;

import com.umeng.socialize.view.ShareActivity;

public class LocationDialogClickListener implements
		DialogInterface.OnClickListener {

	final ShareActivity activity;

	public LocationDialogClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		ShareActivity.a(this.activity, (Location) null);
		ShareActivity.b(this.activity, false);
		dialog.cancel();
	}

}
