/*
 * Forwards a tap on the action sheet's cancel view to the dialog's item listener with
 * POSITION_CANCEL (-1).
 */
package unnamed;

import android.view.View;

class ActionSheetCancelListener implements View.OnClickListener {
    final ActionSheetDialog dialog;

    ActionSheetCancelListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.itemListener.onClick(dialog, ActionSheetDialog.POSITION_CANCEL);
    }
}
