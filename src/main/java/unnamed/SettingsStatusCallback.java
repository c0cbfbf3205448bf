/*
 * Status handler for queued settings requests, telling SettingsSyncManager to drop the head
 * request and send the next.
 */
package unnamed;

import com.dratera.lannono.proto.common.ZHStatusProto;

class SettingsStatusCallback extends ResponseHandler<ZHStatusProto.ZHStatus> {
	final SettingsSyncManager owner;
	SettingsStatusCallback(SettingsSyncManager manager) {
		super();
		this.owner = manager;
	}

	@Override
	public void onSuccess(TransactionItem item, ZHStatusProto.ZHStatus status) {
		owner.onRequestFinished();
	}

	@Override
	public void onFailure(TransactionItem item) {
		// No item, or a positive status code, also counts as finished. Otherwise the head stays
		// queued and is sent again when the queue is next resumed.
		if (item == null || item.getStatusCode2() > 0) {
			owner.onRequestFinished();
		}
	}
}
