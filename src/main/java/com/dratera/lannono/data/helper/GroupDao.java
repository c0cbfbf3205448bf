/*
 * Keeps local group rows in step with server data and member changes. Each write reads the group
 * by id, changes it through IMGroup, updates or inserts the row, then posts a change of type 2 on
 * that group's uri through ContentNotifier. It also hashes the sorted member ids, so the local
 * member list can be checked against the server's value.
 */
package com.dratera.lannono.data.helper;

import com.lannono.dao.GenGroupDao;
import com.dratera.lannono.data.IMGroup;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.group.ZHGroupProChangedNotificationProto.ZHGroupProChangedNotification;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto.ZHGroupProperty;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ByteUtils;
import unnamed.ContentNotifier;
import unnamed.DaoSession;
import unnamed.Group;
import unnamed.HashUtil;

/**
 * 群 (讨论组) 的存取
 */
public class GroupDao {

    private GenGroupDao dao;

    public GroupDao(DaoSession daoSession) {
        this.dao = daoSession.getGroupDao();
    }

    public IMGroup getGroupById(long groupId) {
        QueryBuilder<Group> qb = dao.queryBuilder();
        qb.where(GenGroupDao.Properties.GroupId.eq(groupId));
        qb.limit(1);
        List<Group> list = qb.list();
        // Returns null when no row has this group id.
        return list.size() > 0 ? new IMGroup(list.get(0)) : null;
    }

    /**
     * 保存服务器同步来的群列表
     */
    public void sync(List<ZHGroupProperty> groups) {
        // A null list neither writes nor notifies.
        if (groups == null) {
            return;
        }
        for (ZHGroupProperty property : groups) {
            insertOrUpdate(property);
        }
        // After each group's own notification, one more change goes to the all-groups uri for the
        // whole batch.
        ContentNotifier.getInstance().notifyChange(IMUri.URI_GROUP_ALL, new IMChange(2));
    }

    /**
     * 保存服务器发来的群资料
     */
    public IMGroup insertOrUpdate(ZHGroupProperty property) {
        IMGroup group = getGroupById(property.getGroupId());
        if (group != null) {
            group.updateWithProperty(property);
            dao.update(group);
        } else {
            group = new IMGroup(property);
            dao.insert(group);
        }
        notifyChanged(group.getGroup_id());
        return group;
    }

    public void setIsGroupMember(boolean isMember, long groupId) {
        IMGroup group = getGroupById(groupId);
        // A group that is not stored locally is skipped silently.
        if (group != null) {
            setIsGroupMember(isMember, group);
        }
    }

    public void setIsGroupMember(boolean isMember, IMGroup group) {
        group.setIsGroupMember(isMember);
        save(group);
    }

    public void addGroupMember(long userId, IMGroup group) {
        group.addMember(userId);
        save(group);
    }

    public void changeGroupMember(List<ZHUserVCardLite> added, List<ZHUserVCardLite> removed, long groupId) {
        IMGroup group = getGroupById(groupId);
        if (group != null) {
            group.changeMembers(added, removed);
            save(group);
        }
    }

    /**
     * 群名称, 群介绍被修改
     */
    public void updateGroup(ZHGroupProChangedNotification change) {
        IMGroup group = getGroupById(change.getGroupId());
        if (group == null) {
            return;
        }
        // Only the fields present in the notification change; a new name also marks the group as
        // no longer using its default name.
        if (change.hasName()) {
            group.setName(change.getName());
            group.setUsingDefaultName(false);
        }
        if (change.hasProfile()) {
            group.setProfile(change.getProfile());
        }
        save(group);
    }

    /**
     * 群成员校验值: 成员id按升序各写8字节后计算哈希, 与服务器的值比较
     */
    public String groupMembersHashCode(long groupId) {
        IMGroup group = getGroupById(groupId);
        List<Long> ids = group != null ? group.getMemberIDs() : null;
        // Returns null when the group is missing or has no members.
        if (ids == null || ids.size() == 0) {
            return null;
        }
        // Sorts a copy, so the group's own member list keeps its order.
        ids = new ArrayList<Long>(ids);
        Collections.sort(ids);
        // Example: members [9, 4] sort to [4, 9] and fill a 16-byte buffer, 4 at offset 0 and 9 at
        // offset 8, which is then hashed and lower-cased.
        byte[] buf = new byte[ids.size() * 8];
        for (int i = 0; i < ids.size(); i++) {
            ByteUtils.writeLong(ids.get(i), buf, i * 8);
        }
        return HashUtil.hash(buf).toLowerCase(Locale.getDefault());
    }

    public void removeGroupIfNotMember(long groupId) {
        IMGroup group = getGroupById(groupId);
        // Groups the user still belongs to are kept.
        if (group != null && !group.isGroupMember()) {
            dao.delete(group);
            notifyChanged(groupId);
        }
    }

    private void save(IMGroup group) {
        // Uses update only, so the group must already have a row.
        dao.update(group);
        notifyChanged(group.getGroup_id());
    }

    private void notifyChanged(long groupId) {
        ContentNotifier.getInstance().notifyChange(IMUri.getGroupUri(groupId), new IMChange(2));
    }
}
