/*
 * Pages through the group list over HTTP to the current host, using the base SyncTransaction flow.
 * Each request carries only the paging key returned by the previous response, or no key for the
 * first page. Every non-null response is handed to a GroupListSaveTask on AppExecutor, so database
 * writes happen outside the synchronized onMessage path.
 */
package unnamed;

import android.text.TextUtils;

import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.proto.group.ZHSyncGroupListRequestProto;
import com.dratera.lannono.services.IMService;

public class GroupListSyncTransaction extends SyncTransaction {
	
	public GroupListSyncTransaction() {
		super();
		// Reads IMService.instance and the current host once, at construction.
		transManager = new HttpTransaction(new MessageTransactionDelegate(
				IMService.instance), IMServerConfig.getInstance()
				.getCurrentHost());
	}
	
	@Override
	protected ProtoTransaction<ZHSyncGroupListRequestProto.ZHSyncGroupListRequest> buildRequest(String cookie) {
		ProtoTransaction<ZHSyncGroupListRequestProto.ZHSyncGroupListRequest> transRequest;
		if (TextUtils.isEmpty(cookie)) {
			ZHSyncGroupListRequestProto.ZHSyncGroupListRequest data = ZHSyncGroupListRequestProto.ZHSyncGroupListRequest
					.newBuilder().build();
			transRequest = new ProtoTransaction<ZHSyncGroupListRequestProto.ZHSyncGroupListRequest>(
					(short) 1302, data);
		} else {
			ZHSyncGroupListRequestProto.ZHSyncGroupListRequest data = ZHSyncGroupListRequestProto.ZHSyncGroupListRequest
					.newBuilder().setKey(cookie).build();
			transRequest = new ProtoTransaction<ZHSyncGroupListRequestProto.ZHSyncGroupListRequest>(
					(short) 1302, data);
		}
		transRequest.subjectId = 8430738502437568512L;
		return transRequest;
	}

	@Override
	protected void onResult(TransactionItem item) {
		ResponseTransaction response = item.response;
		if (response != null) {
			AppExecutor.getInstance().execute(new GroupListSaveTask(this, response), 4);
		}
	}
	
	@Override
	protected void onError(TransactionItem item) {
		
	}
}
