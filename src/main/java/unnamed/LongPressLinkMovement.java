/*
 * Link movement method that swallows the release of a long press so a link is not also clicked;
 * one instance is created on first use and then shared.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class LongPressLinkMovement extends LinkMovementMethod {

    private static LongPressLinkMovement instance;

    @Override
    public boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
        // skip when long press
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A press held longer than the long-press timeout minus 10 ms is consumed on
            // ACTION_UP. With a 500 ms timeout, a 495 ms press is swallowed and a 480 ms press
            // reaches the link.
            if (event.getEventTime() - event.getDownTime() > ViewConfiguration.getLongPressTimeout() - 10) {
                return true;
            }
        }

        return super.onTouchEvent(view, text, event);
    }

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LongPressLinkMovement();
        }

        return instance;
    }
}
