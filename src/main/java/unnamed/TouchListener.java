package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the chat list puts the keyboard and the input panel away.
 */
class TouchListener implements View.OnTouchListener {
    final ChatFragment fragment;

    TouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.resetInput();
        }
        // Not consumed, so the list still scrolls and gets clicks from the same touch.
        return false;
    }
}
