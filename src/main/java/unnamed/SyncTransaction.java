/*
 * Runs a paged request loop. start sends the first request with no key, and each response whose
 * message has a field named key triggers the next request with that value. Subclasses build the
 * request for each key and store each response. The listener hears of start, each page, failure
 * and stop. stop cancels outstanding requests by using this object as the send context.
 */
package unnamed;

import android.text.TextUtils;

import com.peldaro.baselibrary.task.VHException;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.Iterator;
import java.util.Map;

public abstract class SyncTransaction {
	public static final String KEY_EXTRA = "key";
	public static final String TOTAL_COUNT_EXTRA = "totalcount";	
	public static final String CUR_COUNT_EXTRA = "curcount";	
	
	/**
	 * Shared by every request this object sends; it routes success to onMessage and failure to
	 * reportError.
	 */
	private final ResponseHandler<?> callback = new TransactionCallback(this);
	private SyncListener listener;
	
	protected TransactionSender transManager;
	
	/**
	 * True from start until the last page, an error, a null item, or stop.
	 */
	public boolean running;
	
	public synchronized void start() {
		if (transManager == null) {
			throw new UnsupportedOperationException(
					"transaction manager cannot be null");
		}
		// A second start while running is ignored.
		if (running) return;
		
		running = true;
		execute(null);
		
		if (listener != null) {
			listener.onStart(this);
		}
	}
	
	public synchronized void stop() {
		if (transManager == null) {
			throw new UnsupportedOperationException(
					"transaction manager cannot be null");
		}
		if (!running) return;

		running = false;
		// Requests were enqueued with this as context, so this drops any still outstanding.
		transManager.removeByContext(this);
		
		if (listener != null) {
			listener.onStop(this);
		}
	}
	
	private void execute(String cookie) {
		ProtoTransaction<?> request = buildRequest(cookie);
		send(request, callback, this);
	}
	
	protected void send(Transaction request, ResponseHandler<?> callback,
			Object context) {
		transManager.enqueue(request, callback, context);
	}
	
	protected abstract ProtoTransaction<?> buildRequest(String cookie);
	
	protected abstract void onResult(TransactionItem item);
	
	protected abstract void onError(TransactionItem item);
	
	/**
	 * Scans the set fields of the response message for one named key. For example, key set to p2
	 * continues with execute of p2, while no key or an empty key ends the run.
	 */
	public synchronized void onMessage(TransactionItem item, Message message) {
		String newCookie = null;
		if (item != null && item.response != null
				&& item.response.message != null) {
			Map<Descriptors.FieldDescriptor, Object> fields = item.response.message
					.getAllFields();
			Iterator<Descriptors.FieldDescriptor> itr = fields.keySet().iterator();
			Descriptors.FieldDescriptor field;
			Object value;
			while (itr.hasNext()) {
				field = itr.next();
				value = fields.get(field);
				if (field.getName().equals(KEY_EXTRA)) {
					newCookie = value.toString();
				}
			}
		}
		
		if (item != null) {
			onResult(item);
			
			// a returned key means there is another page to fetch
			if (TextUtils.isEmpty(newCookie)) {
				running = false;
			} else {
				// The next page is requested before the listener is told about this one.
				execute(newCookie);
			}

			if (listener != null) {
				listener.onSuccess(this, item.response);
			}
		} else {
			running = false;
		}

		// onStop fires on the last page or a null item, but not on an error.
		if (!running) {
			if (listener != null) {
				listener.onStop(this);
			}
		}
	}
	
	/**
	 * Ends the run without onStop. The listener gets onFailure with the status code and
	 * description, falling back to Unknown error.
	 */
	public synchronized void reportError(TransactionItem item) {
		running = false;
		onError(item);
		
		if (listener != null) {
			String description = item.getDescription2();
			if (TextUtils.isEmpty(description)) {
				description = "Unknown error";
			}
			VHException e = new VHException(item.getStatusCode2(),
					0, description);
			listener.onFailure(this, e);
		}
	}
	
	public void setListener(SyncListener l) {
		listener = l;
	}
}
