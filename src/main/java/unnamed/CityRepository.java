/*
 * Owns the data_db SQLite file that holds the city and POI tables, and hands out their DAOs. One
 * shared instance is created lazily from the application context. release closes it and clears it,
 * so the next getInstance opens a new one. An upgrade applies per-version SQL, while a downgrade
 * drops and rebuilds both tables and loses their rows.
 */
package unnamed;

import com.peldaro.vhealth.VHApplication;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.data.VHCity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class CityRepository extends OrmLiteSqliteOpenHelper {
    public static final String TAG = "VHDataDBHelper";

    /**
     * Raising this value needs a matching entry in getUpgradeStatements, indexed by the version
     * being left.
     */
    private static final int DATABASE_VERSION = 2;

    private static CityRepository instance = null;

    public static CityRepository getInstance() {
        if (instance == null) {
            synchronized (CityRepository.class) {
                if (instance == null) {
                    instance = new CityRepository(VHApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public static synchronized void release() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    private CityDao cityDao;
    private PoiDao poiDao;

    @Override
    public void close() {
        // The cached DAOs are cleared so that they are fetched again rather than reused after
        // close.
        super.close();
        cityDao = null;
        poiDao = null;
    }

    private CityRepository(Context context) {
        // The table layout comes from the raw ormlite_data_config resource written by
        // DatabaseConfigGenerator.
        super(context, "data_db", null, DATABASE_VERSION, R.raw.ormlite_data_config);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, VHCity.class);
            TableUtils.createTable(connectionSource, VHPoi.class);
        } catch (SQLException e) {
            // The error is logged and not rethrown.
            Logger.errorWithException(TAG, "Unable to create datbases", e);
        }
    }

    // Statements to run when upgrading from the version given by the index
    private static String[][] getUpgradeStatements() {
        return new String[][] {
                new String[0],
                new String[] {
                        "ALTER TABLE tb_poi ADD COLUMN latitude TEXT;"
                }
        };
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        String[][] statements = getUpgradeStatements();
        // Each step runs the list at the old version's index and then moves up one. Going from 1
        // to 2 runs index 1, the ALTER TABLE that adds latitude to tb_poi; index 0 is empty.
        while (oldVersion < newVersion) {
            String[] sqls = statements[oldVersion++];
            for (String sql : sqls) {
                db.execSQL(sql);
            }
        }
    }

    private void dropTables(SQLiteDatabase db) {
        db.execSQL("drop table if exists tb_city");
        db.execSQL("drop table if exists tb_poi");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any real downgrade discards all city and POI rows before the schema is rebuilt through
        // onCreate.
        if (oldVersion != newVersion) {
            dropTables(db);
            onCreate(db);
        }
    }

    /**
     * Returns null when the DAO cannot be created, and the error is only logged. Because nothing
     * is cached on failure, the next call tries again.
     */
    public CityDao getCityDao() {
        if (null == this.cityDao) {
            try {
                this.cityDao = getDao(VHCity.class);
            } catch (SQLException e) {
                Logger.error(TAG, e.getMessage());
            }
        }

        return this.cityDao;
    }

    public PoiDao getPoiDao() {
        if (null == this.poiDao) {
            try {
                this.poiDao = getDao(VHPoi.class);
            } catch (SQLException e) {
                Logger.error(TAG, e.getMessage());
            }
        }

        return this.poiDao;
    }
}
