/*
 * Describes a chat group, either received as JSON or rebuilt from a locally stored IMGroup row. A
 * copy constructor duplicates an existing instance. The int constants are the values that authType
 * and groupPrivacy carry.
 */
package com.peldaro.vhealth.im.dto.group;

import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMGroup;

import java.io.Serializable;
import java.util.ArrayList;

public class ZHNewGroup implements Serializable {

    private static final long serialVersionUID = -6880389352658223872L;

    public static final int AUTH_TYPE_NONE = 0;  ///< 无需认证,直接加入

    public static final int AUTH_TYPE_HAS = 1;   ///< 需要认证

    /**
     * These are the groupPrivacy values: 0 is public, 1 is protected and 2 is private.
     */
    public static final int GROUP_PRIVACY_PUBLIC = 0;

    public static final int GROUP_PRIVACY_PROTECTED = 1;

    public static final int GROUP_PRIVACY_PRIVATE = 2;


    @SerializedName("group_id")
    public long id;

    @SerializedName("group_privacy")
    public int groupPrivacy;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("owner_id")
    public long ownerId;

    @SerializedName("ownername")
    public String ownerName;

    @SerializedName("group_des")
    public String groupDes;

    /**
     * The "type" key here is a list of strings, unlike GroupFeed's int "type" key.
     */
    @SerializedName("type")
    public ArrayList<String> groupType;

    @SerializedName("auth_type")
    public int authType;

    @SerializedName("is_top")
    public boolean isTop;

    public ZHNewGroup() {

    }

    /**
     * Copies only id, name, auth type, avatar, profile and privacy. ownerId, ownerName, groupType
     * and isTop keep their defaults, and a null argument leaves every field at its default.
     */
    public ZHNewGroup(IMGroup imGroup) {
        if (imGroup != null) {
            this.id = imGroup.getGroup_id();
            this.name = imGroup.getGroup_name();
            this.authType = imGroup.getAuth_type();
            this.avatarUrl = imGroup.getAvatar_url();
            this.groupDes = imGroup.getProfile();
            this.groupPrivacy = imGroup.getPrivacy();
        }
    }

    /**
     * Copies field by field. groupType is assigned by reference, so both objects share one list
     * and a change made through either shows in both.
     */
    public ZHNewGroup(ZHNewGroup group) {
        if (group != null) {
            this.id = group.id;
            this.name = group.name;
            this.groupPrivacy = group.groupPrivacy;
            this.ownerId = group.ownerId;
            this.ownerName = group.ownerName;
            this.avatarUrl = group.avatarUrl;
            this.groupType = group.groupType;
            this.authType = group.authType;
            this.groupDes = group.groupDes;
            this.isTop = group.isTop;
        }
    }

}
