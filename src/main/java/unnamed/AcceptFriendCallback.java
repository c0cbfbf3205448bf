/*
 * Handles the server's reply to accepting a friend request from an InvitationRow. Both callbacks
 * first hide the row's waiting dialog. On status code 0 it marks the button as agreed, records the
 * sender as a contact, stores a local acceptance message and shows a toast. A nonzero code or a
 * transport failure shows an error instead.
 */
package unnamed;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.common.ZHStatusProto;

import java.util.UUID;

class AcceptFriendCallback extends ResponseHandler<ZHStatusProto.ZHStatus> {
	final InvitationRow invitationRow;

	AcceptFriendCallback(InvitationRow invitationRow) {
		this.invitationRow = invitationRow;
	}

	@Override
	public void onSuccess(TransactionItem item, ZHStatusProto.ZHStatus rsp) {
		invitationRow.dismissProgress();
		// A null reply, or one with an empty description, returns here silently. Even status 0
		// without a description therefore leaves the button and the database unchanged.
		if (null == rsp || StringUtil.isEmpty(rsp.getDescription())) {
			return;
		}

		if (rsp.getStatusCode() == 0) {
			invitationRow.inviteButton.setText("已同意");
			invitationRow.inviteButton
					.setBackgroundResource(R.drawable.bg_shape_gray);
			IMUser u = invitationRow.currentMessage.getVcardUser();
			if (u != null) {
				DatabaseHelper.getHelper().getUserDao()
						.markUserAsContact(true, u.getUser_id());
			}
			DatabaseHelper.getHelper().getUserDao()
					.update(invitationRow.currentMessage.getVcardUser());

			// 写一条申请通过的消息
			DatabaseHelper
					.getHelper()
					.getMsgDao()
					.insertFriendshipAcceptMessage(UUID.randomUUID().toString(),
							invitationRow.currentMessage.getVcardUser());
			Dialogs.showSuccessToast(invitationRow.context, rsp.getDescription());
		} else {
			Dialogs.showErrorMessage(item, rsp.getDescription(),
					invitationRow.context);
		}

	}

	@Override
	public void onFailure(TransactionItem item) {
		invitationRow.dismissProgress();
		Dialogs.showErrorMessage(item, "操作失败", invitationRow.context);
	}

}
