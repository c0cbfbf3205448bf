/*
 * Sync-session listener: a stop or a failure moves setup on to the pull request, and start and
 * success do nothing.
 */
package unnamed;

import com.peldaro.baselibrary.task.VHException;

class SessionCallback implements SyncListener {

	final IMSession session;

	SessionCallback(IMSession session) {
		this.session = session;
	}

	@Override
	public void onStart(SyncTransaction transaction) {

	}

	@Override
	public void onStop(SyncTransaction transaction) {
		session.requestPullSession();
	}

	@Override
	public void onSuccess(SyncTransaction transaction, ResponseTransaction response) {
	}

	@Override
	public void onFailure(SyncTransaction transaction, VHException e) {
		session.requestPullSession();
	}
}
