/*
 * Persists one download in ORMLite's http_download table, adding the address, target path and
 * progress to the shared status fields.
 */
package com.peldaro.baselibrary.load;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.DownloadInfoDao;

/**
 * 分段下载记录
 */
@DatabaseTable(tableName = "http_download", daoClass = DownloadInfoDao.class)
public class HttpDownloadInfo extends BaseLoadInfo {
    /** 下载地址 */
    @DatabaseField(columnName = "hash_code")
    public String hashCode;

    @DatabaseField(columnName = "file_path")
    public String filePath;

    @DatabaseField(columnName = "arg")
    public String arg;

    /** 已下载到的位置 */
    @DatabaseField(columnName = "end_index")
    public long endIndex;

    /**
     * Combined with endIndex, this gives the progress of a partly downloaded file.
     */
    @DatabaseField(columnName = "total_size")
    public long totalSize;
}
