/*
 * Handles group transaction results by command number. On success, 520 sets the local message to
 * state 0, 513 and 1050 store the returned group property, and other commands go to the base
 * class. On failure, only 520 is handled, through markMessageFailed.
 */
package unnamed;

import android.text.TextUtils;

import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.MessageDao;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto.ZHGroupProperty;
import com.dratera.lannono.proto.message.ZHSendMessageRequestProto.ZHSendMessageRequest;
import com.dratera.lannono.services.IMService;

/**
 * 群服务的事务处理: 群消息的发送状态, 收到的群资料
 */
public class MessageStateTransaction extends MessageTransactionDelegate {

	public MessageStateTransaction(IMService context) {
		super(context);
	}

	@Override
	public void onSent(TransactionItem trans, int cmd) {
		switch (cmd) {
		case 520: {
			// For 520 the request payload must be the local message id as a Long; any other type
			// throws ClassCastException.
			long localId = (Long) trans.request.payload;
			DatabaseHelper.getHelper().getMsgDao().updateMessageState(localId, 0);
			break;
		}
		case 513:
		case 1050: {
			// A missing response leaves the stored group data unchanged.
			ZHGroupProperty property = trans.response != null ? (ZHGroupProperty) trans.response.message : null;
			if (property != null) {
				DatabaseHelper.getHelper().getGroupDao().insertOrUpdate(property);
			}
			break;
		}
		default:
			super.onSent(trans, cmd);
		}
	}

	@Override
	public void onFailed(TransactionItem trans, int cmd) {
		// Failures of commands other than 520 are not handled here and are not passed to the base
		// class.
		if (cmd == 520) {
			ProtoTransaction<?> req = (ProtoTransaction<?>) trans.request;
			// The group id passed on is the "to" field of the sent request's message.
			markMessageFailed((Long) req.payload, trans.getStatusCode2(), trans.getDescription2(),
					((ZHSendMessageRequest) req.getRequest()).getMessage().getTo());
		}
	}

	/**
	 * 群消息发送结果: 失败时标为发送失败, 并在群里提示原因
	 */
	public static void markMessageFailed(long localId, int status, String desc, long groupId) {
		MessageDao dao = DatabaseHelper.getHelper().getMsgDao();
		if (status == 0) {
			dao.updateMessageState(localId, 0);
			return;
		}
		dao.updateMessageState(localId, 3);
		// Status -1, or an empty description, marks the message failed without a prompt. For
		// example, status 7 with a non-empty description gives state 3 plus a prompt message in
		// the group.
		if (status != -1 && !TextUtils.isEmpty(desc)) {
			dao.insertPromotionMessage(null, groupId, desc, true);
		}
	}

	/**
	 * Delegates entirely to markMessageFailed, so status 0 also sets state 0 here.
	 */
	public static void updateState(long localId, int status, String desc, long groupId) {
		markMessageFailed(localId, status, desc, groupId);
	}
}
