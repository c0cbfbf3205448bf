package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMGroup;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMMsgFeed;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.GroupDao;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.data.helper.MessageDao;
import com.dratera.lannono.data.helper.UserDao;
import com.dratera.lannono.proto.ZHEventUnreadCountProto.ZHEventUnreadCount;
import com.dratera.lannono.proto.ZHMessageEmotionProto.ZHMessageEmotion;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto.ZHMessageForwardNews;
import com.dratera.lannono.proto.ZHMessageFriendProto.ZHMessageFriend;
import com.dratera.lannono.proto.ZHMessageFriendaddProto.ZHMessageFriendadd;
import com.dratera.lannono.proto.ZHMessageFriendaddRepProto.ZHMessageFriendaddRep;
import com.dratera.lannono.proto.ZHMessageLbsProto.ZHMessageLbs;
import com.dratera.lannono.proto.ZHMessageMultiNewsProto.ZHMessageMultiNews;
import com.dratera.lannono.proto.ZHMessageNewsProto.ZHMessageNews;
import com.dratera.lannono.proto.ZHMessageOperationProto.ZHMessageOperation;
import com.dratera.lannono.proto.ZHMessagePicProto.ZHMessagePic;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;
import com.dratera.lannono.proto.ZHMessageTextProto.ZHMessageText;
import com.dratera.lannono.proto.ZHMessageURLVoiceProto.ZHMessageURLVoice;
import com.dratera.lannono.proto.ZHMessageVcardProto.ZHMessageVcard;
import com.dratera.lannono.proto.ZHMessageVideoProto.ZHMessageVideo;
import com.dratera.lannono.proto.ZHMessageVoiceProto.ZHMessageVoice;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;
import com.dratera.lannono.proto.group.ZHGroupKickoffNotifyProto.ZHGroupKickoffNotify;
import com.dratera.lannono.proto.group.ZHGroupMemberCRCCheckProto.ZHGroupMemberCRCCheck;
import com.dratera.lannono.proto.group.ZHGroupMemberChangeNotificationProto.ZHGroupMemberChangeNotification;
import com.dratera.lannono.proto.group.ZHGroupProChangedNotificationProto.ZHGroupProChangedNotification;
import com.dratera.lannono.services.IMService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;

public class BaseTranslator extends TransactionListener {
    private static final String TAG = "basetran";
    protected IMService service;

    public BaseTranslator(IMService service) {
        this.service = service;
    }

    @Override
    public boolean isRetryable(int ct) {
        // These content types are reported as retryable. 550, 552, 553 and 554 have no case in
        // onResponse, so they reach its default branch and are dropped.
        boolean ret = (ct == 65284 || ct == 546 || ct == 545 ||
                ct == 547 || ct == 548 || ct == 549 ||
                ct == 550 || ct == 1025 || ct == 65286 ||
                ct == 552 || ct == 554 || ct == 553);

        return ret;
    }

    @Override
    public Transaction getRequestTemplate() {
        return RequestFactory.buildCurrentSessionRequest();
    }

    @Override
    public Transaction getAckTemplate() {
        return RequestFactory.buildStatusRequest();
    }

    @Override
    public void onResponse(ResponseTransaction resp, int ct) {
        switch (ct) {
            // chat messages; 546 is a group message
            case 546:
            case 65284:
            case 1025:
                ProtoMessagePacket packet = (ProtoMessagePacket) resp;
                ZHMessage msgHeader = packet.encodeHeader();
                long friendid = 0;
                long sendId = 0;
                boolean internal = true;
                // Only 546 sets internal to true. The conversation is keyed by the header's to
                // field, and sendId stays the real sender.
                if (ct == 546) {
                    friendid = msgHeader.getTo();
                    sendId = msgHeader.getFrom();
                    internal = true;
                } else {
                    // For the other chat types the conversation is normally the sender.
                    friendid = msgHeader.getFrom();
                    sendId = msgHeader.getFrom();
                    // a message sent by the current user belongs to the conversation with its recipient
                    if (friendid == UserSession.getInstance().getUserId()) {
                        friendid = msgHeader.getTo();
                        sendId = msgHeader.getFrom();
                    }
                    internal = false;
                }
                saveChatMessage(packet, friendid, sendId, internal);
                break;
            case 547:
                checkGroupMembers((ZHGroupMemberCRCCheck) resp.message);
                break;
            case 545:
                onGroupMemberChanged((ZHGroupMemberChangeNotification) resp.message);
                break;
            case 548:
                onGroupProfileChanged((ZHGroupProChangedNotification) resp.message);
                break;
            case 65286:
                onUnreadCountChanged((ZHEventUnreadCount) resp.message);
                break;
            case 549:
                onGroupKickoff((ZHGroupKickoffNotify) resp.message);
                break;
            default:
                break;
        }
    }

    /**
     * @param message 消息体
     */
    private String getDedupKey(ZHMessage message) {
        String key = message.getMessageId();
        // Ids of 30 characters or fewer are combined with the timestamp and hashed. Longer ids are
        // used unchanged. saveChatMessage stores this key and checks it, so both paths must stay
        // stable for deduplication to work.
        if (key.length() <= 30) {
            key = HashUtil.hash(key + message.getTimestamp());
        }
        return key;
    }

    private void saveChatMessage(ProtoMessagePacket packet, long friendId, long sendId, boolean isInternal) {
        // save the message to the database
        MessageDao dao = DatabaseHelper.getHelper().getMsgDao();

        ZHMessage msg = packet.encodeHeader();
        String msgKey = getDedupKey(msg);
        // A re-delivered message with a stored key is dropped before any insert, attachment write
        // or notification.
        boolean exists = DatabaseHelper.getHelper().getMsgDao().existRemoteMsg(msgKey);
        if (exists) {
            return;
        }

        // isReaded is true only when the conversation id equals service.getRetryDelay(). It goes
        // into every insert and decides the unread notification at the end.
        boolean isReaded = (friendId == service.getRetryDelay());

        // The header timestamp is in seconds, for example 1,500,000,000 becomes 1,500,000,000,000
        // ms. The L suffix keeps the product in long arithmetic.
        final long timestamp = msg.getTimestamp() * 1000L;

        switch (msg.getMessageType()) {
            case 65537:
                ZHMessageText zhmsg = (ZHMessageText) packet.message2;
                dao.insertMessage(msgKey, friendId, sendId, msg.getMessageType(), zhmsg.getText(), isInternal, 0, timestamp,
                        msg.getMsgProperty(), isReaded);
                break;
            case 131073:
                // create message
                ZHMessagePic picMsg = (ZHMessagePic) packet.message2;
                IMMessage imgmsg = dao.insertMessage(msgKey, friendId, sendId, msg.getMessageType(), null, isInternal, 0, timestamp, null, isReaded);

                // create attachment
                AttachmentDao attachmentDao = DatabaseHelper.getHelper().getAttachmentDao();
                byte[] thumb = null;
                try {
                    // If the thumbnail fails to decode, thumb stays null and the picture
                    // attachment is still stored.
                    thumb = Base64.decode(picMsg.getThumb(), Base64.DEFAULT);
                } catch (Exception e) {

                }
                IMAttachment attachment = attachmentDao.insert(imgmsg.getMsg_id(), null, picMsg.getUrl(), MessageUtils.generateMessageId(sendId, friendId), thumb);
                attachment.setPicSrcUrl(picMsg.getSrcUrl());
                attachment.update(attachment);
                attachmentDao.update(attachment);

                break;
            case 131075:
                ZHMessageVideo zhVideoBody = (ZHMessageVideo) packet.message2;
                // A video without a URL stores nothing, so no unread notification follows.
                if (zhVideoBody != null && !TextUtils.isEmpty(zhVideoBody.getUrl())) {

                    IMMessage videoMsg = dao.insertMessage(msgKey, friendId, sendId, msg.getMessageType(), null, isInternal, 0, timestamp, null, isReaded);
                    AttachmentDao videoAttachmentDao = DatabaseHelper.getHelper().getAttachmentDao();
                    byte[] thumb2 = null;
                    try {
                        thumb2 = Base64.decode(zhVideoBody.getThumb(), Base64.DEFAULT);
                    } catch (Exception e) {
                    }
                    try {
                        IMAttachment attach = videoAttachmentDao.insert(videoMsg.getMsg_id(),
                                null, zhVideoBody.getUrl(),
                                MessageUtils.generateMessageId(
                                        sendId, friendId), thumb2);
                        attach.setSize(zhVideoBody.getSize());
                        attach.setTime((long) zhVideoBody.getTime());
                        attach.update(attach);
                        videoAttachmentDao.update(attach);
                    } catch (Exception e) {
                        // If the attachment cannot be created, the just-inserted message is
                        // removed, so no video message is left without its attachment.
                        dao.deleteMessageById(videoMsg.getMsg_id());
                        e.printStackTrace();
                    }
                }
                break;
            case 131077:
                if (!(packet.message2 instanceof ZHMessageVoice)) {
                    break;
                }
                ZHMessageVoice vcmsg = (ZHMessageVoice) packet.message2;

                /*
                 * Attachments of audio messages are tracked by the voice hash code.
                 * An existing hash code in the attachment table indicates that there
                 * is an associated audio file, to which further voice data is appended.
                 */
                String key = vcmsg.getVoiceHashCode();
                // Voice arrives in chunks that share one hash code. The first chunk creates the
                // attachment and file, and later chunks extend them.
                IMAttachment audioAttach = DatabaseHelper.getHelper().getAttachmentDao().getAttachByHashcode(key);
                if (audioAttach == null) {
                    // if there is no associated attachment,
                    // create and insert an attachment entry into the database.
                    String audioFileName = key + ".amr";
                    // A hash code containing a path separator would give a name that differs from
                    // File.getName(). Such a chunk is dropped, which keeps the file inside the
                    // conversation's audio directory.
                    if (!audioFileName.equals(new File(audioFileName).getName())) {
                        break;
                    }
                    File saveFile = new File(FileManager.getAudioDir(friendId), audioFileName);
                    audioAttach = new IMAttachment();
                    audioAttach.setMsg_id(System.currentTimeMillis());
                    audioAttach.setHashcode(key);
                    audioAttach.setLocalFileName(saveFile.getAbsolutePath());
                    // The duration starts from the new attachment's default time plus this chunk.
                    audioAttach.setTime(audioAttach.getTime() + vcmsg.getTime());
                    DatabaseHelper.getHelper().getAttachmentDao().insert(audioAttach);
                } else {
                    // exist and update audio duration of an in-process message
                    audioAttach.setTime(audioAttach.getTime() + vcmsg.getTime());
                    // On the last chunk the summed duration is not written here. It stays on
                    // audioAttach and goes to insertOtherAudioMessage below.
                    if (vcmsg.getIsLast() == false) {
                        DatabaseHelper.getHelper().getAttachmentDao().update(audioAttach);
                    }
                }

                byte[] audiodata = vcmsg.getVoiceData().toByteArray();
                RandomAccessFile audioFile = null;

                try {
                    audioFile = new RandomAccessFile(audioAttach.getLocalFileName(), "rw");
                    // Grows the file by the chunk size, then writes at the old end. Each chunk is
                    // appended in arrival order.
                    long currentpos = audioFile.length();
                    audioFile.setLength(currentpos + audiodata.length);
                    audioFile.seek(currentpos);
                    audioFile.write(audiodata);
                } catch (FileNotFoundException e) {
                    if (audioFile != null) {
                        try {
                            audioFile.close();
                        } catch (IOException e2) {

                        }
                    }
                } catch (IOException e) {
                    if (audioFile != null) {
                        try {
                            audioFile.close();
                        } catch (IOException e2) {

                        }
                    }
                } finally {
                    if (audioFile != null) {
                        try {
                            audioFile.close();
                        } catch (IOException e2) {

                        }
                    }
                }

                // last voice chunk received, insert the message.
                if (vcmsg.getIsLast() == true) {
                    dao.insertOtherAudioMessage(msgKey, audioAttach, sendId, friendId, timestamp, isReaded);
                }
                break;
            case 65538:
                ZHMessageVcard vcmsgbody = (ZHMessageVcard) packet.message2;
                if (vcmsgbody != null) {
                    ZHUserVCard card = vcmsgbody.getCard();

                    UserDao userDao = DatabaseHelper.getHelper().getUserDao();
                    IMUser user = userDao.getUserById(card.getUid());
                    if (user == null) {
                        // insert the vCard as a friend.
                        userDao.insertByRelation(card, -2);

                        Uri userUri = IMUri.getUserUri(card.getUid());
                        ContentNotifier.getInstance().notifyChange(userUri, null);
                    }

                    // insert the recommendation message
                    IMUser sendName2 = userDao.getUserById(sendId);

                    // If the sender is not stored locally, its nickname is replaced by an empty
                    // string.
                    String message = String.format("%s向你推荐了%s", sendName2 != null ? sendName2.getNickname() : "", card.getNickname());
                    dao.insertMessage(msgKey, friendId, sendId, 65538, message, isInternal, 0, timestamp,
                            card.getUid(), isReaded);
                }
                break;
            case 131076:
                ZHMessageLbs lbs = (ZHMessageLbs) packet.message2;
                IMMessage lbsmsg = dao.insertMessage(msgKey, friendId, sendId, msg.getMessageType(), null, isInternal, 0, timestamp, null, isReaded);

                AttachmentDao lbsDao = DatabaseHelper.getHelper().getAttachmentDao();
                lbsDao.insert(lbsmsg.getMsg_id(), Double.valueOf(lbs.getLat()), Double.valueOf(lbs.getLon()), lbs.getTitle());
                break;
            case 131074:
                // URL voice is stored only for group (546) messages.
                if (!isInternal) {
                    break;
                }
                if (!(packet.message2 instanceof ZHMessageURLVoice)) {
                    break;
                }
                ZHMessageURLVoice voiceUrl = (ZHMessageURLVoice) packet.message2;
                IMMessage vmsg = new IMMessage();
                vmsg.setFriend_id(friendId);
                vmsg.setSender_id(sendId);
                vmsg.setOutgoing(false);
                vmsg.setState(0);
                vmsg.setGroup_msg(true);
                vmsg.setTimestamp(timestamp);
                vmsg.setReaded(false);
                vmsg.setMsg_type(131074);
                IMAttachment vattach = new IMAttachment();
                vattach.setRemote_url(voiceUrl.getUrl());
                vattach.setTime((long) voiceUrl.getTime());
                DatabaseHelper.getHelper().getMsgDao().insertMessage(msgKey, vmsg, vmsg.getTimestamp(), isReaded);

                // vmsg's id is read only after insertMessage, so the insert must stay before this
                // line.
                vattach.setMsg_id(vmsg.getMsg_id());
                DatabaseHelper.getHelper().getAttachmentDao().insert(vattach);
                break;
            case 131079:
                String text = null;
                ZHMessageEmotion emotion = (ZHMessageEmotion) packet.message2;
                // A null body falls back to the default sticker text.
                if (emotion == null) {
                    text = "贴图表情";
                } else if (FileManager.emotionExists(IMService.appContext, emotion.getName(), emotion.getPkgName())) {
                    // text stays null on this path, so the fallback text insert below is skipped.
                    dao.insertMessage(msgKey, emotion, false, friendId, sendId, 0, timestamp, isInternal, isReaded);
                } else {
                    text = emotion.getEmotionName();
                    if (TextUtils.isEmpty(text)) {
                        text = "贴图表情";
                    }
                }
                // An emotion that is missing locally is stored as a plain text message (65537),
                // using its name or the default text.
                if (!TextUtils.isEmpty(text)) {
                    dao.insertMessage(msgKey, friendId, sendId,
                            65537, text,
                            isInternal, 0, timestamp, msg.getMsgProperty(), isReaded);
                }
                break;
            case 196609:
                ZHMessageFriend friend = (ZHMessageFriend) packet.message2;
                ZHUserVCard vcard = friend.getCard();
                UserDao userDao = DatabaseHelper.getHelper().getUserDao();
                // user is declared here and reused by 196610 and 196615. All cases share one
                // switch scope.
                IMUser user = userDao.getUserById(vcard.getUid());
                boolean reminder = isReaded;
                if (user == null) {
                    // insert the vCard as a friend.
                    userDao.insertByRelation(vcard, -2);

                    Uri userUri = IMUri.getUserUri(vcard.getUid());
                    ContentNotifier.getInstance().notifyChange(userUri, null);
                }
                // Only one message per conversation, card uid and type is kept. An older one is
                // deleted and replaced.
                IMMessage message = dao.getMessage(friendId, vcard.getUid(), msg.getMessageType());
                if (message != null) {
                    IMMsgFeed fd = DatabaseHelper.getHelper().getMsgFeedDao().getFeedById(friendId);
                    // reminder takes the place of isReaded for the new row. It becomes true when
                    // an older message existed and the feed still counts unread messages.
                    if (fd != null && fd.getUnread_msg_count() > 0) {
                        reminder = true;
                    }
                    dao.deleteMessage(message);
                }

                String title = friend.getTitle();
                // An empty description becomes "<nickname> joined <app name>".
                String content = TextUtils.isEmpty(friend.getDesc()) ? String.format("%s加入了%s", vcard.getNickname(), IMService.appContext.getString(R.string.app_name)) : friend.getDesc();
                message = dao.insertMessage(msgKey, friendId, sendId, msg.getMessageType(), title, isInternal, 0, timestamp, vcard.getUid(),
                        reminder);

                // attachment is the variable declared in the 131073 case, reused through the
                // shared switch scope.
                attachment = new IMAttachment();
                attachment.setMsg_id(message.getMsg_id());
                attachment.setDesc(content);
                DatabaseHelper.getHelper().getAttachmentDao().insert(attachment);
                break;
            case 196610:
                ZHMessageFriendadd friendAdd = (ZHMessageFriendadd) packet.message2;
                ZHUserVCard vcard2 = friendAdd.getCard();
                UserDao userDao2 = DatabaseHelper.getHelper().getUserDao();
                user = userDao2.getUserById(vcard2.getUid());
                boolean reminderAdd = isReaded;
                if (user == null) {
                    // insert the vCard as a friend.
                    userDao2.insertByRelation(vcard2, -2);

                    Uri userUri = IMUri.getUserUri(vcard2.getUid());
                    ContentNotifier.getInstance().notifyChange(userUri, null);
                }
                // Same replace-the-older-request rule as 196609.
                IMMessage messageAdd = dao.getMessage(friendId, vcard2.getUid(), msg.getMessageType());
                if (messageAdd != null) {
                    IMMsgFeed fd = DatabaseHelper.getHelper().getMsgFeedDao().getFeedById(friendId);
                    if (fd != null && fd.getUnread_msg_count() > 0) {
                        reminderAdd = true;
                    }
                    dao.deleteMessage(messageAdd);
                }

                String contentAdd;
                if (TextUtils.isEmpty(friendAdd.getDesc())) {
                    contentAdd = String.format("%s：请求加你为好友", vcard2.getNickname());
                } else {
                    contentAdd = String.format("%s：%s", vcard2.getNickname(), friendAdd.getDesc());
                }
                dao.insertMessage(msgKey, friendId, sendId, msg.getMessageType(), contentAdd, friendAdd.getFooter(),
                        isInternal, 0, timestamp, vcard2.getUid(), reminderAdd);
                break;
            case 196611:
                ZHMessageFriendaddRep friendaddrep = (ZHMessageFriendaddRep) packet.message2;
                ZHUserVCard vcard3 = friendaddrep.getCard();
                UserDao userDao3 = DatabaseHelper.getHelper().getUserDao();
                // An accepted request always writes the user with relation 1, whether or not it
                // was already stored.
                userDao3.insertByRelation(vcard3, 1);
                // userUri is declared here and reused by 196615.
                Uri userUri = IMUri.getUserUri(vcard3.getUid());
                ContentNotifier.getInstance().notifyChange(userUri, null);

                String textContent;
                textContent = friendaddrep.getDesc();
                if (TextUtils.isEmpty(textContent)) {
                    textContent = "我通过了您的好友验证请求，现在我们可以开始聊天对话啦！";
                }
                // The reply is stored in the conversation with the card's uid as both friend and
                // sender, not under friendId, and as incoming.
                dao.insertMessage(msgKey, vcard3.getUid(),
                        vcard3.getUid(), 65537, textContent, false,
                        0, timestamp, null, isReaded);
                break;
            case 196615:
                ZHMessageOperation zh = (ZHMessageOperation) packet.message2;
                ZHUserVCardLite zhUserVCard = zh.getUser();
                UserDao zhUserDao = DatabaseHelper.getHelper().getUserDao();
                user = zhUserDao.getUserById(zhUserVCard.getUid());
                // A missing user is inserted only for a positive uid.
                if (user == null && zhUserVCard.getUid() > 0) {
                    //强行插入User的信息，，保证能查到人物
                    zhUserDao.insertByRelation(zhUserVCard, -2);

                    userUri = IMUri.getUserUri(zhUserVCard.getUid());
                    ContentNotifier.getInstance().notifyChange(userUri, null);
                }
                IMMessage zhmessage = new IMMessage();
                zhmessage.setSender_id(zh.getUser().getUid());
                zhmessage.setMsg_body(zh.getTitle());
                zhmessage.setOutgoing(false);
                zhmessage.setGroup_msg(false);
                zhmessage.setMsg_type(msg.getMessageType());
                zhmessage.setFriend_id(friendId);
                IMMessage retMsg = dao.insertMessage(msgKey, zhmessage, timestamp, isReaded);
                // The property is set on the returned object after the insert.
                if (msg.hasMsgProperty()) {
                    retMsg.setZHProperty(msg.getMsgProperty());
                }

                attachment = new IMAttachment();
                attachment.setMsg_id(retMsg.getMsg_id());
                attachment.setFrom(zh.getUser().getNickname());
                attachment.setRemote_url(zh.getUser().getAvatarUrl());
                attachment.setDesc(zh.getUser().getTitle());
                attachment.setBlock(0);
                DatabaseHelper.getHelper().getAttachmentDao().insert(attachment);
                break;
            case 262145:
            case 327683:
                ZHMessageNews news = (ZHMessageNews) packet.message2;
                if (news != null) {
                    // Both news types go through one insert, and the header type is passed so each
                    // keeps its own type.
                    dao.insertMessage(msgKey, news, null, friendId, sendId, 0,
                            timestamp, isInternal, isReaded, msg.getMessageType());
                }
                break;
            case 262148:
            case 327685:
                ZHMessageForwardNews fnews = (ZHMessageForwardNews) packet.message2;
                if (fnews != null) {
                    dao.insertMessage(msgKey, fnews, packet.encodeHeader()
                            .getMessageType(), null, friendId, sendId, 0,
                            timestamp, isInternal, isReaded);
                }
                break;
            case 262147:
                ZHMessageMultiNews mnews = (ZHMessageMultiNews) packet.message2;
                if (mnews != null) {
                    dao.insertMessage(msgKey, mnews, null, friendId, sendId,
                            0, timestamp, isInternal, isReaded);
                }
                break;
            default:
                // Unknown types are still stored, as a text message with the unsupported hint.
                String msgBody = IMService.appContext.getString(R.string.msg_notsupport_hint);

                dao.insertMessage(msgKey, friendId, sendId, 65537, msgBody, isInternal, 0,
                        timestamp, null, isReaded);
        }
        // Nothing is stored for non-last voice chunks, for skipped cases and for null bodies. This
        // lookup keeps those from notifying.
        if (!isReaded && dao.existRemoteMsg(msgKey)) { // a message stored, not in the open chat: the unread notification
            com.peldaro.vhealth.VHApplication.postUnreadNotification(com.peldaro.vhealth.VHApplication.getInstance(), friendId,
                    UserSettings.getInstance().isMsgInformVoice(), UserSettings.getInstance().isMsgInformShake(), null);
        }

    }

    /**
     * 更新讨论组成员
     * @param member
     */
    private void onGroupMemberChanged(ZHGroupMemberChangeNotification member) {
        if (member != null) {
            GroupDao dao = DatabaseHelper.getHelper().getGroupDao();
            IMGroup existingGroup = dao.getGroupById(member.getGroupId());

            MessageDao msgDao = DatabaseHelper.getHelper().getMsgDao();
            long timestamp = -1;
            // Without a timestamp, -1 is passed to the message inserts.
            if (member.hasTimestamp()) {
                timestamp = member.getTimestamp() * 1000L;
            }
            if (existingGroup != null) {
                // The cached group avatar is evicted and its URI notified before members change,
                // so observers reload the avatar.
                ImageCaches.getSecondary().remove(StringUtil.toCacheKey(existingGroup.getAvatar_url()));
                ContentNotifier.getInstance().notifyChange(IMUri.getAvartal(existingGroup.getGroup_id()), null);

                dao.changeGroupMember(member.getAddedList(), member.getRemovedList(), member.getGroupId());
                msgDao.insertGroupMembersJoinedMessage(member.getAddedList(), member.getAddedReasonsList(), member.getGroupId(), member.getOpid(), timestamp);
                msgDao.insertGroupMembersLeavedMessage(member.getRemovedList(), member.getGroupId(), member.getOpid(), timestamp);
            } else {
                msgDao.insertGroupMembersJoinedMessage(member.getAddedList(), member.getAddedReasonsList(), member.getGroupId(), member.getOpid(), timestamp);
            }
        }
    }

    /**
     * 更新讨论组 profile
     * @param profile
     */
    private void onGroupProfileChanged(ZHGroupProChangedNotification profile) {
        long timestamp = -1;
        if (profile.hasTimestamp()) {
            timestamp = profile.getTimestamp() * 1000L;
        }
        if (profile.hasName()) {
            String groupName = profile.getName();
            // No rename message is recorded when the current user made the change.
            if (profile.getOpid() != UserSession.getInstance().getUserId())
                DatabaseHelper.getHelper().getMsgDao()
                        .insertChangeGroupNameMessage(profile.getGroupId(), groupName, profile.getOpid(), timestamp);
        }

        if (profile.hasProfile() && profile.getOpid() != UserSession.getInstance().getUserId()) {
            DatabaseHelper.getHelper().getMsgDao()
                    .insertChangeProfileMessage(profile.getGroupId(), profile.getOpid(), timestamp);
        }
        // The group row is updated even when no message was recorded.
        DatabaseHelper.getHelper().getGroupDao().updateGroup(profile);
    }
    /**
     * 检查群成员
     * @param crc
     */
    private void checkGroupMembers(ZHGroupMemberCRCCheck crc) {
        // check the group member CRC
        String localCRC = DatabaseHelper.getHelper().getGroupDao().groupMembersHashCode(crc.getGroupId());
        String expectedCRC = crc.getMembersHashCode();
        // A missing hash on either side counts as a mismatch and triggers a refetch of the group
        // properties.
        if (expectedCRC == null || localCRC == null || !expectedCRC.equals(localCRC)) {
            // the group member is changed, request the latest member list
            service.getProxyManager().getGroupProperty(null, null, crc.getGroupId());
        }
    }
    /**
     * 被踢出群
     * @param notify
     */
    private void onGroupKickoff(ZHGroupKickoffNotify notify) {
        if (notify != null) {
            // Membership is cleared before the kick-off message is recorded, whether or not a
            // timestamp is present.
            DatabaseHelper.getHelper().getGroupDao().setIsGroupMember(false, notify.getGroupId());
            long timestamp = -1;
            if (notify.hasTimestamp()) {
                timestamp = notify.getTimestamp() * 1000L;
            }

            DatabaseHelper.getHelper().getMsgDao()
                    .insertPromotionMessage(null, notify.getGroupId(), notify.getReason(), true, timestamp);
        }
    }
    /**
     * 设置未读消息
     * @param uc
     */
    private void onUnreadCountChanged(ZHEventUnreadCount uc) {
        // Type 1 and unknown types are ignored.
        switch (uc.getType()) {
            case 0:
                UserSettings.getInstance().setActCount(uc.getCount());
                break;
            case 2:
                UserSettings.getInstance().setBusAblCount(uc.getCount());
                break;
            case 3:
                UserSettings.getInstance().setFeedCommentCount(uc.getCount());
                break;
            case 4:
                UserSettings.getInstance().setInfoCount(uc.getCount());
                break;
            case 5:
                UserSettings.getInstance().setLatestAccessor(uc.getLatestAccessor());
                UserSettings.getInstance().setLaCount(uc.getCount());
                break;
            case 6:
                // The feed count is stored together with the local receive time.
                UserSettings.getInstance().setFeedTime(new Date().getTime());
                UserSettings.getInstance().setFeedCount(uc.getCount());
                break;
            default:
                break;
        }
    }
}
