/*
 * A TextView that feeds its touches to a GestureDetector while a double-click listener is set, and
 * reports double taps to that listener. Every event the detector does not consume still goes to
 * TextView's own handling, so normal clicks keep working.
 */
package com.peldaro.vhealth.im.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView that reports a double tap to its listener; single taps still reach its click listener.
 */
public class DoubleClickText extends TextView {

    public interface OnDoubleClickListener {
        void onDoubleClick(android.view.View v);
    }

    private OnDoubleClickListener doubleClickListener;
    private final GestureDetector detector;

    public DoubleClickText(Context context) {
        this(context, null);
    }

    public DoubleClickText(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null) {
                    doubleClickListener.onDoubleClick(DoubleClickText.this);
                    return true;
                }
                // Returning false with no listener lets the event fall through to the TextView.
                return false;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is skipped while no listener is set. When it reports a handled double tap,
        // that event does not reach the TextView's own touch handling.
        if (doubleClickListener != null && detector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
