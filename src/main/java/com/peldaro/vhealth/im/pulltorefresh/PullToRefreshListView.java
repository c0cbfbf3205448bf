/*
 * Builds the ListView that the pull-to-refresh base hosts, an inner subclass given the platform
 * list id, and reports that list's context menu info as the whole view's. The subclass makes the
 * list's protected getContextMenuInfo public so the outer view can call it.
 */
package com.peldaro.vhealth.im.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return ((InternalListView) getRefreshableView()).getContextMenuInfo();
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The list is made from the context alone, so layout attributes passed in attrs do not
        // reach it.
        ListView lv = new InternalListView(context);
        lv.setId(android.R.id.list);
        return lv;
    }

    static class InternalListView extends ListView {
        InternalListView(Context context) {
            super(context);
        }

        @Override
        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            return super.getContextMenuInfo();
        }
    }
}
