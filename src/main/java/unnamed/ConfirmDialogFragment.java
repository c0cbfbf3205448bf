/*
 * Shows a title and message in a two-button AlertDialog and reports the user's choice to the host
 * activity. newInstance stores both strings in the arguments bundle, and onCreateDialog reads them
 * back when the dialog is built. The two button listeners then call ConfirmListener on the
 * activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.peldaro.vhealth.R;

// based on AlertDialog to handle confirm dialog.
public class ConfirmDialogFragment extends BaseDialogFragment {

    public static ConfirmDialogFragment newInstance(String title, String message) {
        ConfirmDialogFragment fm = new ConfirmDialogFragment();

        Bundle b = new Bundle();
        b.putString(DialogArgs.TITLE_KEY, title);
        b.putString(DialogArgs.MESSAGE_KEY, message);
        fm.setArguments(b);

        return fm;
    }

    public int choice;

    /**
     * Host activities implement this to receive the button press; both listeners cast
     * getActivity() to it.
     */
    public interface ConfirmListener {
        void onConfirm(ConfirmDialogFragment dialog);

        void onCancel(ConfirmDialogFragment dialog);
    }

    public ConfirmDialogFragment() {

    }

    /**
     * Only works once the dialog exists; before onCreateDialog has run, getDialog() returns null.
     */
    public void setMessage2(String msg) {
        AlertDialog alert = (AlertDialog) this.getDialog();
        alert.setMessage(msg);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(DialogArgs.TITLE_KEY);
        String msg = getArguments().getString(DialogArgs.MESSAGE_KEY);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.public_sure,
                        new ConfirmClickListener(this))
                .setNegativeButton(R.string.public_cancel,
                        new CancelClickListener(this));
        return builder.create();
    }
}
