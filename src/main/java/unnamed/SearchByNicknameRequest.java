/*
 * Wraps a protobuf request carrying only the nickname as a transaction with command 1026.
 */
package unnamed;

import com.dratera.lannono.proto.offline.ZHSearchByNicknameRequestProto.ZHSearchByNicknameRequest;

/**
 * 按昵称搜索用户
 */
public class SearchByNicknameRequest extends ProtoTransaction<ZHSearchByNicknameRequest> {

	public SearchByNicknameRequest(short cmd, ZHSearchByNicknameRequest request) {
		super(cmd, request);
	}

	public static SearchByNicknameRequest createSearchByNickname(String nickname) {
		ZHSearchByNicknameRequest request = ZHSearchByNicknameRequest.newBuilder().setNickname(nickname).build();
		return new SearchByNicknameRequest((short) 1026, request);
	}
}
