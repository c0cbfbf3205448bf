package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

/**
 * A handler on the creating thread that hands each message to the callback set for its "what",
 * or else to its default callback.
 */
public class ObserverHandler extends Handler {
    private final Handler.Callback defaultCallback;
    private final SparseArray<Handler.Callback> callbacks = new SparseArray<Handler.Callback>();

    public ObserverHandler(Handler.Callback defaultCallback) {
        this.defaultCallback = defaultCallback;
    }

    /**
     * Setting null for a what silences it; that what does not fall back to the default callback.
     */
    public void setCallback(int what, Handler.Callback callback) {
        callbacks.put(what, callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The default applies only when nothing was ever set for this what. The callback's return
        // value is ignored.
        Handler.Callback callback = callbacks.get(msg.what, defaultCallback);
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
