package unnamed;

import android.content.DialogInterface;

/**
 * "确定" of the chat's confirm dialog: sends what the screen was opened to send (a card, a news item).
 */
class DialogRetryListener implements DialogInterface.OnClickListener {
    final ChatFragment fragment;

    DialogRetryListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the cancel button, this leaves requestFrom and forwardNews for
        // handlePendingAction to read.
        dialog.dismiss();
        fragment.handlePendingAction();
    }
}
