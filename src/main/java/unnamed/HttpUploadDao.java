/*
 * Data access for upload rows of type HttpUploadInfo, built on ORMLite builders through
 * BaseInfoDao. Status-10 rows are listed by queryPendingTokens, ordered by priority and ftoken,
 * and moved to status 20 by resetPendingItems or resetStatusByOwner. Other updates target one row
 * by ftoken or a group by owner_id. Every non-constructor method catches SQLException and returns
 * -1, null or nothing; only insert prints the stack trace. deleteByOwner removes rows together
 * with the local files their filePath values name.
 */
package unnamed;

import com.peldaro.baselibrary.load.HttpUploadInfo;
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

public class HttpUploadDao extends BaseInfoDao<HttpUploadInfo>{
    private static final String logTag = "httpupload";

    /**
     * Bulk UPDATE from status 10 to 20 for every row; the count is logged only in debug builds,
     * and failures are ignored.
     */
    @Override
    public void resetPendingItems() {
        UpdateBuilder<HttpUploadInfo,Long> builder = updateBuilder();
        try {
            builder.where().eq("status", 10);
            builder.updateColumnValue("status", 20);
            int count = builder.update();
            if(AppConfig2.DEBUG){
                Logger2.debug(logTag, "reset " + count + " http up items");
            }
        }catch(SQLException e){

        }
    }

    /**
     * Returns at most limit tokens, or null when no row matches or the query throws.
     */
    public List<Long> queryPendingTokens(int limit, ArrayList<Long> exclusions) {
        List<Long> tokens = null;
        QueryBuilder<HttpUploadInfo,Long> builder = queryBuilder();
        try{
            Where<HttpUploadInfo,Long> where = builder.where();
            where.eq("status", 10);

            // Each excluded token adds another AND ftoken <> token term, so n exclusions give n
            // extra terms.
            if(exclusions != null){
                for(Long token : exclusions){
                    where.and().ne("ftoken", token);
                }
            }

            // The priority sort comes first and ftoken ascending breaks ties, both applied before
            // the LIMIT.
            builder.orderBy("priority", true);
            builder.orderBy("ftoken", true);
            builder.limit((long)limit);
            List<HttpUploadInfo> infos = builder.query();
            if(infos != null && infos.size() >= 1) {
                tokens = new ArrayList<Long>();
                for(HttpUploadInfo info : infos){
                    tokens.add(info.token);
                }
            }
        }catch (SQLException e) {
        }
        return tokens;
    }

    public HttpUploadInfo queryById(long token){
        HttpUploadInfo info = null;
        try{
            info = queryForId(token);
        }catch (SQLException e) {
        }
        return info;
    }

    /**
     * Returns -1 if create throws; otherwise the row count create returns is replaced by
     * info.token.
     */
    public long insert(HttpUploadInfo info){
        long token = -1;
        try {
            token = create(info);
            token = info.token;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * The block index goes into the curBlock column of the row with this ftoken; returns the rows
     * changed, or -1.
     */
    public int updateCurrentBlock(long token, int currentBlock){
        UpdateBuilder<HttpUploadInfo,Long> builder = updateBuilder();
        int count =-1;
        try {
            builder.where().eq("ftoken", token);
            builder.updateColumnValue("curBlock", currentBlock);

            count = builder.update();
        }catch (SQLException e) {
        }
        return count;
    }

    /**
     * A negative owner means no filter, so every row is set to status 20; owner 0 is treated as a
     * real owner.
     */
    public int resetStatusByOwner(long owner) {
        UpdateBuilder<HttpUploadInfo,Long> builder = updateBuilder();
        int count =-1;
        try {
            if(owner >= 0){
                builder.where().eq("owner_id", owner);
            }
            builder.updateColumnValue("status", 20);

            count = builder.update();
        }catch (SQLException e) {
        }
        return count;
    }

    /**
     * Returns the deleted row count, or -1 if the query or delete throws; negative owners delete
     * all rows.
     */
    public int deleteByOwner(long owner) {
        QueryBuilder<HttpUploadInfo,Long> builder = queryBuilder();
        int count;
        try {
            if(owner >= 0){
                builder.where().eq("owner_id", owner);
            }

            // Rows are fetched before deleting so that their file paths are still known
            // afterwards.
            List<HttpUploadInfo> infos = builder.query();

            DeleteBuilder<HttpUploadInfo,Long> delete = deleteBuilder();

            if(owner >= 0){
                delete.where().eq("owner_id", owner);
            }
            count = delete.delete();

            // Each file is removed in its own try, so one failing path, including a null one, does
            // not stop the rest or change the returned count.
            if(infos != null){
                for(HttpUploadInfo info : infos){
                    try{
                        File file = new File(info.filePath);
                        if(file.exists()){
                            file.delete();
                        }
                    }catch(Exception e){
                    }
                }
            }
        }catch (SQLException e) {
            count = -1;
        }
        return count;
    }

    public int updateStatusByToken(long token, int status) {
        UpdateBuilder<HttpUploadInfo,Long> builder = updateBuilder();

        int count = -1;
        try {
            builder.where().eq("ftoken", token);
            builder.updateColumnValue("status", status);

            count = builder.update();
        } catch (SQLException e) {
        }
        return count;
    }

    /**
     * This method always filters on owner_id; a negative owner matches only rows stored with that
     * exact value.
     */
    public int updateStatusByOwner(long owner, int status) {
        UpdateBuilder<HttpUploadInfo,Long> builder = updateBuilder();

        int count = -1;
        try {
            builder.where().eq("owner_id", owner);
            builder.updateColumnValue("status", status);

            count = builder.update();
        } catch (SQLException e) {
        }
        return count;
    }


    /**
     * The constructors forward to BaseInfoDao and may throw SQLException.
     */
    public HttpUploadDao(Class<HttpUploadInfo> dataClass) throws SQLException {
        super(dataClass);
    }

    public HttpUploadDao(ConnectionSource connectionSource, Class<HttpUploadInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public HttpUploadDao(ConnectionSource connectionSource, DatabaseTableConfig<HttpUploadInfo> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

}
