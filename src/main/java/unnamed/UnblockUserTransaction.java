/*
 * Builds an unblock-users protobuf request under command 1289. A new unblock counts as a duplicate
 * of a pending one when the id subtraction leaves nothing.
 */
package unnamed;

import com.dratera.lannono.proto.friend.ZHUnblockUserRequestProto.ZHUnblockUserRequest;

import java.util.List;

public class UnblockUserTransaction extends  ProtoTransaction<ZHUnblockUserRequest> {

	public UnblockUserTransaction(short cmd, ZHUnblockUserRequest request) {
		super(cmd, request);
	}
	
	public static UnblockUserTransaction create(Iterable<? extends Long> userIds) {
		ZHUnblockUserRequest.Builder builder = ZHUnblockUserRequest.newBuilder()
				.addAllUserIds(userIds);
		// 1289 is also the command whose success MessageTransactionDelegate.onSent handles by
		// finishing each user's unblock.
		return new UnblockUserTransaction((short) 1289, builder.build());
	}

	@Override
	public boolean matches(Transaction other) {
		if (other == this)
			return true;
		if (other instanceof UnblockUserTransaction) {
			UnblockUserTransaction cast = (UnblockUserTransaction) other;
			// 检查包含在操作请求中的每个用户是否都包含在等待中的操作请求中.
			// 若所有的userId都被某一个pending的请求所包含, 那么这个操作请求就不必再发送了.
			List<Long> remainIds = subtractIds(getRequest().getUserIdsList(),
					cast.getRequest().getUserIdsList());
			// Matches when subtractIds, applied to this request's ids against the other's, returns
			// null or an empty list; TransactionSender.containsRequest relies on this to drop
			// duplicates.
			return remainIds == null || remainIds.size() <= 0;		
		}
		return false;
	}

}
