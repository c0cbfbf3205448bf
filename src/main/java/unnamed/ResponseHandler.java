package unnamed;

import com.google.protobuf.Message;

/**
 * 响应处理器. 这是一个泛型类
 * 当事务处理完成时被调用来响应结果（成功或失败）
 */
public abstract class ResponseHandler<T extends Message>
{
	/**
	 * 当发出请求时发出通知
	 * 
	 * @param trans
	 */
	public void onSent(TransactionItem trans) {
	}

	/**
	 * 成功响应时的处理
	 * 
	 * @param trans
	 *            当前事务
	 * @param response
	 *            响应. 根据不同请求而有不同的响应包
	 */
	public void onResponse(TransactionItem trans, T response) {
		// By default this forwards to onSuccess, so a subclass may override either one. Overriding
		// onResponse without calling super means onSuccess never runs.
		onSuccess(trans, response);
	}

	/**
	 * 成功响应时的处理 (未覆盖 onResponse 的回调)
	 */
	public void onSuccess(TransactionItem trans, T response) {
	}

	/**
	 * 失败
	 * @param trans
	 */
	public abstract void onFailure(TransactionItem trans);

	/**
	 * Delivers a successful response to the callback. Not called if the request
	 * errors.
	 */
	public void deliverResponse(TransactionItem trans) {
		// An item with no response delivers null. The cast is unchecked, so a body of the wrong
		// type fails only when a typed override receives it.
		onResponse(trans, (T) (trans.response != null ? trans.response.message : null));
	}
}
