package unnamed;

import android.content.DialogInterface;

/**
 * "确定" of the chat's tip dialog: carries out the action the tip asked about.
 */
class DialogConfirmListener implements DialogInterface.OnClickListener {
    final ChatFragment fragment;

    DialogConfirmListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The action runs with the code before it is reset to -1, the same value the cancel button
        // leaves.
        fragment.handleAction(fragment.tipRequestCode);
        fragment.tipRequestCode = -1;
    }
}
