/*
 * Wraps a protobuf delete-contact request under command 1284 for the transaction layer. The
 * factory builds the request from a user id, and encodeHeader reads that id back from the wrapped
 * request.
 */
package unnamed;

import com.dratera.lannono.proto.friend.ZHDeleteContactRequestProto.ZHDeleteContactRequest;

/**
 * 删除联系人
 */
public class DeleteContactRequest extends ProtoTransaction<ZHDeleteContactRequest> {

	public DeleteContactRequest(short cmd, ZHDeleteContactRequest request) {
		super(cmd, request);
	}

	public static DeleteContactRequest createDeleteContact(long userId) {
		ZHDeleteContactRequest request = ZHDeleteContactRequest.newBuilder().setContactId(userId).build();
		return new DeleteContactRequest((short) 1284, request);
	}

	/**
	 * @return 被删除的联系人 id
	 */
	public long encodeHeader() {
		return getRequest().getContactId();
	}
}
