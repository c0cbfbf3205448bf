/*
 * Builds the transaction that asks for a user's card: a protobuf request carrying only the uid,
 * sent under command code 1028.
 */
package unnamed;

import com.dratera.lannono.proto.offline.ZHGetUserVcardRequestProto.ZHGetUserVcardRequest;

/**
 * 取用户名片
 */
public class GetUserVcardRequest extends ProtoTransaction<ZHGetUserVcardRequest> {

	public GetUserVcardRequest(short cmd, ZHGetUserVcardRequest request) {
		super(cmd, request);
	}

	public static GetUserVcardRequest createGetUserVcard(long uid) {
		ZHGetUserVcardRequest request = ZHGetUserVcardRequest.newBuilder().setUid(uid).build();
		// No subjectId is set here, unlike the group profile request.
		return new GetUserVcardRequest((short) 1028, request);
	}
}
