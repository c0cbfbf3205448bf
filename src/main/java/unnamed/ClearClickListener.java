/*
 * Asks for confirmation before clearing a TextEditorFragment's text. onClick shows a BaseDialog
 * whose confirm button gets a ConfirmClearListener, which reaches the fragment through this
 * listener's field.
 */
package unnamed;

import android.view.View;

import com.peldaro.vhealth.R;

/**
 * 点击清空内容的事件
 *
 */
class ClearClickListener implements View.OnClickListener {
    final TextEditorFragment fragment;

    ClearClickListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        BaseDialog dialog = new BaseDialog(fragment.getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage(R.string.clear_content_hint);
        dialog.setPositiveButton(R.string.common_sure, new ConfirmClearListener(this));
        // The cancel button gets no listener, so choosing it leaves the text as it was.
        dialog.setNegativeButton(R.string.common_cancel, null);
        dialog.show();
    }
}
