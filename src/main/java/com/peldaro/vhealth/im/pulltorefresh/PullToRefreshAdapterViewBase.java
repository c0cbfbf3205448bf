/*
 * Supplies the two readiness checks that PullToRefreshBase needs, for a refreshable view that is
 * an AbsListView. A pull down may begin once the first item is fully in view at the top. A pull up
 * may begin once the last item is fully in view at the bottom. An adapter that is missing or empty
 * allows both.
 */
package com.peldaro.vhealth.im.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

/**
 * Pull-to-refresh around a list or grid: pulling may start at the first or the last item.
 */
public abstract class PullToRefreshAdapterViewBase<T extends View> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast means subclasses must wrap an AbsListView; any other view type throws
     * ClassCastException here.
     */
    private AbsListView listView() {
        return (AbsListView) getRefreshableView();
    }

    @Override
    protected boolean isReadyForPullDown() {
        AbsListView list = listView();
        Adapter adapter = list.getAdapter();
        // With nothing to scroll, a pull is allowed in either direction.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (list.getFirstVisiblePosition() == 0) {
            View firstVisibleChild = list.getChildAt(0);
            if (firstVisibleChild != null) {
                // The first child must not be scrolled above the top padding: with paddingTop 8, a
                // top of 8 is ready and a top of 3 is not.
                return firstVisibleChild.getTop() >= list.getPaddingTop();
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullUp() {
        AbsListView list = listView();
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int count = list.getCount();
        int lastVisiblePosition = list.getLastVisiblePosition();
        if (lastVisiblePosition >= count - 1) {
            // Child indexes count from the first visible position, so the last visible item is
            // child lastVisible - firstVisible.
            View lastVisibleChild = list.getChildAt(lastVisiblePosition - list.getFirstVisiblePosition());
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= list.getHeight() - list.getPaddingBottom();
            }
        }
        return false;
    }
}
