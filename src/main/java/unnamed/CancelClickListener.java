/*
 * Forwards the confirm dialog's negative-button press to the host activity's onCancel.
 */
package unnamed;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment fragment;

    CancelClickListener(ConfirmDialogFragment owner) {
        fragment = owner;
    }

    /**
     * Casting fails with ClassCastException if the host activity does not implement
     * ConfirmListener.
     */
    public void onClick(DialogInterface dialog, int which) {
        ((ConfirmDialogFragment.ConfirmListener) fragment.getActivity()).onCancel(fragment);
    }
}
