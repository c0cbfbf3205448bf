package unnamed;

import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * This class keeps track of all registered observers and notifies them when
 * a uri they registered for is changed.<br>
 * Observers register a set of notification paths and the notifier internally
 * matches that, so only the observers of a matching path are notified.
 */
public class ContentNotifier {
	public static final String TAG = "DataResolver";
	// upper bound of the recycled list pool
	private static final int MAX_POOL_SIZE = 5;
	private static ContentNotifier instance = null;
	private static final Object lock = new Object();
	/** default authority to match the dispatched uri on */
	public static String defaultAuthority = "com.peldaro";
	/**
	 * Copied once when the class loads, so later changes to defaultAuthority do not change this
	 * constant.
	 */
	public static final String AUTHORITY = defaultAuthority;
	// holds all registered Uris paths
	private final UriMatcher uriMatcher;
	// match codes registered by each observer, keyed by the observer's hash code
	private final SparseArray<ArrayList<Integer>> observerCodesByHash;
	// observers registered for each match code
	private final SparseArray<ArrayList<WeakReference<ChangeObserver>>> observerLists;
	// increments for each new path being registered in the matcher
	private int nextMatchCode;
	// pool of emptied lists that are reused for newly registered paths
	private final ArrayList<ArrayList<WeakReference<ChangeObserver>>> listPool;

	/**
	 * Gets the global singleton instance of this class. The singleton is
	 * created when first accessed
	 */
	public static ContentNotifier getInstance() {
		// The instance is created lazily, under the lock, on the first call.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ContentNotifier();
					if (AppConfig2.DEBUG)
						Logger2.log(TAG, "create resolver instance in thread " + Thread.currentThread().getId());
				}
			}
		}
		return instance;
	}

	public ContentNotifier() {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		observerCodesByHash = new SparseArray<ArrayList<Integer>>();
		observerLists = new SparseArray<ArrayList<WeakReference<ChangeObserver>>>();
		// Codes start at 1 and only grow, so no code ever equals UriMatcher.NO_MATCH (-1) and no
		// code is reused.
		nextMatchCode = 0x01;
		listPool = new ArrayList<ArrayList<WeakReference<ChangeObserver>>>(MAX_POOL_SIZE);
	}

	/**
	 * Notifies all registered observers that this specific URI has changed.
	 * Observers with registered authority & path will be notified. Uri
	 * containing number & * will match the respective placeholder as specified
	 * by UriMatcher
	 * 
	 * @param uri the changed uri
	 * @param value the value passed on to the observers
	 */
	public synchronized void notifyUri(Uri uri, Object value) {
		if (uri != null) {
			int code = uriMatcher.match(uri);
			if (AppConfig2.DEBUG)
				Logger2.log(TAG, "notify uri : " + uri.toString() + " :::: " + code);
			if (code != UriMatcher.NO_MATCH) {
				ArrayList<WeakReference<ChangeObserver>> array = observerLists.get(code);
				if (array != null) {
					// The observer list is iterated while the lock is held, so an observer must
					// not register or unregister on this path from inside notifyChange.
					for (WeakReference<ChangeObserver> ref : array) {
						ChangeObserver observer = ref.get();
						// Collected observers are skipped; their references stay in the list until
						// an unregister on the same code clears them.
						if (observer != null) {
							observer.notifyChange(uri, value);
						}
					}
				}
			}
		}
	}

	public void notifyChange(Uri uri, Object value) {
		notifyUri(uri, value);
	}

	public void register(String path, ChangeObserver observer) {
		registerObserver(path, observer);
	}

	public void unregister(ChangeObserver observer) {
		unregisterObserver(observer);
	}

	/**
	 * Registers an observer with <b>{@link #defaultAuthority}</b> for the
	 * specified path. Path should be without prepending authority or scheme<br>
	 * eg. pass /contacts/user/# instead of
	 * content://defaultAuthority/contacts/user/1 * means match anything
	 * <br>
	 * # means match only digits
	 * 
	 * @param uri the path to observe
	 * @param observer the observer to register
	 */
	public synchronized void registerObserver(final String uri, final ChangeObserver observer) {
		registerObserverForAuthority(defaultAuthority, uri, observer);
	}

	/**
	 * Registers an observer to receive notifications for a certain path for
	 * specified authority. Path should not be prepended with Scheme or
	 * Authority<br>
	 * To have a fast and efficient way to match paths, use * and # as
	 * placeholders<br>
	 * See UriMatcher documentation, we use the same pattern<br>
	 * * means match anything<br>
	 * # means match only digits
	 */
	public synchronized void registerObserverForAuthority(final String authority, final String path,
			final ChangeObserver observer) {
		if (TextUtils.isEmpty(path) || observer == null) {
			return;
		}
		// The pattern is turned into a concrete uri, e.g. "contacts/user/#" becomes
		// "contacts/user/1", to test whether a registered pattern already covers it. If one does,
		// for example an existing "*" at that position, the observer joins that pattern's code and
		// the new pattern itself is never added.
		String hackedPath = path.replaceAll("#", "1").replace("*", "m");
		Uri uri = Uri.parse("content://" + authority + "/" + hackedPath);
		int matchValue = uriMatcher.match(uri);
		if (AppConfig2.DEBUG)
			Logger2.log(TAG, "match result " + matchValue + " " + uri.toString());
		ArrayList<WeakReference<ChangeObserver>> matchedLists = null;
		if (matchValue == UriMatcher.NO_MATCH) {
			// the path matches for the first time
			// create a new list for this path
			matchedLists = obtainList();
			observerLists.put(nextMatchCode, matchedLists);
			uriMatcher.addURI(authority, path, nextMatchCode);
			if (AppConfig2.DEBUG)
				Logger2.log(TAG, "register observer : " + path + " ::: " + nextMatchCode + " with authority " + authority);
			matchValue = nextMatchCode;
			nextMatchCode++;
		} else {
			// the path is already registered by previous observer
			// retrieve the array list to add another observer
			if (AppConfig2.DEBUG)
				Logger2.log(TAG, "register for old URI:::" + matchValue + " in thread " + Thread.currentThread().getId());
			// The matcher keeps a pattern after its list has been dropped by unregister, so the
			// list can be missing here and is recreated.
			matchedLists = observerLists.get(matchValue);
			if (matchedLists == null) {
				matchedLists = obtainList();
			}
			observerLists.put(matchValue, matchedLists);
		}
		matchedLists.add(new WeakReference<ChangeObserver>(observer));
		// Code lists are keyed by hashCode, so observers with equal hash codes share one list of
		// codes.
		ArrayList<Integer> codes = observerCodesByHash.get(observer.hashCode());
		if (codes == null) {
			codes = new ArrayList<Integer>();
			observerCodesByHash.put(observer.hashCode(), codes);
		}
		// Registering the same observer for the same path twice adds the code and the reference
		// twice.
		codes.add(matchValue);
	}

	/**
	 * Looks up all the paths registered for this observer and then removes the
	 * observer from the list. If this was the only observer of the path, the
	 * list will be returned to the pool to be reused
	 */
	public synchronized void unregisterObserver(final ChangeObserver observer) {
		if (observer != null) {
			// recycle the observer
			observer.recycle();
			// look up all paths of this observer
			ArrayList<Integer> codes = observerCodesByHash.get(observer.hashCode());
			if (codes != null) {
				for (int code : codes) {
					ArrayList<WeakReference<ChangeObserver>> list = observerLists.get(code, null);
					if (list != null) {
						// collect references to this observer and references
						// whose observer has already been collected
						ArrayList<WeakReference<ChangeObserver>> oldReferences = new ArrayList<WeakReference<ChangeObserver>>();
						for (WeakReference<ChangeObserver> ref : list) {
							// Cleared references are removed here as well, along with the observer
							// itself.
							if (ref.get() == null || ref.get() == observer) {
								oldReferences.add(ref);
							}
						}
						// Removal happens in a second loop because removing inside the first loop
						// would break the iteration.
						for (WeakReference<ChangeObserver> old : oldReferences) {
							list.remove(old);
							if (AppConfig2.DEBUG)
								Logger2.log(TAG, "remove observer in thread " + Thread.currentThread().getId());
						}
						// we do not have listeners for this path anymore
						// collect the list and put it back into the
						// pool
						if (list.size() < 1) {
							// The list is empty at this point; once the pool already holds
							// MAX_POOL_SIZE lists, it is dropped instead.
							recycleList(list);
							// remove the key - list from map so that it is unavailable
							// when the list is reused
							observerLists.remove(code);
						}
					}
				}
			}
		}
	}

	private void recycleList(ArrayList<WeakReference<ChangeObserver>> list) {
		if (AppConfig2.DEBUG)
			Logger2.log(TAG, "recycle array in thread " + Thread.currentThread().getId());
		if (listPool.size() < MAX_POOL_SIZE)
			listPool.add(list);
	}

	private ArrayList<WeakReference<ChangeObserver>> obtainList() {
		ArrayList<WeakReference<ChangeObserver>> list;
		if (listPool.size() < 1) {
			if (AppConfig2.DEBUG)
				Logger2.log(TAG, "create new array thread " + Thread.currentThread().getId());
			list = new ArrayList<WeakReference<ChangeObserver>>();
		} else {
			if (AppConfig2.DEBUG)
				Logger2.log(TAG, "reuse array thread " + Thread.currentThread().getId());
			list = listPool.remove(0);
		}
		return list;
	}
}
