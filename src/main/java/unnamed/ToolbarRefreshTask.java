/*
 * Posted after the add button hides the keyboard. It toggles the attach panel, then refreshes the
 * add button icon to match its new state.
 */
package unnamed;

class ToolbarRefreshTask implements Runnable {
    final ChatBottomController controller;

    ToolbarRefreshTask(ChatBottomController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.inputPanel.toggleAttachPanel();
        controller.updateAddButton();
    }
}
