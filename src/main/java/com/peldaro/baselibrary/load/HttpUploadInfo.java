/*
 * Persists one block upload in ORMLite's http_upload table, with the file, the receiving user,
 * block progress and the message fields kept with it.
 */
package com.peldaro.baselibrary.load;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.HttpUploadDao;

/**
 * 聊天文件的分块上传记录
 */
@DatabaseTable(tableName = "http_upload", daoClass = HttpUploadDao.class)
public class HttpUploadInfo extends BaseLoadInfo {
    @DatabaseField(columnName = "hash_code")
    public String hashCode;

    @DatabaseField(columnName = "file_name")
    public String fileName;

    @DatabaseField(columnName = "file_path")
    public String filePath;

    @DatabaseField(columnName = "file_ext")
    public String fileExt;

    @DatabaseField(columnName = "type")
    public int type;

    @DatabaseField(columnName = "receive_uid")
    public long receiveUid;

    @DatabaseField(columnName = "time")
    public long time;

    /** 已上传的块, -1 表示还未开始 */
    @DatabaseField(columnName = "curBlock")
    public int curBlock;

    /**
     * Block count of the whole file, compared with curBlock to track progress.
     */
    @DatabaseField(columnName = "total_block")
    public long totalBlock;

    @DatabaseField(columnName = "total_size")
    public long totalSize;

    @DatabaseField(columnName = "thumb")
    public String thumb;

    /**
     * Kept separately from the type field, and both are stored as plain integers.
     */
    @DatabaseField(columnName = "upload_type")
    public int uploadType;

    @DatabaseField(columnName = "content")
    public String content;

    @DatabaseField(columnName = "title")
    public String title;

    @DatabaseField(columnName = "data_time")
    public long dataTime;
}
