/*
 * Handles the delayed DO_CHANGE message for one ChangeObserver: stamps the delivery time, hands
 * only the first queued change to onChange and discards the rest, so three queued changes yield
 * one call.
 */
package unnamed;

import android.net.Uri;
import android.os.Message;
import android.util.Pair;

class DelayedNotifier implements ObserverHandler.Callback {
	final ChangeObserver observer;

	DelayedNotifier(ChangeObserver observer) {
		this.observer = observer;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean handleMessage(Message msg) {
		observer.lastNotifyTime = System.currentTimeMillis();
		if (observer.changes.size() > 0) {
			Pair<Uri, Object> data = observer.changes.get(0);
			observer.changes.clear();
			observer.onChange(data.first, data.second);
		}
		if (AppConfig2.DEBUG) {
			Logger2.log(observer.name,
					"data observer " + observer.lastNotifyTime);
		}
		return true;
	}
}
