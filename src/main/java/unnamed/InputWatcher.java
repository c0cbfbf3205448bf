/*
 * Keeps TextEditorFragment's clear button and remaining-length counter in step with the text as it
 * changes. Both onTextChanged and afterTextChanged set the clear button's visibility from the
 * trimmed text, but only onTextChanged updates the counter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.peldaro.vhealth.R;

/**
 * 输入监听
 *
 */
class InputWatcher implements TextWatcher {
    final TextEditorFragment fragment;

    InputWatcher(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString().trim();
        // Because of the trim, text made only of whitespace counts as empty and hides the clear
        // button.
        if (text.length() == 0) {
            fragment.clearButton.setVisibility(View.INVISIBLE);
        } else {
            fragment.clearButton.setVisibility(View.VISIBLE);
        }

        if (fragment.maxLength > 0) {
            // The count can go negative. With maxLength 10 and 12 trimmed characters it shows -2
            // in red; at 10 or fewer characters it is black. It uses the trimmed length, as
            // getInputText does.
            int lefLen = fragment.maxLength - text.length();
            fragment.leftLengthView.setText(String.valueOf(lefLen));
            if (lefLen >= 0) {
                fragment.leftLengthView.setTextColor(fragment.getResources().getColor(
                    R.color.common_black));
            } else {
                fragment.leftLengthView.setTextColor(fragment.getResources().getColor(
                    R.color.common_red));
            }
        }
    }

    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (text.length() == 0) {
            fragment.clearButton.setVisibility(View.INVISIBLE);
        } else {
            fragment.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
