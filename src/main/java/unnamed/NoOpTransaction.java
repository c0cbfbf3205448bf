/*
 * A transaction listener whose request and acknowledgement templates are both null, so it supplies
 * neither.
 */
package unnamed;

import com.dratera.lannono.services.IMService;

/**
 * 不处理推送的事务监听 (登录模块): 无心跳, 无回执
 */
public class NoOpTransaction extends TransactionListener {

	public NoOpTransaction(IMService service) {
	}

	@Override
	public Transaction getRequestTemplate() {
		return null;
	}

	@Override
	public Transaction getAckTemplate() {
		return null;
	}
}
