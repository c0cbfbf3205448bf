package unnamed;

import android.content.DialogInterface;

/**
 * "取消" of the chat's confirm dialog: drops what the screen was opened to send.
 */
class DialogClearListener implements DialogInterface.OnClickListener {
    final ChatFragment fragment;

    DialogClearListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both fields are reset so nothing of the pending send is left on the fragment.
        dialog.dismiss();
        fragment.requestFrom = 0;
        fragment.forwardNews = null;
    }
}
