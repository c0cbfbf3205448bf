/*
 * Reads and writes download task rows through ORMLite: selecting queued tokens, looking up and
 * inserting rows, saving progress and deleting an owner's rows together with their local files.
 * Errors come back as null or -1 rather than exceptions, so callers must check the results.
 */
package unnamed;

import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DownloadInfoDao extends BaseInfoDao<HttpDownloadInfo> {
	private static final String LOG_TAG = "loaddaodown";

	public List<Long> queryPendingTokens(int count,
			ArrayList<Long> pendingTokens) {
		if (AppConfig2.DEBUG) {
			Logger2.debug(LOG_TAG, "getFileDownloadInfo");
		}
		QueryBuilder<HttpDownloadInfo, Long> queryBuilder = queryBuilder();
		List<Long> queryPendingTokens = null;
		try {
			// Selects rows at status 10, the status submit gives new tasks, lowest ftoken first
			// and at most count of them; e.g. count 1 with tokens 5 and 9 queued yields [5].
			queryBuilder.where().eq("status", 10);
			queryBuilder.orderBy("ftoken", true);
			queryBuilder.limit(Long.valueOf(count));
			List<HttpDownloadInfo> infos = queryBuilder.query();
			// An empty result, like a SQL error, gives null rather than an empty list;
			// startPending checks for null.
			if (infos != null && infos.size() >= 1) {
				queryPendingTokens = new ArrayList<Long>();
				for (HttpDownloadInfo info : infos) {
					queryPendingTokens.add(info.token);
				}
			} else {
				queryPendingTokens = null;
			}
		} catch (SQLException e) {
			queryPendingTokens = null;
		}
		return queryPendingTokens;
	}

	public HttpDownloadInfo findByToken(long token) {
		if (AppConfig2.DEBUG) {
			Logger2.debug(LOG_TAG, "getDownloadInfo by token " + token);
		}

		HttpDownloadInfo info = null;
		try {
			// Returns null both when no row has this id and when the query throws.
			info = queryForId(token);
		} catch (SQLException e) {

		}
		return info;
	}

	public long insert(HttpDownloadInfo info) {
		if (AppConfig2.DEBUG) {
			Logger2.debug(LOG_TAG, "insertDownloadInfo  ");
		}
		// -1 signals a failed insert; otherwise the token is read from info after create.
		long token = -1;
		try {
			create(info);
			token = info.token;
		} catch (SQLException e) {

		}
		return token;
	}

	public int updateSize(HttpDownloadInfo info) {
		int ret = -1;
		if (info != null) {
			if (AppConfig2.DEBUG) {
				Logger2.debug(LOG_TAG, "updateDownSize  ");
			}
			UpdateBuilder<HttpDownloadInfo, Long> updateBuilder = updateBuilder();
			try {
				// Only end_index and total_size are written for the matching ftoken; returns the
				// updated row count, or -1 for null info or a SQL error.
				updateBuilder.where().eq("ftoken", info.token);
				updateBuilder.updateColumnValue("end_index", info.endIndex);
				updateBuilder.updateColumnValue("total_size", info.totalSize);
				ret = updateBuilder.update();
			} catch (SQLException e) {
				Logger2.debug(LOG_TAG, e.getMessage(), e);
			}
		}
		return ret;
	}

	public int deleteByOwner(long ownerId) {
		int row = -1;
		if (AppConfig2.DEBUG) {
			Logger2.debug(LOG_TAG, "delete by uid " + ownerId);
		}
		QueryBuilder<HttpDownloadInfo, Long> selectQuery = queryBuilder();
		try {
			// A negative ownerId adds no filter, so every row is selected and deleted.
			if (ownerId >= 0) {
				selectQuery.where().eq("owner_id", ownerId);
			}
			// Rows are read before the delete so their file paths are still known afterwards.
			List<HttpDownloadInfo> selectResult = selectQuery.query();
			DeleteBuilder<HttpDownloadInfo, Long> deleteBuilder = deleteBuilder();
			if (ownerId >= 0) {
				deleteBuilder.where().eq("owner_id", ownerId);
			}
			row = deleteBuilder.delete();
			if (selectResult != null) {
				for (HttpDownloadInfo info : selectResult) {
					try {

						// Failing to remove a file, including a null path making the File
						// constructor throw, is ignored and leaves the returned row count
						// unchanged.
						File file = new File(info.filePath);
						if (file.exists()) {
							file.delete();
						}
					} catch (Exception e) {
						// 删除本地文件失败时忽略
					}
				}
			}

		} catch (SQLException e) {
			row = -1;
		}
		return row;
	}

	public DownloadInfoDao(Class<HttpDownloadInfo> entityClass)
			throws SQLException {
		super(entityClass);
	}

	public DownloadInfoDao(ConnectionSource connectionSource,
			Class<HttpDownloadInfo> entityClass) throws SQLException {
		super(connectionSource, entityClass);
	}

	public DownloadInfoDao(ConnectionSource connectionSource,
			DatabaseTableConfig<HttpDownloadInfo> config) throws SQLException {
		super(connectionSource, config);
	}

}
