/*
 * Maps Message2 objects to the 13-column SQLite table message in the same way the group table is
 * mapped. The Properties ordinals, createTable's column list, the 1-based parameter indexes in
 * bindValues and the cursor offsets in both readEntity methods share one order, from MSG_ID at 0
 * to PROPERTY at 12. The base DAO calls bindValues for writes and readKey or readEntity for reads.
 * After an insert, updateKeyAfterInsert stores the new row id in msg_id so that getKey can return
 * it.
 */
package com.lannono.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.Message2;

/** 
 * DAO for table "message".
*/
public class GenMessageDao extends AbstractDao<Message2, Long> {

    public static final String TABLENAME = "message";

    /**
     * Properties of entity Message2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * MsgId is the only primary-key entry, and each ordinal is the column's position after
         * offset in the read methods and one less than its bind index.
         */
        public final static Property MsgId = new Property(0, Long.class, "msg_id", true, "MSG_ID");
        public final static Property MsgRemoteId = new Property(1, String.class, "msg_remote_id", false, "MSG_REMOTE_ID");
        public final static Property FriendId = new Property(2, Long.class, "friend_id", false, "FRIEND_ID");
        public final static Property GroupMsg = new Property(3, Boolean.class, "group_msg", false, "GROUP_MSG");
        public final static Property SenderId = new Property(4, Long.class, "sender_id", false, "SENDER_ID");
        public final static Property MsgBody = new Property(5, String.class, "msg_body", false, "MSG_BODY");
        public final static Property MsgType = new Property(6, Integer.class, "msg_type", false, "MSG_TYPE");
        public final static Property Outgoing = new Property(7, Boolean.class, "outgoing", false, "OUTGOING");
        public final static Property VcardId = new Property(8, Long.class, "vcard_id", false, "VCARD_ID");
        public final static Property State = new Property(9, Integer.class, "state", false, "STATE");
        public final static Property Subtype = new Property(10, Integer.class, "subtype", false, "SUBTYPE");
        public final static Property Timestamp = new Property(11, Long.class, "timestamp", false, "TIMESTAMP");
        /**
         * This is the only byte[] field, stored in the BLOB column PROPERTY and passed through
         * without reading its content.
         */
        public final static Property Property = new Property(12, byte[].class, "property", false, "PROPERTY");
    };


    public GenMessageDao(DaoConfig config) {
        super(config);
    }
    
    public GenMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSG_ID uses INTEGER PRIMARY KEY AUTOINCREMENT. When the key is left unbound, SQLite
        // assigns an id larger than any used before in this table, and ids of deleted messages are
        // not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "'message' (" +
                "'MSG_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: msg_id
                "'MSG_REMOTE_ID' TEXT," + // 1: msg_remote_id
                "'FRIEND_ID' INTEGER," + // 2: friend_id
                "'GROUP_MSG' INTEGER," + // 3: group_msg
                "'SENDER_ID' INTEGER," + // 4: sender_id
                "'MSG_BODY' TEXT," + // 5: msg_body
                "'MSG_TYPE' INTEGER," + // 6: msg_type
                "'OUTGOING' INTEGER," + // 7: outgoing
                "'VCARD_ID' INTEGER," + // 8: vcard_id
                "'STATE' INTEGER," + // 9: state
                "'SUBTYPE' INTEGER," + // 10: subtype
                "'TIMESTAMP' INTEGER," + // 11: timestamp
                "'PROPERTY' BLOB);"); // 12: property
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'message'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Message2 entity) {
        // Clearing first means an entity with a null field binds NULL at that index rather than a
        // value left from the previously bound message.
        stmt.clearBindings();
 
        // A non-null msg_id is bound explicitly at index 1, so inserting an entity that already
        // has an id writes that id instead of letting AUTOINCREMENT choose one.
        Long msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindLong(1, msg_id);
        }
 
        String msg_remote_id = entity.getMsg_remote_id();
        if (msg_remote_id != null) {
            stmt.bindString(2, msg_remote_id);
        }
 
        Long friend_id = entity.getFriend_id();
        if (friend_id != null) {
            stmt.bindLong(3, friend_id);
        }
 
        Boolean group_msg = entity.getGroup_msg();
        if (group_msg != null) {
            // The Boolean flags group_msg and outgoing are written as 1 or 0 and read back with
            // getShort != 0, so null, false and true stay distinct through a round trip.
            stmt.bindLong(4, group_msg ? 1L: 0L);
        }
 
        Long sender_id = entity.getSender_id();
        if (sender_id != null) {
            stmt.bindLong(5, sender_id);
        }
 
        String msg_body = entity.getMsg_body();
        if (msg_body != null) {
            stmt.bindString(6, msg_body);
        }
 
        Integer msg_type = entity.getMsg_type();
        if (msg_type != null) {
            stmt.bindLong(7, msg_type);
        }
 
        Boolean outgoing = entity.getOutgoing();
        if (outgoing != null) {
            stmt.bindLong(8, outgoing ? 1L: 0L);
        }
 
        Long vcard_id = entity.getVcard_id();
        if (vcard_id != null) {
            stmt.bindLong(9, vcard_id);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(10, state);
        }
 
        Integer subtype = entity.getSubtype();
        if (subtype != null) {
            stmt.bindLong(11, subtype);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(12, timestamp);
        }
 
        byte[] property = entity.getProperty();
        if (property != null) {
            stmt.bindBlob(13, property);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the message key from the first column of this entity, which starts at offset, or
        // null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Message2 readEntity(Cursor cursor, int offset) {
        // Creates a Message2 from all 13 columns in constructor order, and each isNull check keeps
        // a NULL column as a null wrapper. For example, a row with TIMESTAMP NULL gives
        // getTimestamp() == null rather than a number.
        Message2 entity = new Message2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msg_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msg_remote_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // friend_id
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // group_msg
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sender_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg_body
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // msg_type
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // outgoing
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // vcard_id
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // state
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // subtype
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // timestamp
            cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12) // property
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Message2 entity, int offset) {
        // Overwrites every field of the given entity from the row and sets to null each field
        // whose column is NULL. The indexes must stay aligned with the constructor call above.
        entity.setMsg_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_remote_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFriend_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setGroup_msg(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setSender_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMsg_body(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsg_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setOutgoing(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setVcard_id(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setState(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSubtype(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTimestamp(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setProperty(cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Message2 entity, long rowId) {
        // The AUTOINCREMENT key is SQLite's row id, so rowId is the new msg_id. For example, after
        // inserting a message with msg_id null and getting rowId 42, getMsg_id() returns 42, and
        // the same value is returned to the base class.
        entity.setMsg_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Message2 entity) {
        // Returns null for a null entity or for one whose msg_id is unset.
        if(entity != null) {
            return entity.getMsg_id();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the base class that Message2 instances can be changed in place, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
