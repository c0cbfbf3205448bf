/*
 * Builds a progress dialog from the title and message saved by newInstance, starting from the
 * shared spinner in Dialogs.createProgressDialog. It wires ProgressCancelListener so that a
 * back-key cancel reaches the host.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Cancelable progress dialog; the hosting activity is told when it is cancelled.
 */
public class ProgressDialogFragment extends BaseDialogFragment {

    public static ProgressDialogFragment newInstance(String title, String message) {

        ProgressDialogFragment fm = new ProgressDialogFragment();
        Bundle b = new Bundle();
        b.putString(DialogArgs.TITLE_KEY, title);
        b.putString(DialogArgs.MESSAGE_KEY, message);
        fm.setArguments(b);

        return fm;
    }

    public interface CancelListener {
        void onProgressCancel(ProgressDialogFragment dialog);

    }

    public int choice;

    public ProgressDialogFragment() {
    }

    /**
     * Valid only while the dialog exists; before onCreateDialog runs, getDialog() is null and this
     * throws NullPointerException.
     */
    public void setMessage3(String msg) {
        ProgressDialog dialog = (ProgressDialog) this.getDialog();
        dialog.setMessage(msg);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(DialogArgs.TITLE_KEY);
        String msg = getArguments().getString(DialogArgs.MESSAGE_KEY);

        ProgressDialog dialog = Dialogs.createProgressDialog(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        // The back key cancels and triggers the listener set below; taps outside do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new ProgressCancelListener(this));

        return dialog;
    }
}
