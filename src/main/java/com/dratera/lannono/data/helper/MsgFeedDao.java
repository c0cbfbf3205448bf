package com.dratera.lannono.data.helper;

import android.net.Uri;

import com.lannono.dao.GenMsgFeedDao;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMMsgFeed;
import com.dratera.lannono.data.IMUser;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentNotifier;
import unnamed.DaoSession;
import unnamed.MsgFeed;

/**
 * 会话列表 (msg_feed): 每个聊天对象 (用户或群) 一条, 记录最后一条消息和未读数
 */
public class MsgFeedDao {

    private GenMsgFeedDao dao;

    public MsgFeedDao(DaoSession daoSession) {
        this.dao = daoSession.getMsgFeedDao();
    }

    /**
     * 新消息更新会话: 记下最后一条消息, 未读时未读数加一
     */
    public void insert(IMMessage message, long timestamp, boolean fromGroup, boolean readed) {
        long friendId = message.getFriend_id();
        IMMsgFeed feed = getFeedByUid(friendId);
        // The first message creates the feed; later messages move the existing feed to this
        // message and keep its row.
        if (feed == null) {
            feed = new IMMsgFeed(friendId, message.getMsg_id(), timestamp, fromGroup, readed);
        } else {
            feed.update(message.getMsg_id(), timestamp, readed);
            feed.setFrom_group(fromGroup);
        }
        // insertOrReplace covers both paths: a new row, or overwriting the row read above.
        dao.insertOrReplace(feed);
        // Reported as 0 (added) even when an existing feed was only updated.
        notifyChanged(friendId, 0);
    }

    /**
     * 发送人未知的消息: 会话先隐藏, 取得用户资料后由 notifyHiddenFeed 显示
     */
    public void insertHiddenFeed(long friendId, long msgId, long timestamp, boolean fromGroup) {
        IMMsgFeed feed = getFeedByUid(friendId);
        if (feed == null) {
            feed = new IMMsgFeed(friendId, msgId, timestamp, fromGroup, false);
            // Only a new feed starts hidden; an existing feed keeps its current hidden state.
            feed.setHidden(true);
        } else {
            feed.update(msgId, timestamp, false);
        }
        dao.insertOrReplace(feed);
        notifyChanged(friendId, 0);
    }

    public void notifyHiddenFeed(IMMsgFeed feed) {
        feed.setHidden(false);
        dao.update(feed);
        notifyChanged(feed.getFriend_id(), 2);
    }

    public void hideFeed(long friendId, boolean hidden) {
        IMMsgFeed feed = getFeedByUid(friendId);
        // Skips the write and the notification when the feed is already in the requested state.
        if (feed != null && feed.getHidden() != hidden) {
            feed.setHidden(hidden);
            dao.update(feed);
            notifyChanged(friendId, 2);
        }
    }

    public IMMsgFeed getFeedByUid(long friendId) {
        QueryBuilder<MsgFeed> qb = dao.queryBuilder();
        qb.where(GenMsgFeedDao.Properties.FriendId.eq(friendId));
        qb.limit(1);
        List<MsgFeed> list = qb.list();
        return list.size() > 0 ? new IMMsgFeed(list.get(0)) : null;
    }

    /**
     * Same lookup as getFeedByUid; the argument is a friend id, not a row key.
     */
    public IMMsgFeed getFeedById(long friendId) {
        return getFeedByUid(friendId);
    }

    public void update(IMMsgFeed feed) {
        dao.update(feed);
    }

    public void setFeedUnreadMsg(int count, long friendId) {
        IMMsgFeed feed = getFeedByUid(friendId);
        // An unchanged count causes no write and no notification.
        if (feed != null && feed.getUnread_msg_count() != count) {
            feed.setUnread_msg_count((long) count);
            dao.update(feed);
            notifyChanged(friendId, 2);
        }
    }

    /**
     * 设置未读数和最后一条消息 (msgId 为 -1 时表示会话已没有消息)
     */
    public void setFeedUnreadMsg(int count, long msgId, long friendId) {
        // Writes and notifies even when nothing changed. A msgId of -1 marks a conversation with
        // no messages left.
        IMMsgFeed feed = getFeedByUid(friendId);
        if (feed != null) {
            feed.setUnread_msg_count((long) count);
            feed.setMsg_id(msgId);
            dao.update(feed);
            notifyChanged(friendId, 2);
        }
    }

    /**
     * 有未读消息的会话数 (不含拉黑用户的和 excludedUids; 等待用户资料而隐藏的会话照算)
     */
    public long countofUnreadFeeds(List<Long> excludedUids) {
        return unreadFeeds(excludedUids).size();
    }

    /**
     * 未读消息总数 (不含拉黑用户的和 excludedUids)
     */
    public long countofUnreadMessages(List<Long> excludedUids) {
        long count = 0;
        for (MsgFeed feed : unreadFeeds(excludedUids)) {
            count += feed.getUnread_msg_count();
        }
        return count;
    }

    private List<MsgFeed> unreadFeeds(List<Long> excludedUids) {
        QueryBuilder<MsgFeed> qb = dao.queryBuilder();
        // Feeds with an unread count above zero whose friend id is not in excludedUids.
        qb.where(GenMsgFeedDao.Properties.UnreadMsgCount.gt(0),
                GenMsgFeedDao.Properties.FriendId.notIn(excludedUids));
        List<MsgFeed> feeds = new ArrayList<MsgFeed>();
        for (MsgFeed feed : qb.list()) {
            // Only hidden feeds are checked against the user table. A visible feed, or a hidden
            // one with no stored user, is always counted.
            IMUser user = Boolean.TRUE.equals(feed.getHidden())
                    ? DatabaseHelper.getHelper().getUserDao().getUserById(feed.getFriend_id()) : null;
            if (user == null || !user.isBlocked()) {
                feeds.add(feed);
            }
        }
        return feeds;
    }

    public void deleteMsgFeedForUser(long userId) {
        // The FromGroup filter keeps a group with the same id from being deleted along with the
        // user's feed.
        delete(GenMsgFeedDao.Properties.FriendId.eq(userId), GenMsgFeedDao.Properties.FromGroup.eq(false));
        notifyChanged(userId, 1);
    }

    public void deleteMsgFeedForGroup(long groupId) {
        delete(GenMsgFeedDao.Properties.FriendId.eq(groupId), GenMsgFeedDao.Properties.FromGroup.eq(true));
        notifyChanged(groupId, 1);
    }

    public void deleteMsgFeedForIds(List<Long> friendIds) {
        // Sends one notification on the all-feeds uri rather than one per id.
        delete(GenMsgFeedDao.Properties.FriendId.in(friendIds));
        ContentNotifier.getInstance().notifyChange(IMUri.URI_MESSAGEFEED_ALL, new IMChange(1));
    }

    public void deleteAllMsgFeed() {
        dao.deleteAll();
        ContentNotifier.getInstance().notifyChange(IMUri.URI_MESSAGEFEED_ALL, new IMChange(1));
    }

    /**
     * Rows are loaded first and then deleted in one transaction.
     */
    private void delete(WhereCondition cond, WhereCondition... more) {
        QueryBuilder<MsgFeed> qb = dao.queryBuilder();
        qb.where(cond, more);
        dao.deleteInTx(qb.list());
    }

    /**
     * 通知会话变化
     *
     * @param changeType 0 新增, 1 删除, 2 更新
     */
    public void notifyChanged(long friendId, int changeType) {
        Uri uri = IMUri.getMessageFeedUri(friendId);
        ContentNotifier.getInstance().notifyChange(uri, new IMChange(changeType));
    }
}
