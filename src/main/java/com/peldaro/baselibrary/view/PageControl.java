/*
 * Horizontal page indicator. setPageCount rebuilds one dot view per page, and setCurrentPage
 * repaints every dot, light grey or dark grey for the chosen one. Taps never move the page
 * themselves: on ACTION_UP the listener's onNext or onPrevious is called, depending on which half
 * of the width was hit. The highlight changes only when setCurrentPage is called.
 */
package com.peldaro.baselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one a page, the current one highlighted; a tap on its right half asks for the next page,
 * on its left half for the previous one.
 */
public class PageControl extends LinearLayout {

    public interface OnPageControlListener {
        void onNext();

        void onPrevious();
    }

    private static final int DOT_COLOR = 0xFFC8C8C8;
    private static final int ACTIVE_DOT_COLOR = Color.DKGRAY;

    private int pageCount;
    private int currentPage;
    private final int dotSize;
    private OnPageControlListener listener;

    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 6 dp to pixels; at density 2.0 this gives 12 px, and setPageCount gives each
        // dot half of that, 6 px, as left and right margin.
        dotSize = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPageControlListener(OnPageControlListener listener) {
        this.listener = listener;
    }

    public OnPageControlListener getOnPageControlListener() {
        return listener;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            addView(dot, lp);
        }
        // Clamps the old page into the new range: current page 4 with a new count of 3 becomes 2,
        // and a count of 0 gives 0. It also paints the new dots, which have no background until
        // this call.
        setCurrentPage(Math.min(currentPage, Math.max(pageCount - 1, 0)));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        // Out-of-range pages are ignored and keep the old page and colours. With pageCount 0, any
        // non-negative page is accepted and there are no dots to paint.
        if (page < 0 || (pageCount > 0 && page >= pageCount)) {
            return;
        }
        currentPage = page;
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot gets its own drawable, so no state is shared between dots.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == page ? ACTIVE_DOT_COLOR : DOT_COLOR);
            getChildAt(i).setBackgroundDrawable(d);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() >= getWidth() / 2f) {
                listener.onNext();
            } else {
                listener.onPrevious();
            }
        }
        // Consumes every event, even without a listener; accepting ACTION_DOWN is what makes the
        // later ACTION_UP arrive here.
        return true;
    }
}
