/*
 * Maps the 21-column user table to User2 objects for the greenDAO base class. Text, integer,
 * boolean and byte-array fields are each converted to a matching SQLite type: TEXT, INTEGER,
 * INTEGER 0 or 1, and BLOB. Every path through the class follows one column order. Properties
 * ordinal n is CREATE TABLE column n, bind index n + 1 in bindValues and cursor offset offset + n
 * in both readEntity forms, so adding or moving a column means changing all four places together.
 * user_id is the primary key and aliases the SQLite rowid, which is written back after an insert.
 */
package com.lannono.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.User2;

/** 
 * DAO for table "user".
*/
public class GenUserDao extends AbstractDao<User2, Long> {

    /**
     * The table is named user, which is quoted in the SQL below.
     */
    public static final String TABLENAME = "user";

    /**
     * Properties of entity User2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * user_id is the key (fourth argument true), so readKey, getKey and updateKeyAfterInsert
         * all act on this column.
         */
        public final static Property UserId = new Property(0, Long.class, "user_id", true, "USER_ID");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property AvatarUrl = new Property(3, String.class, "avatar_url", false, "AVATAR_URL");
        public final static Property NamePress = new Property(4, String.class, "name_press", false, "NAME_PRESS");
        public final static Property Relation = new Property(5, Integer.class, "relation", false, "RELATION");
        public final static Property Attribute = new Property(6, Integer.class, "attribute", false, "ATTRIBUTE");
        public final static Property UserDesc = new Property(7, String.class, "user_desc", false, "USER_DESC");
        public final static Property VipType = new Property(8, Integer.class, "vip_type", false, "VIP_TYPE");
        public final static Property Type = new Property(9, Integer.class, "type", false, "TYPE");
        /**
         * byte[] properties map to BLOB columns and are stored and returned as raw bytes, with no
         * conversion in this class.
         */
        public final static Property Region = new Property(10, byte[].class, "region", false, "REGION");
        public final static Property Trades = new Property(11, byte[].class, "trades", false, "TRADES");
        public final static Property VcardProperty = new Property(12, byte[].class, "vcard_property", false, "VCARD_PROPERTY");
        public final static Property OperateState = new Property(13, Integer.class, "operate_state", false, "OPERATE_STATE");
        public final static Property ChName = new Property(14, String.class, "ch_name", false, "CH_NAME");
        public final static Property PhoneNum = new Property(15, String.class, "phone_num", false, "PHONE_NUM");
        public final static Property PhoneCode = new Property(16, String.class, "phone_code", false, "PHONE_CODE");
        public final static Property LastMsg = new Property(17, String.class, "last_msg", false, "LAST_MSG");
        /**
         * Stored as INTEGER 0 or 1 like the other boolean columns.
         */
        public final static Property IdDeleted = new Property(18, Boolean.class, "id_deleted", false, "ID_DELETED");
        public final static Property UserBgpic = new Property(19, String.class, "user_bgpic", false, "USER_BGPIC");
        /**
         * The last property, ordinal 20, so the entity spans 21 cursor columns starting at the
         * given offset.
         */
        public final static Property WeiboCertArray = new Property(20, byte[].class, "weibo_cert_array", false, "WEIBO_CERT_ARRAY");
    };


    public GenUserDao(DaoConfig config) {
        super(config);
    }
    
    public GenUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the property classes: Long and Integer to INTEGER, String to TEXT,
        // byte[] to BLOB, and Boolean to INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "'user' (" +
                "'USER_ID' INTEGER PRIMARY KEY ," + // 0: user_id
                "'NICKNAME' TEXT," + // 1: nickname
                "'TITLE' TEXT," + // 2: title
                "'AVATAR_URL' TEXT," + // 3: avatar_url
                "'NAME_PRESS' TEXT," + // 4: name_press
                "'RELATION' INTEGER," + // 5: relation
                "'ATTRIBUTE' INTEGER," + // 6: attribute
                "'USER_DESC' TEXT," + // 7: user_desc
                "'VIP_TYPE' INTEGER," + // 8: vip_type
                "'TYPE' INTEGER," + // 9: type
                "'REGION' BLOB," + // 10: region
                "'TRADES' BLOB," + // 11: trades
                "'VCARD_PROPERTY' BLOB," + // 12: vcard_property
                "'OPERATE_STATE' INTEGER," + // 13: operate_state
                "'CH_NAME' TEXT," + // 14: ch_name
                "'PHONE_NUM' TEXT," + // 15: phone_num
                "'PHONE_CODE' TEXT," + // 16: phone_code
                "'LAST_MSG' TEXT," + // 17: last_msg
                "'ID_DELETED' INTEGER," + // 18: id_deleted
                "'USER_BGPIC' TEXT," + // 19: user_bgpic
                "'WEIBO_CERT_ARRAY' BLOB);"); // 20: weibo_cert_array
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'user'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User2 entity) {
        // Every field below is bound only when non-null, so clearing first makes the missing ones
        // NULL rather than values left over from an earlier bind.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            // A null user_id leaves parameter 1 as NULL, and SQLite then assigns a rowid on
            // insert.
            stmt.bindLong(1, user_id);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(4, avatar_url);
        }
 
        String name_press = entity.getName_press();
        if (name_press != null) {
            stmt.bindString(5, name_press);
        }
 
        Integer relation = entity.getRelation();
        if (relation != null) {
            // Integer values are bound through bindLong, which widens them without loss.
            stmt.bindLong(6, relation);
        }
 
        Integer attribute = entity.getAttribute();
        if (attribute != null) {
            stmt.bindLong(7, attribute);
        }
 
        String user_desc = entity.getUser_desc();
        if (user_desc != null) {
            stmt.bindString(8, user_desc);
        }
 
        Integer vip_type = entity.getVip_type();
        if (vip_type != null) {
            stmt.bindLong(9, vip_type);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(10, type);
        }
 
        byte[] region = entity.getRegion();
        if (region != null) {
            // Worked mapping: region is ordinal 10, so it binds at index 11 here and is read at
            // offset + 10 below.
            stmt.bindBlob(11, region);
        }
 
        byte[] trades = entity.getTrades();
        if (trades != null) {
            stmt.bindBlob(12, trades);
        }
 
        byte[] vcard_property = entity.getVcard_property();
        if (vcard_property != null) {
            stmt.bindBlob(13, vcard_property);
        }
 
        Integer operate_state = entity.getOperate_state();
        if (operate_state != null) {
            stmt.bindLong(14, operate_state);
        }
 
        String ch_name = entity.getCh_name();
        if (ch_name != null) {
            stmt.bindString(15, ch_name);
        }
 
        String phone_num = entity.getPhone_num();
        if (phone_num != null) {
            stmt.bindString(16, phone_num);
        }
 
        String phone_code = entity.getPhone_code();
        if (phone_code != null) {
            stmt.bindString(17, phone_code);
        }
 
        String last_msg = entity.getLast_msg();
        if (last_msg != null) {
            stmt.bindString(18, last_msg);
        }
 
        Boolean id_deleted = entity.getId_deleted();
        if (id_deleted != null) {
            // true is stored as 1 and false as 0.
            stmt.bindLong(19, id_deleted ? 1L: 0L);
        }
 
        String user_bgpic = entity.getUser_bgpic();
        if (user_bgpic != null) {
            stmt.bindString(20, user_bgpic);
        }
 
        byte[] weibo_cert_array = entity.getWeibo_cert_array();
        if (weibo_cert_array != null) {
            // Index 21 is the last parameter, one more than the final ordinal 20.
            stmt.bindBlob(21, weibo_cert_array);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the offset, read without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User2 readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow column order, since each one reads the offset equal to
        // its ordinal.
        User2 entity = new User2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name_press
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // relation
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // attribute
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_desc
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // vip_type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10), // region
            cursor.isNull(offset + 11) ? null : cursor.getBlob(offset + 11), // trades
            cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12), // vcard_property
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // operate_state
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ch_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // phone_num
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phone_code
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // last_msg
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // id_deleted
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // user_bgpic
            cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20) // weibo_cert_array
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User2 entity, int offset) {
        // Overwrites every field of the existing object, including with null where the column is
        // NULL.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName_press(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRelation(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setAttribute(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setUser_desc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVip_type(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // A NULL BLOB becomes a null array, not an empty one.
        entity.setRegion(cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10));
        entity.setTrades(cursor.isNull(offset + 11) ? null : cursor.getBlob(offset + 11));
        entity.setVcard_property(cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12));
        entity.setOperate_state(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCh_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPhone_num(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPhone_code(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLast_msg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setId_deleted(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setUser_bgpic(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWeibo_cert_array(cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20));
     }
    
    @Override
    protected Long updateKeyAfterInsert(User2 entity, long rowId) {
        // user_id aliases the rowid, so the returned rowid is the stored key.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User2 entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets loaded User2 objects be refreshed in place by the setter form of
        // readEntity.
        return true;
    }
    
}
