/*
 * Makes a layout scale to 90% around its centre when pressed, and scale back when the finger moves
 * past a threshold or the gesture is cancelled. The layout registers itself as the platform click
 * listener and keeps the caller's listener in a field. A click posts a task that runs 50 ms later.
 * Static getters expose the stored listener and the restore runnable to code outside the class.
 */
package com.peldaro.baselibrary.view.shrink;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import unnamed.ClearAnimationRunnable;
import unnamed.ResourceIds2;
import unnamed.ShrinkClickTask;

public class ShrinkRelativeLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Holds the listener given through the overridden setOnClickListener; it is never registered
     * with the view itself.
     */
    private View.OnClickListener userClickListener;
    /**
     * Stays -1 until the first press; the move check in onTouchEvent runs only while downX is
     * positive.
     */
    private int downX = -1;
    private int downY = -1;
    /**
     * Distance in pixels, read from a dimension resource; moving this far on either axis ends the
     * shrink.
     */
    private int shrinkMoveSize;
    private ScaleAnimation shrinkAnimation;
    private ScaleAnimation restoreAnimation;
    /**
     * True from startShrink until a non-immediate endShrink, so the restore animation plays only
     * after a shrink has actually happened.
     */
    private boolean shrunk = false;

    public static View.OnClickListener getUserClickListener(ShrinkRelativeLayout layout) {
        return layout.userClickListener;
    }

    public static Runnable getRestoreRunnable(ShrinkRelativeLayout layout) {
        return layout.restoreRunnable;
    }

    public ShrinkRelativeLayout(Context context) {
        super(context);
        initShrink(context);
    }

    public ShrinkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShrink(context);
    }

    public ShrinkRelativeLayout(Context context, AttributeSet arg1, int arg2) {
        super(context, arg1, arg2);
        initShrink(context);
    }

    private void initShrink(Context context) {
        // Registers through super because the overridden setter below only stores the listener;
        // this makes the view's own clicks reach onClick.
        super.setOnClickListener(this);
        shrinkMoveSize = getResources().getDimensionPixelOffset(ResourceIds2.DimenRes.shrink_move_size);
        // Scales from 1 to 0.9 on both axes, pivoting at 0.5 of the view's own size, which is its
        // centre; fillAfter keeps the reduced size after the 100 ms run.
        shrinkAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkAnimation.setFillAfter(true);
        shrinkAnimation.setDuration(100);

        restoreAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        restoreAnimation.setFillAfter(true);
        restoreAnimation.setDuration(100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startShrink();
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with a threshold of 10, a press at (50,50) and a move to (50,61) give
                // moveY 11, which is at least 10, so the scale is restored.
                if (downX > 0) {
                    int moveX = (int) Math.abs(downX - event.getX());
                    int moveY = (int) Math.abs(downY - event.getY());
                    if (moveX >= shrinkMoveSize || moveY >= shrinkMoveSize) {
                        endShrink(false);
                    }
                }
                break;
            // Lifting the finger does not restore the scale here.
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                endShrink(false);
                break;
        }
        // The superclass still receives every event, so click detection works and can call
        // onClick.
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(final View v) {
        // The click is not handled directly; a runnable is posted to run 50 ms later.
        postDelayed(clickRunnable, 50);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Overridden so the self-registration made in initShrink stays in place.
        userClickListener = l;
    }

    private void startShrink() {
        startAnimation(shrinkAnimation);
        shrunk = true;
    }

    /**
     * With immediate true, the animation is cleared but shrunk stays set; with false, the restore
     * animation plays and the flag is cleared. Neither runs unless shrunk is true.
     */
    private void endShrink(boolean immediate) {
        if (shrunk) {
            if (immediate) {
                clearAnimation();
            } else {
                startAnimation(restoreAnimation);
                shrunk = false;
            }
        }
    }

    /**
     * Both runnables are created by field initializers, which run after the superclass constructor
     * and before initShrink.
     */
    private Runnable clickRunnable = new ShrinkClickTask(this);

    private Runnable restoreRunnable = new ClearAnimationRunnable(this);
}
