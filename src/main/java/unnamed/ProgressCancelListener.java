/*
 * Reports a cancelled progress dialog to the host activity when it implements CancelListener, and
 * otherwise just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final ProgressDialogFragment fragment;

    ProgressCancelListener(ProgressDialogFragment owner) {
        fragment = owner;
    }

    public void onCancel(DialogInterface dialog) {
        // A detached fragment gives a null activity, which fails the instanceof test and takes the
        // dismiss path.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof ProgressDialogFragment.CancelListener) {
            ((ProgressDialogFragment.CancelListener) activity)
                    .onProgressCancel(fragment);
        } else {
            dialog.dismiss();
        }
    }
}
