/*
 * Stores TCP upload records and moves them through their status codes. Each change of an upload's
 * lifecycle (add, start, finish, fail) also posts a ContentNotifier change on a URI built by
 * UploadUris, which observers such as UploadChangeObserver use to wake the upload service. Most
 * methods swallow SQLException and return -1 or null instead of throwing, so callers must check
 * return values. A negative owner id in the owner methods removes the filter and acts on every
 * row.
 */
package unnamed;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.dratera.lannono.load.TcpUploadInfo;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TcpUploadDao extends BaseDaoImpl<TcpUploadInfo, Long> {

	private final static String TABLE_NAME = "tcpupload";

	public TcpUploadDao(Class<TcpUploadInfo> dataClass) throws SQLException {
		super(dataClass);
	}

	public TcpUploadDao(ConnectionSource connectionSource, Class<TcpUploadInfo> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public TcpUploadDao(ConnectionSource connectionSource, DatabaseTableConfig<TcpUploadInfo> tableConfig)
			throws SQLException {
		super(connectionSource, tableConfig);
	}

	/**
	 * Moves every row in the uploading status back to waiting; the count is only logged when
	 * debugging and errors are ignored.
	 */
	public void resetStartedUploads() {
		UpdateBuilder<TcpUploadInfo, Long> ub = updateBuilder();

		try {
			Where<TcpUploadInfo, Long> where = ub.where();
			where.eq("status", TcpUploadStatusCodes.STATUS_UPLOADING);

			ub.updateColumnValue("status", TcpUploadStatusCodes.STATUS_WAITING);

			int count = ub.update();
			if (AppConfig2.DEBUG) {
				Logger2.debug(TABLE_NAME, "reset " + count + " tcp up items");
			}
		} catch (SQLException e) {
		}
	}

	/**
	 * Returns null if the token has no row or the query fails.
	 */
	public TcpUploadInfo getUploadInfo(long token) {
		TcpUploadInfo ui = null;
		try {
			ui = queryForId(token);
		} catch (SQLException e) {
		}

		return ui;
	}

	/**
	 * Returns up to count tokens of rows in the uploading status, lowest token first; only the
	 * token column is read. Returns null, not an empty list, when nothing matches or the query
	 * fails.
	 */
	public List<Long> listPendingTokens(int count) {
		QueryBuilder<TcpUploadInfo, Long> qb = queryBuilder();
		try {
			Where<TcpUploadInfo, Long> where = qb.where();
			where.eq("status", TcpUploadStatusCodes.STATUS_UPLOADING);

			qb.orderBy("token", true);
			qb.limit((long) count);
			qb.selectColumns("token");

			List<TcpUploadInfo> uis = qb.query();
			if (uis != null && uis.size() >= 1) {
				List<Long> tokens = new ArrayList<Long>();
				for (TcpUploadInfo ui : uis) {
					tokens.add(ui.token);
				}

				return tokens;
			}
		} catch (SQLException e) {
			Logger2.debug(TABLE_NAME, e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Returns the number of rows updated, 0 for an unknown token, or -1 if the update throws.
	 */
	public int updateUploadedSize(long token, long uploadedSize) {
		int update = -1;

		UpdateBuilder<TcpUploadInfo, Long> ub = updateBuilder();
		try {
			Where<TcpUploadInfo, Long> where = ub.where();
			where.eq("token", token);

			ub.updateColumnValue("uploaded_size", uploadedSize);

			update = ub.update();
		} catch (SQLException e) {
		}

		return update;
	}

	/**
	 * Returns item.token as it stands after create, or -1 if nothing was inserted or create threw;
	 * the add notification is sent only on success.
	 */
	public long addUpload(TcpUploadInfo item) {

		long token = -1;

		try {
			int ret = create(item);
			if (ret > 0) {
				ContentNotifier.getInstance().notifyChange(UploadUris.buildUri(UploadUris.PATH_ADD, item.token), null);
				
				token = item.token;
			}
		} catch (SQLException e) {
			Logger2.debug(TABLE_NAME, e.getMessage(), e);
		}
		return token;
	}

	/**
	 * The start notification is posted even when the status update fails or matches no row.
	 */
	public int markStarted(long token) {
		int updated = updateStatus(token, TcpUploadStatusCodes.STATUS_UPLOADING);

		ContentNotifier.getInstance().notifyChange(UploadUris.buildUri(UploadUris.PATH_START, token), null);
		return updated;
	}

	/**
	 * The finish notification is sent only when deleteById does not throw; the row is gone before
	 * observers hear of it.
	 */
	public int finishUpload(long token) {
		int deleted = -1;
		try {
			deleted = deleteById(token);
			if (AppConfig2.DEBUG) {
				Logger2.debug(TABLE_NAME, "finish " + token);
			}
			
			ContentNotifier.getInstance().notifyChange(UploadUris.buildUri(UploadUris.PATH_FINISH, token), null);
		} catch (SQLException e) {
		}

		return deleted;
	}

	/**
	 * The retryAfter value is written directly as the new status; the failure notification is
	 * posted regardless of the result.
	 */
	public int markFailed(long token, int retryAfter) {
		int updated = updateStatus(token, retryAfter);
		ContentNotifier.getInstance().notifyChange(UploadUris.buildUri(UploadUris.PATH_FAIL, token), null);
		return updated;
	}

	/**
	 * With owner 0 or higher only that owner's rows are set to waiting; with a negative owner
	 * every row is.
	 */
	public int resetOwnerUploads(long owner) {
		int update = -1;

		UpdateBuilder<TcpUploadInfo, Long> ub = updateBuilder();
		try {
			if (owner >= 0) {
				Where<TcpUploadInfo, Long> where = ub.where();
				where.eq("owner_id", owner);
			}

			ub.updateColumnValue("status", TcpUploadStatusCodes.STATUS_WAITING);

			update = ub.update();
		} catch (SQLException e) {
		}

		return update;
	}

	public int deleteOwnerUploads(long owner) {
		int deleted = -1;
		// Rows are queried first because their file names are needed after the delete removes
		// them.
		QueryBuilder<TcpUploadInfo, Long> qb = queryBuilder();
		try {
			if (owner >= 0) {
				Where<TcpUploadInfo, Long> where = qb.where();
				where.eq("owner_id", owner);
			}
			List<TcpUploadInfo> list = qb.query();

			DeleteBuilder<TcpUploadInfo, Long> db = deleteBuilder();
			if (owner >= 0) {
				Where<TcpUploadInfo, Long> where = db.where();
				where.eq("owner_id", owner);
			}

			// Database rows go before local files, so a failed file delete leaves an orphaned file
			// but no stale row.
			deleted = db.delete();

			if (list != null) {
				for (TcpUploadInfo item : list) {
					try {
						File file = new File(item.fileName);
						if (file.exists()) {
							// Each file is deleted on its own; an exception for one file is
							// ignored and the loop goes on.
							file.delete();
						}
					} catch (Exception e) {
					}
				}
			}
		} catch (SQLException e) {
		}

		return deleted;
	}

	/**
	 * Shared by markStarted and markFailed; returns rows changed or -1 on a SQL error.
	 */
	private int updateStatus(long token, int status) {
		int updated = -1;

		UpdateBuilder<TcpUploadInfo, Long> ub = updateBuilder();
		try {
			Where<TcpUploadInfo, Long> where = ub.where();
			where.eq("token", token);

			ub.updateColumnValue("status", status);

			updated = ub.update();
		} catch (SQLException e) {
		}
		return updated;

	}

}
