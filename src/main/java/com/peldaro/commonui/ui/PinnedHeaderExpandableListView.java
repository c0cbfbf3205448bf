/*
 * An ExpandableListView that makes itself its own scroll listener, so that it can recompute a
 * pinned group header after each scroll and each layout. Caller scroll listeners still receive
 * every event. updateHeader asks a PinnedHeaderAdapter for the header of the group at the first
 * visible position, then measures it and lays it out by hand. dispatchDraw paints that header over
 * the children, moved up by headerOffset. dispatchTouchEvent routes every gesture that starts on
 * the header away from the list and can report a tap on it as a click on its group. Adapters that
 * do not implement PinnedHeaderAdapter get no pinned header.
 */
package com.peldaro.commonui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Expandable list that keeps the header of the group at its top drawn over the list while that group's
 * children scroll by; the next group's header pushes it up.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /** The adapter supplies the pinned header views. */
    public interface PinnedHeaderAdapter {
        View getPinnedHeaderView(int groupPosition);

        void configurePinnedHeader(View header, int groupPosition);
    }

    private PinnedHeaderAdapter headerAdapter;
    private View headerView;
    /**
     * -1 means no header has been fetched yet; any real group differs from it, so the first update
     * always asks the adapter.
     */
    private int headerGroup = -1;
    /**
     * 0 or negative: how far the next group's header has pushed the pinned one up.
     */
    private int headerOffset;
    private boolean headerVisible;
    private boolean headerGroupClickEnabled = true;
    /**
     * Decided on ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean headerTouch;
    private OnGroupClickListener groupClickListener;
    private OnScrollListener outerScrollListener;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to super because the override below only stores the caller's listener; the list
        // must stay its own scroll listener to get onScroll.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // A non-PinnedHeaderAdapter adapter disables pinning. The cached view and group are
        // cleared so the old adapter's header is never drawn.
        headerAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
        headerView = null;
        headerGroup = -1;
        requestLayout();
    }

    /**
     * @param headerGroupClickEnabled whether a tap on the pinned header counts as a click on its group
     */
    public void setOnGroupClickListener(OnGroupClickListener listener, boolean headerGroupClickEnabled) {
        this.groupClickListener = listener;
        this.headerGroupClickEnabled = headerGroupClickEnabled;
        super.setOnGroupClickListener(listener);
    }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        setOnGroupClickListener(listener, true);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // The caller's listener is kept aside and called from onScrollStateChanged and onScroll,
        // after the header has been updated.
        outerScrollListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recomputes the header after every layout, since children may have moved without a scroll
        // callback.
        updateHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the header lies on top of them.
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            canvas.save();
            canvas.translate(0, headerOffset);
            drawChild(canvas, headerView, getDrawingTime());
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The header's bottom edge is its height plus the negative offset: with a height of 40 and
        // an offset of -15, touches at y up to 25 fall on it.
        boolean inHeader = headerVisible && headerView != null && ev.getY() <= headerView.getHeight() + headerOffset;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only the down event decides, so a drag that starts on the header stays with it even
            // after leaving it.
            headerTouch = inHeader;
        }
        if (headerTouch) {
            // A tap counts as a group click only if it lifts inside the header. The position and
            // id come from headerGroup, and the header view is passed as the clicked view.
            if (ev.getAction() == MotionEvent.ACTION_UP && inHeader && headerGroupClickEnabled && groupClickListener != null) {
                long id = getExpandableListAdapter().getGroupId(headerGroup);
                groupClickListener.onGroupClick(this, headerView, headerGroup, id);
            }
            // Every event of a header gesture is swallowed, so the list rows under the header
            // never see it.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (outerScrollListener != null) {
            outerScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Updated before the caller's listener runs, so that listener sees the current header
        // state.
        updateHeader();
        if (outerScrollListener != null) {
            outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void updateHeader() {
        headerVisible = false;
        // Cleared first, so every early return leaves the header hidden.
        if (headerAdapter == null || getChildCount() == 0) {
            return;
        }
        int firstPos = getFirstVisiblePosition();
        long packed = getExpandableListPosition(firstPos);
        int group = getPackedPositionGroup(packed);
        // A first visible position that maps to no group or child gives no header.
        if (group < 0 || getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL) {
            return;
        }
        // The adapter is asked only when the group changes or no view is cached. A null result is
        // stored, so the next update asks again.
        if (group != headerGroup || headerView == null) {
            headerView = headerAdapter.getPinnedHeaderView(group);
            headerGroup = group;
            if (headerView == null) {
                return;
            }
            // Default params are supplied because measure below needs them and a freshly inflated
            // view may have none.
            if (headerView.getLayoutParams() == null) {
                headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Called on every update, even for the cached view, so the header always shows its group's
        // current state.
        headerAdapter.configurePinnedHeader(headerView, group);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Exactly the list's inner width, with height left open so the header takes its natural
        // height.
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int headerHeight = headerView.getMeasuredHeight();
        headerView.layout(getPaddingLeft(), 0, getPaddingLeft() + width, headerHeight);

        // the next group's header pushes the pinned one up
        headerOffset = 0;
        int nextGroupPos = getFlatListPosition(getPackedPositionForGroup(group + 1));
        // The push applies only when another group exists and its header row is among the current
        // children.
        if (group + 1 < getExpandableListAdapter().getGroupCount() && nextGroupPos - firstPos < getChildCount()) {
            View next = getChildAt(nextGroupPos - firstPos);
            if (next != null && next.getTop() < headerHeight) {
                // With headerHeight 40 and the next header's top at 25, the offset is 25 - 40 =
                // -15, so the pinned header slides up 15 px to meet it.
                headerOffset = next.getTop() - headerHeight;
            }
        }
        // A header measured at zero height is not drawn and takes no touches.
        headerVisible = headerHeight > 0;
        invalidate();
    }
}
