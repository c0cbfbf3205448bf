/*
 * Extends the platform Gallery so that a fling moves one item by simulating a left or right D-pad
 * key, instead of scrolling with momentum. Single taps and flings are also passed to an optional
 * listener after the gallery has handled them.
 */
package com.peldaro.baselibrary.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import unnamed.GalleryGestureListener;

/**
 * Full-screen picture gallery: a fling moves exactly one picture; a single tap and the end of a swipe are
 * reported to the gesture listener.
 */
@SuppressWarnings("deprecation")
public class NewsGallery extends Gallery {

    /**
     * May be null, and the listener is skipped when unset.
     */
    private GalleryGestureListener gestureListener;

    public NewsGallery(Context context) {
        super(context);
    }

    public NewsGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setGestureListener(GalleryGestureListener listener) {
        this.gestureListener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The gallery handles the tap first, and its result is returned unchanged.
        boolean handled = super.onSingleTapUp(e);
        if (gestureListener != null) {
            gestureListener.onSingleTap();
        }
        return handled;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A finger moving right, where the end x is greater than the start x, selects the item to
        // the left. If either event is null the direction defaults to right.
        boolean toLeft = e1 != null && e2 != null && e2.getX() > e1.getX();
        onKeyDown(toLeft ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        if (gestureListener != null) {
            gestureListener.onGesture();
        }
        // Always reports the fling as consumed, so the gallery does not scroll by velocity as
        // well.
        return true;
    }
}
