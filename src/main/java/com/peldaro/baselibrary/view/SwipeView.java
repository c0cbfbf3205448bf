/*
 * Pager built on HorizontalScrollView. Pages added through addView go into one horizontal
 * LinearLayout, each pageWidth wide, and scrollToPage scrolls to page × pageWidth. When the finger
 * lifts, onTouchEvent compares horizontal travel since the down event with a 40-pixel threshold to
 * choose the neighbouring page. scrollToPage then clamps the index, updates currentPage and the
 * PageControl, and reports a real change to pageListener. pageWidth starts as the screen width and
 * is replaced by the view's own width once onSizeChanged reports it.
 */
package com.peldaro.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.SwipeControlListener;

/**
 * A horizontal pager: each view added is one page as wide as the SwipeView; a swipe snaps to the next or the
 * previous page. A PageControl may show the pages as dots.
 */
public class SwipeView extends HorizontalScrollView {

    /** Told when the shown page changes. */
    public interface PageListener {
        void onPageChanged(int oldPage, int newPage);
    }

    /** Told when the user swipes past the first or the last page. */
    public interface OnSwipeListener {
        void onSwipeOutOfBounds(boolean pastFirst);
    }

    /**
     * Measured in raw pixels, not dp; travel of exactly 40 px keeps the current page.
     */
    private static final int MIN_SWIPE_PX = 40;

    private final LinearLayout container;
    private int currentPage = 0;
    private int pageWidth = 0;
    private float downX;
    private PageControl pageControl;
    private OnSwipeListener swipeListener;
    public PageListener pageListener;

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Calls super.addView because the override below would put the container inside itself; a
        // HorizontalScrollView holds a single direct child, and this container is that child.
        super.addView(container, -1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Screen width is used only until onSizeChanged supplies the real width.
        pageWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getCurrentPage(SwipeView view) {
        return view.currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return container.getChildCount();
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public LinearLayout getChildContainer() {
        return container;
    }

    /**
     * Adds a page at the end.
     */
    @Override
    public void addView(View child) {
        // Each page is pageWidth wide and full height; a PageControl attached earlier is given the
        // new count.
        container.addView(child, new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        if (pageControl != null) {
            pageControl.setPageCount(getPageCount());
        }
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * Shows the pages of this view as the dots of the given control, which then moves these pages.
     */
    public void setPageControl(PageControl control) {
        pageControl = control;
        if (control != null) {
            control.setPageCount(getPageCount());
            control.setCurrentPage(currentPage);
            // Taps on the control reach this view through a SwipeControlListener that holds it.
            control.setOnPageControlListener(new SwipeControlListener(this));
        }
    }

    public PageControl getPageControl() {
        return pageControl;
    }

    public void scrollToPage(int page) {
        scrollToPage(page, true);
    }

    public void scrollToPage(int page, boolean smooth) {
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // Clamped to the valid range: with 3 pages, 5 becomes 2 and -1 becomes 0, so a swipe past
        // either end springs back to the nearest page.
        int target = Math.max(0, Math.min(page, count - 1));
        if (smooth) {
            smoothScrollTo(target * pageWidth, 0);
        } else {
            scrollTo(target * pageWidth, 0);
        }
        // currentPage changes at once, before a smooth scroll ends. pageListener is told only when
        // the page really differs, so scrolling to the current page just realigns the view.
        int oldPage = currentPage;
        currentPage = target;
        if (pageControl != null) {
            pageControl.setCurrentPage(target);
        }
        if (oldPage != target && pageListener != null) {
            pageListener.onPageChanged(oldPage, target);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On a width change each page is resized. The scroll is posted so it runs after the
        // relayout, and it runs without animation to keep the same page in view: page 2 sits at
        // offset 960 with width 480 and at 1440 after a change to 720.
        if (w > 0 && w != pageWidth) {
            pageWidth = w;
            for (int i = 0; i < container.getChildCount(); i++) {
                View page = container.getChildAt(i);
                ViewGroup.LayoutParams lp = page.getLayoutParams();
                lp.width = w;
                page.setLayoutParams(lp);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    scrollToPage(currentPage, false);
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is recorded here too because, when a child takes the down event,
        // onTouchEvent never sees it, and the lift would be measured from a stale point.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the scroll view handle the lift first; scrollToPage below then overrides
                // the resting position.
                super.onTouchEvent(ev);
                float dx = ev.getX() - downX;
                int page = currentPage;
                // Negative dx means the finger moved left, which shows the next page. From page 1,
                // lifting 60 px left of the down point gives page 2, and lifting 60 px right gives
                // page 0.
                if (dx < -MIN_SWIPE_PX) {
                    page++;
                } else if (dx > MIN_SWIPE_PX) {
                    page--;
                }
                // pastFirst is true for a swipe before the first page and false for one after the
                // last; scrollToPage then clamps the index back.
                if (swipeListener != null && (page < 0 || page >= getPageCount())) {
                    swipeListener.onSwipeOutOfBounds(page < 0);
                }
                scrollToPage(page);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
