/*
 * Hooks a TransactionSender calls for server-initiated responses, heartbeat and ack templates, and
 * each delivered item; the non-abstract hooks default to doing nothing or returning false.
 */
package unnamed;

public abstract class TransactionListener
{
	public void onResponse(ResponseTransaction response, int cmd) {
	}
	
	public boolean isRetryable(int cmd){
		return false;
	}
	
	public abstract Transaction getRequestTemplate();
	
	public abstract Transaction getAckTemplate();

	public void onSent(TransactionItem trans, int cmd) {
	}
	
	public void onFailed(TransactionItem trans, int cmd) {
		
	}
	
}
