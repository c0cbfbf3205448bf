package unnamed;

import android.view.View;

class CancelClickListener3 implements View.OnClickListener {
    final CallDialogBuilder dialog;

    CancelClickListener3(CallDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.itemListener != null) {
            dialog.itemListener.onClick(dialog, CallDialogBuilder.RESULT_CANCEL);
        }
    }
}
