/*
 * Persists chat messages through the generated message DAO taken from a DaoSession, and announces
 * each change through ContentNotifier as an IMChange on a message, chat or all-messages URI.
 * Inserts send type 0, deletes type 1 and state updates type 2. Most insertMessage overloads build
 * an IMMessage, turn a non-positive timestamp into the current time, and pass it to one core
 * overload. That overload aligns the timestamp with the chat's newest message, records the remote
 * id and calls createMessage, which writes the row and then updates the feed, group membership and
 * fetch requests. Overloads that carry a proto, URL or audio file add an attachment row keyed by
 * the new message id, so the message is always inserted before its attachment.
 */
package com.dratera.lannono.data.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lannono.dao.GenMessageDao;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMGroup;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.proto.ZHMessageEmotionProto.ZHMessageEmotion;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto.ZHMessageForwardNews;
import com.dratera.lannono.proto.ZHMessageMultiNewsProto.ZHMessageMultiNews;
import com.dratera.lannono.proto.ZHMessageNewsProto.ZHMessageNews;
import com.dratera.lannono.proto.ZHMessageOperationProto.ZHMessageOperation;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessageProperty;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.group.ZHGroupMemberChangeNotificationProto.ZHGroupMemberChangeReason;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto.ZHGroupProperty;
import com.dratera.lannono.proto.group.ZHTribeProto.ZHTribe;
import com.dratera.lannono.services.IMService;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.DaoSession;
import unnamed.Message2;
import unnamed.UserSession;
import unnamed.MessageUtils;
import unnamed.R;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.ContentNotifier;

/**
 * 管理Message 和 具体的聊天消息
 * 所有的解析后的消息都应该按此类存储
 * 收到的只能是数据库的更新事件，绝不应该有具体的某条消息
 */
public class MessageDao {
    private final String TAG = MessageDao.class.getSimpleName();

    /**
     * Generated DAO for the message table, taken once from the session passed to the constructor.
     * Every query, write and delete in this class goes through it.
     */
    private GenMessageDao dao;

    /**
     * Shared by both getHistoryMessages overloads to re-order rows that were fetched in descending
     * id order.
     */
    private static  final Comparator<IMMessage> IMMessageASCComparator = new MessageDaoClosure();

    public MessageDao(DaoSession abstractDaoSession) {
        this.dao = abstractDaoSession.getMessageDao();
    }

    /**
     * Lighter insert path than insertMessage: it does not adjust the timestamp, store a remote id
     * or touch the feed. A type 0 change is sent only when greenDAO reports a positive row id.
     */
    public long insertMsg(IMMessage message) {
        final long rowId = dao.insert(message);
        if (rowId > 0) {
            notifyChanged(message.getMsg_id(), message.getFriend_id(), 0);
        }
        return rowId;
    }

    /**
     * Core insert that most other insertMessage overloads reach. It reads the single newest
     * message of the same chat and group flag before inserting, so the lookup never sees the
     * message being added. With no earlier message, msgReallyTime is stored unchanged. The message
     * object passed in is always the one returned.
     */
    public IMMessage insertMessage(String sin, final IMMessage message, final long msgReallyTime, final boolean insertFeed) {
        // 在这儿先计算timestamp
        final List<IMMessage> lastHistory = getHistoryMessages(message.getFriend_id(), message.getGroup_msg(), 1);
        if (lastHistory != null && lastHistory.size() > 0) {
            // 获取最后这一条消息的时间戳
            IMMessage tempMsg = lastHistory.get(0);
            // If the last message is at 1,000,000 ms and msgReallyTime is 1,200,000 ms, the gap of
            // 200,000 is within 300,000, so 1,000,000 is kept. At 1,400,000 the gap of 400,000
            // exceeds it and 1,400,000 is stored. Because the stored time of the last message may
            // itself have been pulled back, a run keeps the first message's time until a message
            // arrives more than five minutes after that time. Math.abs also groups a time up to
            // five minutes earlier than the last one.
            if (Math.abs(msgReallyTime - tempMsg.getTimestamp()) > 5 * 60 * 1000) {
                message.setTimestamp(msgReallyTime);
            } else {
                // 离最后的一条时间只差5分钟以内，使用最后一条消息的时间戳
                message.setTimestamp(tempMsg.getTimestamp());
            }
        } else {
            // 没有最近的一条消息的时间，直接使用消息本身的时间戳即可
            message.setTimestamp(msgReallyTime);
        }
        // Set before createMessage inserts the row, so the remote id is saved with it. A message
        // inserted with a null sin gets a null remote id.
        message.setMsg_remote_id(sin); // read back by existRemoteMsg

        // createMessage receives msgReallyTime rather than the adjusted timestamp. The feed
        // therefore gets the message's own time even when the row shares an earlier one.
        createMessage(message, insertFeed, msgReallyTime);
        return message;
    }

    /**
     * Zero or negative means no time is known, and the current wall-clock milliseconds are used
     * instead. The overloads pass -1 to ask for this. For example, -1 becomes now, while 1,500
     * stays 1,500.
     */
    private long getMsgReallyTime(long msgTime) {
        if (msgTime <= 0) {
            return new Date().getTime();
        } else {
            return msgTime;
        }
    }

    /**
     * A message counts as outgoing exactly when its sender is the logged-in user. The raw
     * timestamp given to the constructor is replaced in the core overload, which always sets the
     * timestamp from msgReallyTime or from the previous message.
     */
    public IMMessage insertMessage(String sin, final long chatId, final long senderId, int msgType, final String text, final boolean isGroupMsg, final int state, long timestamp, ZHMessageProperty property, boolean mergeFeed) {
        final long msgReallyTime = getMsgReallyTime(timestamp);
        final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
        IMMessage msg = new IMMessage(chatId, senderId, msgType, text, isGroupMsg, isOutgoing, state, timestamp, property);
        return insertMessage(sin, msg, msgReallyTime, mergeFeed);
    }

    /**
     * The sender is the current user, so every message inserted through this overload is outgoing.
     */
    public IMMessage insertMessage(String sin, final long chatId, int msgType, final String text, final boolean isGroupMsg, final int state, long timestamp, ZHMessageProperty property, boolean mergeFeed) {
        return insertMessage(sin, chatId, UserSession.getInstance().getUserId(), msgType, text, isGroupMsg, state, timestamp, property, mergeFeed);
    }

    /**
     * Passes -1 as the timestamp, so the current time is used.
     */
    public IMMessage insertMessage(String sin, final long chatId, int msgType, final String text, final boolean isGroupMsg, final int state, ZHMessageProperty property, boolean mergeFeed) {
        return insertMessage(sin, chatId, msgType, text, isGroupMsg, state, -1, property, mergeFeed);
    }

    /**
     * Outgoing message with no text and no property, at the current time, always merged into the
     * feed.
     */
    public IMMessage insertMessage(final String sip, final long chatId, int msgType, final boolean isGroupMsg, final int state) {
        return insertMessage(sip, chatId, UserSession.getInstance().getUserId(), msgType, null, isGroupMsg, state, -1, null, true);
    }

    /**
     * Same steps as the property overload, but the IMMessage is built with an explicit msgId
     * instead of a ZHMessageProperty.
     */
    public IMMessage insertMessage(String sin, final long chatId, final long senderId, int msgType, final String text, final boolean isGroupMsg, final int state, long timestamp, final long msgId, boolean mergeFeed) {
        final long msgReallyTime = getMsgReallyTime(timestamp);
        final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
        IMMessage msg = new IMMessage(chatId, senderId, msgType, text, isGroupMsg, isOutgoing, state, timestamp, msgId);
        return insertMessage(sin, msg, msgReallyTime, mergeFeed);
    }

    /**
     * With an empty or null URL this is exactly the msgId overload. With a URL, the same message
     * is built and then an attachment holding the URL is added. The attachment is keyed on the
     * message id assigned by the insert, so it has to come after it.
     */
    public IMMessage insertMessage(String sin, final long chatId, final long senderId, int msgType, final String text, String url, final boolean isGroupMsg, final int state, long timestamp, final long msgId, boolean mergeFeed) {
        IMMessage msg;
        if (TextUtils.isEmpty(url)) {
            msg = insertMessage(sin, chatId, senderId, msgType, text, isGroupMsg, state, timestamp, msgId, mergeFeed);
        } else {
            final long msgReallyTime = getMsgReallyTime(timestamp);
            final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
            IMMessage msgToInsert = new IMMessage(chatId, senderId, msgType, text, isGroupMsg, isOutgoing, state, timestamp, msgId);
            msg = insertMessage(sin, msgToInsert, msgReallyTime, mergeFeed);
            if (msg != null) {
                IMAttachment attach = new IMAttachment(msg.getMsg_id(), null, url);
                AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
                attachDao.insert(attach);
            }
        }
        return msg;
    }

    /**
     * 插入转发新闻消息
     */
    public IMMessage insertMessage(String sin, final ZHMessageForwardNews newsProto, int messageType, ZHMessageProperty property, final long chatId, final long senderId, final int state, long timestamp, final boolean isGroupMsg, boolean mergeFeed) {
        // The title of the forwarded news becomes the message text, and the whole proto is kept in
        // the attachment. The constructor gets the resolved time here, unlike the plain text
        // overloads.
        final long msgReallyTime = getMsgReallyTime(timestamp);
        final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
        IMMessage msgToInsert = new IMMessage(chatId, senderId, messageType, newsProto.getTitle(), isGroupMsg, isOutgoing, state, msgReallyTime, property);
        IMMessage msg = insertMessage(sin, msgToInsert, msgReallyTime, mergeFeed);
        if (msg != null) {
            IMAttachment attach = new IMAttachment(msg.getMsg_id(), newsProto);
            AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
            attachDao.insert(attach);
        }
        return msg;
    }

    /**
     * Parameter order differs from the forward-news overload, with messageType last, so call sites
     * must match it exactly. The recommender name is copied onto the attachment in addition to the
     * proto.
     */
    public IMMessage insertMessage(String sin, final ZHMessageNews newsProto, final ZHMessageProperty property, final long chatId, final long senderId, final int state, long timestamp, final boolean isGroupMsg, boolean mergeFeed, int messageType) {
        final long msgReallyTime = getMsgReallyTime(timestamp);
        final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
        IMMessage msgToInsert = new IMMessage(chatId, senderId, messageType, newsProto.getTitle(), isGroupMsg, isOutgoing, state, msgReallyTime, property);
        IMMessage msg = insertMessage(sin, msgToInsert, msgReallyTime, mergeFeed);
        if (msg != null) {
            IMAttachment attach = new IMAttachment(msg.getMsg_id(), newsProto);
            attach.setRecommenderName(newsProto.getRecommender());
            AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
            attachDao.insert(attach);
        }
        return msg;
    }

    /**
     * Uses the operation title as text and no property. The type stored on the row is the fixed
     * value set below, not the messageType argument. The attachment row carries only the message
     * id.
     */
    public IMMessage insertMessage(String sin, final ZHMessageOperation operationProto, final long chatId, final long senderId, final int state, long timestamp, final boolean isGroupMsg, boolean mergeFeed, int messageType) {
        final long msgReallyTime = getMsgReallyTime(timestamp);
        final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
        IMMessage msgToInsert = new IMMessage(chatId, senderId, messageType, operationProto.getTitle(), isGroupMsg, isOutgoing, state, msgReallyTime, null);
        //设置remoteid
        msgToInsert.setMsg_remote_id(sin);

        //设置消息类型

        msgToInsert.setMsg_type(196615);

        IMMessage msg = insertMessage(sin, msgToInsert, msgReallyTime, mergeFeed);
        if (msg != null) {
            IMAttachment attach = new IMAttachment();
            attach.setMsg_id(msg.getMsg_id());
            AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
            attachDao.insert(attach);
        }
        return msg;
    }

    /**
     * 多新闻消息
     */
    public IMMessage insertMessage(String sin, final ZHMessageMultiNews newsProto, final ZHMessageProperty property, final long chatId, final long senderId, final int state, long timestamp, final boolean isGroupMsg, boolean mergeFeed) {
        // Multi-news messages always get type 262147, whatever the caller holds. The proto is
        // stored in the attachment.
        final long msgReallyTime = getMsgReallyTime(timestamp);
        final boolean isOutgoing = (senderId == UserSession.getInstance().getUserId());
        IMMessage msgToInsert = new IMMessage(chatId, senderId, 262147, newsProto.getTitle(), isGroupMsg, isOutgoing, state, msgReallyTime, property);
        IMMessage msg = insertMessage(sin, msgToInsert, msgReallyTime, mergeFeed);
        if (msg != null) {
            IMAttachment attach = new IMAttachment(msg.getMsg_id(), newsProto);
            AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
            attachDao.insert(attach);
        }
        return msg;
    }

    /**
     * Local notice with type -65535 and state 0, sent through the overload that makes the current
     * user the sender. In group chats, createMessage writes no feed entry for this type.
     */
    public IMMessage insertPromotionMessage(String sip, final long chatId, final String info, boolean isGroupMsg, long timestamp) {
        return insertMessage(sip, chatId, -65535, info, isGroupMsg, 0, timestamp, null, true);
    }

    public IMMessage insertPromotionMessage(String sip, final long chatId, final String info, boolean isGroupMsg) {
        return insertPromotionMessage(sip, chatId, info, isGroupMsg, -1);
    }

    /**
     * Uses type -65534 with text from a string resource, at the current time. Unlike -65535, this
     * type still reaches the feed in group chats.
     */
    public IMMessage insertNoCotactPromotionMessage(String sip, final long chatId, boolean isGroupMsg) {
        final String info = IMService.appContext.getString(R.string.no_contact_promp);
        return insertMessage(sip, chatId, -65534, info, isGroupMsg, 0, null, true);
    }

    /**
     * Returns null when the proto is null or has no members. For members [current user, A, B], the
     * names become "A、B" and fill the invitation template, which goes into the group keyed by the
     * proto's group id. If the current user is the only member, an empty name string is still
     * inserted.
     */
    public IMMessage insertCreateGroupMessage(String sip, final ZHGroupProperty proto) {
        IMMessage message = null;
        if (null != proto) {
            List<ZHUserVCardLite> members = proto.getMembersList();
            if (null != members && members.size() > 0) {
                StringBuilder sb = new StringBuilder();
                boolean firstIn = true;
                for (final ZHUserVCardLite vCard : members) {
                    // The current user is left out of the invitee list, because the notice is
                    // worded from their side.
                    if (vCard.getUid() == UserSession.getInstance().getUserId()) {
                        continue;
                    }
                    // firstIn keeps the separator from appearing before the first name.
                    if (firstIn) {
                        sb.append(vCard.getNickname());
                        firstIn = false;
                    } else {
                        sb.append("、").append(vCard.getNickname());
                    }
                }
                String promtcontent = String.format("你邀请%s加入了群聊", sb.toString());
                message = insertPromotionMessage(sip, proto.getGroupId(), promtcontent, true);
            }
        }
        return message;
    }

    public IMMessage insertNotGroupMemberMessage(String sin, final long chatId) {
        final String info = IMService.appContext.getString(R.string.group_not_member);
        return insertPromotionMessage(sin, chatId, info, true);
    }

    /**
     * Splits the new members into those with a change reason and the rest. All reasons are joined
     * with ";" into one notice; for example, "r1" and "r2" become "r1;r2". Each reason's uid
     * removes at most one matching user. The remaining users get one join notice, which is the
     * only message returned. The result is null when users is null or empty, or when every user
     * was matched by a reason.
     */
    public IMMessage insertGroupMembersJoinedMessage(List<ZHUserVCardLite> users, List<ZHGroupMemberChangeReason> reasons, long groupId, long senderId, long
            timestamp) {
        IMMessage retMessage = null;
        if (null != users && users.size() > 0) {
            List<ZHUserVCardLite> dstUsers = users;
            if (null != reasons && reasons.size() > 0) {
                // Works on a copy, so removing reasoned users does not change the caller's list.
                dstUsers = new ArrayList<>(users);
                StringBuilder builder = new StringBuilder(256);
                for (final ZHGroupMemberChangeReason reason : reasons) {
                    if (builder.length() > 0) {
                        builder.append(";");
                    }
                    builder.append(reason.getReason());

                    for (final ZHUserVCardLite vc : dstUsers) {
                        if (vc.getUid() == reason.getUid()) {
                            // Breaking right after the remove stops the for-each from stepping
                            // over the changed list, which would throw
                            // ConcurrentModificationException.
                            dstUsers.remove(vc);
                            break;
                        }
                    }
                }
                String sip = null;
                // The reason notice uses a null remote id and the caller's timestamp, and its
                // returned message is not kept.
                insertPromotionMessage(sip, groupId, builder.toString(), true, timestamp);
            }

            if (null != dstUsers && dstUsers.size() > 0) {
                UserDao dao = DatabaseHelper.getHelper().getUserDao();
                IMUser invitor = dao.getUserById(senderId);
                String info;
                Context c = IMService.appContext;
                if (null != invitor) {
                    // The nickname is formatted in here, and the resulting info is later used as a
                    // format string in insertGroupMembersChangedMessage. Doubling % makes a % in
                    // the nickname come out as a literal % in that second pass instead of being
                    // read as a format specifier. String.valueOf turns a null nickname into the
                    // text "null".
                    info = String.format(c.getString(R.string.group_invite_join_member), String.valueOf(invitor.getNickname()).replace("%", "%%"));
                } else {
                    // With no known inviter, this resource text serves directly as the format
                    // string for the joined names.
                    info = c.getString(R.string.group_join_member);
                }
                retMessage = insertGroupMembersChangedMessage(null, dstUsers, groupId, senderId, info, timestamp);
            }
        }

        return retMessage;
    }

    /**
     * Null or empty lists produce nothing and return null. The leave template receives the joined
     * names in insertGroupMembersChangedMessage.
     */
    public IMMessage insertGroupMembersLeavedMessage(List<ZHUserVCardLite> users, long groupId, long senderId, long timestamp) {
        IMMessage retMessage = null;
        if (null != users && users.size() > 0) {
            String info = IMService.appContext.getString(R.string.group_member_leave);
            retMessage = insertGroupMembersChangedMessage(null, users, groupId, senderId, info, timestamp);
        }
        return retMessage;
    }

    /**
     * Picks one of three wordings. One is for the current user as operator, one for another
     * operator found in the user table (named by nickname), and one for an operator not found
     * there (no name). The notice keeps the caller's timestamp.
     */
    public IMMessage insertChangeGroupNameMessage(long gid, String name, long operatorId, long timestamp) {
        String content;
        if (operatorId != UserSession.getInstance().getUserId()) {
            IMUser sender = DatabaseHelper.getHelper().getUserDao().getUserById(operatorId);
            if (null != sender) {
                content = sender.getNickname() + "修改群名称为" + name;
            } else {
                content = "修改群名称为" + name;
            }
        } else {
            content = "你修改群名称为" + name;
        }

        return insertPromotionMessage(null, gid, content, true, timestamp);
    }

    /**
     * 添加成员和删除成员只能是自己作为操作者
     */
    public IMMessage insertGroupMembersChangedMessageWithUsers(String sip, List<IMUser> users, long gid, String promtFormatContent) {
        // Names each user, using the localized "you" string for the current user and "" for a null
        // nickname, joined with "、". The joined names fill the single %s of promtFormatContent;
        // for example, [current user, B] gives "<you>、B". The notice uses the current time.
        // Returns null for a null or empty list.
        IMMessage retMessage = null;
        if (null != users && users.size() > 0) {
            long myId = UserSession.getInstance().getUserId();
            StringBuilder builder = new StringBuilder(256);
            final Context c = IMService.appContext;
            boolean firstIn = true;
            for (IMUser u : users) {
                String nickName = u.getNickname();
                if (u.getUser_id() == myId) {
                    nickName = c.getString(R.string.public_you);
                }
                if (nickName == null) {
                    nickName = "";
                }
                if (firstIn) {
                    firstIn = false;
                    builder.append(nickName);
                } else {
                    builder.append(String.format("、%s", nickName));
                }
            }
            retMessage = insertPromotionMessage(sip, gid, String.format(promtFormatContent, builder.toString()), true);
        }
        return retMessage;
    }

    /**
     * Invitation wording for members the current user added.
     */
    public IMMessage insertAddGroupMembersMessageWithUsers(String sip, List<IMUser> users, long gid) {
        return insertGroupMembersChangedMessageWithUsers(sip, users, gid, "你邀请%s加入了群聊");
    }

    /**
     * Removal wording for members the current user removed.
     */
    public IMMessage insertRemoveGroupMembersMessageWithUsers(String sip, List<IMUser> users, long gid) {
        return insertGroupMembersChangedMessageWithUsers(sip, users, gid, "你将%s移出群聊");
    }

    /**
     * Same three-way choice of operator wording as insertChangeGroupNameMessage, keeping the
     * caller's timestamp.
     */
    public IMMessage insertChangeProfileMessage(long gid, long operatorId, long timestamp) {
        String content;
        if (operatorId != UserSession.getInstance().getUserId()) {
            IMUser sender = DatabaseHelper.getHelper().getUserDao().getUserById(operatorId);
            if (null != sender) {
                content = sender.getNickname() + "修改了群介绍";
            } else {
                content = "修改了群介绍";
            }
        } else {
            content = "群介绍修改成功";
        }
        return insertPromotionMessage(null, gid, content, true, timestamp);
    }

    /**
     * 添加修改或删除的操作
     * 只能操作者是自己或者别人
     */
    public IMMessage insertChangeStrMessage(String sip, long gid, long operatorId, long timestamp, String changeStr) {
        // changeStr is joined into every wording, so it has to read as the changed item in each
        // sentence. Unlike the group-name and profile variants, a remote id is passed through.
        String content;
        if (operatorId != UserSession.getInstance().getUserId()) {
            IMUser sender = DatabaseHelper.getHelper().getUserDao().getUserById(operatorId);
            if (null != sender) {
                content = sender.getNickname() + "修改了群" + changeStr;
            } else {
                content = "修改了群" + changeStr;
            }
        } else {
            content = "群" + changeStr + "修改成功";
        }
        return insertPromotionMessage(sip, gid, content, true, timestamp);
    }

    /**
     * user must not be null. The notice goes into the single chat keyed by that user's id, at the
     * current time.
     */
    public IMMessage insertFriendshipAcceptMessage(String sip, IMUser user) {
        String content = String.format(IMService.appContext.getString(R.string.accept_friend_hint), user.getNickname());
        return insertPromotionMessage(sip, user.getUser_id(), content, false);
    }

    /**
     * Proto-vCard counterpart of insertGroupMembersChangedMessageWithUsers, which keeps the
     * caller's timestamp. promotinfo is used as a format string, so a literal % in it must already
     * be doubled, which is why the join path escapes the inviter's nickname.
     */
    private IMMessage insertGroupMembersChangedMessage(String sip, List<ZHUserVCardLite> users, long gid, long senderId, String promotinfo, long timestamp) {
        IMMessage retMessage = null;
        if (null != users && users.size() > 0) {
            long myId = UserSession.getInstance().getUserId();
            StringBuilder builder = new StringBuilder(256);
            final Context c = IMService.appContext;
            boolean firstIn = true;
            for (ZHUserVCardLite u : users) {
                String nickName = u.getNickname();
                if (u.getUid() == myId) {
                    nickName = c.getString(R.string.public_you);
                }
                if (nickName == null) {
                    nickName = "";
                }
                if (firstIn) {
                    firstIn = false;
                    builder.append(nickName);
                } else {
                    builder.append(String.format("、%s", nickName));
                }
            }
            retMessage = insertPromotionMessage(sip, gid, String.format(promotinfo, builder.toString()), true, timestamp);
        }
        return retMessage;
    }

    /**
     * Only the first tribe of a list is named. Current tribes take precedence over removed ones,
     * and the fallback text applies when both are null or empty.
     */
    public IMMessage insertGroupTribesChangedMessage(List<ZHTribe> currentTribes, List<ZHTribe> removeTribes, long groupId, long timestamp) {
        String promoteInfo;
        if (null != currentTribes && currentTribes.size() > 0) {
            ZHTribe currTribe = currentTribes.get(0);
            promoteInfo = String.format("群主已经把此群与%s部落关联", currTribe.getName());
        } else if (null != removeTribes && removeTribes.size() > 0) {
            ZHTribe deltTribe = removeTribes.get(0);
            promoteInfo = String.format("群主已经把此群与%s部落解除关联", deltTribe.getName());
        } else {
            promoteInfo = "群主已经把此群与部落解除关联";
        }

        return insertPromotionMessage(null, groupId, promoteInfo, true, timestamp);
    }

    /**
     * Emotion messages get type 131079 with the emotion's name as text. Here the outgoing flag
     * comes from the caller instead of being derived from the sender. Both branches insert the
     * same way; an attachment is written only when the emotion name or the package name is
     * non-empty.
     */
    public IMMessage insertMessage(String sin, ZHMessageEmotion emotionProto, boolean isOutGoing, long chatId, long senderId, int state, long timestamp, boolean isGroupMsg, boolean mergeFeed) {
        long msgReallyTime = getMsgReallyTime(timestamp);
        IMMessage msg = new IMMessage(chatId, senderId, 131079, emotionProto.getName(), isGroupMsg, isOutGoing, state, msgReallyTime, null);
        msg.setEmotionType(emotionProto.getType());
        IMMessage retMessage;
        if (TextUtils.isEmpty(emotionProto.getEmotionName()) && TextUtils.isEmpty(emotionProto.getPkgName())) {
            retMessage = insertMessage(sin, msg, msgReallyTime, mergeFeed);
        } else {
            retMessage = insertMessage(sin, msg, msgReallyTime, mergeFeed);
            if (retMessage != null) {
                IMAttachment attach = new IMAttachment();
                attach.setMsg_id(retMessage.getMsg_id());
                attach.setEmotionName(emotionProto.getEmotionName());
                attach.setEmotionPkgName(emotionProto.getPkgName());
                AttachmentDao attachDao = DatabaseHelper.getHelper().getAttachmentDao();
                attachDao.insert(attach);
            }
        }
        return retMessage;
    }

    /**
     * Returns the newest `number` messages of one chat, or all of them when number is 0 or less.
     * Ordering by descending id before the limit is what selects the newest rows; they are then
     * re-sorted with the shared comparator. The core insert calls this with 1 to find the previous
     * message.
     */
    public List<IMMessage> getHistoryMessages(long chatId, boolean isGroupMsg, int number) {
        final QueryBuilder<Message2> qb = this.dao.queryBuilder();
        qb.orderDesc(GenMessageDao.Properties.MsgId);

        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(chatId),
                GenMessageDao.Properties.GroupMsg.eq(isGroupMsg)));
        if (number > 0) {
            qb.limit(number);
        }

        List<IMMessage> messageList = messageConvert(qb.list());
        //为消息设置真正的状态
        if (messageList != null) {
            // Sorting happens before the status loop, so statuses are refreshed in the returned
            // order.
            Collections.sort(messageList, IMMessageASCComparator);
            for (final IMMessage message : messageList) {
                if (message.getState() == 3 &&
                        message.getState() == 0) {
                    continue;
                }
                message.refreshStatus();
            }
        }
        return messageList;
    }

    /**
     * Backward paging: returns the newest `number` messages with an id strictly below fromMsgId.
     * To load the next older page, pass the smallest id of the current page. Unlike the other
     * overload, it does not refresh statuses.
     */
    public List<IMMessage> getHistoryMessages(long chatId, boolean isGroupMsg, int number, long fromMsgId) {
        QueryBuilder<Message2> qb = this.dao.queryBuilder();
        qb.orderDesc(GenMessageDao.Properties.MsgId);
        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(chatId),
                GenMessageDao.Properties.GroupMsg.eq(isGroupMsg),
                GenMessageDao.Properties.MsgId.lt(fromMsgId)));
        if (number > 0) {
            qb.limit(number);
        }
        List<IMMessage> res = messageConvert(qb.list());
        if (res != null) {
            Collections.sort(res, IMMessageASCComparator);
        }
        return res;
    }

    /**
     * Forward paging: returns the oldest `number` messages with an id strictly above fromMsgId.
     * They are already in ascending order, so no re-sort is done.
     */
    public List<IMMessage> getNewMessages(long chatId, boolean isGroupMsg, int number, long fromMsgId) {
        final QueryBuilder<Message2> qb = this.dao.queryBuilder();
        qb.orderAsc(GenMessageDao.Properties.MsgId);

        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(chatId),
                GenMessageDao.Properties.GroupMsg.eq(isGroupMsg),
                GenMessageDao.Properties.MsgId.gt(fromMsgId)));
        if (number > 0) {
            qb.limit(number);
        }
        return messageConvert(qb.list());
    }

    /**
     * Returns messages of type 131073 in ascending id order. With a positive number, these are the
     * oldest such messages, not the newest.
     */
    public List<IMMessage> getPicMessages(long chatId, boolean isGroupMsg, int number) {
        final QueryBuilder<Message2> qb = this.dao.queryBuilder();
        qb.orderAsc(GenMessageDao.Properties.MsgId);

        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(chatId),
                GenMessageDao.Properties.GroupMsg.eq(isGroupMsg),
                GenMessageDao.Properties.MsgType.eq(131073)));
        if (number > 0) {
            qb.limit(number);
        }
        return messageConvert(qb.list());
    }

    /**
     * Loads the message first to learn its chat id for the notifications; an unknown id does
     * nothing. The attachment goes before the message row. A type 1 change is then sent on the
     * message URI and a type 2 change to the feed.
     */
    public void deleteMessageById(long msgId) {
        final IMMessage msg = getMessageById(msgId);
        if (msg != null) {
            // 删除引用的附件数据信息
            DatabaseHelper.getHelper().getAttachmentDao().deleteAttachmentById(msgId);

            dao.delete(msg);
            notifyChanged(msgId, msg.getFriend_id(), 1);
            DatabaseHelper.getHelper().getMsgFeedDao().notifyChanged(msg.getFriend_id(), 2);
        }
    }

    /**
     * Deletes only single-chat rows, where the group flag is false. Their attachments are removed
     * first, using the loaded list. Sends a chat-wide type 1 change; the feed DAO is not notified.
     */
    public void deleteMessageForUser(long chatId) {
        QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(chatId), GenMessageDao.Properties.GroupMsg.eq(false)));
        List<IMMessage> deleteUserMessages = messageConvert(qb.list());
        DatabaseHelper.getHelper().getAttachmentDao().deleteAttachments(deleteUserMessages);
        for (IMMessage msg : deleteUserMessages) {
            dao.deleteInTx(msg);
        }
        notifyChanged(chatId, 1);
    }

    /**
     * Same as the single-chat delete for group rows. It also resets the group's unread state in
     * the feed through setFeedUnreadMsg.
     */
    public void deleteMessageForGroup(long groupId) {
        QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(groupId), GenMessageDao.Properties.GroupMsg.eq(true)));
        List<IMMessage> deleteUserMessages = messageConvert(qb.list());
        DatabaseHelper.getHelper().getAttachmentDao().deleteAttachments(deleteUserMessages);
        for (IMMessage msg : deleteUserMessages) {
            dao.deleteInTx(msg);
        }
        DatabaseHelper.getHelper().getMsgFeedDao().setFeedUnreadMsg(0, -1, groupId);
        notifyChanged(groupId, 1);
    }

    /**
     * Builds a raw SQL condition "friend_id in (...)" from getIdString. It does not filter on the
     * group flag, so both single and group rows with those ids are removed. Sends one type 1
     * change on the all-messages URI.
     */
    public void deleteMessageForIds(List<Long> chatIds) {
        QueryBuilder qb = dao.queryBuilder();
        qb.where(new WhereCondition.StringCondition("friend_id in (" + getIdString(chatIds) + ")"));
        List<IMMessage> deleteUserMessages = messageConvert(qb.list());
        DatabaseHelper.getHelper().getAttachmentDao().deleteAttachments(deleteUserMessages);
        for (IMMessage msg : deleteUserMessages) {
            dao.deleteInTx(msg);
        }
        notifyChanged(1);
    }

    /**
     * loadAll runs first only to find every attachment to remove before deleteAll clears the
     * table.
     */
    public void deleteAllMessage() {
        List<IMMessage> deleteAllMessages = messageConvert(dao.loadAll());
        DatabaseHelper.getHelper().getAttachmentDao().deleteAttachments(deleteAllMessages);
        dao.deleteAll();
        notifyChanged(1);
    }

    public void updateMessageState(long msgId, final int newState) {
        updateMessageState(msgId, newState, true);
    }

    /**
     * The private overload writes the row and sends type 2 only when the state actually changes.
     * With isNotify, another type 2 change is sent on the same URI even when nothing changed. The
     * feed is notified whenever the message exists; an unknown id does nothing.
     */
    public void updateMessageState(long msgId, final int newState, boolean isNotify) {
        final IMMessage msg = getMessageById(msgId);
        if (msg != null) {
            // 只有状态变化才会通知数据库变更
            updateMessageState(msg, newState);
            if (isNotify) {
                Uri notifyUri = IMUri.getMessageUri(msg.getMsg_id(), msg.getFriend_id());
                ContentNotifier.getInstance().notifyChange(notifyUri, new IMChange(2));
            }
            DatabaseHelper.getHelper().getMsgFeedDao().notifyChanged(msg.getFriend_id(), 2);
        }
    }

    /**
     * Writes the row without sending any change, so callers that need listeners updated must
     * notify on their own.
     */
    public void updateMessage(IMMessage msg) {
        dao.update(msg);
    }

    /**
     * Returns the first row with this id, wrapped in a new IMMessage, or null if there is none.
     */
    public IMMessage getMessageById(long msgId) {
        final QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(GenMessageDao.Properties.MsgId.eq(msgId));
        qb.limit(1);

        final List<Message2> res = qb.list();
        if (res != null && res.size() > 0) {
            return new IMMessage(res.get(0));
        }
        return null;
    }

    /**
     * Returns the first message matching chat, vcard id and type all together, or null.
     */
    public IMMessage getMessage(long friend_id, long vcard_id, int msgType) {
        final QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(friend_id),
                GenMessageDao.Properties.VcardId.eq(vcard_id),
                GenMessageDao.Properties.MsgType.eq(msgType)));
        qb.limit(1);

        final List<Message2> res = qb.list();
        if (res != null && res.size() > 0) {
            return new IMMessage(res.get(0));
        }
        return null;
    }

    public void deleteMessage(IMMessage message) {
        // Removes only the message row: its attachments stay and no change is sent.
        dao.delete(message);
    }

    /**
     * 重置正在发送和等待发送的消息状态为发送失败
     */
    public void resetMessageState() {
        // Rows in state 2 or 1 are moved to 3 and written back in one transaction through
        // updateInTx. No change notification is sent.
        final QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(qb.or(GenMessageDao.Properties.State.eq(2),
                GenMessageDao.Properties.State.eq(1)));

        final List<Message2> oldMessages = qb.list();
        for (final Message2 message : oldMessages) {
            message.setState(3);
        }
        dao.updateInTx(oldMessages);
    }

    /**
     * 获取指定朋友的所有消息
     */
    public List<IMMessage> allMessageFromFriend(long friendId, boolean isGroupMsg) {
        // Returns only incoming messages, where Outgoing is false, in ascending id order.
        final QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(qb.and(GenMessageDao.Properties.FriendId.eq(friendId),
                GenMessageDao.Properties.GroupMsg.eq(isGroupMsg),
                GenMessageDao.Properties.Outgoing.eq(false)));
        qb.orderAsc(GenMessageDao.Properties.MsgId);
        return messageConvert(qb.list());
    }

    /**
     * Builds an outgoing audio message from the current user, marked read and stamped with the
     * current time. The group flag is set false and then overwritten by isGroupMsg. The attachment
     * hash comes from MessageUtils.generateMessageId for the user and chat pair. The attachment is
     * inserted only after the message, because it needs the message id. The feed always gets true
     * for merging.
     */
    public IMMessage insertAudioMessage(String sip, long chatId, String accessory, long duration, int state, boolean isGroupMsg, boolean mergeFeed, int messageType) {
        final AttachmentDao attachmentDao = DatabaseHelper.getHelper().getAttachmentDao();
        IMMessage retMessage = null;
        if (attachmentDao != null) {
            IMMessage message = new IMMessage();
            message.setMsg_type(messageType);
            message.setFriend_id(chatId);
            message.setGroup_msg(false);
            message.setSender_id(UserSession.getInstance().getUserId());
            message.setState(state);
            message.setOutgoing(true);
            message.setGroup_msg(isGroupMsg);
            message.setReaded(true);
            message.setTimestamp(getMsgReallyTime(-1));

            IMAttachment attachment = new IMAttachment();
            attachment.setHashcode(MessageUtils.generateMessageId(UserSession.getInstance().getUserId(), chatId));
            attachment.setLocalFileName(accessory);
            attachment.setTime(duration);
            attachment.setBlock(0);
            retMessage = insertMessage(sip, message, message.getTimestamp(), true);
            attachment.setMsg_id(retMessage.getMsg_id());
            attachmentDao.insert(attachment);
        }
        return retMessage;
    }

    /**
     * 插入别人发来的声音
     */

    public IMMessage insertOtherAudioMessage(String sip, IMAttachment attachment, long sender, long chatId, long timestamp, boolean mergeFeed) {
        // Incoming audio is always stored as a single-chat message of type 131077 with state 0.
        // The timestamp is used as given, without getMsgReallyTime. The attachment is updated
        // rather than inserted, so it is expected to be stored already; this call only links it to
        // the new message id.
        final AttachmentDao attachmentDao = DatabaseHelper.getHelper().getAttachmentDao();
        IMMessage retMessage = null;
        if (attachmentDao != null) {
            IMMessage message = new IMMessage();
            message.setMsg_type(131077);
            message.setFriend_id(chatId);
            message.setGroup_msg(false);
            message.setSender_id(sender);
            message.setState(0);
            message.setOutgoing(false);
            message.setTimestamp(timestamp);
            retMessage = insertMessage(sip, message, message.getTimestamp(), mergeFeed);
            attachment.setMsg_id(retMessage.getMsg_id());
            attachmentDao.update(attachment);
        }
        return retMessage;
    }

    private void updateMessageState(IMMessage msg, final int newState) {
        // The equality guard skips the write and the notification when the state is already
        // newState.
        if (msg.getState() != newState) {
            msg.setState(newState);
            dao.update(msg);
            notifyChanged(msg.getMsg_id(), msg.getFriend_id(), 2);
        }
    }

    /**
     * Message-level scope: listeners on this message or chat receive changeType.
     */
    private void notifyChanged(long msgId, long chatId, int changeType) {
        Uri notifyUri = IMUri.getMessageUri(msgId, chatId);
        ContentNotifier.getInstance().notifyChange(notifyUri, new IMChange(changeType));
    }

    /**
     * Chat-wide scope, used after bulk deletes of one chat.
     */
    private void notifyChanged(long chatId, int changeType) {
        Uri notifyUri = IMUri.getMessageChatIdAllUri(chatId);
        ContentNotifier.getInstance().notifyChange(notifyUri, new IMChange(changeType));
    }

    /**
     * Widest scope, used when many chats change at once.
     */
    private void notifyChanged(int changeType) {
        Uri notifyUri = IMUri.URI_MESSAGE_ALL;
        ContentNotifier.getInstance().notifyChange(notifyUri, new IMChange(changeType));
    }

    /**
     * 插入新消息并 根据mergeFeed的值决定是否更新未读条数 仅被自己发的消息不会计入未读数
     */
    private void createMessage(IMMessage message, boolean mergeFeed, long timestamp) {
        // Inserts and notifies first, so the feed sees the generated message id. In a single chat,
        // outgoing messages always pass true. Incoming messages from a known user pass mergeFeed.
        // An unknown sender gets a hidden feed entry and a local broadcast asking for their vCard.
        dao.insert(message);
        notifyChanged(message.getMsg_id(), message.getFriend_id(), 0);
        MsgFeedDao feedDao = DatabaseHelper.getHelper().getMsgFeedDao();
        Intent intent;
        IMUser user;
        if (!message.getGroup_msg()) {
            if (message.getOutgoing()) {
                feedDao.insert(message, timestamp, message.getGroup_msg(), true);
            } else {
                user = DatabaseHelper.getHelper().getUserDao().getUserById(message.getFriend_id());
                if (user != null) {
                    feedDao.insert(message, timestamp, message.getGroup_msg(), mergeFeed);
                } else {
                    feedDao.insertHiddenFeed(message.getFriend_id(), message.getMsg_id(), timestamp, message.getGroup_msg());
                    intent = new Intent("com.ikaoba.kaoba.intent.action.GET_USER_VCARD");
                    intent.putExtra("uid", message.getFriend_id());
                    LocalBroadcastManager.getInstance(IMService.appContext).sendBroadcast(intent);
                }
            }
        } else {
            GroupDao groupDao = DatabaseHelper.getHelper().getGroupDao();
            IMGroup group = groupDao.getGroupById(message.getFriend_id());
            if (group != null) {
                // The current user's own group messages always pass true; other senders' messages
                // pass mergeFeed.
                boolean markread = message.getSender_id() == UserSession.getInstance().getUserId() ? true : mergeFeed;
                // Group promotion notices of type -65535 never create or update a feed entry.
                if (message.getMsg_type() != -65535) {
                    feedDao.insert(message, timestamp, message.getGroup_msg(), markread);
                }
            }

            // For a group missing from the group table, no feed entry is written; a broadcast asks
            // for the group's properties instead.
            if (group == null) {
                intent = new Intent("com.ikaoba.kaoba.intent.action.GET_GROUP_PROPERTY");
                intent.putExtra("gid", message.getFriend_id());
                LocalBroadcastManager.getInstance(IMService.appContext).sendBroadcast(intent);
            }

            // A message from someone else proves both the current user and the sender belong to
            // the group, so both flags are repaired here. A vCard fetch is requested only when the
            // group is known and the sender is not.
            if (!message.getOutgoing()) {
                //他人发送的群消息
                if (group != null) {
                    //设置自己的是否是群成员
                    if (group.isGroupMember() == false) {
                        groupDao.setIsGroupMember(true, group);
                    }
                    //设置信息发送人是否是群成员
                    if (group.containMember(message.getSender_id()) == false) {
                        groupDao.addGroupMember(message.getSender_id(), group);
                    }
                }
                user = DatabaseHelper.getHelper().getUserDao().getUserById(message.getSender_id());
                if (group != null && user == null) {
                    intent = new Intent("com.ikaoba.kaoba.intent.action.GET_USER_VCARD");
                    intent.putExtra("uid", message.getSender_id());
                    LocalBroadcastManager.getInstance(IMService.appContext).sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Sets subtype to 1 directly on the stored row, with no change notification. An unknown id
     * does nothing.
     */
    public void readMsg(long msgId) {
        QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(GenMessageDao.Properties.MsgId.eq(msgId));
        qb.limit(1);
        List<Message2> list = qb.list();
        if (list != null && list.size() > 0) {
            Message2 message = list.get(0);
            message.setSubtype(1);//设置消息已读
            dao.update(message);
        }
    }

    /**
     * Returns true when a stored message already carries this remote id. The core insert records
     * that id, so this can be used to detect duplicates.
     */
    public boolean existRemoteMsg(String sin) {
        QueryBuilder<Message2> qb = dao.queryBuilder();
        qb.where(GenMessageDao.Properties.MsgRemoteId.eq(sin));
        qb.limit(1);
        List<Message2> list = qb.list();
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always returns a new list, even for empty input, wrapping each Message2 in a fresh
     * IMMessage.
     */
    private List<IMMessage> messageConvert(List<Message2> messages) {
        List<IMMessage> list = new ArrayList<IMMessage>();
        for (Message2 msg : messages) {
            list.add(new IMMessage(msg));
        }
        return list;
    }

    /**
     * 生成in条件需要的拼接的id字符串
     */
    private String getIdString(List<Long> idLongList) {
        // For [3, 7], the builder holds "3,7," and the trailing comma is cut to give "3,7". An
        // empty list gives "". A null element would be appended as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        for (final Long id : idLongList) {
            stringBuilder.append(id).append(",");
        }
        String idlist = stringBuilder.toString();
        if (idlist.length() > 0) {
            return idlist.substring(0, idlist.length() - 1);
        }
        return idlist;
    }
}
