/*
 * Forwards a cancel-button tap to the dialog's item listener as RESULT_CANCEL, doing nothing when
 * no listener is set.
 */
package unnamed;

import android.view.View;

class CallDialogCancelListener implements View.OnClickListener {
    final CallDialogBuilder dialog;

    CallDialogCancelListener(CallDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.itemListener != null) {
            dialog.itemListener.onClick(dialog, CallDialogBuilder.RESULT_CANCEL);
        }
    }
}
