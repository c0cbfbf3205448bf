/*
 * Timer task that posts the keep-alive tick (4) to the session handler, so the send runs on that
 * thread.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

class KeepAliveTask extends TimerTask {

	final IMSession session;

	KeepAliveTask(IMSession session) {
		this.session = session;
	}

	@Override
	public void run() {

		Message msg = new Message();
		// keep-alive tick
		msg.what = 4;
		session.handler.sendMessage(msg);
	}
}
