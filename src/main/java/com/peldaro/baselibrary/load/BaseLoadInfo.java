/*
 * Holds the fields shared by the upload and download records mapped by ORMLite, whose columns the
 * subclasses inherit.
 */
package com.peldaro.baselibrary.load;

import com.j256.ormlite.field.DatabaseField;

/**
 * 上传/下载任务记录的公共字段
 */
public abstract class BaseLoadInfo {
    /** 任务标识 */
    @DatabaseField(columnName = "ftoken", generatedId = true)
    public long token;

    /** 10 进行中, 15 已停止, 20 失败, 22 转换失败, 30 完成 */
    @DatabaseField(columnName = "status")
    public int status;

    @DatabaseField(columnName = "priority")
    public int priority;

    @DatabaseField(columnName = "owner_id")
    public long ownerId;
}
