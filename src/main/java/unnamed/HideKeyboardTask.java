/*
 * Posted by VoiceModeCallback after the width animation ends. It hides the keyboard, shows the
 * attach panel and refreshes the add icon.
 */
package unnamed;

class HideKeyboardTask implements Runnable {
    final VoiceModeCallback parent;

    HideKeyboardTask(VoiceModeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.controller.hideKeyboard();
        parent.controller.inputPanel.showAttachPanel();
        parent.controller.updateAddButton();
    }
}
