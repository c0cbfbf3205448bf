package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler on the main thread that hands its messages to its owner (an activity, a fragment, the
 * application) while the owner is alive; it holds the owner weakly so that pending messages don't keep it.
 */
public class MainHandler extends Handler {

    public interface HandlerCallback {
        void handleMessage(Message msg);
    }

    private final WeakReference<HandlerCallback> ownerRef;

    public MainHandler(HandlerCallback owner) {
        // Uses the main looper whatever thread creates the handler, so messages are always handled
        // on the UI thread.
        super(Looper.getMainLooper());
        ownerRef = new WeakReference<HandlerCallback>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback owner = ownerRef.get();
        // Once the owner is collected, messages are dropped without notice. Something else must
        // keep the owner strongly reachable.
        if (owner != null) {
            owner.handleMessage(msg);
        }
    }
}
