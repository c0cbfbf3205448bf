/*
 * LoadManager for HttpNewUploadInfo items, sending every stored call to the new-upload DAO held by
 * the shared LoadDbHelper. The base-class hooks cast their BaseLoadInfo argument to
 * HttpNewUploadInfo, so any other subtype fails with ClassCastException. sendRequest starts the
 * transfer through AppConfig2.uploadNewFile with an HttpNewUploadListener bound to this task and
 * the item, and the DAO's sentinel values (-1, null) pass unchanged to the caller.
 */
package unnamed;

import com.peldaro.baselibrary.load.BaseLoadInfo;
import com.peldaro.baselibrary.load.HttpNewUploadInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HttpNewUploadTask extends LoadManager {
    private static final String START_PATH = "upload/httpnew/start/#";
    private static final String UPDATE_PATH = "upload/httpnew/update/#";
    private static final String NULL_PATH = "null";
    private static final String FINISH_PATH = "upload/httpnew/finish/#";
    private static final String FAIL_PATH = "upload/httpnew/fail/#";
    private static final String DELETE_PATH = "upload/httpnew/delete/#";
    private static final String ADD_PATH = "upload/httpnew/add/#";

    /**
     * The LoadDbHelper singleton is fetched once per task instance, when the field is initialised.
     */
    LoadDbHelper databaseHelper = LoadDbHelper.getInstance();


    @Override
    public void sendRequest(BaseLoadInfo info) {
        enqueue((HttpNewUploadInfo) info);
    }

    @Override
    public long insertInfo(BaseLoadInfo info) {
        return insert((HttpNewUploadInfo) info);
    }

    @Override
    public BaseLoadInfo findInfo(long token) {
        return getUploadInfo(token);
    }

    @Override
    public List queryPendingTokens(int size, ArrayList exclusions) {
        // Returns the DAO result unchanged, so callers get null, not an empty list, when no
        // status-10 rows remain.
        return databaseHelper.getNewUploadDao().queryPendingTokens(size, exclusions);
    }

    public void enqueue(HttpNewUploadInfo info) {
        AppConfig2.getInstance().uploadNewFile(context, info, new HttpNewUploadListener(this, info));
    }

    /**
     * Looks the row up by its id, which is the token; returns null when it is absent or the query
     * fails.
     */
    public HttpNewUploadInfo getUploadInfo(long token) {
        HttpNewUploadInfo info = null;
        try {
            info = databaseHelper.getNewUploadDao().queryForId(token);
        } catch (SQLException e) {
        }
        return info;
    }

    @Override
    public String[] getPaths() {
        // Builds a new array on each call, with BASE_AUTHORITY first, then the add, start, update,
        // literal "null", finish, fail and delete paths in that order.
        return new String[] {
                BASE_AUTHORITY,
                ADD_PATH,
                START_PATH,
                UPDATE_PATH,
                NULL_PATH,
                FINISH_PATH,
                FAIL_PATH,
                DELETE_PATH
        };
    }

    @Override
    public int setStatus(long token, int status) {
        return databaseHelper.getNewUploadDao().updateStatusByToken(token, status);
    }

    public long insert(HttpNewUploadInfo info) {
        return databaseHelper.getNewUploadDao().insert(info);
    }

    /**
     * Passes owner_id through, so a negative owner moves every row to status 20.
     */
    @Override
    public int resume(long owner_id) {
        return databaseHelper.getNewUploadDao().resetStatusByOwner(owner_id);
    }

    /**
     * Deletes matching rows and their local files; a negative owner_id clears the whole table.
     */
    @Override
    public int deleteByOwner(long owner_id) {
        return databaseHelper.getNewUploadDao().deleteByOwner(owner_id);
    }

    @Override
    public int updateStatus(long owner_id, int status) {
        return databaseHelper.getNewUploadDao().updateStatusByOwner(owner_id, status);
    }

    @Override
    public int countInfo(long owner_id) {
        return databaseHelper.getNewUploadDao().countByOwner(owner_id);
    }
}
