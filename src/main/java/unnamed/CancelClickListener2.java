package unnamed;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final ActionSheetDialog dialog;

    CancelClickListener2(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.itemListener.onClick(dialog, ActionSheetDialog.POSITION_CANCEL);
    }
}
