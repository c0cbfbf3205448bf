/*
 * Data access for upload rows of type HttpNewUploadInfo, built on ORMLite query, update and delete
 * builders through BaseInfoDao. Rows with status 10 are picked by queryPendingTokens and moved to
 * status 20 by resetPendingItems or resetStatusByOwner, while other updates are keyed on the
 * ftoken or owner_id column. Every non-constructor method catches SQLException and reports it only
 * through its return value: -1 for counts and tokens, null for lookups, nothing for
 * resetPendingItems. deleteByOwner removes rows and also deletes the local file each removed row's
 * filePath names.
 */
package unnamed;

import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HttpNewUploadDao extends BaseInfoDao<HttpNewUploadInfo> {
    private static final String logTag = "httpupload";

    /**
     * Moves every status-10 row to status 20 in one UPDATE; the changed row count is logged only
     * when AppConfig2.DEBUG is set.
     */
    @Override
    public void resetPendingItems() {
        UpdateBuilder<HttpNewUploadInfo, Long> builder = updateBuilder();

        try {
            builder.where().eq("status", 10);
            builder.updateColumnValue("status", 20);

            int result = builder.update();
            if (AppConfig2.DEBUG) {
                Logger2.debug(logTag, "reset " + result + " http up items");
            }
        } catch (SQLException e) {
        }
    }

    /**
     * Returns up to size tokens of status-10 rows, or null rather than an empty list when nothing
     * matches or the query fails.
     */
    public List<Long> queryPendingTokens(int size, ArrayList<Long> exclusions) {
        List<Long> list = null;
        QueryBuilder<HttpNewUploadInfo, Long> builder = queryBuilder();
        try {
            Where<HttpNewUploadInfo, Long> where = builder.where();
            where.eq("status", 10);

            // Each exclusion adds an AND ftoken <> x term, so exclusions [5, 7] give WHERE status
            // = 10 AND ftoken <> 5 AND ftoken <> 7.
            if (exclusions != null) {
                for (Long token : exclusions) {
                    where.and().ne("ftoken", token);
                }
            }

            // Lower priority values come first, and ftoken ascending breaks ties so equal-priority
            // rows keep a fixed order.
            builder.orderBy("priority", true);
            builder.orderBy("ftoken", true);
            builder.limit(Long.valueOf(size));

            List<HttpNewUploadInfo> infos = builder.query();
            if (infos != null && infos.size() >= 1) {
                list = new ArrayList<>();
                for (HttpNewUploadInfo upload_info : infos) {
                    list.add(upload_info.token);
                }
            }
        } catch (SQLException e) {
        }
        return list;
    }

    public HttpNewUploadInfo queryById(long id) {
        HttpNewUploadInfo info = null;
        try {
            info = queryForId(id);
        } catch (SQLException e) {
        }
        return info;
    }

    /**
     * Returns info.token as it stands after create, or -1 if create throws.
     */
    public long insert(HttpNewUploadInfo info) {
        long token = -1;
        try {
            create(info);
            token = info.token;
        } catch (SQLException e) {
        }
        return token;
    }

    /**
     * Writes the current_block column of the row whose ftoken matches; returns rows changed, 0 for
     * an unknown token, -1 on failure.
     */
    public int updateCurrentBlock(long token, int block) {
        UpdateBuilder<HttpNewUploadInfo, Long> builder = updateBuilder();
        int result = -1;
        try {
            builder.where().eq("ftoken", token);
            builder.updateColumnValue("current_block", block);
            result = builder.update();
        } catch (SQLException e) {
        }
        return result;
    }

    /**
     * A negative owner_id adds no WHERE clause, so resetStatusByOwner(-1) sets status 20 on every
     * row in the table.
     */
    public int resetStatusByOwner(long owner_id) {
        UpdateBuilder<HttpNewUploadInfo, Long> builder = updateBuilder();
        int result = -1;
        try {
            if (owner_id >= 0L) {
                builder.where().eq("owner_id", owner_id);
            }
            builder.updateColumnValue("status", 20);
            result = builder.update();
        } catch (SQLException e) {
        }
        return result;
    }

    /**
     * Returns the number of rows deleted, or -1 on SQLException; as with resetStatusByOwner, a
     * negative owner_id matches all rows.
     */
    public int deleteByOwner(long owner_id) {
        QueryBuilder<HttpNewUploadInfo, Long> builder = queryBuilder();
        int count;
        try {
            if (owner_id >= 0L) {
                builder.where().eq("owner_id", owner_id);
            }

            // The rows are read before the delete because their file paths cannot be read once the
            // rows are gone.
            List<HttpNewUploadInfo> infos = builder.query();

            DeleteBuilder<HttpNewUploadInfo, Long> delete_builder = deleteBuilder();

            if (owner_id >= 0L) {
                delete_builder.where().eq("owner_id", owner_id);
            }
            count = delete_builder.delete();

            // Each file gets its own try, so a null path, which makes new File throw
            // NullPointerException, or any other file error skips only that file and leaves count
            // unchanged.
            if (infos != null) {
                for (HttpNewUploadInfo info : infos) {
                    try {
                        File file = new File(info.filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                    }
                }
            }

        } catch (SQLException e) {
            count = -1;
        }
        return count;
    }

    public int updateStatusByToken(long token, int status) {
        UpdateBuilder<HttpNewUploadInfo, Long> builder = updateBuilder();

        int result = -1;
        try {
            builder.where().eq("ftoken", token);
            builder.updateColumnValue("status", status);

            result = builder.update();
        } catch (SQLException e) {
        }
        return result;
    }

    /**
     * Unlike resetStatusByOwner there is no negative check, so the owner_id filter is always
     * applied and -1 matches only rows whose owner is -1.
     */
    public int updateStatusByOwner(long owner_id, int status) {
        UpdateBuilder<HttpNewUploadInfo, Long> builder = updateBuilder();

        int result = -1;
        try {
            builder.where().eq("owner_id", owner_id);
            builder.updateColumnValue("status", status);

            result = builder.update();
        } catch (SQLException e) {
        }
        return result;
    }

    /**
     * The three constructors pass their arguments unchanged to BaseInfoDao and may throw
     * SQLException.
     */
    public HttpNewUploadDao(Class<HttpNewUploadInfo> dataClass) throws SQLException {
        super(dataClass);
    }

    public HttpNewUploadDao(ConnectionSource connectionSource, Class<HttpNewUploadInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public HttpNewUploadDao(ConnectionSource connectionSource, DatabaseTableConfig<HttpNewUploadInfo> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
}
