/*
 * Keeps the feedback fragment's commit button enabled only while its content field holds at least
 * one character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

class ContentTextWatcher implements TextWatcher
{
    final FeedbackFragment fragment;
    
    ContentTextWatcher(final FeedbackFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }
    
    @Override
    public void afterTextChanged(final Editable s) {
        // Counts raw characters, so whitespace-only text enables the button;
        // FeedbackFragment.onClick trims that text and rejects it.
        if (s.length() > 0) {
            this.fragment.commitButton.setEnabled(true);
        }
        else {
            this.fragment.commitButton.setEnabled(false);
        }
    }
}
