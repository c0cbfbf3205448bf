/*
 * Handles the user-settings reply that opens a SettingsSyncManager session. It copies the
 * friend-auth and recommend-user flags into UserSettings, then resumes the queued settings
 * requests.
 */
package unnamed;

import com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto;

class UserSettingsCallback extends
		ResponseHandler<ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse> {
	final SettingsSyncManager owner;
	UserSettingsCallback(SettingsSyncManager manager) {
		super();
		this.owner = manager;
	}
	
	@Override
	public void onSuccess(TransactionItem item,
			ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse response) {
		if (response != null) {
			// Only fields present in the response overwrite local values.
			if (response.hasFriendAuth()) {
				UserSettings.getInstance().setFrdAuth(response.getFriendAuth());
			}
			if (response.hasRecommendUser()) {
				UserSettings.getInstance().setFrdRecommend(
						response.getRecommendUser());
			}
			
			// A null response or a failure leaves the queue waiting for the next load or enqueue.
			owner.resumePending();
		}
	}
	@Override
	public void onFailure(TransactionItem item) {
	}
}
