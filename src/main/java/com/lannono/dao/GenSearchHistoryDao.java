/*
 * Maps rows of the search_history table, with an autoincrement _id key, a timestamp, an integer
 * type and a keyword string, to SearchHistory objects for the greenDAO base class. Column order is
 * fixed across the Properties ordinals, the CREATE TABLE text, the 1-based bind indices and the
 * 0-based cursor offsets. Unset fields are written as SQL NULL and read back as null. After an
 * insert, the rowid SQLite assigned is stored into the entity's id.
 */
package com.lannono.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.SearchHistory;

/** 
 * DAO for table "search_history".
*/
public class GenSearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "search_history";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID, and property code that refers to the column must
         * use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimeStamp = new Property(1, Long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Keyword = new Property(3, String.class, "keyword", false, "KEYWORD");
    };


    public GenSearchHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public GenSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so new rows always get a
        // rowid above any used before.
        db.execSQL("CREATE TABLE " + constraint + "'search_history' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'TIME_STAMP' INTEGER," + // 1: timeStamp
                "'TYPE' INTEGER," + // 2: type
                "'KEYWORD' TEXT);"); // 3: keyword
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'search_history'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Clearing first makes fields skipped as null bind as NULL instead of the previous
        // entity's values, so a null id lets SQLite assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindLong(2, timeStamp);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long for binding, and getInt reads it back.
            stmt.bindLong(3, type);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            // The keyword is stored as TEXT, and an empty string stays distinct from null.
            stmt.bindString(4, keyword);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, so offset + 3 is the keyword.
        SearchHistory entity = new SearchHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // timeStamp
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // keyword
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeStamp(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setKeyword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // The rowid returned by the insert is the _id value, since an INTEGER PRIMARY KEY column
        // aliases the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistory entity) {
        if(entity != null) {
            // Null until the entity has been inserted or loaded, unless the caller set an id.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Loaded entities may be refreshed in place through the setter form of readEntity.
        return true;
    }
    
}
