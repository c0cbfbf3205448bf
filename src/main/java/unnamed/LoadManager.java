/*
 * Runs a queue of load tasks kept in a database, with a subclass supplying storage, URI paths and
 * the request call. Each state change is announced by notifying a content URI built from the task
 * token. attach registers a QueueObserver on those paths, and each such notification makes
 * startPending pull more status 10 tasks until maxConcurrent tokens sit in pendingTokens. Tasks
 * leave pendingTokens when they finish, fail or turn out invalid, which frees a slot for the next
 * one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Handler;

import com.peldaro.baselibrary.load.BaseLoadInfo;
import com.peldaro.baselibrary.load.LoadService;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传管理类
 * 
 * 
 */
public abstract class LoadManager<T extends BaseLoadInfo> {
	/**
	 * Number of event codes; one manager's codes span codeBase+1 to codeBase+URI_COUNT.
	 */
	private static final int URI_COUNT = 7;
	/**
	 * 新的上传任务增加时，调用此回调
	 */
	public static final int CODE_ADD = 1;
	/**
	 * 上传开始时，调用此回调
	 */
	public static final int CODE_START = 2;
	/**
	 * 上传过程中进度更新时，调用此回调
	 */
	public static final int CODE_UPDATE = 3;
	/**
	 * 上传被停止时，调用此回调
	 */
	public static final int CODE_STOP = 4;

	/**
	 * 上传成功时，调用此回调
	 */
	public static final int CODE_FINISH = 5;
	/**
	 * 上传失败时，调用此回调
	 */
	public static final int CODE_FAIL = 6;
	/**
	 * 上传记录删除时，调用此回调
	 */
	public static final int CODE_DELETE = 7;

	private static final int CODE_NONE = 0;

	public static final String BASE_AUTHORITY = ContentNotifier.defaultAuthority;
	/**
	 * 构建上传相关Uri.
	 */
	public static final Uri buildUri(String authority, String path, long token) {
		String realPath;
		if (path.contains("#")) {
			realPath = path.replace("#", String.valueOf(token));
		} else {
			realPath = path + "/" + token;
		}
		return Uri.parse("content://" + authority + "/" + realPath);
	}
	/**
	 * Shared by all managers; each constructor adds its own seven paths with codes offset by its
	 * codeBase.
	 */
	protected static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * Each new manager takes the current value as codeBase and advances it by 10: the first gets 1
	 * (codes 2 to 8), the second 11 (codes 12 to 18), so their codes don't overlap.
	 */
	protected static int nextCodeBase = CODE_NONE + 1;
	protected int maxConcurrent = 1;
	protected final String tag = this.getClass().getSimpleName();
	/**
	 * 内部通知使用
	 * 
	 */
	public Context context;

	/**
	 * Tokens currently being processed; its size against maxConcurrent gives the number of free
	 * slots.
	 */
	protected ArrayList<Long> pendingTokens;
	protected Handler handler;
	protected String authority;
	protected String addPath;
	protected String startPath;
	protected String updatePath;
	protected String stopPath;
	protected String finishPath;
	protected String failPath;
	protected String deletePath;
	protected int codeBase;
	public ChangeObserver observer;

	public LoadManager() {
		maxConcurrent = 1;
		// getPaths runs on the subclass before its fields are initialised and must return at least
		// eight entries in the order read below.
		String[] paths = getPaths();
		authority = paths[0];
		addPath = paths[1];
		startPath = paths[2];
		updatePath = paths[3];
		stopPath = paths[4];
		finishPath = paths[5];
		failPath = paths[6];
		deletePath = paths[7];
		codeBase = nextCodeBase;
		nextCodeBase += 10;
		// Matcher entries use BASE_AUTHORITY while attach and notifications use paths[0], so these
		// agree only when the subclass returns BASE_AUTHORITY first.
		URI_MATCHER.addURI(BASE_AUTHORITY, addPath, codeBase + CODE_ADD);
		URI_MATCHER.addURI(BASE_AUTHORITY, startPath, codeBase + CODE_START);
		URI_MATCHER.addURI(BASE_AUTHORITY, updatePath, codeBase + CODE_UPDATE);
		URI_MATCHER.addURI(BASE_AUTHORITY, stopPath, codeBase + CODE_STOP);
		URI_MATCHER.addURI(BASE_AUTHORITY, finishPath, codeBase + CODE_FINISH);
		URI_MATCHER.addURI(BASE_AUTHORITY, failPath, codeBase + CODE_FAIL);
		URI_MATCHER.addURI(BASE_AUTHORITY, deletePath, codeBase + CODE_DELETE);
		pendingTokens = new ArrayList<Long>();
	}

	public void attach(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		observer = new QueueObserver(this, handler);
		// The update path gets no QueueObserver here, so progress notifications alone do not call
		// startPending.
		ContentNotifier.getInstance().registerObserverForAuthority(authority,
				addPath, observer);
		ContentNotifier.getInstance().registerObserverForAuthority(authority,
				startPath, observer);
		ContentNotifier.getInstance().registerObserverForAuthority(authority,
				stopPath, observer);
		ContentNotifier.getInstance().registerObserverForAuthority(authority,
				finishPath, observer);
		ContentNotifier.getInstance().registerObserverForAuthority(authority,
				failPath, observer);
		ContentNotifier.getInstance().registerObserverForAuthority(authority,
				deletePath, observer);
	}

	public void registerObserver(ChangeObserver observer, int code) {
		// Codes outside CODE_ADD to CODE_DELETE give a null path and register nothing.
		String path = getPath(code);
		if (path != null) {
			ContentNotifier.getInstance().registerObserverForAuthority(
					authority, path, observer);
		}
	}

	public String getPath(int code) {
		String path = null;
		switch (code) {
		case CODE_ADD:
			path = addPath;
			break;
		case CODE_START:
			path = startPath;
			break;
		case CODE_UPDATE:
			path = updatePath;
			break;
		case CODE_STOP:
			path = stopPath;
			break;
		case CODE_FINISH:
			path = finishPath;
			break;
		case CODE_FAIL:
			path = failPath;
			break;
		case CODE_DELETE:
			path = deletePath;
			break;
		}
		return path;
	}

	public void addListener(ChangeObserver observer, int code) {
		registerObserver(observer, code);
	}

	public T getTaskInfo(long token) {
		return findInfo(token);
	}

	public boolean isOwnUri(Uri uri) {
		int match = URI_MATCHER.match(uri);
		// For codeBase 11, matches 12 to 18 belong to this manager; NO_MATCH (-1) and other
		// managers' codes fail.
		return match > codeBase + CODE_NONE && match <= codeBase + URI_COUNT;
	}

	public boolean matchesCode(Uri uri, int code) {
		return URI_MATCHER.match(uri) == codeBase + code;
	}

	/**
	 * commit upload request.
	 */
	public T submit(Context context, T info) {
		if (info != null) {
			// New tasks start at status 10, the status queryPendingTokens selects.
			info.status = 10;
			long token = insertInfo(info);
			Intent intent = new Intent(context, LoadService.class);
			// The service starts even when the insert fails; only a non-negative token sets
			// info.token and sends the add and start notifications, the start one reaching the
			// observer registered by attach.
			context.startService(intent);
			if (token >= 0) {
				info.token = token;

				// 通知增加
				ContentNotifier.getInstance().notifyUri(
						buildUri(authority, addPath, token), null);
				// 通知开始
				ContentNotifier.getInstance().notifyUri(
						buildUri(authority, startPath, token), null);
			}
		}
		return info;
	}

	public int startById(Context context, long token) {
		Intent intent = new Intent(context, LoadService.class);
		context.startService(intent);
		int row = setStatus(token, 10);
		ContentNotifier.getInstance().notifyUri(
				buildUri(authority, startPath, token), null);
		return row;
	}

	public abstract int setStatus(long token, int status);

	public int pause(long token) {
		int row = setStatus(token, 15);
		ContentNotifier.getInstance().notifyUri(
				buildUri(authority, stopPath, token), null);
		return row;
	}

	public int pauseByOwner(long ownerId) {
		return updateStatus(ownerId, 15);
	}

	public int resume(long token) {
		int row = updateStatus(token, 15);
		return row;
	}

	public int markFailed(long token, int status) {
		// Unlike finish, the fail notification goes out even if no row changed.
		pendingTokens.remove(token);
		int row = setStatus(token, status);
		ContentNotifier.getInstance().notifyUri(
				buildUri(authority, failPath, token), null);
		return row;
	}

	public int finish(long token, Object obj) {
		// Leaving pendingTokens before the status change frees the slot; the finish notification
		// is sent only if a row was updated.
		pendingTokens.remove(token);
		int row = setStatus(token, 30);
		if (row > 0) {
			ContentNotifier.getInstance().notifyUri(
					buildUri(authority, finishPath, token), obj);
		}
		return row;
	}

	public int cancel(long token) {
		int row = updateStatus(token, 30);
		return row;
	}

	void dispatchToken(long token) {
		T info = findInfo(token);
		// A missing row or one no longer at status 10 is dropped and the next queued task is
		// tried, so startPending and dispatchToken may recurse until a sendable task is found or
		// nothing is queued.
		if (info == null) {
			pendingTokens.remove(token);
			startPending();
		} else if (info.status == 10) {
			ContentNotifier.getInstance().notifyUri(
					buildUri(authority, startPath, token), null);
			sendRequest(info);
		} else {
			pendingTokens.remove(token);
			startPending();
		}
	}

	public void startPending() {
		if (pendingTokens.size() < maxConcurrent) {
			// With maxConcurrent 1 and an empty queue, free is 1, so at most one token is fetched,
			// added and dispatched.
			int free = maxConcurrent - pendingTokens.size();
			List<Long> queryPendingTokens = queryPendingTokens(free,
					pendingTokens);
			if (queryPendingTokens != null) {
				for (Long token : queryPendingTokens) {
					pendingTokens.add(token);
					dispatchToken(token);
					if (AppConfig2.DEBUG) {
						Logger2.debug(tag, "start upload " + token);
					}
				}
			}
		}
	}

	public abstract List<Long> queryPendingTokens(int free,
			ArrayList<Long> pendingTokens);

	/**
	 * 根据token找到info
	 */
	public abstract T findInfo(long token);

	/**
	 * 插入一条info
	 */
	public abstract long insertInfo(T info);

	/**
	 * 根据业务Id删除 数据
	 */
	public abstract int deleteByOwner(long ownerId);

	/**
	 * 将传入的状态修改为最终状态
	 */
	public abstract int updateStatus(long token, int stoppedWaitRetry);

	/**
	 * 判断任务的最终状态
	 * 
	 * @param token
	 * @return 1 finished, 0 not existed, -1 not finished
	 */
	public int getFinishedState(long token) {
		T info = findInfo(token);
		// Status 30, which finish sets, counts as finished.
		int state = 0;
		if (info == null) {
			state = 0;
		} else if (info.status == 30) {
			state = 1;
		} else {
			state = -1;
		}
		return state;

	}

	/**
	 * 发送请求
	 */
	public abstract void sendRequest(T info);

	/**
	 * 获取相关的路径,注意需要继承！
	 */
	public abstract String[] getPaths();

	public abstract int countInfo(long ownerId);

}
