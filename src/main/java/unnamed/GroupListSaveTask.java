/*
 * Runnable that stores the groups from one group-list sync response through the group DAO, so the
 * write runs on AppExecutor instead of in the response callback.
 */
package unnamed;

import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.group.ZHSyncGroupListResponseProto;

class GroupListSaveTask implements Runnable {
	final GroupListSyncTransaction owner;
	final ResponseTransaction result;
	
	GroupListSaveTask(GroupListSyncTransaction transaction, ResponseTransaction response) {
		super();
		this.owner = transaction;
		this.result = response;
	}

	@Override
	public void run() {
		ZHSyncGroupListResponseProto.ZHSyncGroupListResponse data = (ZHSyncGroupListResponseProto.ZHSyncGroupListResponse) result.message;
		// A response without a message is ignored.
		if (data != null) {
			DatabaseHelper.getHelper().getGroupDao().sync(data.getGroupsList());
		}
	}
	
}
