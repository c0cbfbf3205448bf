package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.baselibrary.load.HttpNewUploadInfo;
import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.baselibrary.load.LinkToTemplateInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String logTag = "loaddb";

    private final static String databaseName = "kaoba_load_new.db";

    /**
     * Raising this value triggers onUpgrade, which wipes the four tables.
     */
    private static final int databaseVersion = 12;
    private final static int version = 12;


    /**
     * Goes up by one on each getInstance call and down by one on each close.
     */
    private static final AtomicInteger refCount = new AtomicInteger(0);
    private static LoadDbHelper instance = null;

    private HttpUploadDao uploadDao;
    private HttpNewUploadDao newUploadDao;
    private DownloadInfoDao downloadDao;
    /**
     * Unlike the other DAO fields this one is static, so it outlives any single helper until close
     * clears it.
     */
    private static LinkToTemplateDao linkToTemplateDao;

    /**
     * Uses the application context held in AppConfig2, and like the other overload it adds one
     * reference.
     */
    public static LoadDbHelper getInstance() {
        return getInstance(AppConfig2.appContext);
    }

    /**
     * Every call adds one reference, including the call that creates the helper, so each caller
     * should call close once.
     */
    public static synchronized LoadDbHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new LoadDbHelper(ctx);
        }
        refCount.incrementAndGet();
        return instance;
    }

    /**
     * Drops one reference through close and then clears the static instance, so the next
     * getInstance call constructs a new helper.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    @Override
    public void close() {
        // Only the call that brings the count to zero closes the database and clears the upload
        // DAO, the link DAO and the singleton. For example, after two getInstance calls the first
        // close just lowers the count to 1.
        if (refCount.decrementAndGet() == 0) {
            super.close();

            uploadDao = null;
            linkToTemplateDao = null;

            instance = null;
        }
    }

    private LoadDbHelper(Context context) {
        // The last argument points ORMLite at a table configuration resource.
        super(context, databaseName, null, databaseVersion, ResourceIds2.IntegerRes.ormlite_config_load_new);
        // The download DAO is fetched and initialised during construction, while the synchronized
        // getInstance still holds its lock.
        getDownloadDao().init();
    }

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase, ConnectionSource connectionSource) {
        // A SQLException is logged and not rethrown, and tables after the failing one are not
        // created.
        try {
            TableUtils.createTable(connectionSource, LinkToTemplateInfo.class);
            TableUtils.createTable(connectionSource, HttpNewUploadInfo.class);
            TableUtils.createTable(connectionSource, HttpUploadInfo.class);
            TableUtils.createTable(connectionSource, HttpDownloadInfo.class);

        } catch (SQLException e) {
            Log.e(LoadDbHelper.class.getName(), "Unable to create datbases", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVer, int newVer) {
        try {
            // The true flag ignores errors for tables that do not exist, so an upgrade from any
            // older version behaves the same.
            TableUtils.dropTable(connectionSource, LinkToTemplateInfo.class, true);
            TableUtils.dropTable(connectionSource, HttpNewUploadInfo.class, true);
            TableUtils.dropTable(connectionSource, HttpUploadInfo.class, true);
            TableUtils.dropTable(connectionSource, HttpDownloadInfo.class, true);

            // Tables are rebuilt with the current schema; old rows are not migrated.
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            Log.e(LoadDbHelper.class.getName(), "Unable to upgrade database from version " + oldVer + " to new " + newVer, e);
        }
    }

    /**
     * The DAO is cached after the first successful lookup. On a SQLException the error is logged
     * and null is returned, and the next call tries again.
     */
    public LinkToTemplateDao getLinkToTemplateDao() {
        if (linkToTemplateDao == null) {
            try {
                linkToTemplateDao = (LinkToTemplateDao) getDao(LinkToTemplateInfo.class);
            } catch (SQLException e) {
                Logger2.error(logTag, e.getMessage());
            }
        }
        return linkToTemplateDao;
    }

    /**
     * Same lazy, retrying lookup, for upload records.
     */
    public HttpUploadDao getUploadDao() {
        if (uploadDao == null) {
            try {
                uploadDao = (HttpUploadDao) getDao(HttpUploadInfo.class);
            } catch (SQLException e) {
                Logger2.error(logTag, e.getMessage());
            }
        }
        return uploadDao;
    }


    /**
     * Same lazy, retrying lookup, for new-style upload records.
     */
    public HttpNewUploadDao getNewUploadDao() {
        if (newUploadDao == null) {
            try {
                newUploadDao = (HttpNewUploadDao) getDao(HttpNewUploadInfo.class);
            } catch (SQLException e) {
                Logger2.error(logTag, e.getMessage());
            }
        }
        return newUploadDao;
    }

    /**
     * Same lazy, retrying lookup, for download records.
     */
    public DownloadInfoDao getDownloadDao() {
        if (downloadDao == null) {
            try {
                downloadDao = (DownloadInfoDao) getDao(HttpDownloadInfo.class);
            } catch (SQLException e) {
                Logger2.error(logTag, e.getMessage());
            }
        }
        return downloadDao;
    }


}
