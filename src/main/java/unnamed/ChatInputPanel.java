package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;

import com.peldaro.baselibrary.view.SwipeView;
import com.peldaro.vhealth.R;

/**
 * The chat screen's input bar: {@link ChatBottomController} for one session, under the names the chat screen
 * uses. Group sessions get the extra attach entries.
 */
public class ChatInputPanel extends ChatBottomController {
    /**
     * Kept so the emotion pagers can be looked up again in setSwipeListener.
     */
    private final View rootView;

    public ChatInputPanel(Activity activity, View rootView, Handler handler, AttachListener listener,
                          long sessionId, boolean isGroup) {
        super(activity, rootView, handler, listener, sessionId, isGroup);
        this.rootView = rootView;
    }

    /** Folds the emotion/attach panel away; true when it was open. */
    public boolean collapsePanel() {
        return toggleInputPanel();
    }

    public boolean isPanelCollapsed() {
        return isInputPanelShown();
    }

    public void requestInputFocus() {
        editText.requestFocus();
    }

    public void appendText(String text) {
        editText.append(text);
    }

    public void setReplyName(String name) {
        setMentionHint(name);
    }

    public void setText(CharSequence text) {
        setInputText(text);
    }

    public String getText() {
        return getInputText();
    }

    public void setTextWatcher(TextWatcher watcher) {
        addTextWatcher(watcher);
    }

    /** Told when the emotion pages are swiped past their ends. */
    public void setSwipeListener(SwipeView.OnSwipeListener listener) {
        // Each id must name a SwipeView inside rootView; all three get the same listener.
        int[] pagers = {R.id.sv_chat, R.id.sv_large_express, R.id.sv_xht_express};
        for (int id : pagers) {
            ((SwipeView) rootView.findViewById(id)).setOnSwipeListener(listener);
        }
    }

    /**
     * Closing the screen only folds the input away here.
     */
    public void destroy() {
        collapseInput();
    }
}
