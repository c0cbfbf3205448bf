/*
 * A vertical LinearLayout that holds a refreshable view made by the subclass, plus a LoadingLayout
 * header above it, a footer below it, or both, depending on mode. Negative padding keeps them out
 * of sight. onInterceptTouchEvent claims a vertical drag once the subclass reports that the view
 * is at its top or end. onTouchEvent and pullEvent then scroll this layout by half the finger
 * distance and move state between PULL_TO_REFRESH and RELEASE_TO_REFRESH. Letting go in
 * RELEASE_TO_REFRESH moves to REFRESHING and calls the listener. The owner must call
 * onRefreshComplete to scroll back. dispatchTouchEvent also feeds every touch to a fling detector,
 * which reports wide horizontal flings to the fling listener.
 */
package com.peldaro.vhealth.im.pulltorefresh;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.FlingListenerHost;

/**
 * A vertical layout around one scrolling view (the "refreshable view") that shows a header when the view is
 * pulled down past its top (or a footer when pulled up past its end); letting go past the header's height
 * starts a refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Mode bits; MODE_BOTH is the two combined, and each is tested with a bitwise and.
     */
    public static final int MODE_PULL_DOWN_TO_REFRESH = 0x1;
    public static final int MODE_PULL_UP_TO_REFRESH = 0x2;
    public static final int MODE_BOTH = 0x3;

    /**
     * State values: pulling short of the header height, pulled past it, and refreshing.
     */
    static final int PULL_TO_REFRESH = 0x0;
    static final int RELEASE_TO_REFRESH = 0x1;
    static final int REFRESHING = 0x2;

    /**
     * The finger distance is divided by this, so the content moves half as far as the finger.
     */
    static final float FRICTION = 2.0f;
    /**
     * Length of a smooth scroll in milliseconds.
     */
    static final int SCROLL_DURATION = 190;

    private int touchSlop;
    private float initialMotionY;
    private float lastMotionX;
    private float lastMotionY;
    private boolean isBeingDragged = false;

    private int state = PULL_TO_REFRESH;
    private int mode = MODE_PULL_DOWN_TO_REFRESH;
    /**
     * The direction of the current or last pull; it decides which end setRefreshingInternal
     * scrolls to.
     */
    private int currentMode;
    private boolean disableScrollingWhileRefreshing = true;

    T refreshableView;
    private boolean pullToRefreshEnabled = true;

    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;
    /**
     * Used as the pull threshold and the refreshing scroll distance for both ends.
     */
    private int headerHeight;

    private OnRefreshListener onRefreshListener;
    private FlingListenerHost flingListener;
    private GestureDetector flingDetector;
    /**
     * The scroll animation in flight, kept so a new one can stop it.
     */
    private SmoothScrollRunnable currentSmoothScrollRunnable;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, int mode) {
        super(context);
        this.mode = mode;
        // mode is set before init, because init reads it to decide which loading layouts to build.
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Makes the view that is wrapped.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the wrapped view shows its very top, so that a pull down may begin.
     */
    protected abstract boolean isReadyForPullDown();

    /**
     * Whether the wrapped view shows its very end, so that a pull up may begin.
     */
    protected abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final boolean isRefreshing() {
        return state == REFRESHING;
    }

    public final boolean isPullToRefreshEnabled() {
        return pullToRefreshEnabled;
    }

    public final void setPullToRefreshEnabled(boolean enable) {
        this.pullToRefreshEnabled = enable;
    }

    public final boolean isDisableScrollingWhileRefreshing() {
        return disableScrollingWhileRefreshing;
    }

    public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
        this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public final void setOnFlingListener(FlingListenerHost listener) {
        flingListener = listener;
    }

    /**
     * Ends the refresh: hides the header again.
     */
    public final void onRefreshComplete() {
        // Nothing is done while already at rest. Otherwise the state is reset and the layout
        // scrolls back to 0.
        if (state != PULL_TO_REFRESH) {
            resetHeader();
        }
    }

    /**
     * Shows the refreshing header as if the user had pulled; the listener is not called.
     */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    public final void setRefreshing(boolean doScroll) {
        // Ignored while already refreshing. The listener is not called from here.
        if (!isRefreshing()) {
            setRefreshingInternal(doScroll);
            state = REFRESHING;
        }
    }

    public void setPullLabel(String pullLabel) {
        if (headerLayout != null) {
            headerLayout.setPullLabel(pullLabel);
            // reset is needed because LoadingLayout only stores the text; this makes the new pull
            // label show at once.
            headerLayout.reset();
        }
        if (footerLayout != null) {
            footerLayout.setPullLabel(pullLabel);
            footerLayout.reset();
        }
    }

    public void setRefreshingLabel(String refreshingLabel) {
        if (headerLayout != null) {
            headerLayout.setRefreshingLabel(refreshingLabel);
        }
        if (footerLayout != null) {
            footerLayout.setRefreshingLabel(refreshingLabel);
        }
    }

    public void setReleaseLabel(String releaseLabel) {
        if (headerLayout != null) {
            headerLayout.setReleaseLabel(releaseLabel);
        }
        if (footerLayout != null) {
            footerLayout.setReleaseLabel(releaseLabel);
        }
    }

    public void setHeaderTextColor(int color) {
        if (headerLayout != null) {
            headerLayout.setTextColor(color);
        }
        if (footerLayout != null) {
            footerLayout.setTextColor(color);
        }
    }

    /**
     * The mode fixed at construction.
     */
    protected final int getMode() {
        return mode;
    }

    protected final int getCurrentMode() {
        return currentMode;
    }

    /**
     * Measured once in init.
     */
    protected final int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (flingListener != null) {
            // The detector sees each touch before any child does, but only while a fling listener
            // is set. The event is still dispatched normally.
            flingDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!pullToRefreshEnabled) {
            return false;
        }
        // While refreshing, every gesture is taken from the child, so the list cannot scroll under
        // the header.
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }

        final int action = event.getAction();
        // The end of a gesture clears the drag flag and is never intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        // Once a pull has started, the rest of the gesture comes straight to onTouchEvent.
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (isReadyForPull()) {
                    final float y = event.getY();
                    final float dy = y - lastMotionY;
                    final float yDiff = Math.abs(dy);
                    final float xDiff = Math.abs(event.getX() - lastMotionX);

                    // The move must pass the touch slop and be more vertical than horizontal. A
                    // downward move starts a pull down and an upward move a pull up, if the mode
                    // allows that direction and the view is at that end.
                    if (yDiff > touchSlop && yDiff > xDiff) {
                        if ((mode & MODE_PULL_DOWN_TO_REFRESH) != 0 && dy >= 0.0001f && isReadyForPullDown()) {
                            // lastMotionY is reset to the point where the pull was claimed, while
                            // initialMotionY stays at the down point.
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = MODE_PULL_DOWN_TO_REFRESH;
                        } else if ((mode & MODE_PULL_UP_TO_REFRESH) != 0 && dy <= -0.0001f && isReadyForPullUp()) {
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = MODE_PULL_UP_TO_REFRESH;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    // The down point is recorded only when a pull could begin, and any earlier
                    // drag flag is cleared.
                    lastMotionY = initialMotionY = event.getY();
                    lastMotionX = event.getX();
                    isBeingDragged = false;
                }
                break;
            }
        }
        // Returning true takes this and later events of the gesture away from the refreshable
        // view.
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!pullToRefreshEnabled) {
            return false;
        }
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }
        // A down event that starts at a screen edge is not handled.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    // initialMotionY minus lastMotionY drives the new scroll in pullEvent.
                    pullEvent();
                    return true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    // Claiming the down event makes the following moves come here when no child
                    // took it.
                    return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // A refresh starts only when the pull passed the threshold and a listener is
                    // set. The layout stays scrolled to the header and the listener is called
                    // once.
                    if (state == RELEASE_TO_REFRESH && onRefreshListener != null) {
                        setRefreshingInternal(true);
                        onRefreshListener.onRefresh();
                    } else {
                        // A short pull springs back.
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Returns both loading layouts to the pull text with the spinner hidden, then animates back to
     * scroll 0.
     */
    protected void resetHeader() {
        state = PULL_TO_REFRESH;
        isBeingDragged = false;
        if (headerLayout != null) {
            headerLayout.reset();
        }
        if (footerLayout != null) {
            footerLayout.reset();
        }
        smoothScrollTo(0);
    }

    protected void setRefreshingInternal(boolean doScroll) {
        state = REFRESHING;
        if (headerLayout != null) {
            headerLayout.refreshing();
        }
        if (footerLayout != null) {
            footerLayout.refreshing();
        }
        if (doScroll) {
            // Pull up scrolls to +headerHeight to reveal the footer; any other mode scrolls to
            // -headerHeight to reveal the header above.
            smoothScrollTo(currentMode == MODE_PULL_UP_TO_REFRESH ? headerHeight : -headerHeight);
        }
    }

    /**
     * Moves the scroll position at once, with no animation.
     */
    protected final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    protected final void smoothScrollTo(int y) {
        // Any running animation is stopped first, so two never fight over the scroll position.
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
        }
        // No animation is posted when already at the target.
        if (getScrollY() != y) {
            currentSmoothScrollRunnable = new SmoothScrollRunnable(getScrollY(), y);
            post(currentSmoothScrollRunnable);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        flingDetector = new GestureDetector(context, new FlingGestureListener());

        // createRefreshableView runs during construction, so subclasses must not depend on their
        // own fields being set by then.
        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 gives the wrapped view all space not taken by the header and
        // footer.
        addView(refreshableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        if ((mode & MODE_PULL_DOWN_TO_REFRESH) != 0) {
            headerLayout = new LoadingLayout(context, MODE_PULL_DOWN_TO_REFRESH);
            // Index 0 puts the header above the refreshable view.
            addView(headerLayout, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The header is measured right away, before any layout pass, so its height is known
            // for the padding below.
            measureView(headerLayout);
            headerHeight = headerLayout.getMeasuredHeight();
        }
        if ((mode & MODE_PULL_UP_TO_REFRESH) != 0) {
            footerLayout = new LoadingLayout(context, MODE_PULL_UP_TO_REFRESH);
            addView(footerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            measureView(footerLayout);
            // In MODE_BOTH the footer is measured last, so its height is the one stored.
            headerHeight = footerLayout.getMeasuredHeight();
        }

        // header and footer sit outside the visible area until pulled into it
        setPadding(0, headerLayout != null ? -headerHeight : 0, 0, footerLayout != null ? -headerHeight : 0);
        // MODE_BOTH starts with a pull-down direction, so setRefreshing before any drag reveals
        // the header.
        currentMode = mode != MODE_BOTH ? mode : MODE_PULL_DOWN_TO_REFRESH;
    }

    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // The height is measured unconstrained unless the params give a fixed pixel height, so the
        // result is the layout's natural height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int childHeightSpec = p.height > 0
                ? MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Follows the finger while dragging and switches between "pull" and "release" text.
     */
    private boolean pullEvent() {
        final int oldHeight = getScrollY();
        final int newHeight;
        if (currentMode == MODE_PULL_UP_TO_REFRESH) {
            // A pull up gives a positive scroll and a pull down a negative one. Moves back past
            // the start point are clamped to 0.
            newHeight = Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
        } else {
            // With initialMotionY 100 and lastMotionY 260, min(-160, 0) / 2 gives a scroll of -80.
            // A headerHeight of 60 is then passed, so the state switches to RELEASE_TO_REFRESH.
            newHeight = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
        }
        setHeaderScroll(newHeight);

        if (newHeight != 0) {
            LoadingLayout layout = currentMode == MODE_PULL_UP_TO_REFRESH ? footerLayout : headerLayout;
            // The text changes only when the threshold is crossed in either direction, not on
            // every move.
            if (state == PULL_TO_REFRESH && headerHeight < Math.abs(newHeight)) {
                state = RELEASE_TO_REFRESH;
                layout.releaseToRefresh();
                return true;
            } else if (state == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newHeight)) {
                state = PULL_TO_REFRESH;
                layout.pullToRefresh();
                return true;
            }
        }
        // Otherwise reports whether the scroll position moved at all.
        return oldHeight != newHeight;
    }

    private boolean isReadyForPull() {
        switch (mode) {
            case MODE_PULL_DOWN_TO_REFRESH:
                return isReadyForPullDown();
            case MODE_PULL_UP_TO_REFRESH:
                return isReadyForPullUp();
            case MODE_BOTH:
                // With both modes, a pull is possible when either end is in view.
                return isReadyForPullUp() || isReadyForPullDown();
        }
        return false;
    }

    final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Counts only flings that are at least twice as fast sideways as vertically, that are
            // faster than four times the platform's minimum fling speed, and that happen while no
            // pull is in progress.
            if (flingListener != null && !isBeingDragged && Math.abs(velocityX) > Math.abs(velocityY) * 2
                    && Math.abs(velocityX) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 4) {
                // Passes whether the horizontal velocity is positive, that is, whether the fling
                // went to the right.
                flingListener.onFling(velocityX > 0);
                return true;
            }
            return false;
        }
    }

    /**
     * Steps the scroll linearly from one value to another over SCROLL_DURATION ms, reposting
     * itself about every 16 ms until it reaches the target or is stopped.
     */
    final class SmoothScrollRunnable implements Runnable {
        private final int scrollFromY;
        private final int scrollToY;
        private boolean continueRunning = true;
        private long startTime = -1;

        SmoothScrollRunnable(int fromY, int toY) {
            this.scrollFromY = fromY;
            this.scrollToY = toY;
        }

        @Override
        public void run() {
            if (startTime == -1) {
                // The clock starts at the first run, not when the runnable is posted.
                startTime = SystemClock.uptimeMillis();
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            float fraction = Math.min(1f, elapsed / (float) SCROLL_DURATION);
            // From -60 to 0, after 95 ms fraction is 95 / 190 = 0.5, so currentY is -60 + 30 =
            // -30.
            int currentY = scrollFromY + Math.round((scrollToY - scrollFromY) * fraction);
            setHeaderScroll(currentY);

            // The target is always reached on the last step, because fraction is capped at 1.
            if (continueRunning && currentY != scrollToY) {
                postDelayed(this, 16);
            }
        }

        void stop() {
            continueRunning = false;
            // Removing pending posts and clearing the flag both keep a stopped animation from
            // moving the view again.
            removeCallbacks(this);
        }
    }
}
