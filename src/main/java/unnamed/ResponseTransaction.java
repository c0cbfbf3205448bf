/*
 * Turns one packet from the server into a protobuf message. decode() gets the instance for the
 * command from MessageFactory and reads the header. It then restores the body that follows the
 * header and parses it by reflection, using the class registered for the command. Subclasses
 * override decodeBody to change how the body is restored. Any failure after the header is read is
 * rethrown as ZHInvalidDataException, carrying the packet's sequence number.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.dratera.lannono.transaction.ZHInvalidDataException;

import java.lang.reflect.InvocationTargetException;

/**
 * 服务器发来的一个包 (对请求的响应或主动推送): 包头同 {@link Transaction},
 * 包体按命令号 ({@link ProtoRegistry}) 解析为 protobuf 消息.
 */
public class ResponseTransaction extends Transaction {

	public Message message;

	public ResponseTransaction(short cmd) {
		super();
		this.cmd = cmd;
	}

	/**
	 * 解码 data 中 offset 起 length 字节 (包头加包体) 的一个包
	 */
	public static ResponseTransaction decode(byte[] data, int offset, int length, short cmd)
			throws ZHInvalidDataException {
		ResponseTransaction response = MessageFactory.createMessage(cmd);
		response.readHeader(data, offset);
		try {
			byte[] body = response.decodeBody(data, offset + HEADER_LENGTH, length - HEADER_LENGTH);
			if (body == null) {
				// A null body is turned into an exception here, so it is reported with the
				// sequence number like any parse error.
				throw new IllegalArgumentException("undecodable body of command " + response.getCommand());
			}
			response.parseBody(body);
		} catch (Exception e) {
			throw new ZHInvalidDataException(response.seq, e);
		}
		return response;
	}

	/**
	 * 还原包体: 压缩过的解压
	 */
	protected byte[] decodeBody(byte[] data, int offset, int length) {
		// A body flagged as gzip is expanded; any other body is copied out of the buffer
		// unchanged.
		if ((flags & FLAG_GZIP) != 0) {
			return GzipUtils.gunzipRange(data, offset, length);
		}
		return ByteUtils.copyOfRange(data, offset, length);
	}

	public void parseBody(byte[] buffer) throws SecurityException, IllegalArgumentException,
			NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		Class<?> cls = ProtoRegistry.getCommandClass(getCommand());
		// A command with no registered class leaves message null, without an error.
		if (cls != null) {
			// Calls the message class's static parseFrom(byte[]). The Object cast keeps the array
			// from being spread out as varargs.
			message = (Message) cls.getMethod("parseFrom", byte[].class).invoke(null, (Object) buffer);
		}
	}

	@SuppressWarnings("unchecked")
	protected static <T> T parseByteString(Class<?> cls, ByteString data) throws SecurityException,
			NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		return (T) cls.getMethod("parseFrom", ByteString.class).invoke(null, data);
	}
}
