/*
 * Connects the page control arrows to a swipe view: next and previous scroll to the page one after
 * or before the current one. For example, from page 2, onNext requests page 3.
 */
package unnamed;

import com.peldaro.baselibrary.view.PageControl;
import com.peldaro.baselibrary.view.SwipeView;

/**
 * Swipecontrol between left and right
 *
 */
public class SwipeControlListener implements PageControl.OnPageControlListener {

    final SwipeView view;

    public SwipeControlListener(SwipeView view) {
        this.view = view;
    }

    @Override
    public void onNext() {
        view.scrollToPage(SwipeView.getCurrentPage(view) + 1);
    }

    @Override
    public void onPrevious() {
        view.scrollToPage(SwipeView.getCurrentPage(view) - 1);
    }

}
