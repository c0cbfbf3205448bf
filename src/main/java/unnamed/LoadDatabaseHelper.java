/*
 * Owns the shared ORMLite database that holds TCP upload rows, one TcpUploadInfo table.
 * getInstance creates the helper once and counts each call in openCount; close counts down and
 * only closes the database and drops the singleton when the count reaches zero, so every
 * getInstance or getDefault call needs its own close. Creating the helper builds the DAO and moves
 * rows left in the uploading status back to waiting. A schema version change drops the table and
 * recreates it, discarding stored uploads.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.dratera.lannono.load.TcpUploadInfo;
import com.dratera.lannono.services.IMService;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadDatabaseHelper extends OrmLiteSqliteOpenHelper {

	private final static String LOG_TAG = "loaddb";

	private static final int DATABASE_VERSION = 4;

	private static final String DATABASE_NAME = "kaoba_load.db";

	private TcpUploadDao tcpUploadDao;

	/**
	 * Counts getInstance calls not yet matched by close; shared across threads.
	 */
	private final static AtomicInteger openCount = new AtomicInteger(0);

	private static LoadDatabaseHelper instance = null;

	public static LoadDatabaseHelper getDefault() {
		return getInstance(IMService.appContext);
	}

	public synchronized static LoadDatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new LoadDatabaseHelper(context);
		}
		// Incremented even when the instance already exists, so getDefault also adds to the count.
		openCount.incrementAndGet();

		return instance;
	}

	public synchronized static void releaseInstance() {
		if (instance != null) {
			// Calls close once, which only shuts the database if that brings the count to zero.
			instance.close();
			instance = null;
		}
	}

	@Override
	public void close() {
		// For example, after three getInstance calls the third close reaches zero and is the one
		// that closes.
		if (openCount.decrementAndGet() == 0) {
			super.close();
			tcpUploadDao = null;
			instance = null;
		}
	}

	private LoadDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION, ResourceIds.XmlRes.ormlite_config_load);

		// Runs at every construction, so uploads marked as uploading when the helper is created
		// are set to waiting.
		TcpUploadDao td = getTcpUploadDao();
		td.resetStartedUploads();
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, TcpUploadInfo.class);
		} catch (SQLException e) {
			Log.e(LoadDatabaseHelper.class.getName(), "Unable to create datbases", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
		try {
			// Drops the table, ignoring errors if it is absent, then recreates it; old rows are
			// lost on any version change.
			TableUtils.dropTable(connectionSource, TcpUploadInfo.class, true);
			onCreate(database, connectionSource);
		} catch (SQLException e) {
			Log.e(LoadDatabaseHelper.class.getName(),
					"Unable to upgrade database from version " + oldVersion + " to new " + newVersion, e);
		}
	}

	public TcpUploadDao getTcpUploadDao() {
		// The DAO is cached; if getDao throws, the error is logged and null is returned, and the
		// next call tries again.
		if (tcpUploadDao == null) {
			try {
				tcpUploadDao = getDao(TcpUploadInfo.class);
			} catch (SQLException e) {
				Logger2.error(LOG_TAG, e.getMessage());
			}
		}
		return tcpUploadDao;
	}

}
