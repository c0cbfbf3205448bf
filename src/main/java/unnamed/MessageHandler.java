/*
 * Handler that routes each message either to a weakly held MessageCallback or, when built for a
 * ChatFragment, resets that fragment's input. Each constructor fills one weak reference and leaves
 * the other empty, so only one path can run. Once the referent has been collected, messages are
 * dropped. The no-argument Handler constructor binds it to the looper of the thread that creates
 * it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that passes its messages to a callback held weakly; for the chat screen, a delayed
 * scroll message puts the input away.
 */
public class MessageHandler extends Handler {

    public interface MessageCallback {
        boolean handleMessage(Message msg);
    }

    /**
     * Only this what value reaches the fragment path; any other message sent to a fragment handler
     * is ignored.
     */
    private static final int MSG_DELAYED_SCROLL = 10000;

    private final WeakReference<MessageCallback> callbackRef;
    private final WeakReference<ChatFragment> fragmentRef;

    public MessageHandler(MessageCallback callback) {
        callbackRef = new WeakReference<MessageCallback>(callback);
        fragmentRef = new WeakReference<ChatFragment>(null);
    }

    public MessageHandler(ChatFragment fragment) {
        callbackRef = new WeakReference<MessageCallback>(null);
        fragmentRef = new WeakReference<ChatFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback callback = callbackRef.get();
        if (callback != null) {
            // The callback's boolean result is discarded, and the return keeps the fragment path
            // from also running.
            callback.handleMessage(msg);
            return;
        }
        ChatFragment fragment = fragmentRef.get();
        if (fragment != null && msg.what == MSG_DELAYED_SCROLL) {
            fragment.resetInput();
        }
    }
}
