/*
 * Observer on a manager's event paths; every notification it receives makes that manager run
 * startPending.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

class QueueObserver extends ChangeObserver {
	final LoadManager manager;

	QueueObserver(LoadManager manager, Handler handler) {
		super(handler);
		this.manager = manager;
	}

	@Override
	public void onChange(Uri uri, Object obj) {
		manager.startPending();
	}
}
