/*
 * Callbacks from SyncTransaction: start, each received page, a failure with its status, and stop.
 */
package unnamed;

import com.peldaro.baselibrary.task.VHException;

public interface SyncListener {
	public void onStart(SyncTransaction req);
	public void onSuccess(SyncTransaction req, ResponseTransaction res);
	public void onFailure(SyncTransaction req, VHException e);
	public void onStop(SyncTransaction req);
}
