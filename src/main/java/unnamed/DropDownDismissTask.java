/*
 * Runs after the drop-down popup has closed: logs the change and marks the owning auto-complete
 * view's drop-down as no longer shown.
 */
package unnamed;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.baselibrary.view.search.ZHAutoCompleteTextView;

class DropDownDismissTask implements Runnable {

    final DropDownDismissListener listener;

    DropDownDismissTask(DropDownDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MLog.debug("dropdown", "false");
        ZHAutoCompleteTextView.setDropDownShown(listener.view, false);
    }
}
