/*
 * Parses a response whose inherited message is a ZHMessage envelope, then decodes the envelope's
 * payload bytes into message2 with the protobuf class that ProtoRegistry maps to the envelope's
 * message type.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;

import java.lang.reflect.InvocationTargetException;

public class ProtoMessagePacket extends ResponseTransaction {
	public Message message2;

	public ProtoMessagePacket(short protocolId) {
		super(protocolId);
	}

	/**
	 * Only casts the inherited message; anything other than a ZHMessage there throws
	 * ClassCastException.
	 */
	public ZHMessage encodeHeader() {
		return (ZHMessage) message;
	}

	@Override
	public void parseBody(byte[] buffer) throws SecurityException,
			IllegalArgumentException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		super.parseBody(buffer);

		// Decoding reads the inherited message field, so it runs after the superclass has handled
		// the buffer.
		decodeMessageBody();
	}

	private void decodeMessageBody() throws SecurityException,
			IllegalArgumentException, NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		ZHMessage zhMessage = encodeHeader();
		ByteString messagedata = zhMessage.getMessageData();
		int type = zhMessage.getMessageType();

		Class cls = ProtoRegistry
				.getMessageClass(type);
		if (cls != null) {
			message2 = parseByteString(cls, messagedata);
		} else {
			// For an unregistered type message2 is left as it was and parsing still completes.
			Logger2.error("New Message", "Unsupport message type: " + type);
		}
	}
}
