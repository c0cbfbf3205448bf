/*
 * Maps the Attachment entity to the attachment SQLite table for greenDAO, with eighteen columns.
 * The column order is fixed in four places that must agree: the Properties ordinals, the CREATE
 * TABLE statement, the bind indexes in bindValues and the cursor offsets in both readEntity
 * methods. Every column allows NULL and every entity field is a boxed type or an array, so null is
 * written by leaving a bind slot empty and read back by testing isNull. The row id is the primary
 * key, and after an insert it is copied onto the entity.
 */
package com.lannono.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.Attachment;

/** 
 * DAO for table "attachment".
*/
public class GenAttachmentDao extends AbstractDao<Attachment, Long> {

    /**
     * The table name; the SQL below writes the same name literally.
     */
    public static final String TABLENAME = "attachment";

    /**
     * Properties of entity Attachment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, the Java type, the property name, the primary-key flag
         * and the column name. The ordinal is the column's position in the cursor and one less
         * than its bind index. Only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * MsgId and Hashcode are the columns AttachmentDao filters on, through eq and in.
         */
        public final static Property MsgId = new Property(1, Long.class, "msg_id", false, "MSG_ID");
        public final static Property Latitude = new Property(2, Double.class, "latitude", false, "LATITUDE");
        public final static Property Logintude = new Property(3, Double.class, "logintude", false, "LOGINTUDE");
        public final static Property Block = new Property(4, Integer.class, "block", false, "BLOCK");
        public final static Property Hashcode = new Property(5, String.class, "hashcode", false, "HASHCODE");
        public final static Property LocalFileName = new Property(6, String.class, "localFileName", false, "LOCAL_FILE_NAME");
        public final static Property Desc = new Property(7, String.class, "desc", false, "DESC");
        public final static Property RemoteUrl = new Property(8, String.class, "remote_url", false, "REMOTE_URL");
        public final static Property Size = new Property(9, Integer.class, "size", false, "SIZE");
        public final static Property Thumbnail = new Property(10, byte[].class, "thumbnail", false, "THUMBNAIL");
        public final static Property Time = new Property(11, Long.class, "time", false, "TIME");
        public final static Property From = new Property(12, String.class, "from", false, "FROM");
        public final static Property FromId = new Property(13, Long.class, "fromId", false, "FROM_ID");
        public final static Property InviterId = new Property(14, Long.class, "inviterId", false, "INVITER_ID");
        public final static Property News = new Property(15, byte[].class, "news", false, "NEWS");
        public final static Property UploadToken = new Property(16, Long.class, "upload_token", false, "UPLOAD_TOKEN");
        public final static Property DownloadToken = new Property(17, Long.class, "download_token", false, "DOWNLOAD_TOKEN");
    };


    /**
     * Config-only constructor, with no session attached.
     */
    public GenAttachmentDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Binds the DAO to the session it belongs to.
     */
    public GenAttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the key the SQLite rowid, and AUTOINCREMENT stops ids of
        // deleted rows from being reused. Every other column allows NULL, matching the null checks
        // in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "'attachment' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'MSG_ID' INTEGER," + // 1: msg_id
                "'LATITUDE' REAL," + // 2: latitude
                "'LOGINTUDE' REAL," + // 3: logintude
                "'BLOCK' INTEGER," + // 4: block
                "'HASHCODE' TEXT," + // 5: hashcode
                "'LOCAL_FILE_NAME' TEXT," + // 6: localFileName
                "'DESC' TEXT," + // 7: desc
                "'REMOTE_URL' TEXT," + // 8: remote_url
                "'SIZE' INTEGER," + // 9: size
                "'THUMBNAIL' BLOB," + // 10: thumbnail
                "'TIME' INTEGER," + // 11: time
                "'FROM' TEXT," + // 12: from
                "'FROM_ID' INTEGER," + // 13: fromId
                "'INVITER_ID' INTEGER," + // 14: inviterId
                "'NEWS' BLOB," + // 15: news
                "'UPLOAD_TOKEN' INTEGER," + // 16: upload_token
                "'DOWNLOAD_TOKEN' INTEGER);"); // 17: download_token
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'attachment'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Attachment entity) {
        // The statement is reused across entities, so old bindings are cleared first; a slot left
        // unbound is then NULL rather than a previous entity's value.
        stmt.clearBindings();
 
        // The bind index is the ordinal + 1 because SQLite parameters start at 1, so id goes to 1
        // and download_token, ordinal 17, goes to 18. A null id leaves _id NULL, so SQLite picks
        // the next id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindLong(2, msg_id);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(3, latitude);
        }
 
        Double logintude = entity.getLogintude();
        if (logintude != null) {
            stmt.bindDouble(4, logintude);
        }
 
        // Integer columns are bound through bindLong, widening the int.
        Integer block = entity.getBlock();
        if (block != null) {
            stmt.bindLong(5, block);
        }
 
        String hashcode = entity.getHashcode();
        if (hashcode != null) {
            stmt.bindString(6, hashcode);
        }
 
        String localFileName = entity.getLocalFileName();
        if (localFileName != null) {
            stmt.bindString(7, localFileName);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
 
        String remote_url = entity.getRemote_url();
        if (remote_url != null) {
            stmt.bindString(9, remote_url);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(10, size);
        }
 
        // Byte arrays are stored as BLOBs exactly as given.
        byte[] thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindBlob(11, thumbnail);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(12, time);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(13, from);
        }
 
        Long fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindLong(14, fromId);
        }
 
        Long inviterId = entity.getInviterId();
        if (inviterId != null) {
            stmt.bindLong(15, inviterId);
        }
 
        byte[] news = entity.getNews();
        if (news != null) {
            stmt.bindBlob(16, news);
        }
 
        Long upload_token = entity.getUpload_token();
        if (upload_token != null) {
            stmt.bindLong(17, upload_token);
        }
 
        Long download_token = entity.getDownload_token();
        if (download_token != null) {
            stmt.bindLong(18, download_token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, 0 for a plain select of
        // this table; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Attachment readEntity(Cursor cursor, int offset) {
        // The arguments follow column order, so a column added to the table needs the same
        // position here, in bindValues and in Properties. isNull keeps SQL NULL as null instead of
        // 0 or an empty value.
        Attachment entity = new Attachment(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msg_id
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // logintude
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // block
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hashcode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localFileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // desc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remote_url
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // size
            cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10), // thumbnail
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // from
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // fromId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // inviterId
            cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15), // news
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // upload_token
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17) // download_token
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Attachment entity, int offset) {
        // Refreshes an existing object in place from the same columns, overwriting every field,
        // with null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsg_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setLogintude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setBlock(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHashcode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemote_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSize(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setThumbnail(cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setFrom(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFromId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setInviterId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setNews(cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15));
        entity.setUpload_token(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setDownload_token(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Attachment entity, long rowId) {
        // rowId is the value SQLite returned for the insert; since _id is the rowid, it becomes
        // both the entity's id and its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Attachment entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells greenDAO it may set keys on Attachment objects, such as the id
        // written after an insert.
        return true;
    }
    
}
