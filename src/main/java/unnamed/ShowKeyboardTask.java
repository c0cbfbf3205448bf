/*
 * Asks the input method to show the soft keyboard for the chat edit field. SendModeCallback posts
 * it when sendAfter is set.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
    final SendModeCallback parent;

    ShowKeyboardTask(SendModeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((InputMethodManager) parent.controller.activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .showSoftInput(parent.controller.editText, 0);
    }
}
