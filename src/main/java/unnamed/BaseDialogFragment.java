package unnamed;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialog fragments (confirm, progress): each makes its dialog in onCreateDialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
