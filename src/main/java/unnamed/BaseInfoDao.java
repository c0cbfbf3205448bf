/*
 * ORMLite DAO for task rows whose Long id is the ftoken column. The rows are read and changed
 * through their status, owner_id and priority columns. Every method catches SQLException and
 * returns null, -1 or nothing instead. The caller then has to tell "no row" apart from "failed" by
 * these values.
 */
package unnamed;

import com.peldaro.baselibrary.load.BaseLoadInfo;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传/下载任务表的公共操作, 以 ftoken 为主键
 */
public abstract class BaseInfoDao<T extends BaseLoadInfo> extends BaseDaoImpl<T, Long> {

    protected BaseInfoDao(Class<T> dataClass) throws SQLException {
        super(dataClass);
    }

    protected BaseInfoDao(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    protected BaseInfoDao(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * 启动时调用: 上次未完成的任务标为失败
     */
    public void init() {
        resetPendingItems();
    }

    public void resetPendingItems() {
        UpdateBuilder<T, Long> builder = updateBuilder();
        try {
            // Every row whose status is 10 gets status 20.
            builder.where().eq("status", 10);
            builder.updateColumnValue("status", 20);
            // A failure is ignored, and the rows keep their status.
            builder.update();
        } catch (SQLException e) {
        }
    }

    public T findByToken(long token) {
        try {
            // null when no row has this id or when the query fails.
            return queryForId(token);
        } catch (SQLException e) {
            return null;
        }
    }

    public long insert(T info) {
        try {
            create(info);
            // Returns the token field of the object after create.
            return info.token;
        } catch (SQLException e) {
            return -1;
        }
    }

    /**
     * Tokens of at most count rows with status 10, taking the lowest priority first and then the
     * lowest ftoken. Returns null, not an empty list, when there are no rows or the query fails.
     */
    public List<Long> queryPendingTokens(int count, ArrayList<Long> exclusions) {
        List<Long> tokens = null;
        QueryBuilder<T, Long> builder = queryBuilder();
        try {
            Where<T, Long> where = builder.where();
            where.eq("status", 10);
            if (exclusions != null) {
                // Each excluded token adds one more AND ftoken <> token condition.
                for (Long token : exclusions) {
                    where.and().ne("ftoken", token);
                }
            }
            builder.orderBy("priority", true);
            builder.orderBy("ftoken", true);
            builder.limit(Long.valueOf(count));
            List<T> infos = builder.query();
            if (infos != null && infos.size() >= 1) {
                tokens = new ArrayList<Long>();
                for (T info : infos) {
                    tokens.add(info.token);
                }
            }
        } catch (SQLException e) {
        }
        return tokens;
    }

    public int setStatus(long token, int status) {
        UpdateBuilder<T, Long> builder = updateBuilder();
        try {
            builder.where().eq("ftoken", token);
            builder.updateColumnValue("status", status);
            // Number of rows changed; 0 when no row has this id.
            return builder.update();
        } catch (SQLException e) {
            return -1;
        }
    }

    public int updateStatus(long ownerId, int status) {
        UpdateBuilder<T, Long> builder = updateBuilder();
        try {
            // Changes every row of the owner at once.
            builder.where().eq("owner_id", ownerId);
            builder.updateColumnValue("status", status);
            return builder.update();
        } catch (SQLException e) {
            return -1;
        }
    }

    public int deleteByOwner(long ownerId) {
        DeleteBuilder<T, Long> builder = deleteBuilder();
        try {
            // A negative ownerId adds no condition, so every row of the table is deleted.
            if (ownerId >= 0) {
                builder.where().eq("owner_id", ownerId);
            }
            return builder.delete();
        } catch (SQLException e) {
            return -1;
        }
    }

    public int countByOwner(long ownerId) {
        try {
            // The long count is cast to int.
            return (int) queryBuilder().where().eq("owner_id", ownerId).countOf();
        } catch (SQLException e) {
            return -1;
        }
    }
}
