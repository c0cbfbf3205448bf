/*
 * Maps Group objects to rows of the SQLite table named group through greenDAO's AbstractDao. The
 * Properties ordinals, the column list in createTable, the 1-based parameter indexes in bindValues
 * and the cursor offsets in both readEntity methods all follow one 22-column order, from GROUP_ID
 * at 0 to GROUP_MUTE_IDS at 21. On writes the base class hands a prepared statement to bindValues,
 * and on reads it hands a cursor row to readKey and readEntity. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, and getKey returns that id whenever
 * the base class needs an entity's key.
 */
package com.lannono.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.Group;

/** 
 * DAO for table "group".
*/
public class GenGroupDao extends AbstractDao<Group, Long> {

    /**
     * The name is quoted wherever it appears in SQL below, because group is an SQL keyword and an
     * unquoted name would not parse.
     */
    public static final String TABLENAME = "group";

    /**
     * Properties of entity Group.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the column's position after offset in the read methods and one less
         * than its bind index. GroupId is the only entry flagged as primary key, which matches
         * readKey and getKey.
         */
        public final static Property GroupId = new Property(0, Long.class, "group_id", true, "GROUP_ID");
        public final static Property GroupName = new Property(1, String.class, "group_name", false, "GROUP_NAME");
        public final static Property GroupHostId = new Property(2, Long.class, "group_host_id", false, "GROUP_HOST_ID");
        public final static Property MaxMemberCount = new Property(3, Integer.class, "max_member_count", false, "MAX_MEMBER_COUNT");
        public final static Property GroupAttribute = new Property(4, Integer.class, "group_attribute", false, "GROUP_ATTRIBUTE");
        public final static Property AvatarUrl = new Property(5, String.class, "avatar_url", false, "AVATAR_URL");
        public final static Property MsgNotify = new Property(6, Boolean.class, "msg_notify", false, "MSG_NOTIFY");
        public final static Property Profile = new Property(7, String.class, "profile", false, "PROFILE");
        public final static Property LastMsg = new Property(8, String.class, "last_msg", false, "LAST_MSG");
        public final static Property ChName = new Property(9, String.class, "ch_name", false, "CH_NAME");
        /**
         * The property is called Area, but its name and column are aera and AERA, the same
         * spelling that createTable, getAera and setAera use, so queries must refer to the AERA
         * column.
         */
        public final static Property Area = new Property(10, String.class, "aera", false, "AERA");
        public final static Property Rule = new Property(11, String.class, "rule", false, "RULE");
        public final static Property Privacy = new Property(12, Integer.class, "privacy", false, "PRIVACY");
        public final static Property AuthType = new Property(13, Integer.class, "auth_type", false, "AUTH_TYPE");
        public final static Property GroupBulletin = new Property(14, String.class, "group_bulletin", false, "GROUP_BULLETIN");
        public final static Property GroupBulletinTime = new Property(15, Long.class, "group_bulletin_time", false, "GROUP_BULLETIN_TIME");
        public final static Property GroupMuteType = new Property(16, Long.class, "group_mute_type", false, "GROUP_MUTE_TYPE");
        /**
         * Entries 17 to 21 are byte[] stored as BLOB, and this class copies the bytes in and out
         * without looking at their content.
         */
        public final static Property Members = new Property(17, byte[].class, "members", false, "MEMBERS");
        public final static Property Tribes = new Property(18, byte[].class, "tribes", false, "TRIBES");
        public final static Property BusinessTags = new Property(19, byte[].class, "business_tags", false, "BUSINESS_TAGS");
        public final static Property GroupAdminIds = new Property(20, byte[].class, "group_admin_ids", false, "GROUP_ADMIN_IDS");
        public final static Property GroupMuteIds = new Property(21, byte[].class, "group_mute_ids", false, "GROUP_MUTE_IDS");
    };


    public GenGroupDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession to the base class along with the table configuration.
     */
    public GenGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'group' (...), so
        // calling it again on an existing table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GROUP_ID is declared INTEGER PRIMARY KEY without AUTOINCREMENT, which makes it SQLite's
        // row id. Inserting with the key unbound lets SQLite pick one, and the ids of deleted rows
        // may be reused.
        db.execSQL("CREATE TABLE " + constraint + "'group' (" +
                "'GROUP_ID' INTEGER PRIMARY KEY ," + // 0: group_id
                "'GROUP_NAME' TEXT," + // 1: group_name
                "'GROUP_HOST_ID' INTEGER," + // 2: group_host_id
                "'MAX_MEMBER_COUNT' INTEGER," + // 3: max_member_count
                "'GROUP_ATTRIBUTE' INTEGER," + // 4: group_attribute
                "'AVATAR_URL' TEXT," + // 5: avatar_url
                "'MSG_NOTIFY' INTEGER," + // 6: msg_notify
                "'PROFILE' TEXT," + // 7: profile
                "'LAST_MSG' TEXT," + // 8: last_msg
                "'CH_NAME' TEXT," + // 9: ch_name
                "'AERA' TEXT," + // 10: aera
                "'RULE' TEXT," + // 11: rule
                "'PRIVACY' INTEGER," + // 12: privacy
                "'AUTH_TYPE' INTEGER," + // 13: auth_type
                "'GROUP_BULLETIN' TEXT," + // 14: group_bulletin
                "'GROUP_BULLETIN_TIME' INTEGER," + // 15: group_bulletin_time
                "'GROUP_MUTE_TYPE' INTEGER," + // 16: group_mute_type
                "'MEMBERS' BLOB," + // 17: members
                "'TRIBES' BLOB," + // 18: tribes
                "'BUSINESS_TAGS' BLOB," + // 19: business_tags
                "'GROUP_ADMIN_IDS' BLOB," + // 20: group_admin_ids
                "'GROUP_MUTE_IDS' BLOB);"); // 21: group_mute_ids
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'group'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Group entity) {
        // The base class reuses statements, so clearing first makes every null field below bind as
        // SQL NULL rather than keep a value bound for an earlier entity.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based while property ordinals start at 0, so each field binds at
        // its ordinal plus one. For example, group_id with ordinal 0 binds at 1, and
        // group_mute_ids with ordinal 21 binds at 22.
        Long group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindLong(1, group_id);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(2, group_name);
        }
 
        Long group_host_id = entity.getGroup_host_id();
        if (group_host_id != null) {
            stmt.bindLong(3, group_host_id);
        }
 
        Integer max_member_count = entity.getMax_member_count();
        if (max_member_count != null) {
            // Integer values are widened to long because SQLiteStatement binds integers only
            // through bindLong, and readEntity narrows them back with getInt.
            stmt.bindLong(4, max_member_count);
        }
 
        Integer group_attribute = entity.getGroup_attribute();
        if (group_attribute != null) {
            stmt.bindLong(5, group_attribute);
        }
 
        String avatar_url = entity.getAvatar_url();
        if (avatar_url != null) {
            stmt.bindString(6, avatar_url);
        }
 
        Boolean msg_notify = entity.getMsg_notify();
        if (msg_notify != null) {
            // The flag is stored as 1 or 0 in an INTEGER column, and reading it back with getShort
            // != 0 turns any nonzero value into true.
            stmt.bindLong(7, msg_notify ? 1L: 0L);
        }
 
        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(8, profile);
        }
 
        String last_msg = entity.getLast_msg();
        if (last_msg != null) {
            stmt.bindString(9, last_msg);
        }
 
        String ch_name = entity.getCh_name();
        if (ch_name != null) {
            stmt.bindString(10, ch_name);
        }
 
        String aera = entity.getAera();
        if (aera != null) {
            stmt.bindString(11, aera);
        }
 
        String rule = entity.getRule();
        if (rule != null) {
            stmt.bindString(12, rule);
        }
 
        Integer privacy = entity.getPrivacy();
        if (privacy != null) {
            stmt.bindLong(13, privacy);
        }
 
        Integer auth_type = entity.getAuth_type();
        if (auth_type != null) {
            stmt.bindLong(14, auth_type);
        }
 
        String group_bulletin = entity.getGroup_bulletin();
        if (group_bulletin != null) {
            stmt.bindString(15, group_bulletin);
        }
 
        Long group_bulletin_time = entity.getGroup_bulletin_time();
        if (group_bulletin_time != null) {
            stmt.bindLong(16, group_bulletin_time);
        }
 
        Long group_mute_type = entity.getGroup_mute_type();
        if (group_mute_type != null) {
            stmt.bindLong(17, group_mute_type);
        }
 
        byte[] members = entity.getMembers();
        if (members != null) {
            // Arrays are bound as BLOBs, and an empty array is not null, so it is stored as a
            // zero-length blob rather than as NULL.
            stmt.bindBlob(18, members);
        }
 
        byte[] tribes = entity.getTribes();
        if (tribes != null) {
            stmt.bindBlob(19, tribes);
        }
 
        byte[] business_tags = entity.getBusiness_tags();
        if (business_tags != null) {
            stmt.bindBlob(20, business_tags);
        }
 
        byte[] group_admin_ids = entity.getGroup_admin_ids();
        if (group_admin_ids != null) {
            stmt.bindBlob(21, group_admin_ids);
        }
 
        byte[] group_mute_ids = entity.getGroup_mute_ids();
        if (group_mute_ids != null) {
            stmt.bindBlob(22, group_mute_ids);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset, and a NULL key
        // column yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Group readEntity(Cursor cursor, int offset) {
        // Builds a new Group through its 22-argument constructor in column order. Each column is
        // checked with isNull first, so nullable wrapper fields stay null instead of taking
        // whatever the typed getter returns for NULL. The offset marks where this entity's columns
        // begin in the row, so column i is read at offset + i.
        Group entity = new Group(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // group_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // group_name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // group_host_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // max_member_count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // group_attribute
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar_url
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // msg_notify
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // profile
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // last_msg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ch_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // aera
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // rule
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // privacy
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // auth_type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // group_bulletin
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // group_bulletin_time
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // group_mute_type
            cursor.isNull(offset + 17) ? null : cursor.getBlob(offset + 17), // members
            cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18), // tribes
            cursor.isNull(offset + 19) ? null : cursor.getBlob(offset + 19), // business_tags
            cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20), // group_admin_ids
            cursor.isNull(offset + 21) ? null : cursor.getBlob(offset + 21) // group_mute_ids
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Group entity, int offset) {
        // Fills an existing instance instead of creating one, so each setter overwrites its field
        // and sets it to null when the column is NULL. The column order must match the
        // constructor-based readEntity above.
        entity.setGroup_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroup_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroup_host_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMax_member_count(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGroup_attribute(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAvatar_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsg_notify(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setProfile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLast_msg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCh_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAera(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRule(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrivacy(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setAuth_type(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setGroup_bulletin(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGroup_bulletin_time(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setGroup_mute_type(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setMembers(cursor.isNull(offset + 17) ? null : cursor.getBlob(offset + 17));
        entity.setTribes(cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18));
        entity.setBusiness_tags(cursor.isNull(offset + 19) ? null : cursor.getBlob(offset + 19));
        entity.setGroup_admin_ids(cursor.isNull(offset + 20) ? null : cursor.getBlob(offset + 20));
        entity.setGroup_mute_ids(cursor.isNull(offset + 21) ? null : cursor.getBlob(offset + 21));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Group entity, long rowId) {
        // Because GROUP_ID is an alias of SQLite's row id, the rowId returned by the insert is the
        // group's key, and writing it back lets getKey find the entity afterwards. For example,
        // inserting with group_id null and receiving rowId 5 leaves getGroup_id() returning 5.
        entity.setGroup_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Group entity) {
        // A null entity yields a null key instead of a NullPointerException, and a Group whose
        // group_id is unset also yields null.
        if(entity != null) {
            return entity.getGroup_id();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the base class that Group instances can be changed in place, as the setter-based
        // readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
