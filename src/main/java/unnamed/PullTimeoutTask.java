/*
 * One-shot task that posts code 5 to the session handler, which suspends the socket when the
 * keep-alive reply is late.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

class PullTimeoutTask extends TimerTask {

	final IMSession session;

	PullTimeoutTask(IMSession session) {
		this.session = session;
	}

	@Override
	public void run() {
		Message msg = new Message();
		// response timed out
		msg.what = 5;
		session.handler.sendMessage(msg);
	}
}
