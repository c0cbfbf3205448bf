/*
 * Closes the tip dialog and resets the fragment's pending tip code to -1 without running the
 * tipped action.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * "取消" of the chat's tip dialog.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
    final ChatFragment fragment;

    DialogDismissListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.tipRequestCode = -1;
    }
}
