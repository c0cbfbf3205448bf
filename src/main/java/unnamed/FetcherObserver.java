package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.security.InvalidParameterException;

/**
 * custom fetcher observer, <br/>
 * contains two modules:<br/>
 * one is to register uri to observe data changes<br/>
 * the other is to fetch data parsed by user
 * 
 * @param <T>
 *            result data type
 * @param <C>
 *            change data type
 */
public abstract class FetcherObserver<T, C> extends ChangeObserver {

	FetcherListener<T, C> listener;
	final Handler handler;
	private Uri uri;

	/**
	 * new fetcher observer
	 * 
	 * @param handler
	 *            handler on which fetched data is delivered
	 * @param listener
	 *            fetch data listener, used to handle data
	 */
	public FetcherObserver(Handler handler, FetcherListener<T, C> listener) {
		this(handler, listener, -1);
	}

	/**
	 * A positive delayMs batches changes and then requires an ObserverHandler, as ChangeObserver
	 * enforces.
	 */
	public FetcherObserver(Handler handler, FetcherListener<T, C> listener,
			long delayMs) {
		super(handler, delayMs);
		if (handler == null) {
			throw new InvalidParameterException("handler cannot be null");
		}

		this.handler = handler;
		this.listener = listener;
	}

	/**
	 * set listener for handle result data
	 * 
	 * @param listener
	 */
	public void setFetcherListener(FetcherListener<T, C> listener) {
		this.listener = listener;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void onChange(Uri uri, Object data) {
		// Every delivered change starts a fetch on the shared executor, tagged with this observer
		// so unRegister can cancel it.
		AppExecutor.getInstance().submit(new FetchTask(this, uri, data),
				4, this);
	}

	/**
	 * register to observe the specific uri
	 * 
	 * @param uriStr
	 */
	public void register(String uriStr) {
		if (uri != null) {
			throw new InvalidParameterException(
					"bad registered uri, cannot register again");
		}
		// A null uriStr is ignored and nothing is registered.
		if (uriStr == null) {
			return;
		}

		ContentNotifier.getInstance().register(uriStr, this);
	}

	/**
	 * unregister this observer and cancel the tasks that belong to it
	 */
	public void unRegister() {
		// Pending fetch tasks tagged with this observer are cancelled before it is removed from
		// the notifier.
		AppExecutor.getInstance().cancel(this, true);
		ContentNotifier.getInstance().unregister(this);
	}

	/**
	 * change data format, will be called in fetch task
	 * 
	 * @param data
	 *            raw data
	 * @return converted change data
	 */
	@SuppressWarnings("unchecked")
	public C convertToChangeData(Object data) {
		// Unchecked cast: a mismatched type fails only where the result is used as C.
		return (C) data;
	}

	/**
	 * fetch data by any way, called off the handler's thread<br/>
	 * e.g. http request
	 * 
	 * @param uri
	 *            observed uri
	 * @param change
	 *            change data
	 * @return fetched data or null if no data was found
	 */
	public abstract T fetchData(Uri uri, C change);

	/**
	 * fetch listener used to handle fetched result
	 * 
	 * @param <T>
	 *            result data type
	 * @param <C>
	 *            change data type
	 */
	public static interface FetcherListener<T, C> {
		/**
		 * this function will be called on the observer's handler
		 * 
		 * @param uri
		 *            uri observed
		 * @param data
		 *            result data
		 * @param changeData
		 *            change data
		 */
		public void onFetched(Uri uri, T data, C changeData);
	}
}
