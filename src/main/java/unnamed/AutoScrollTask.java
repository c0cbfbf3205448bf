/*
 * Advances the banner's pager one page with animation, then reposts the banner's own auto-scroll
 * runnable after the interval, so scrolling repeats. With no adapter or fewer than two pages it
 * returns without reposting, and scrolling stops.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.peldaro.vhealth.widget.BannerView;

/**
 * Moves the banner to its next page and plans the next move.
 */
public class AutoScrollTask implements Runnable {
    final BannerView view;

    public AutoScrollTask(BannerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewPager pager = BannerView.getViewPager(view);
        if (pager.getAdapter() == null || pager.getAdapter().getCount() < 2) {
            return;
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        // Removing first leaves one pending post of the runnable, so repeated runs do not stack
        // timers.
        pager.removeCallbacks(view.autoScrollRunnable);
        pager.postDelayed(view.autoScrollRunnable, BannerView.AUTO_SCROLL_INTERVAL);
    }
}
