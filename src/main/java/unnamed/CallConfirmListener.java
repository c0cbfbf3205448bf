/*
 * Asks for confirmation before dialing the hotline. The listener is attached to the dialog built
 * by CallHotlineClickListener, and it reaches that listener's fragment to start the call activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final CallHotlineClickListener parent;

    CallConfirmListener(CallHotlineClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before any activity starts, so it does not stay on screen behind
        // the dialer.
        dialog.dismiss();
        if (which != DialogInterface.BUTTON_POSITIVE) {
            // ACTION_CALL dials straight away without showing the dialer, so the app needs the
            // CALL_PHONE permission. The number is the same literal as VHealthFragment's
            // HOTLINE_NUMBER.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100000"));
            parent.fragment.startActivity(intent);
        }
    }
}
