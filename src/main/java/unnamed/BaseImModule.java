/*
 * Gives IM modules a shared start/stop lifecycle and a common way to send requests. start and stop
 * flip the private started flag around the onStart and onStop hooks, so each hook runs once per
 * cycle. Request methods stamp ownerId on each transaction through fillOwner and hand it to
 * sender, which subclasses must assign before any request, cancel or reset call.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Message;
import com.dratera.lannono.proto.common.ZHSessionIdProto.ZHSessionId;
import com.dratera.lannono.services.IMService;

public abstract class BaseImModule {

	private boolean started;

	protected Context context;

	protected IMSession currentTask;

	protected long ownerId;

	protected TransactionSender sender;

	protected IMService imService;

	public BaseImModule(Context context, IMService imService) {
		this.context = context;
		this.imService = imService;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Returns true whether the module was just started or already running; a second call keeps the
	 * first task and skips onStart.
	 */
	public boolean start(IMSession task) {
		if (!isStarted()) {
			this.currentTask = task;
			onStart(context);
			started = true;
		}
		return true;
	}

	public void stop() {
		if (isStarted()) {
			onStop(context);
			// The task is cleared only after onStop runs, so the hook can still read currentTask.
			this.currentTask = null;
			started = false;
		}
	}

	public String getModuleName() {
		return getClass().getSimpleName();
	}

	/**
	 * A null transaction is skipped; otherwise subjectId gets whatever ownerId the subclass set.
	 */
	protected void fillOwner(Transaction tx) {
		if (tx != null) {
			tx.subjectId = ownerId;
		}
	}

	protected IMService getImService() {
		return imService;
	}

	public void sendRequest(ResponseHandler<Message> handler, Object context) {
		ProtoTransaction<ZHSessionId> tx = RequestFactory.buildCurrentSessionRequest();
		fillOwner(tx);
		sender.enqueue(tx, handler, context);
	}

	public void resetSender() {
		sender.reset();
	}

	public void cancelRequests(Object context) {
		sender.cancel(context);
	}

	public void unregisterRequests(Object context) {
		sender.removeByContext(context);
	}

	protected void onStart(Context context) {

	}

	protected void onStop(Context context) {

	}

	public TransactionSender getSender() {
		return sender;
	}
}
