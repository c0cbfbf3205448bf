/*
 * Holds one group feed post as Gson parses it from the server's JSON, along with small helpers for
 * display. isAdmin looks up the post's group in the local database and compares that group's host
 * with the logged-in user.
 */
package com.peldaro.vhealth.im.dto.group;

import com.peldaro.vhealth.im.dto.Copyable;
import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMGroup;
import com.dratera.lannono.data.helper.DatabaseHelper;

import unnamed.StringUtil;
import unnamed.UserSession;

public class GroupFeed extends Copyable {
    private static final long serialVersionUID = 3972239519591634653L;

    public static final String WEIBO_ID_PROPERTY = "weibo_id";
    public static final String CTIME_PROPERTY = "ctime";
    public static final String IS_PRAISED_PROPERTY = "is_praised";
    public static final String IS_COMMENT_PROPERTY = "is_comment";
    public static final String COMMENT_COUNT_PROPERTY = "comment_count";
    public static final String PRAISE_COUNT_PROPERTY = "praise_count";
    public static final String COTENT_PROPERTY = "content";
    public static final String TYPE_DATA_PROPERTY = "type_data";
    public static final String USER_PROPERTY = "user";
    public static final String GROUP_PROPERTY = "group";
    public static final String GROUP_TYPE_PROPERTY = "type";
    public static final String LOCAL_ID = "local_id";

    @SerializedName(WEIBO_ID_PROPERTY)
    public long id;

    @SerializedName(LOCAL_ID)
    public String localId;

    public int postStatus;
    @SerializedName(CTIME_PROPERTY)
    public long ctime;

    @SerializedName(IS_PRAISED_PROPERTY)
    public boolean isPraised;

    @SerializedName(IS_COMMENT_PROPERTY)
    public boolean isCommented;

    @SerializedName(COMMENT_COUNT_PROPERTY)
    public int commentCount;

    @SerializedName(PRAISE_COUNT_PROPERTY)
    public int praiseCount;//点赞

    @SerializedName(COTENT_PROPERTY)
    public String content;

    @SerializedName(TYPE_DATA_PROPERTY)
    public ZHImFeedTypeData typeData;

    @SerializedName(GROUP_PROPERTY)
    public ZHNewGroup group;

    @SerializedName(GROUP_TYPE_PROPERTY)
    public int type;

    public boolean isInfoOrArticle() {
        return false;
    }

    public int flag;

    /**
     * ctime is in seconds and is scaled to milliseconds before formatting, so 1500000000 becomes
     * 1500000000000. Zero or a negative value gives an empty string.
     */
    public String getTime() {
        if (ctime > 0) {
            return StringUtil.formatTime(ctime * 1000);
        } else {
            return "";
        }

    }

    public long postToken;

    public String getGoldsName() {
        return "";
    }

    //判断是否为管理员
    public boolean isAdmin() {
        boolean isAdmin = false;
        if (group != null) {
            IMGroup imGroup = DatabaseHelper.getHelper().getGroupDao().getGroupById(group.id);
            if (imGroup != null) {
                if (imGroup.getGroup_host_id().longValue() == UserSession.getInstance().getUserId()) {
                    isAdmin = true;
                }
            }

        }

        return isAdmin;
    }


}
