/*
 * Defines the database schema for six entity DAOs and sets up sessions over one SQLiteDatabase.
 * The static createAllTables and dropAllTables call each DAO's table helper in the same fixed
 * order. The open helpers plug these into SQLiteOpenHelper's create and upgrade callbacks. The
 * constructor registers each DAO class, filling the inherited daoConfigMap. createSession then
 * passes that map to DaoSession, which needs an entry for every DAO it builds.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lannono.dao.GenAttachmentDao;
import com.lannono.dao.GenGroupDao;
import com.lannono.dao.GenMessageDao;
import com.lannono.dao.GenMsgFeedDao;
import com.lannono.dao.GenSearchHistoryDao;
import com.lannono.dao.GenUserDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper as the database version. A device holding a lower stored version
     * goes through onUpgrade, which in DevOpenHelper deletes all existing data.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        GenUserDao.createTable(db, ifNotExists);
        GenGroupDao.createTable(db, ifNotExists);
        GenMessageDao.createTable(db, ifNotExists);
        GenAttachmentDao.createTable(db, ifNotExists);
        GenMsgFeedDao.createTable(db, ifNotExists);
        GenSearchHistoryDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GenUserDao.dropTable(db, ifExists);
        GenGroupDao.dropTable(db, ifExists);
        GenMessageDao.dropTable(db, ifExists);
        GenAttachmentDao.dropTable(db, ifExists);
        GenMsgFeedDao.dropTable(db, ifExists);
        GenSearchHistoryDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because it supplies only onCreate. Subclasses must provide onUpgrade, which
     * SQLiteOpenHelper requires.
     */
    public static abstract class DaoOpenHelper extends SQLiteOpenHelper {

        public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a brand-new database, where no table can
            // exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends DaoOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passes true so that a table missing from the old schema does not make the drop fail
            // before onCreate rebuilds everything.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registerDaoClass call adds a DaoConfig to daoConfigMap, keyed by the DAO class. If a
     * DAO is left out here, DaoSession's lookup for it returns null and its constructor fails on
     * clone.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GenUserDao.class);
        registerDaoClass(GenGroupDao.class);
        registerDaoClass(GenMessageDao.class);
        registerDaoClass(GenAttachmentDao.class);
        registerDaoClass(GenMsgFeedDao.class);
        registerDaoClass(GenSearchHistoryDao.class);
    }
    
    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }
    
    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    public DaoSession createSession() {
        // Uses the Session identity scope by default, so within one session the same key resolves
        // to the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession createSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
