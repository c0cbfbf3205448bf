/*
 * Finishes the pull request with onSessionReady, whether it succeeds or fails.
 */
package unnamed;

import com.google.protobuf.Message;

class ResumeCallback extends ResponseHandler<Message> {

	final IMSession session;

	ResumeCallback(IMSession session) {
		this.session = session;
	}

	@Override
	public void onResponse(TransactionItem transaction, Message response) {
		session.onSessionReady();
	}

	@Override
	public void onFailure(TransactionItem transaction) {
		session.onSessionReady();
	}
}
