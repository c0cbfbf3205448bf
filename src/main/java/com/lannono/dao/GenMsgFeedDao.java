/*
 * Maps rows of the msg_feed SQLite table to MsgFeed objects and back, for use by the greenDAO
 * AbstractDao base class. The Properties ordinals, the CREATE TABLE column order, the bind indices
 * in bindValues and the cursor offsets in the readEntity methods all follow one column order,
 * friend_id first. On insert or update the base class calls bindValues. On load it calls readKey
 * and readEntity. After an insert it calls updateKeyAfterInsert, which writes the new rowid back
 * as the friend id. Nullable wrapper types are stored as SQL NULL when unset, and booleans are
 * stored as integers 0 or 1.
 */
package com.lannono.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.MsgFeed;

/** 
 * DAO for table "msg_feed".
*/
public class GenMsgFeedDao extends AbstractDao<MsgFeed, Long> {

    /**
     * Table name shared by the create and drop SQL below.
     */
    public static final String TABLENAME = "msg_feed";

    /**
     * Properties of entity MsgFeed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth constructor argument marks friend_id as the primary key, and ordinal 0 is
         * both its cursor offset and, plus one, its bind index.
         */
        public final static Property FriendId = new Property(0, Long.class, "friend_id", true, "FRIEND_ID");
        public final static Property MsgId = new Property(1, Long.class, "msg_id", false, "MSG_ID");
        public final static Property Timestamp = new Property(2, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property UnreadMsgCount = new Property(3, Long.class, "unread_msg_count", false, "UNREAD_MSG_COUNT");
        /**
         * Boolean properties are kept in INTEGER columns, so queries on them compare against 0 or
         * 1.
         */
        public final static Property FromGroup = new Property(4, Boolean.class, "from_group", false, "FROM_GROUP");
        public final static Property Hidden = new Property(5, Boolean.class, "hidden", false, "HIDDEN");
        public final static Property TopTime = new Property(6, Long.class, "top_time", false, "TOP_TIME");
    };


    public GenMsgFeedDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form lets the base class reach the other DAOs of the same DaoSession.
     */
    public GenMsgFeedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FRIEND_ID is declared INTEGER PRIMARY KEY, so SQLite makes it an alias of the rowid, and
        // inserting a null key lets SQLite pick one.
        db.execSQL("CREATE TABLE " + constraint + "'msg_feed' (" +
                "'FRIEND_ID' INTEGER PRIMARY KEY ," + // 0: friend_id
                "'MSG_ID' INTEGER," + // 1: msg_id
                "'TIMESTAMP' INTEGER," + // 2: timestamp
                "'UNREAD_MSG_COUNT' INTEGER," + // 3: unread_msg_count
                "'FROM_GROUP' INTEGER," + // 4: from_group
                "'HIDDEN' INTEGER," + // 5: hidden
                "'TOP_TIME' INTEGER);"); // 6: top_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'msg_feed'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MsgFeed entity) {
        // The statement is reused across entities, and null fields are skipped below, so clearing
        // first makes every skipped parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long friend_id = entity.getFriend_id();
        if (friend_id != null) {
            // SQLite parameters are 1-based, so each bind index is the property ordinal plus one,
            // for example TopTime ordinal 6 binds at 7.
            stmt.bindLong(1, friend_id);
        }
 
        Long msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindLong(2, msg_id);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(3, timestamp);
        }
 
        Long unread_msg_count = entity.getUnread_msg_count();
        if (unread_msg_count != null) {
            stmt.bindLong(4, unread_msg_count);
        }
 
        Boolean from_group = entity.getFrom_group();
        if (from_group != null) {
            // true is stored as 1 and false as 0, matching the != 0 test used when reading.
            stmt.bindLong(5, from_group ? 1L: 0L);
        }
 
        Boolean hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(6, hidden ? 1L: 0L);
        }
 
        Long top_time = entity.getTop_time();
        if (top_time != null) {
            stmt.bindLong(7, top_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor whose columns for this entity start
        // part-way along, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MsgFeed readEntity(Cursor cursor, int offset) {
        MsgFeed entity = new MsgFeed(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // friend_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msg_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // timestamp
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // unread_msg_count
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // from_group
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // hidden
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // top_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgFeed entity, int offset) {
        // Fills an existing object in place, for example to refresh a cached entity, using the
        // same offsets as the constructor form.
        entity.setFriend_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUnread_msg_count(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFrom_group(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setHidden(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setTop_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected Long updateKeyAfterInsert(MsgFeed entity, long rowId) {
        // Because FRIEND_ID aliases the rowid, the rowid SQLite returns is the key itself, so the
        // entity now carries the id it was stored under.
        entity.setFriend_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MsgFeed entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getFriend_id();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class reuse and refresh entities through the setter form of
        // readEntity.
        return true;
    }
    
}
