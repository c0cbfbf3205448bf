/*
 * The body of this transaction is the serialized bytes of one protobuf request, and the command
 * and request are fixed at construction. encodeBody falls back to the superclass body when the
 * request is null. matches() adds an equality test of the two requests to the superclass match.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 包体为一个 protobuf 消息的请求
 */
public class ProtoTransaction<T extends Message> extends Transaction {

	protected final T request;

	public ProtoTransaction(short cmd, T request) {
		super();
		this.cmd = cmd;
		this.request = request;
	}

	public T getRequest() {
		return request;
	}

	@Override
	protected byte[] encodeBody() {
		return request != null ? request.toByteArray() : super.encodeBody();
	}

	@Override
	public boolean matches(Transaction other) {
		if (other == this)
			return true;
		if (!super.matches(other))
			return false;
		Message body = ((ProtoTransaction<?>) other).request;
		return request == null ? body == null : request.equals(body);
	}

	/**
	 * ids 中不在 others 里的 id
	 */
	protected static List<Long> subtractIds(List<Long> ids, List<Long> others) {
		// Copies ids first so that neither input list changes; removeAll drops every copy of any
		// id that is in others.
		List<Long> remain = new ArrayList<Long>(ids);
		remain.removeAll(others);
		return remain;
	}
}
