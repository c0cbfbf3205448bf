/*
 * Delivers change notifications to the subclass's onChange on the handler's thread. With a notify
 * interval of zero or less, each notifyChange posts its own NotifyTask. With a positive interval
 * the handler must be an ObserverHandler, changes pile up in a shared list and one delayed
 * DO_CHANGE message is sent per batch; DelayedNotifier then passes on the first queued change and
 * clears the rest.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import java.security.InvalidParameterException;
import java.util.ArrayList;

/**
 * observer that receives change notifications through a handler;<br/>
 * with a positive notify interval, changes are collected and delivered delayed
 */
public abstract class ChangeObserver {

	private Handler handler;
	/**
	 * Null unless the interval is positive, so only the delayed path may touch it.
	 */
	final ArrayList<Pair<Uri, Object>> changes;
	private final static int DO_CHANGE = 12321;
	private final long notifyInterval;
	/**
	 * Written by DelayedNotifier on each delivery and only logged here.
	 */
	long lastNotifyTime;
	public String name = "myobserver";

	public ChangeObserver(Handler handler, long notifyInterval) {
		if (handler == null) {
			throw new InvalidParameterException("handler cannot be null");
		}
		this.handler = handler;
		this.notifyInterval = notifyInterval;

		if (notifyInterval > 0) {
			if (!(handler instanceof ObserverHandler)) {
				throw new InvalidParameterException(
						"handler must be ObserverHandler");
			}
			((ObserverHandler) handler).setCallback(DO_CHANGE,
					new DelayedNotifier(this));
			changes = new ArrayList<Pair<Uri, Object>>();
		} else {
			changes = null;
		}
	}

	public ChangeObserver(Handler handler) {
		// Passing -1 selects immediate delivery, with no list and no ObserverHandler needed.
		this(handler, -1);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public abstract void onChange(Uri uri, Object data);

	/**
	 * notify change data, callback will occur on the handler's thread
	 * 
	 * @param uri
	 *            changed uri
	 * @param data
	 *            change data
	 */
	public void notifyChange(Uri uri, Object data) {
		if (notifyInterval <= 0) {
			handler.post(new NotifyTask(this, uri, data));
		} else {
			changes.add(new Pair<Uri, Object>(uri, data));
			// A pending message means this change joins the batch that message will flush, so a
			// second timer is not started.
			if (handler.hasMessages(DO_CHANGE)) {
				if (AppConfig2.DEBUG) {
					Logger2.log(name, "has message " + lastNotifyTime);
				}
			} else {
				Message msg = handler.obtainMessage(DO_CHANGE);
				handler.sendMessageDelayed(msg, notifyInterval);
				if (AppConfig2.DEBUG) {
					Logger2.log(name, "send delay " + notifyInterval + " "
							+ lastNotifyTime);
				}
			}
		}
	}

	/**
	 * Drops a pending delayed delivery; changes already queued stay in the list.
	 */
	public void recycle() {
		if (handler != null) {
			handler.removeMessages(DO_CHANGE);
		}
	}
}
