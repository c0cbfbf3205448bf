/*
 * Builds the grid that the pull-to-refresh base hosts: createRefreshableView takes the grid from
 * the overridable createGridView and gives it the platform list id. The whole view's context menu
 * info is the grid's, reached through an inner subclass that makes the grid's protected
 * getContextMenuInfo public.
 */
package com.peldaro.vhealth.im.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.GridView;

/**
 * Pull-to-refresh around a GridView; subclasses may supply their own grid.
 */
public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<View> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // The cast needs the grid to be an InternalGridView, so an override of createGridView must
        // return one or this throws ClassCastException.
        return ((InternalGridView) getRefreshableView()).getContextMenuInfo();
    }

    protected GridView createGridView(Context context, AttributeSet attrs) {
        return new InternalGridView(context, attrs);
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        GridView gv = createGridView(context, attrs);
        gv.setId(android.R.id.list);
        return gv;
    }

    static class InternalGridView extends GridView {
        InternalGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            return super.getContextMenuInfo();
        }
    }
}
