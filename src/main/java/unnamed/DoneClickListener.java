/*
 * Handles the title bar's done button: it returns the edited text to the calling activity as the
 * "extra.content" extra with RESULT_OK, then closes that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 在输入完成后，点击确定的事件
 *
 */
class DoneClickListener implements View.OnClickListener {
    final TextEditorFragment fragment;

    DoneClickListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        String text = fragment.getInputText();
        // getInputText returns null after a toast when the text is longer than maxLength. In that
        // case the screen stays open so the user can shorten the text.
        if (text != null) {
            fragment.hideKeyboard();
            Intent data = new Intent();
            data.putExtra("extra.content", text);
            fragment.getActivity().setResult(Activity.RESULT_OK, data);
            fragment.getActivity().finish();
        }
    }
}
