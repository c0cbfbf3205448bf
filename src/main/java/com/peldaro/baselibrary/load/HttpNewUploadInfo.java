/*
 * Persists one file upload in ORMLite's http_new_upload table, tracking progress in fixed-size
 * blocks alongside the shared status fields.
 */
package com.peldaro.baselibrary.load;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.HttpNewUploadDao;

/**
 * 文件的分块上传记录
 */
@DatabaseTable(tableName = "http_new_upload", daoClass = HttpNewUploadDao.class)
public class HttpNewUploadInfo extends BaseLoadInfo {
    @DatabaseField(columnName = "hashcode")
    public String hashcode;

    @DatabaseField(columnName = "file_path")
    public String filePath;

    @DatabaseField(columnName = "ext")
    public String ext;

    @DatabaseField(columnName = "type")
    public int type;

    @DatabaseField(columnName = "time")
    public long time;

    /**
     * Index of the current block, stored in the current_block column.
     */
    @DatabaseField(columnName = "current_block")
    public int curBlock;

    /**
     * Size of each block.
     */
    @DatabaseField(columnName = "block_size")
    public int blockSize;

    /**
     * Count of blocks the file is split into.
     */
    @DatabaseField(columnName = "total_blocks")
    public long totalBlocks;

    @DatabaseField(columnName = "size")
    public long size;
}
