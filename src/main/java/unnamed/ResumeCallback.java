package unnamed;

import com.google.protobuf.GeneratedMessage;

class ResumeCallback extends ResponseHandler<GeneratedMessage> {

	final IMSession session;

	ResumeCallback(IMSession session) {
		this.session = session;
	}

	@Override
	public void onResponse(TransactionItem transaction, GeneratedMessage response) {
		session.onSessionReady();
	}

	@Override
	public void onFailure(TransactionItem transaction) {
		session.onSessionReady();
	}
}
