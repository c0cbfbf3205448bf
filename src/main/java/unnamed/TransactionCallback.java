/*
 * Adapts ResponseHandler callbacks to a SyncTransaction: success goes to onMessage and failure to
 * reportError, both synchronized on the owner.
 */
package unnamed;

import com.google.protobuf.Message;

class TransactionCallback extends ResponseHandler<Message> {
	final SyncTransaction owner;
	
	TransactionCallback(SyncTransaction transaction) {
		super();
		owner = transaction;
	}

	@Override
	public void onSuccess(TransactionItem item, Message message) {
		owner.onMessage(item, message);
	}

	@Override
	public void onFailure(TransactionItem item) {
		owner.reportError(item);
	}
	
}
