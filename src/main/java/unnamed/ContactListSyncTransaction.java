/*
 * Fetches the contact list page by page over the long connection and writes each page into the
 * user table. SyncTransaction calls buildRequest with the paging key, sends the request through
 * the overridden send, and hands each response to onResult. The first request has no key, so it
 * sets fullSync, and its page replaces stored contacts of relation 1. Later pages carry a key and
 * are inserted on top.
 */
package unnamed;

import android.text.TextUtils;

import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.friend.ZHGetContactListRequestProto;
import com.dratera.lannono.proto.friend.ZHGetContactListResponseProto;
import com.dratera.lannono.services.IMService;

public class ContactListSyncTransaction extends SyncTransaction {
	/**
	 * Set by buildRequest and read by onResult, so it reflects the most recently built request. It
	 * is true only when that request carried no paging key.
	 */
	private boolean fullSync = false;
	
	public ContactListSyncTransaction() {
		super();
		// Uses the sender of the long-connection manager rather than an HTTP transport. start and
		// stop throw if this is still null.
		transManager = IMService.instance.getLongConnManager().getSender();
	}
	
	@Override
	protected ProtoTransaction<?> buildRequest(String cookie) {
		// The contacts hash goes with every page, so a null hash becomes an empty string: protobuf
		// string setters reject null.
		String hashStr = DatabaseHelper.getHelper().getUserDao()
				.hashCodeForContacts();
		if (hashStr == null) {
			hashStr = "";
		}
		ProtoTransaction<ZHGetContactListRequestProto.ZHGetContactListRequest> transRequest;
		if (TextUtils.isEmpty(cookie)) {
			ZHGetContactListRequestProto.ZHGetContactListRequest data = ZHGetContactListRequestProto.ZHGetContactListRequest
					.newBuilder().setFriendsHashCode(hashStr)
					.build();
			transRequest = new ProtoTransaction<ZHGetContactListRequestProto.ZHGetContactListRequest>(
					(short) 1281, data);
			fullSync = true;
		} else {
			ZHGetContactListRequestProto.ZHGetContactListRequest data = ZHGetContactListRequestProto.ZHGetContactListRequest
					.newBuilder().setFriendsHashCode(hashStr).setKey(cookie).build();
			transRequest = new ProtoTransaction<ZHGetContactListRequestProto.ZHGetContactListRequest>(
					(short) 1281, data);
			fullSync = false;
		}
		transRequest.subjectId = 8430738502437568512L;
		return transRequest;
	}
	
	@Override
	protected void send(Transaction request, ResponseHandler<?> callback,
			Object context) {
		// Batched enqueue here, in place of the plain enqueue in the base class.
		transManager.enqueueBatch(request, callback, context);
	}

	@Override
	protected void onResult(TransactionItem item) {
		ResponseTransaction response = item.response;
		if (response != null) {
			ZHGetContactListResponseProto.ZHGetContactListResponse data = (ZHGetContactListResponseProto.ZHGetContactListResponse) response.message;
			if (data != null) {
				if (fullSync) {
					DatabaseHelper
							.getHelper()
							.getUserDao()
							.replaceByRelation(data.getUserVcardLitesList(), 1);
				} else {
					DatabaseHelper
							.getHelper()
							.getUserDao()
							.insert(data.getUserVcardLitesList());
				}
			}
		}
	}

	@Override
	protected void onError(TransactionItem item) {
		
	}
}
