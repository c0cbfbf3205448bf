/*
 * Builds the transaction that asks for a group's profile: a protobuf request carrying the group
 * id, sent under command code 1050.
 */
package unnamed;

import com.dratera.lannono.proto.group.ZHGetGroupPropertyRequestProto.ZHGetGroupPropertyRequest;

/**
 * 取群资料
 */
public class GetGroupPropertyRequest extends ProtoTransaction<ZHGetGroupPropertyRequest> {

	public GetGroupPropertyRequest(short cmd, ZHGetGroupPropertyRequest request) {
		super(cmd, request);
	}

	public static GetGroupPropertyRequest createGetGroupProperty(long groupId) {
		ZHGetGroupPropertyRequest request = ZHGetGroupPropertyRequest.newBuilder().setGroupId(groupId).build();
		GetGroupPropertyRequest tran = new GetGroupPropertyRequest((short) 1050, request);
		// The group id is also stored on the transaction itself as subjectId, not only inside the
		// request body.
		tran.subjectId = groupId;
		return tran;
	}
}
