/*
 * Places the slot grid under the day header once the header has been measured. The grid wrapper's
 * top margin becomes the header height minus 3 pixels (120 gives 117), so the two overlap
 * slightly. The listener removes itself, so this runs only on the first layout pass.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class TimeGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final OrderStepTwoFragment owner;

    TimeGridLayoutListener(OrderStepTwoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = owner.headerWrapper.getViewTreeObserver();
        int headerBottom = owner.headerWrapper.getHeight();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) owner.gridWrapper.getLayoutParams();
        lp.topMargin = headerBottom - 3;
        owner.gridWrapper.setLayoutParams(lp);
        obs.removeGlobalOnLayoutListener(this);
    }
}
