/*
 * Persists one link-conversion task as a row of table link_template, adding the link's address and
 * the title, first image and summary taken from it to the fields inherited from BaseLoadInfo.
 */
package com.peldaro.baselibrary.load;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.LinkToTemplateDao;

/**
 * 链接转为图文消息的任务记录
 */
@DatabaseTable(tableName = "link_template", daoClass = LinkToTemplateDao.class)
public class LinkToTemplateInfo extends BaseLoadInfo {
    @DatabaseField(columnName = "link_url")
    public String linkUrl;

    @DatabaseField(columnName = "link_title")
    public String linkTitle;

    @DatabaseField(columnName = "link_first_img")
    public String linkFirstImg;

    @DatabaseField(columnName = "link_summary")
    public String linkSummary;
}
