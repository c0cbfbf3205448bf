/*
 * Handler base class that holds its target only through a WeakReference. While the target is still
 * reachable, each message is forwarded to handleRef together with the target. Once the target has
 * been garbage-collected, messages are silently dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler
{
    private final WeakReference<T> ref;
    
    public WeakHandler(final T t) {
        this.ref = new WeakReference<T>(t);
    }
    
    @Override
    public void handleMessage(final Message msg) {
        final T t = this.ref.get();
        if (t != null) {
            this.handleRef(t, msg);
        }
    }
    
    public abstract void handleRef(final T p0, final Message p1);
}
