/*
 * Wraps a protobuf request that blocks a list of users under command 1288, and lets a new request
 * match a pending one whose ids already cover it.
 */
package unnamed;

import com.dratera.lannono.proto.friend.ZHBlockUserRequestProto.ZHBlockUserRequest;

import java.util.List;

/**
 * 拉黑用户
 */
public class BlockUserRequest extends ProtoTransaction<ZHBlockUserRequest> {

	public BlockUserRequest(short cmd, ZHBlockUserRequest request) {
		super(cmd, request);
	}

	public static BlockUserRequest createBlockUsers(Iterable<? extends Long> userIds) {
		ZHBlockUserRequest request = ZHBlockUserRequest.newBuilder().addAllUserIds(userIds).build();
		return new BlockUserRequest((short) 1288, request);
	}

	@Override
	public boolean matches(Transaction other) {
		// The same instance always matches.
		if (other == this)
			return true;
		if (other instanceof BlockUserRequest) {
			// 所有用户都已在等待中的请求里时, 不必再发
			List<Long> remainIds = subtractIds(getRequest().getUserIdsList(),
					((BlockUserRequest) other).getRequest().getUserIdsList());
			return remainIds.size() <= 0;
		}
		// Transactions of any other class never match.
		return false;
	}
}
