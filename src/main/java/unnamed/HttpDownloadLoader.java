/*
 * Binds the generic queue in LoadManager to download rows by supplying the download URI paths and
 * mapping each abstract hook to DownloadInfoDao. A download runs as a chain: requestDownload sends
 * one request, then DownloadCallback stores progress and calls requestDownload again for the next
 * range. pendingTokens, shared with the base class, decides whether that chain continues.
 */
package unnamed;

import com.peldaro.baselibrary.load.BaseLoadInfo;
import com.peldaro.baselibrary.load.HttpDownloadInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HttpDownloadLoader extends LoadManager {
	private static final String STOP_PATH = "down/http/stop/#";
	private static final String UPDATE_PATH = "down/http/update/#";
	private static final String FINISH_PATH = "down/http/finish/#";
	private static final String FAIL_PATH = "down/http/fail/#";
	private static final String DELETE_PATH = "down/http/delete/#";
	private static final String ADD_PATH = "down/http/add/#";
	private static final String START_PATH = "down/http/start/#";
	LoadDbHelper dbHelper = LoadDbHelper.getInstance();

	@Override
	public String[] getPaths() {
		// The superclass constructor calls this before this class's fields are set, so it returns
		// only static constants; entry 0 is the authority and entries 1 to 7 follow the order
		// LoadManager reads them.
		return new String[] { BASE_AUTHORITY, ADD_PATH, START_PATH,
				UPDATE_PATH, STOP_PATH, FINISH_PATH, FAIL_PATH, DELETE_PATH };
	}

	@Override
	public void sendRequest(BaseLoadInfo info) {
		sendRequest((HttpDownloadInfo) info);
	}

	@Override
	public long insertInfo(BaseLoadInfo info) {
		return insertInfo((HttpDownloadInfo) info);
	}

	@Override
	public BaseLoadInfo findInfo(long token) {
		return queryInfo(token);
	}

	/**
	 * Same result as getFinishedState but static, reading through the LoadDbHelper singleton: 1
	 * for status 30, 0 for no row, -1 otherwise.
	 */
	public static int getFinishedState2(long token) {
		HttpDownloadInfo info = LoadDbHelper.getInstance().getDownloadDao()
				.findByToken(token);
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

	@Override
	public int pause(long token) {
		// Dropping the token first makes an in-flight callback's isPending check fail, so no
		// further range is requested after the pause.
		pendingTokens.remove(token);
		return super.pause(token);
	}

	public void sendRequest(HttpDownloadInfo info) {
		if (AppConfig2.DEBUG) {
			Logger2.debug(tag, "send download request " + info.token);
		}
		requestDownload(info.token);
	}

	void requestDownload(Long token) {
		// Tokens not in pendingTokens are ignored, so a paused or failed task sends nothing.
		if (pendingTokens.contains(token)) {
			HttpDownloadInfo info = null;
			try {
				info = dbHelper.getDownloadDao().queryForId(token);
			} catch (SQLException e) {
				pendingTokens.remove(token);
				startPending();
				if (AppConfig2.DEBUG) {
					Logger2.debug(tag, "fetch down info exceptino for " + token);
				}
				return ;
			}
			// Only a row at status 10 is sent; a missing or differently marked row leaves the
			// queue, as on a lookup error, and startPending fills the freed slot.
			if (info != null && info.status == 10) {
				if (AppConfig2.DEBUG) {
					Logger2.debug(tag, "send download request " + token);
				}
				AppConfig2.getInstance().downloadFile(info, new DownloadCallback(this, token, info));
			} else {
				pendingTokens.remove(token);
				startPending();
				if (AppConfig2.DEBUG) {
					Logger2.debug(tag, "remove downloaded or invalid down info with token " + token);
				}
			}
		} 
	}

	final boolean isPending(long token) {
		return pendingTokens.contains(token);
	}

	public HttpDownloadInfo getInfo(long token) {
		return queryInfo(token);
	}

	public HttpDownloadInfo getDownloadInfo(long token) {
		return queryInfo(token);
	}

	/**
	 * @return 1 下载完成, 0 没有记录, -1 未完成
	 */
	public int getProgress(long token) {
		return getFinishedState(token);
	}

	public HttpDownloadInfo queryInfo(long token) {
		HttpDownloadInfo infoById = null;
		try {
			infoById = dbHelper.getDownloadDao().queryForId(token);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return infoById;
	}

	public long insertInfo(HttpDownloadInfo info) {
		return dbHelper.getDownloadDao().insert(info);

	}

	@Override
	public int deleteByOwner(long ownerId) {
		return dbHelper.getDownloadDao().deleteByOwner(ownerId);
	}

	@Override
	public int setStatus(long token, int status) {
		return dbHelper.getDownloadDao().setStatus(token, status);
	}

	@Override
	public int updateStatus(long token, int status) {
		return dbHelper.getDownloadDao().updateStatus(token, status);
	}

	@Override
	public List queryPendingTokens(int free, ArrayList pendingTokens) {
		return dbHelper.getDownloadDao().queryPendingTokens(free, pendingTokens);

	}

	@Override
	public int countInfo(long ownerId) {
		return dbHelper.getDownloadDao().countByOwner(ownerId);
	}
	
}
