/*
 * Picks the response class for a message type. The type is read as unsigned so that values above
 * 32767 match, e.g. short -251 becomes 65285.
 */
package unnamed;

public final class MessageFactory {
	public static ResponseTransaction createMessage(short mt) {
		ResponseTransaction msgP = null;
		int messageType = ByteUtils.toUnsigned(mt);
		switch (messageType) {
			case 6:
			case 1295:
			case 65285:
				msgP = new SignedResponseTransaction(mt);
				break;
			case 546:
			case 65284:
				msgP = new ProtoMessagePacket(mt);
				break;
			default:
				msgP = new ResponseTransaction(mt);
		}
		return msgP;
	}
}
