/*
 * Forwards the confirm dialog's positive-button press to the host activity's onConfirm.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment fragment;

    ConfirmClickListener(ConfirmDialogFragment owner) {
        fragment = owner;
    }

    /**
     * The host activity must implement ConfirmListener; any other host makes this cast throw
     * ClassCastException.
     */
    public void onClick(DialogInterface dialog, int which) {
        ((ConfirmDialogFragment.ConfirmListener) fragment.getActivity()).onConfirm(fragment);
    }
}
