/*
 * Applies the result of a finished transaction to the local message and user tables, choosing the
 * work by command code. onSent reads the stored request, or the decoded response, to update
 * message state, the contact flag, or the block flags. A failed send goes through onFailed or the
 * static helpers into updateMessageStatus. That method maps the server status to a message state
 * and may add a hint message to the conversation with the recipient. Every database call goes
 * through the DAOs returned by DatabaseHelper.getHelper().
 */
package unnamed;

import android.text.TextUtils;

import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.data.helper.MessageDao;
import com.dratera.lannono.data.helper.UserDao;
import com.dratera.lannono.proto.friend.ZHBlockUserRequestProto.ZHBlockUserRequest;
import com.dratera.lannono.proto.friend.ZHGetBlockListResponseProto.ZHGetBlockListResponse;
import com.dratera.lannono.proto.friend.ZHUnblockUserRequestProto.ZHUnblockUserRequest;
import com.dratera.lannono.proto.message.ZHSendMessageRequestProto.ZHSendMessageRequest;
import com.dratera.lannono.services.IMService;

public class MessageTransactionDelegate extends BaseTranslator
{
	private final static String TAG = "MsgDelegate";
	
	public MessageTransactionDelegate(IMService context) {
		super(context);
	}

	@Override
	public void onSent(TransactionItem trans, int cmd)
	{
		switch (cmd) {
		case 257:{
			// For command 257 the request's payload must hold the local message id as a boxed
			// Long, and 0 is the state written on success.
			long localId = (Long)trans.request.payload;
			MessageDao dao = DatabaseHelper.getHelper().getMsgDao();
			dao.updateMessageState(localId, 0);
			break;
		}
		
		case 1284:{
			DeleteContactRequest deleteReq = (DeleteContactRequest)trans.request;
			if(deleteReq != null) {
				DatabaseHelper.getHelper().getUserDao().markUserAsContact(false, deleteReq.encodeHeader());
			}
			break;
		}
		
		case 1286:{
			// Unlike the other branches, this one reads the response message rather than the
			// request: updateBlock receives the returned user list, then observers of the
			// all-users URI are notified.
			ZHGetBlockListResponse resp = (ZHGetBlockListResponse)trans.response.message;
			if(resp != null) {
				UserDao userDao = DatabaseHelper.getHelper().getUserDao();
				if(userDao != null) {
					userDao.updateBlock(resp.getUserVcardLitesList());
					ContentNotifier.getInstance().notifyChange(IMUri.URI_USER_ALL, null);
				}
			}
			break;
		}
		
		case 1288:{
			BlockUserRequest req = (BlockUserRequest)trans.request;
			if(req != null) {
				UserDao userDao = DatabaseHelper.getHelper().getUserDao();
				ZHBlockUserRequest body = (ZHBlockUserRequest)req.getRequest();
				// The response is not consulted here; each user id listed in the original block
				// request body is marked as finished.
				for(Long userId : body.getUserIdsList()) {
					userDao.finishUserBlock(userId);
				}
			}
			break;
		}
		
		case 1289:{
			UnblockUserTransaction req = (UnblockUserTransaction)trans.request;
			if(req != null) {
				UserDao userDao = DatabaseHelper.getHelper().getUserDao();
				ZHUnblockUserRequest body = (ZHUnblockUserRequest)req.getRequest();
				for(Long userId : body.getUserIdsList()) {
					userDao.finishUserUnblock(userId);
				}
			}
			break;
		}
		}
	}

	@Override
	public void onFailed(TransactionItem trans, int cmd) {
		if(cmd == 257) {
			updateSentMessage(trans);
		}
	}
	
	/**
	 * The local id comes from the payload and the recipient from the ZHSendMessageRequest body.
	 * Status and description come from getStatusCode2 and getDescription2, which prefer values
	 * carried in a status or login response over those set on the item.
	 */
	public static void updateSentMessage(TransactionItem trans) {
		long chatId = (Long)trans.request.payload;
		ProtoTransaction<?> req = (ProtoTransaction<?>)trans.request;
		updateMessageStatus(chatId, trans.getStatusCode2(), trans.getDescription2(), 
				((ZHSendMessageRequest)req.getRequest()).getMessage().getTo());
	}
	
	/**
	 * Forwards its arguments unchanged to updateMessageStatus.
	 */
	public static void updateState(long localId, int status, String desc, long to) {
		updateMessageStatus(localId, status, desc, to);
	}

	/**
	 * Statuses 206 and 208 write state 0, the value onSent writes on success, and insert a hint
	 * addressed to `to`. Status -1, which TransactionSender.handleNetworkError sets, gives state 3
	 * and ignores desc. Any other status gives state 3 plus desc as a hint only when desc is
	 * non-empty. For example, status 500 with desc "x" gives state 3 and a hint "x".
	 */
	public static void updateMessageStatus(long localId, int status, String desc, long to) {
		MessageDao dao = DatabaseHelper.getHelper().getMsgDao();
		switch(status) {
			case 206:
			{
				dao.updateMessageState(localId, 0);
				dao.insertPromotionMessage(null, to, IMService.appContext.getString(ResourceIds.StringRes.msg_blocked_hint),
						false);
				break;
			}
			case 208:
			{
				dao.updateMessageState(localId, 0);
				dao.insertNoCotactPromotionMessage(null, to, false);
				break;
			}
			case -1:
			{
				dao.updateMessageState(localId, 3);
				break;
			}
			default:
			{
				dao.updateMessageState(localId, 3);
				if(!TextUtils.isEmpty(desc))
					dao.insertPromotionMessage(null, to, desc, false);
				break;
			}
		}
	}
}
