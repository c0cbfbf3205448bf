package com.peldaro.vhealth.im.message.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The chat input box: when the back key puts the soft keyboard away, the listener is told so that the
 * other panels can be put away as well.
 */
public class IMEditText extends EditText {

    public interface OnHideOtherListener {
        void onHideOther();
    }

    private OnHideOtherListener hideOtherListener;

    public IMEditText(Context context) {
        super(context);
    }

    public IMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One listener; a new one replaces the old, null stops the calls.
     */
    public void setHideOtherListener(OnHideOtherListener listener) {
        this.hideOtherListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the back key's key-up, seen before the input method handles it; the event is still
        // passed to super, not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && hideOtherListener != null) {
            hideOtherListener.onHideOther();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
