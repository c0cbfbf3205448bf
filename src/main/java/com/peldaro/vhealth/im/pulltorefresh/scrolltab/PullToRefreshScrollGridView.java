/*
 * Pull-to-refresh grid whose refreshable view is a ScrollGridView, with an optional
 * CanPullListener that can veto pulls in either direction. Each readiness check is the logical AND
 * of the base class's own test and the listener's answer. The listener can therefore only narrow
 * when a pull starts, never widen it. getContextMenuInfo forwards to the inner grid.
 */
package com.peldaro.vhealth.im.pulltorefresh.scrolltab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.GridView;

import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshGridView;

import unnamed.CanPullListener;

public class PullToRefreshScrollGridView extends PullToRefreshGridView {

    private CanPullListener canPullListener;

    public PullToRefreshScrollGridView(Context context) {
        super(context);
    }

    public PullToRefreshScrollGridView(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // The cast holds only because createGridView builds a ScrollGridView; an override
        // returning another GridView would throw ClassCastException here.
        return ((ScrollGridView) getRefreshableView()).getContextMenuInfo();
    }

    @Override
    protected GridView createGridView(Context context, AttributeSet attrs) {
        GridView gv = new ScrollGridView(context);
        return gv;
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createGridView(context, attrs);
    }

    public void setCanPullListener(CanPullListener listener) {
        canPullListener = listener;
    }

    @Override
    protected boolean isReadyForPullDown() {
        boolean can = super.isReadyForPullDown();
        // A null listener counts as allowing the pull.
        boolean userCan = canPullListener == null ? true : canPullListener.canPullDown();
        return can && userCan;
    }

    @Override
    protected boolean isReadyForPullUp() {
        boolean can = super.isReadyForPullUp();
        boolean userCan = canPullListener == null ? true : canPullListener.canPullUp();
        return can && userCan;
    }
}
