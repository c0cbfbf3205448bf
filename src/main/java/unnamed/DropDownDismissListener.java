package unnamed;

import android.widget.PopupWindow;

import com.peldaro.baselibrary.view.search.ZHAutoCompleteTextView;

/**
 * Resets the drop-down state shortly after the popup is dismissed.
 *
 */
public class DropDownDismissListener implements PopupWindow.OnDismissListener {

    final ZHAutoCompleteTextView view;

    public DropDownDismissListener(ZHAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        // The reset runs 100 ms later on the view's handler, not inside the dismiss callback
        // itself.
        view.handler.postDelayed(new DropDownDismissTask(this), 100);
    }

}
