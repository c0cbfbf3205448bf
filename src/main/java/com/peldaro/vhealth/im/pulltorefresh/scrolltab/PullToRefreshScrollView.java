/*
 * Pull-to-refresh container around a ScrollViewForList, with pull readiness taken from the scroll
 * position.
 */
package com.peldaro.vhealth.im.pulltorefresh.scrolltab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshBase;

public class PullToRefreshScrollView extends PullToRefreshBase {

    static final String TAG = "pts";
    private ScrollViewForList scrollView;

    public PullToRefreshScrollView(Context context) {
        super(context);
        setDisableScrollingWhileRefreshing(false);
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createScrollView(context, attrs);
    }

    protected ScrollViewForList createScrollView(Context context, AttributeSet attrs) {
        // Builds the scroll view once and keeps it; both readiness checks read this field, so they
        // need createRefreshableView to have run.
        if (scrollView == null) {
            scrollView = new ScrollViewForList(context);
            scrollView.setBackgroundColor(0);
        }
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return scrollView.getScrollY() <= 0;
    }

    @Override
    protected boolean isReadyForPullUp() {
        int sY = scrollView.getScrollY();
        int h = scrollView.getContentHeight();
        int vH = scrollView.getHeight();
        // Exact match only: content 1000 and view 600 are ready at scrollY 400 and not at 399.
        return sY + vH == h;
    }

}
