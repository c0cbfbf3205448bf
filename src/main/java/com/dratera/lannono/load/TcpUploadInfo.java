/*
 * Persists one row per chunked voice upload through ORMLite, holding enough state for the upload
 * to resume from the stored offset.
 */
package com.dratera.lannono.load;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.TcpUploadDao;

/**
 * 经 IM 长连接分块上传的语音文件记录
 */
@DatabaseTable(tableName = "tcpupload", daoClass = TcpUploadDao.class)
public class TcpUploadInfo {

    /**
     * The key is assigned on insert and is also the token UploadService uses to look the upload
     * up.
     */
    @DatabaseField(columnName = "token", generatedId = true)
    public long token;

    /** 接收方 (用户或群) */
    @DatabaseField(columnName = "owner_id")
    public long ownerId;

    /** 对应的本地消息 */
    @DatabaseField(columnName = "msg_id")
    public long msgId;

    @DatabaseField(columnName = "file_name")
    public String fileName;

    @DatabaseField(columnName = "hash_code")
    public String hashCode;

    /** 语音长度 (秒) */
    @DatabaseField(columnName = "time")
    public int time;

    @DatabaseField(columnName = "total_size")
    public long totalSize;

    /**
     * Offset where the next chunk starts; the upload is complete once it reaches totalSize.
     */
    @DatabaseField(columnName = "uploaded_size")
    public long uploadedSize;

    @DatabaseField(columnName = "status")
    public int status;
}
