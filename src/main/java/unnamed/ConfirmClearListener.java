/*
 * Empties the editor when the user confirms, reaching the EditText through the parent listener's
 * fragment. The setText call also fires InputWatcher, which hides the clear button.
 */
package unnamed;

import android.view.View;

/**
 * 确定清空内容
 *
 */
class ConfirmClearListener implements View.OnClickListener {
    final ClearClickListener parent;

    ConfirmClearListener(ClearClickListener parent) {
        this.parent = parent;
    }

    public void onClick(View v) {
        parent.fragment.editText.setText("");
    }
}
