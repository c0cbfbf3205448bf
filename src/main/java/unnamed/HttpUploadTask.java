/*
 * LoadManager for HttpUploadInfo items, forwarding all stored calls to the upload DAO held by the
 * shared LoadDbHelper. The base-class hooks cast their BaseLoadInfo argument to HttpUploadInfo, so
 * any other subtype fails with ClassCastException. sendRequest starts the transfer through
 * AppConfig2.uploadFile with an HttpUploadListener bound to this task and the item. cancelUpload
 * also drops the token from the base class's pendingTokens before pausing it, and DAO sentinel
 * values reach callers unchanged.
 */
package unnamed;

import com.peldaro.baselibrary.load.BaseLoadInfo;
import com.peldaro.baselibrary.load.HttpUploadInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HttpUploadTask extends LoadManager {
    private static final String ADD_PATH = "upload/http/add/#";
    private static final String START_PATH = "upload/http/start/#";
    private static final String UPDATE_PATH = "upload/http/update/#";
    private static final String NULL_PATH = "null";
    private static final String FINISH_PATH = "upload/http/finish/#";
    private static final String FAIL_PATH = "upload/http/fail/#";
    private static final String DELETE_PATH = "upload/http/delete/#";

    /**
     * Singleton helper fetched once per task instance.
     */
    LoadDbHelper databaseHelper = LoadDbHelper.getInstance();

    @Override
    public void sendRequest(BaseLoadInfo info) {
        enqueue((HttpUploadInfo) info);
    }

    @Override
    public long insertInfo(BaseLoadInfo info) {
        return insert((HttpUploadInfo) info);
    }

    @Override
    public BaseLoadInfo findInfo(long id) {
        return getUploadInfo(id);
    }

    @Override
    public List queryPendingTokens(int count, ArrayList exclusions) {
        // Returns the DAO result as is, so the result may be null when nothing is pending.
        return databaseHelper.getUploadDao().queryPendingTokens(count, exclusions);
    }

    public void enqueue(HttpUploadInfo info) {
        AppConfig2.getInstance().uploadFile(context, info, new HttpUploadListener(this, info));
    }

    /**
     * The token is removed from pendingTokens before pause runs, and pause's result is returned as
     * the method's result.
     */
    public int cancelUpload(long token) {
        pendingTokens.remove(token);
        return pause(token);
    }

    /**
     * Returns null when no row has this id or the lookup throws.
     */
    public HttpUploadInfo getUploadInfo(long token) {
        HttpUploadInfo info = null;
        try {
            info = databaseHelper.getUploadDao().queryForId(token);
        } catch (SQLException e) {
        }
        return info;
    }

    @Override
    public String[] getPaths() {
        // New array each call: BASE_AUTHORITY, then the add, start, update, literal "null",
        // finish, fail and delete paths in this order.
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
        return databaseHelper.getUploadDao().updateStatusByToken(token, status);
    }

    public long insert(HttpUploadInfo info) {
        return databaseHelper.getUploadDao().insert(info);
    }

    /**
     * A negative owner_id resets every row to status 20, not just one owner's rows.
     */
    @Override
    public int resume(long owner_id) {
        return databaseHelper.getUploadDao().resetStatusByOwner(owner_id);
    }

    /**
     * Also deletes each removed row's local file; a negative owner_id clears every row.
     */
    @Override
    public int deleteByOwner(long owner_id) {
        return databaseHelper.getUploadDao().deleteByOwner(owner_id);
    }

    @Override
    public int updateStatus(long owner_id, int status) {
        return databaseHelper.getUploadDao().updateStatusByOwner(owner_id, status);
    }

    @Override
    public int countInfo(long owner_id) {
        return databaseHelper.getUploadDao().countByOwner(owner_id);
    }
}
