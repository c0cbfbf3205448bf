/*
 * Runnable posted by ChangeObserver in immediate mode, calling onChange with one change's uri and
 * data on the handler's thread.
 */
package unnamed;

import android.net.Uri;

class NotifyTask implements Runnable {
	final ChangeObserver observer;
	final Uri uri;
	final Object data;

	NotifyTask(ChangeObserver observer, Uri uri, Object data) {
		this.observer = observer;
		this.uri = uri;
		this.data = data;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void run() {
		observer.onChange(uri, data);
	}

}
