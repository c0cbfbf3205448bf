/*
 * Wraps a stored Group row with group behaviour: a bit-flag attribute field, member and tribe
 * lists kept as serialized protobuf bytes, and tag, admin and mute-id lists kept as
 * ListCodec-encoded values. updateWithProperty fills the row from a server ZHGroupProperty,
 * building a default name and avatar when the server sends none. Each byte-backed list is decoded
 * lazily into a private cache field. Membership edits change the decoded member list, then
 * trySaveMembers writes it back to bytes and rebuilds the default name. Code that replaces the
 * stored bytes must clear the matching cache, as updateMembers and updateTribes do, or later reads
 * return the old list.
 */
package com.dratera.lannono.data;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto;
import com.dratera.lannono.proto.group.ZHTribeProto;
import com.dratera.lannono.proto.store.ZHGroupMemsStoreProto;
import com.dratera.lannono.proto.store.ZHTribesStoreProto;
import com.dratera.lannono.services.IMService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.Group;
import unnamed.ListCodec;
import unnamed.R;
import unnamed.UserFieldNames;
import unnamed.UserSession;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 多聊、群聊：这里统一称这两种聊天为Group，个人号称为User
 * 这里统一称用户为Member
 */
public class IMGroup extends Group implements Serializable {
    /**
     * Column names for the group table; each value matches a field that the Group superclass
     * stores.
     */
    public static final String TABLE_NAME = "group";
    public final static String GROUP_ID = "group_id";
    public final static String GROUP_NAME = "group_name";
    public final static String GROUP_HOST_ID = "group_host_id";
    public static final String MAX_MEMBER_COUNT = "max_member_count";
    public final static String GROUP_ATTRIBUTE = "group_attribute";
    public final static String AVATAR_URL = "avatar_url";
    public final static String MESSAGE_NOTIFY = "msg_notify";
    public final static String GROUP_INTRO = "intro";
    public final static String GROUP_AERA = "aera";
    public final static String GROUP_PRIVACY = "privacy";
    public final static String GROUP_AUTH_TYPE = "auth_type";
    public final static String GROUP_RULE = "rule";
    public final static String GROUP_MEMBERS = "members";
    public final static String GROUP_TRIBES = "tribes";
    public final static String LAST_MESSAGE = "last_msg";
    public final static String TOP_TIME = "top_time";
    public final static String GROUP_TYPE = "type";
    public final static String GROUP_BUSINESS = "business_tags";
    public final static String GROUP_BULLETIN = "group_bulletin";
    public final static String GROUP_BULLETIN_TIME = "group_bulletin_time";
    public final static String GROUP_PROFILE = "profile";
    public final static String GROUP_ADMIN_IDS = "group_admin_ids";
    public final static String GROUP_MUTE_IDS = "group_mute_ids";
    public final static String GROUP_MUTE_TYPE = "group_mute_type";//群禁言一键操作

    /**
     * Values for the one-click mute command stored in group_mute_type; when the server sends no
     * command, -1 is stored instead.
     */
    public static final int MUTE_ALL = 1;
    public static final int MUTE_NONE = 2;
    /*
    * group_attribute 的标志位：
    * 1.是否使用默认名称
    * 2.用户不是群成员
    * 4.是否使用默认头像
    * 8.是否禁用群链接
    * */
    public final static int GROUP_IS_USING_DEFAULT_NAME = 1; // first bit
    /**
     * GROUP_NOT_GROUP_MEMBER and GROUP_IS_LINK_DISABLE are inverted flags: a set bit means "not a
     * member" and "link disabled". An attribute of 0 therefore means a member with the link
     * enabled who uses a custom name and avatar. For example, attribute 5 (1|4) means both the
     * default name and the default avatar are in use.
     */
    public final static int GROUP_NOT_GROUP_MEMBER = 2; // second bit
    public final static int GROUP_IS_LINK_DISABLE = 8;
    public final static int GROUP_IS_USING_DEFAULT_AVATAR = 4;
    // 私有
    public static final int GROUP_PRIVATE = 2;
    // 公开
    public static final int GROUP_PUBLIC = 0;

    // 默认名称
    private final static int GROUP_DEFAULT_NAME_MAX_COUNT = 4;
    /**
     * A default name is built from at most 4 nicknames. Any result longer than 10 characters is
     * cut to 9 characters plus "…", so it ends up exactly 10 characters long.
     */
    private final static int GROUP_DEFAULT_NAME_MAX_LEN = 10;
    private final static int GROUP_AVATAR_MAX_COUNT = 9;
    private static final String SEPARATOR_OF_TYPE = ",";
    private static final long serialVersionUID = 1L;

    /**
     * Maps privacy labels to privacy values. setPrivacy(String) and getPrivacy(int) use it to
     * convert in each direction.
     */
    private final ArrayList<Pair<String, Integer>> mPrivacyList = new ArrayList<Pair<String, Integer>>();

    /**
     * Decoded copy of the members bytes, filled on demand by getZHMembers. A null value means
     * "decode again on next read".
     */
    private List<ZHGroupMemsStoreProto.ZHGroupMember> mMems = null;

    /**
     * Decoded copy of the tribes bytes, filled on demand by getZHTribes and cleared by
     * invalidateTribes.
     */
    private List<ZHTribeProto.ZHTribe> mTribes = null;

    /**
     * Sort modes for preContactsWithCount: JOINED_TIME keeps the stored member order, and any
     * other value sorts through the user DAO.
     */
    public static final int GROUP_SORT_TYPE_JOINED_TIME = 0;//group成员按加入时间排序
    public static final int GROUP_SORT_TYPE_NICK_NAME = 1;//group成员按昵称排序

    /**
     * Lazy caches of the ListCodec-decoded tag, admin and mute columns. The save methods reset
     * each cache to null so that the next getter decodes the new value.
     */
    private List<String> busTags = null;

    private List<Long> adminIds = null;
    private List<Long> muteIds = null;

    /**
     * Copies every column from an existing Group and then fills in defaults for any null boxed
     * fields.
     */
    public IMGroup(Group group) {
        super(group.getGroup_id(), group.getGroup_name(), group
                        .getGroup_host_id(), group.getMax_member_count(), group.getGroup_attribute(),
                group.getAvatar_url(), group.getMsg_notify(), group.getProfile(), group.getLast_msg(),
                group.getCh_name(), group.getAera(),
                group.getRule(), group.getPrivacy(),
                group.getAuth_type(), group.getGroup_bulletin(),
                group.getGroup_bulletin_time(), group.getGroup_mute_type(),
                group.getMembers(), group.getTribes(), group.getBusiness_tags(), group.getGroup_admin_ids(), group.getGroup_mute_ids());

        // initValue must run after the super call, because it only replaces values the copied
        // Group left null.
        initValue();
        InitPrivacyList();
    }

    public IMGroup(ZHGroupPropertyProto.ZHGroupProperty property) {
        // initValue runs first because updateWithProperty changes group_attribute bits through
        // methods that unbox the current value. A null attribute would fail there.
        initValue();
        updateWithProperty(property);
        InitPrivacyList();
    }

    public IMGroup() {
        initValue();
        InitPrivacyList();
    }

    /**
     * Gives each boxed numeric and boolean column a non-null default. The flag helpers and
     * comparisons below unbox these values directly.
     */
    private void initValue() {
        if (super.getGroup_id() == null) {
            super.setGroup_id(0L);
        }

        if (super.getGroup_host_id() == null) {
            super.setGroup_host_id(0L);
        }

        if (super.getMax_member_count() == null) {
            super.setMax_member_count(0);
        }

        if (super.getGroup_attribute() == null) {
            super.setGroup_attribute(0);
        }
        if (super.getMsg_notify() == null) {
            super.setMsg_notify(true);
        }
        if (super.getPrivacy() == null) {
            super.setPrivacy(GROUP_PUBLIC);
        }

        if (super.getAuth_type() == null) {
            super.setAuth_type(0);
        }
        if (super.getGroup_bulletin_time() == null) {
            super.setGroup_bulletin_time(0L);
        }

        // -1 marks "no one-click mute command"; updateWithProperty uses the same value when the
        // property has none.
        if (super.getGroup_mute_type() == null) {
            super.setGroup_mute_type(-1L);
        }
    }

    /**
     * The literal values 0 and 2 are the same as GROUP_PUBLIC and GROUP_PRIVATE.
     */
    private void InitPrivacyList() {
        Pair privacyPublic = new Pair("公开",
               0);
        Pair privacyPrivate = new Pair("私有",
                2);
        mPrivacyList.add(privacyPublic);
        mPrivacyList.add(privacyPrivate);
    }


    /**
     * Fields are applied in order. The group id is set first because the fallback avatar URL below
     * is built from it. Members and tribes are replaced last, and each of those calls also clears
     * its cache.
     */
    public void updateWithProperty(ZHGroupPropertyProto.ZHGroupProperty property) {
        if (property.hasGroupId())
            setGroup_id(property.getGroupId());

        if (property.hasEnableAPNS())
            setMsgNotifyEnabled(property.getEnableAPNS());

        // A non-empty server name is a custom name. Otherwise a name is built from member
        // nicknames, and the default-name flag is set even when there are no members to build
        // from.
        if (!TextUtils.isEmpty(property.getName())) {
            setName(property.getName());
            setUsingDefaultName(false);

        } else {
            // Takes up to 4 nicknames, skipping the current user; skipped entries do not advance
            // i. For example, with members [self, a, b, c, d, e], the name is built from a, b, c
            // and d. With only [self, a], cnt is 2 but just "a" is produced.
            List<ZHUserVCardLiteProto.ZHUserVCardLite> mems = property.getMembersList();
            if (mems != null && mems.size() > 0) {
                int cnt = mems.size();
                if (cnt > GROUP_DEFAULT_NAME_MAX_COUNT) {
                    cnt = GROUP_DEFAULT_NAME_MAX_COUNT;
                }

                // build the member names
                int i = 0;
                StringBuilder builder = new StringBuilder();
                for (ZHUserVCardLiteProto.ZHUserVCardLite mem : mems) {
                    if (i >= cnt) {
                        break;
                    } else if (mem.getUid() == UserSession.getInstance().getUid()) {
                        continue;
                    } else {
                        if (i != 0)
                            builder.append("、");
                        builder.append(mem.getNickname());
                    }
                    i++;
                }
                // Example: "aaaa、bbbb、cccc" has 14 characters, so it becomes "aaaa、bbbb…": the
                // first 9 characters plus the ellipsis.
                if (builder.length() > GROUP_DEFAULT_NAME_MAX_LEN) {
                    setName(builder.substring(0, GROUP_DEFAULT_NAME_MAX_LEN - 1) + "…");
                } else {
                    setName(builder.toString());
                }
            }
            setUsingDefaultName(true);
        }

        // With no server avatar, a URL built from the group id and the current user id is stored,
        // and the default-avatar flag is set. The flag tells later code that the avatar was not
        // chosen explicitly.
        if (property.hasAvatarUrl()) {
            setAvatar_url(property.getAvatarUrl());
            setUsingDefaultAvatar(false);
        } else {
            setAvatar_url(IMServerConfig.buildGroupAvatarUrl(getGroup_id(),
                    UserSession.getInstance().getUid()));
            setUsingDefaultAvatar(true);
        }

        if (property.hasOwner()) {
            setGroup_host_id(property.getOwner());
        }

        if (property.hasMaxMemberCount()) {
            setMax_member_count(property.getMaxMemberCount());
        }

        if (property.hasProfile()) {
            setProfile(property.getProfile());
        }
        if (property.hasEnableLink()) {
            setGroupLinkEnabled(property.getEnableLink());
        }

        // Business tags, admins and mutes are each re-encoded from the property every time. The
        // caches busTags, adminIds and muteIds are not reset here.
        if (property.getBusTagsList() != null) {
            setBusiness_tags(ListCodec.encode(property.getBusTagsList()));

        } else {
            setBusiness_tags(null);
        }

        if (property.getAdminsList() != null) {
            setGroup_admin_ids(ListCodec.encode(property.getAdminsList()));

        } else {
            setGroup_admin_ids(null);
        }

        // An absent one-click command resets the stored mute type to -1 instead of keeping the
        // previous value.
        if (property.hasOneClickCmd()) {
            setGroup_mute_type((long) property.getOneClickCmd());
        } else {
            setGroup_mute_type(-1L);
        }

        if (property.getMutesList() != null) {
            setGroup_mute_ids(ListCodec.encode(property.getMutesList()));

        } else {
            setGroup_mute_ids(null);
        }

        if (property.hasPrivacy()) {
            setPrivacy(property.getPrivacy());
        }

        if (property.hasAuthType()) {
            setAuth_type(property.getAuthType());
        }

        // The member list is replaced wholesale from the property, which gives each member a fresh
        // join time. See updateMembers.
        updateMembers(property.getMembersList());

        updateTribes(property.getRelatedTribesList());
    }

    public void setName(String groupName) {
        setGroup_name(groupName);
    }

    public boolean isCreatedBySelf() {
        return getGroup_host_id() == UserSession.getInstance().getUid();
    }

    /**
     * The flag getters and setters read and write single bits of group_attribute with & and |, so
     * the other bits are left unchanged.
     */
    public boolean isUsingDefaultName() {
        return (getGroup_attribute() & GROUP_IS_USING_DEFAULT_NAME) > 0;
    }

    public void setUsingDefaultName(boolean usingDefaultName) {
        if (usingDefaultName) {
            setGroup_attribute(getGroup_attribute() | GROUP_IS_USING_DEFAULT_NAME);

        } else {
            setGroup_attribute(getGroup_attribute() & (~GROUP_IS_USING_DEFAULT_NAME));
        }
    }

    /**
     * The flag is inverted, so a clear bit means the current user is a member.
     */
    public boolean isGroupMember() {
        return (getGroup_attribute() & GROUP_NOT_GROUP_MEMBER) == 0;
    }

    public void setIsGroupMember(boolean isGroupMember) {
        if (isGroupMember) {
            setGroup_attribute(getGroup_attribute() & (~GROUP_NOT_GROUP_MEMBER));

        } else {
            setGroup_attribute(getGroup_attribute() | (GROUP_NOT_GROUP_MEMBER));
        }
    }


    public boolean isUsingDefaultAvatar() {
        return (getGroup_attribute() & GROUP_IS_USING_DEFAULT_AVATAR) != 0;
    }

    public void setUsingDefaultAvatar(boolean use) {
        if (use) {
            setGroup_attribute(getGroup_attribute() | GROUP_IS_USING_DEFAULT_AVATAR);

        } else {
            setGroup_attribute(getGroup_attribute() & (~GROUP_IS_USING_DEFAULT_AVATAR));
        }
    }

    /**
     * The flag is inverted, so a clear bit means the group link is enabled.
     */
    public boolean isGroupLinkEnabled() {
        return (getGroup_attribute() & GROUP_IS_LINK_DISABLE) == 0;
    }

    public void setGroupLinkEnabled(boolean enabled) {
        if (enabled) {
            setGroup_attribute(getGroup_attribute() & (~GROUP_IS_LINK_DISABLE));

        } else {
            setGroup_attribute(getGroup_attribute() | (GROUP_IS_LINK_DISABLE));
        }
    }

    public boolean msgNotifyEnabled() {
        return getMsg_notify();
    }

    /**
     * Writes the value only when it changes, so the message feed DAO is notified only on a real
     * toggle.
     */
    public void setMsgNotifyEnabled(boolean enabled) {
        if (getMsg_notify() != enabled) {
            setMsg_notify(enabled);
            DatabaseHelper.getHelper().getMsgFeedDao().notifyChanged(getGroup_id(), 2);
        }
    }

    /**
     * Looks up the owner in the local user table; returns null when that user is not stored
     * locally.
     */
    public String getHostUserName() {
        IMUser user = DatabaseHelper.getHelper().getUserDao().getUserById(getGroup_host_id());
        if (user != null) {
            return user.getNickname();
        }
        return null;
    }

    /**
     * Joins the nicknames with "、", then cuts the result to 9 characters plus "…" if it is over
     * 10. A null or empty list, or one whose nicknames are all empty, falls back to the app's
     * default-group-name string resource.
     */
    public String defaultNicknameInContacts(List<IMUser> contacts) {
        StringBuilder builder = new StringBuilder();
        if (contacts != null) {
            boolean isFirst = true;
            for (IMUser contact : contacts) {
                if (isFirst) {
                    isFirst = false;

                } else {
                    builder.append("、");
                }
                builder.append(contact.getNickname());
            }
        }

        if (builder.length() > GROUP_DEFAULT_NAME_MAX_LEN) {
            builder.delete(GROUP_DEFAULT_NAME_MAX_LEN - 1, builder.length());
            builder.append("…");
        }

        if (builder.length() == 0) {
            builder.append(IMService.appContext.getString(R.string.group_default_name));
        }
        return builder.toString();
    }


    /**
     * Builds the name from up to the first 4 stored members other than the current user, in stored
     * order, with the basic user fields.
     */
    public String defaultName() {
        List<IMUser> contacts = preContactsWithCount(GROUP_DEFAULT_NAME_MAX_COUNT,
                IMGroup.GROUP_SORT_TYPE_JOINED_TIME,
                UserFieldNames.USER_FIELDS, false);
        return defaultNicknameInContacts(contacts);
    }

    /**
     * Caps the input list at the avatar limit before naming. For example, 12 contacts become
     * subList(0, 8), the first 8, while a list of exactly 9 is passed unchanged.
     * defaultNicknameInContacts then truncates the joined string to 10 characters.
     */
    public String defaultNicknameWhithinContacts(List<IMUser> contacts) {
        if (contacts.size() <= GROUP_AVATAR_MAX_COUNT) {
            return defaultNicknameInContacts(contacts);
        }
        return defaultNicknameInContacts(contacts.subList(0, GROUP_AVATAR_MAX_COUNT - 1));
    }


    /**
     * Replaces the whole member list. Every entry gets the current time as its join time, so the
     * list order is the only record of joining order. An empty or null list stores null bytes.
     * Unlike trySaveMembers, this does not rebuild the default name.
     */
    public void updateMembers(List<ZHUserVCardLiteProto.ZHUserVCardLite> list) {
        if (null != list && list.size() > 0) {
            List<ZHGroupMemsStoreProto.ZHGroupMember> members = new ArrayList<ZHGroupMemsStoreProto.ZHGroupMember>();
            for (ZHUserVCardLiteProto.ZHUserVCardLite user :
                    list) {
                ZHGroupMemsStoreProto.ZHGroupMember zhGroupMember = ZHGroupMemsStoreProto.ZHGroupMember.newBuilder().setUserId(user.getUid())
                        .setJoinedTime(new Date().getTime()).build();
                members.add(zhGroupMember);
            }

            ZHGroupMemsStoreProto.ZHGroupMemsStore store =
                    ZHGroupMemsStoreProto.ZHGroupMemsStore.newBuilder().addAllMembers(members).build();

            setMembers(store.toByteArray());

        } else {
            setMembers(null);
        }
        // Clears the decoded cache so the next getZHMembers parses the bytes just written.
        invalidateMembers();
    }

    /**
     * Same as updateMembers but keeps the given member entries, with their join times, as they
     * are.
     */
    public void updateMembersEx(List<ZHGroupMemsStoreProto.ZHGroupMember> list) {
        if (null != list && list.size() > 0) {
            ZHGroupMemsStoreProto.ZHGroupMemsStore store =
                    ZHGroupMemsStoreProto.ZHGroupMemsStore.newBuilder().addAllMembers(list).build();
            setMembers(store.toByteArray());

        } else {
            setMembers(null);
        }
        invalidateMembers();
    }

    /**
     * Linear search of the decoded members; returns null when the id is absent or the member bytes
     * are missing or fail to parse.
     */
    public ZHGroupMemsStoreProto.ZHGroupMember getMemberById(long userId) {
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        if (null != members) {
            for (ZHGroupMemsStoreProto.ZHGroupMember member : members) {
                if (member.getUserId() == userId) {
                    return member;
                }
            }
        }
        return null;
    }

    public boolean containMember(long userId) {
        return (getMemberById(userId) != null);
    }

    /**
     * Adding the current user sets the membership flag even when they are already in the list. In
     * that case nothing else changes and nothing is saved.
     */
    public void addMember(long userId) {
        if (userId == UserSession.getInstance().getUid()) {
            setIsGroupMember(true);
        }
        ZHGroupMemsStoreProto.ZHGroupMember existingMember = getMemberById(userId);
        if (null == existingMember) {
            List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
            if (null == members)
                members = new ArrayList<ZHGroupMemsStoreProto.ZHGroupMember>();

            ZHGroupMemsStoreProto.ZHGroupMember newMember = ZHGroupMemsStoreProto.ZHGroupMember.newBuilder().setUserId(userId)
                    .setJoinedTime(new Date().getTime()).build();
            members.add(newMember);
            // The cache is reassigned because members may be a new list created above when no
            // member bytes existed yet.
            mMems = members;
            trySaveMembers();
        }
    }


    public void addMember(ZHUserVCardLiteProto.ZHUserVCardLite mUser) {
        if (mUser != null) {
            addMember(mUser.getUid());
        }
    }

    /**
     * Ids already present are skipped. Duplicates within ids are also skipped, because
     * getMemberById searches the list that this loop is extending, which is the cached list once
     * one exists. The member list is saved once, and only if something was added.
     */
    public void addMembersWithIds(List<Long> ids) {
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        boolean changed = false;
        for (long id : ids) {
            if (id == UserSession.getInstance().getUid()) {
                setIsGroupMember(true);
            }
            ZHGroupMemsStoreProto.ZHGroupMember existingMember = getMemberById(id);
            if (null == existingMember) {
                if (null == members)
                    members = new ArrayList<ZHGroupMemsStoreProto.ZHGroupMember>();

                ZHGroupMemsStoreProto.ZHGroupMember newMember = ZHGroupMemsStoreProto.ZHGroupMember.newBuilder().setUserId(id).setJoinedTime(new Date().getTime()).build();
                members.add(newMember);
                changed = true;
            }
        }
        if (changed) {
            mMems = members;
            trySaveMembers();

        }
    }

    /**
     * Same rules as addMembersWithIds, taking the ids from vCards. Unlike changeMembers, it sends
     * no rejoin broadcast for the current user.
     */
    public void addMembers(List<ZHUserVCardLiteProto.ZHUserVCardLite> mUser) {
        boolean changed = false;
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();

        for (ZHUserVCardLiteProto.ZHUserVCardLite user : mUser) {
            if (user.getUid() == UserSession.getInstance().getUid()) {
                setIsGroupMember(true);
            }
            ZHGroupMemsStoreProto.ZHGroupMember existingMember = getMemberById(user.getUid());
            if (null == existingMember) {
                if (null == members)
                    members = new ArrayList<ZHGroupMemsStoreProto.ZHGroupMember>();

                ZHGroupMemsStoreProto.ZHGroupMember newMember = ZHGroupMemsStoreProto.ZHGroupMember.newBuilder()
                        .setUserId(user.getUid()).setJoinedTime(new Date().getTime()).build();
                members.add(newMember);
                changed = true;
            }
        }
        if (changed) {
            mMems = members;
            trySaveMembers();
        }
    }

    /**
     * Changes the cached list in place. getZHMembers returns mMems itself, so trySaveMembers
     * serializes the edited list without reassigning it. Removing the current user clears the
     * membership flag.
     */
    public void removeMember(long userId) {
        boolean changed = false;
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        if (null != members) {
            ZHGroupMemsStoreProto.ZHGroupMember toBeRemoved = null;
            for (ZHGroupMemsStoreProto.ZHGroupMember member : members) {
                if (member.getUserId() == userId) {
                    toBeRemoved = member;
                    break;
                }
            }
            if (toBeRemoved != null) {
                if (userId == UserSession.getInstance().getUid()) {
                    setIsGroupMember(false);
                }
                members.remove(toBeRemoved);
                changed = true;
            }
        }

        if (changed) {
            trySaveMembers();
        }
    }

    /**
     * Removes each listed id that is present, clearing the membership flag if the current user is
     * among them. Ids not in the group are ignored, and the list is saved once at the end.
     */
    public void removeMembers(List<Long> ids) {
        boolean changed = false;
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        if (null != members) {
            for (long id : ids) {
                ZHGroupMemsStoreProto.ZHGroupMember toBeRemoved = null;
                for (ZHGroupMemsStoreProto.ZHGroupMember member : members) {
                    if (member.getUserId() == id) {
                        toBeRemoved = member;
                        break;
                    }
                }
                if (toBeRemoved != null) {
                    if (id == UserSession.getInstance().getUid()) {
                        setIsGroupMember(false);
                    }
                    try {
                        members.remove(toBeRemoved);
                    } catch (Exception e) {
                    }
                    changed = true;
                }
            }
        }

        if (changed) {
            trySaveMembers();
        }
    }

    /**
     * Broadcasts a request within the app to reload this group's properties, with the group id in
     * the "gid" extra.
     */
    private void handleUserRejoinGroup(long groupId) {
        Intent i = new Intent("com.ikaoba.kaoba.intent.action.GET_GROUP_PROPERTY");
        i.putExtra("gid", groupId);
        LocalBroadcastManager.getInstance(IMService.appContext)
                .sendBroadcast(i);
    }

    /**
     * Removals run before additions, so a user in both lists ends up present with a fresh join
     * time. If either list changes anything, the result is saved once.
     */
    public void changeMembers(List<ZHUserVCardLiteProto.ZHUserVCardLite> add, List<ZHUserVCardLiteProto.ZHUserVCardLite> remove) {
        boolean changed = false;
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        if (null != remove && null != members) {
            for (ZHUserVCardLiteProto.ZHUserVCardLite user : remove) {
                ZHGroupMemsStoreProto.ZHGroupMember toBeRemoved = null;
                for (ZHGroupMemsStoreProto.ZHGroupMember member : members) {
                    if (member.getUserId() == user.getUid()) {
                        toBeRemoved = member;
                        break;
                    }
                }
                if (toBeRemoved != null) {
                    if (toBeRemoved.getUserId() == UserSession.getInstance().getUid()) {
                        setIsGroupMember(false);
                    }
                    members.remove(toBeRemoved);
                    changed = true;
                }
            }

        }

        if (null != add) {
            for (ZHUserVCardLiteProto.ZHUserVCardLite user : add) {
                // The rejoin broadcast is sent whenever the current user appears in add, even if
                // they were already a member.
                if (user.getUid() == UserSession.getInstance().getUid()) {
                    setIsGroupMember(true);

                    // 当前用户重新加入，请求刷新群属性
                    handleUserRejoinGroup(getGroup_id());
                }
                ZHGroupMemsStoreProto.ZHGroupMember existingMember = getMemberById(user.getUid());
                if (null == existingMember) {
                    if (null == members)
                        members = new ArrayList<ZHGroupMemsStoreProto.ZHGroupMember>();

                    ZHGroupMemsStoreProto.ZHGroupMember newMember = ZHGroupMemsStoreProto.ZHGroupMember.newBuilder().setUserId(user.getUid())
                            .setJoinedTime(new Date().getTime()).build();
                    members.add(newMember);
                    changed = true;
                }
            }
        }

        // mMems is reassigned because members may be a list created above when none was stored.
        if (changed) {
            mMems = members;
            trySaveMembers();
        }
    }

    public void invalidateMembers() {
        this.mMems = null;
    }

    /**
     * Returns 0 when there are no member bytes or they fail to parse.
     */
    public int getMemberCount() {
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        return (members == null ? 0 : members.size());
    }

    /**
     * Returns null instead of an empty list when the group has no decoded members.
     */
    public ArrayList<Long> getMemberIDs() {
        ArrayList<Long> ids = null;
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        if (null != members && members.size() > 0) {
            ids = new ArrayList<Long>(members.size());
            for (ZHGroupMemsStoreProto.ZHGroupMember member : members) {
                ids.add(member.getUserId());
            }
        }
        return ids;
    }

    /**
     * Decodes on the first call and then returns the same cached list, which the add and remove
     * methods change in place. The protobuf list is copied into an ArrayList because lists from
     * parsed messages cannot be modified. A parse failure leaves the cache null, so the method
     * returns null and tries again on the next call.
     */
    public List<ZHGroupMemsStoreProto.ZHGroupMember> getZHMembers() {
        if (mMems == null && getMembers() != null) {
            try {
                ZHGroupMemsStoreProto.ZHGroupMemsStore store = ZHGroupMemsStoreProto.ZHGroupMemsStore.parseFrom(getMembers());
                mMems = new ArrayList<ZHGroupMemsStoreProto.ZHGroupMember>(store.getMembersList());
            } catch (InvalidProtocolBufferException e) {
            }
        }
        return mMems;
    }


    /**
     * Asks for every member, including the current user, sorted by nickname and with all user
     * fields.
     */
    public List<IMUser> allMembersSortByName() {
        List<IMUser> result = preContactsWithCount(
                getMemberCount(), IMGroup.GROUP_SORT_TYPE_NICK_NAME,
                UserFieldNames.ALL_FIELDS, true);
        return result;
    }

    public List<IMUser> allMembersSortByNameNotIncludeMe() {
        List<IMUser> result = preContactsWithCount(getMemberCount(),
                IMGroup.GROUP_SORT_TYPE_NICK_NAME,
                UserFieldNames.ALL_FIELDS,
                false);
        return result;
    }

    /**
     * 获取排序后的名字
     *
     * @param count         group成员数量
     * @param sortType      排序方式
     * @param fields        获取的字段
     * @param isContainSelf 是否包括本人
     */
    public List<IMUser> preContactsWithCount(int count, int sortType,
                                             Iterable<String> fields,
                                             boolean isContainSelf) {
        // Returns null when there are no decoded members. The count is capped at the member count.
        // When isContainSelf is true, the current user's id goes first and counts toward the
        // limit; the loop always skips the current user. Example: 10 members including self, count
        // 4. With isContainSelf false, the first 4 other members are taken; with true, self plus
        // the first 3 others.
        List<IMUser> lastResults = null;
        List<ZHGroupMemsStoreProto.ZHGroupMember> members = getZHMembers();
        if (null != members) {
            if (count > members.size()) {
                count = members.size();// 群成员
            }
            int copied = 0;
            ArrayList<Long> idList = new ArrayList<Long>(count);

            if (isContainSelf) {
                idList.add(UserSession.getInstance().getUid());
                copied = 1;
            }

            for (ZHGroupMemsStoreProto.ZHGroupMember member : members) {
                if (copied >= count) {
                    break;
                } else if (member.getUserId() == UserSession.getInstance().getUid()) {
                    continue;
                }

                idList.add(member.getUserId());
                copied++;

            }
            // JOINED_TIME passes the ids, in stored member order, to getUsersInIdOrder; any other
            // sort type uses getUsersInList with its flag set to true.
            if (sortType == IMGroup.GROUP_SORT_TYPE_JOINED_TIME) {
                lastResults = DatabaseHelper.getHelper().getUserDao().getUsersInIdOrder(idList, -1, fields);

            } else {
                lastResults = DatabaseHelper.getHelper().getUserDao().getUsersInList(idList, -1, true, fields);
            }
        }
        return lastResults;
    }


    /**
     * Writes the cached member list back to the members column, storing null for a missing or
     * empty list. If the group uses a default name, the name is then rebuilt from the updated
     * members.
     */
    private void trySaveMembers() {
        if (null != mMems) {
            if (mMems.size() > 0) {
                ZHGroupMemsStoreProto.ZHGroupMemsStore store = ZHGroupMemsStoreProto.ZHGroupMemsStore.newBuilder().addAllMembers(mMems).build();

                setMembers(store.toByteArray());
            } else {
                setMembers(null);
            }
        } else {
            setMembers(null);
        }

        // defaultName reads the members through the cache just saved, so the name reflects this
        // change.
        if (isUsingDefaultName()) {
            setName(defaultName());
        }
    }

    /**
     * Stores the tribes as serialized bytes, or null when there are none, and clears the decoded
     * cache.
     */
    public void updateTribes(List<ZHTribeProto.ZHTribe> mRelatedTribesList) {
        if (null != mRelatedTribesList && mRelatedTribesList.size() > 0) {
            ZHTribesStoreProto.ZHTribesStore store = ZHTribesStoreProto.ZHTribesStore.newBuilder().addAllTribes(mRelatedTribesList).build();
            setTribes(store.toByteArray());

        } else {
            setTribes(null);
        }
        invalidateTribes();
    }


    /**
     * Same lazy decode as getZHMembers: parsed once, copied into a modifiable list, and left null
     * if parsing fails.
     */
    public List<ZHTribeProto.ZHTribe> getZHTribes() {
        if (mTribes == null && getTribes() != null) {
            try {
                ZHTribesStoreProto.ZHTribesStore store = ZHTribesStoreProto.ZHTribesStore.parseFrom(getTribes());
                mTribes = new ArrayList<ZHTribeProto.ZHTribe>(store.getTribesList());
            } catch (InvalidProtocolBufferException e) {
            }
        }
        return mTribes;
    }

    public List<String> getBusTags() {
        if (busTags == null && getBusiness_tags() != null) {
            busTags = (List<String>) ListCodec.decode(getBusiness_tags());
        }

        return busTags;
    }

    /**
     * Caches the decoded list only when ListCodec returns an ArrayList with at least one entry.
     * Otherwise the cache stays null and each call decodes the column again.
     */
    public List<Long> getAdminIds() {
        if (adminIds == null && getGroup_admin_ids() != null) {
            Object obj = ListCodec.decode(getGroup_admin_ids());
            if (obj instanceof ArrayList) {
                adminIds = (ArrayList<Long>) obj;
                if (adminIds.size() < 1) {
                    adminIds = null;
                }
            }
        }

        return adminIds;
    }

    /**
     * True when the user id is in the admin list; otherwise the result depends on whether the
     * current user owns the group.
     */
    public boolean isAdmin() {
        List<Long> adminIds = getAdminIds();

        if (adminIds != null && adminIds.contains(UserSession.getInstance().getUserId())) {
            return true;
        } else {
            return isCreatedBySelf();

        }
    }

    /**
     * Same decode and empty-to-null rule as getAdminIds, applied to the muted-member column.
     */
    public List<Long> getMuteIds() {
        if (muteIds == null && getGroup_mute_ids() != null) {
            Object obj = ListCodec.decode(getGroup_mute_ids());
            if (obj instanceof ArrayList) {
                muteIds = (ArrayList<Long>) obj;
                if (muteIds.size() < 1) {
                    muteIds = null;
                }
            }
        }

        return muteIds;
    }

    /**
     * Joins the tags with ",": for example ["a", "b", "c"] gives "a,b,c". No tags gives the empty
     * string.
     */
    public String getBusTagsInString() {
        List<String> emtag = getBusTags();

        String empraisetag = "";
        if (emtag != null && emtag.size() > 0) {
            int size = emtag.size();
            for (int i = 0; i < size; i++) {
                empraisetag += emtag.get(i);
                if (i != size - 1) {
                    empraisetag = empraisetag + SEPARATOR_OF_TYPE;
                }
            }
        }
        return empraisetag;
    }

    /**
     * A null list is ignored and the existing tags are kept. Any other list replaces the column,
     * and the cache is cleared so getBusTags decodes it again.
     */
    public void SaveBusAbilities(List<String> tags) {
        if (tags != null) {
            busTags = null;

            setBusiness_tags(ListCodec.encode(tags));
        }
    }

    /**
     * The cache and column are cleared before anything is written, so passing null removes all
     * admin ids.
     */
    public void saveAdminIds(List<Long> ids) {
        adminIds = null;
        this.setGroup_admin_ids(null);
        if (ids != null) {
            setGroup_admin_ids(ListCodec.encode(ids));
        }
    }

    /**
     * Works like saveAdminIds; null removes all muted ids.
     */
    public void saveMuteIds(List<Long> ids) {
        muteIds = null;
        this.setGroup_mute_ids(null);
        if (ids != null) {
            setGroup_mute_ids(ListCodec.encode(ids));
        }
    }

    /**
     * Returns 0 when the tribes column is empty or cannot be parsed.
     */
    public int getTribesCount() {
        List<ZHTribeProto.ZHTribe> tribes = getZHTribes();
        return tribes == null ? 0 : tribes.size();
    }

    public boolean hasRelatedTribe() {
        return getTribesCount() > 0;
    }

    public void invalidateTribes() {
        this.mTribes = null;
    }

    /**
     * Compares against GROUP_PUBLIC (0); every other stored value, including -1, counts as not
     * public.
     */
    public boolean isPublic() {
        return getPrivacy() == GROUP_PUBLIC;
    }


    /**
     * The privacy is set to -1 first, so a label that is not in mPrivacyList leaves -1. A matching
     * label sets its value; if labels repeated, the last match would win.
     */
    public void setPrivacy(String privacy) {
        setPrivacy(-1);
        for (int i = 0, size = mPrivacyList.size(); i < size; i++) {
            if (privacy.equals(mPrivacyList.get(i).first)) {
                setPrivacy(mPrivacyList.get(i).second);
            }
        }
    }

    /**
     * Returns the label for a privacy value, or null when the value is not in mPrivacyList, such
     * as -1.
     */
    public String getPrivacy(int privacy) {
        String privacyName = null;
        for (int i = 0, size = mPrivacyList.size(); i < size; i++) {
            if (privacy == mPrivacyList.get(i).second) {
                privacyName = mPrivacyList.get(i).first;
                break;
            }
        }
        return privacyName;
    }

    /**
     * Returns the first 4 other members in stored order, with the basic user fields.
     */
    public List<IMUser> getUsersByJoinTime() {
        return preContactsWithCount(4, IMGroup.GROUP_SORT_TYPE_JOINED_TIME, UserFieldNames.USER_FIELDS, false);
    }

    /**
     * Looks up the message feed stored under this group's id.
     */
    public IMMsgFeed getMsgFeed() {
        return DatabaseHelper.getHelper().getMsgFeedDao().getFeedByUid(this.getGroup_id());
    }
}
