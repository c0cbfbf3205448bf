package unnamed;

import com.google.protobuf.GeneratedMessage;

class TransactionCallback extends ResponseHandler<GeneratedMessage> {
	final SyncTransaction owner;
	
	TransactionCallback(SyncTransaction transaction) {
		super();
		owner = transaction;
	}

	@Override
	public void onSuccess(TransactionItem item, GeneratedMessage message) {
		owner.onMessage(item, message);
	}

	@Override
	public void onFailure(TransactionItem item) {
		owner.reportError(item);
	}
	
}
