/*
 * Request client for messages, contacts, blocks and group-list checks over an HTTP sender whose
 * URL and ownerId start from IMServerConfig and can later be switched by updateProxyServer.
 * Message sends wrap a serialized payload in a send-message transaction with a freshly generated
 * id, then stamp its cmd from getRequestType, which subclasses can override. deleteContact,
 * blockUsers and unblockUsers write a local UserDao mark before sending, and flushPendingOps reads
 * pending lists back from the DAO and resends them. ProxySessionReceiver, registered in onStart
 * and removed in onStop, drives both the proxy switch and the flush when a session connects.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.protobuf.Message;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.UserDao;
import com.dratera.lannono.proto.ZHMessageEmotionProto.ZHMessageEmotion;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto.ZHMessageForwardNews;
import com.dratera.lannono.proto.ZHMessageLbsProto.ZHMessageLbs;
import com.dratera.lannono.proto.ZHMessageTextProto.ZHMessageText;
import com.dratera.lannono.proto.ZHMessageVcardProto.ZHMessageVcard;
import com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress;
import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.friend.ZHAcceptFriendshipRequestProto.ZHAcceptFriendshipRequest;
import com.dratera.lannono.proto.friend.ZHAddContactRequestProto.ZHAddContactRequest;
import com.dratera.lannono.proto.friend.ZHGetBlockListRequestProto.ZHGetBlockListRequest;
import com.dratera.lannono.proto.friend.ZHGetBlockListResponseProto.ZHGetBlockListResponse;
import com.dratera.lannono.proto.friend.ZHGetContactListRequestProto.ZHGetContactListRequest;
import com.dratera.lannono.proto.friend.ZHGetContactListResponseProto.ZHGetContactListResponse;
import com.dratera.lannono.proto.friend.ZHGetPublicOPListRequestProto.ZHGetPublicOPListRequest;
import com.dratera.lannono.proto.friend.ZHGetPublicOPListResponseProto.ZHGetPublicOPListResponse;
import com.dratera.lannono.proto.friend.ZHSyncDoubleFansListRequestProto.ZHSyncDoubleFansListRequest;
import com.dratera.lannono.proto.friend.ZHSyncDoubleFansListResponseProto.ZHSyncDoubleFansListResponse;
import com.dratera.lannono.proto.group.ZHCheckGroupListRequestProto.ZHCheckGroupListRequest;
import com.dratera.lannono.proto.group.ZHCheckGroupListResponseProto.ZHCheckGroupListResponse;
import com.dratera.lannono.proto.message.ZHSendMessageRequestProto.ZHSendMessageRequest;
import com.dratera.lannono.proto.message.ZHSendMessageResponseProto.ZHSendMessageResponse;
import com.dratera.lannono.services.IMService;

import java.util.List;

public class ImRequestService extends BaseImModule
{
    /**
     * Constructed with this, so on a subclass instance the receiver reaches that subclass's
     * flushPendingOps override.
     */
    final private BroadcastReceiver proxyReceiver = new ProxySessionReceiver(this);

    public ImRequestService(Context context, IMService imService)
    {
        super(context, imService);

        this.ownerId = IMServerConfig.getInstance().getCurrentServerId();
        // createFactory is overridable and runs here inside the constructor, so a subclass's
        // version executes before that subclass's own fields are initialized.
        this.sender =
                new HttpTransaction(createFactory(), IMServerConfig
                        .getInstance().getCurrentHost());
    }

    public void sendById(long id, Object tag,
            ResponseHandler<Message> h)
    {
        // Nothing to do when such a request is already pending and no handler waits
        if (sender.hasPending((short) -254, id)
                && h == null)
            return;

        // A non-null handler skips the pending check, so a second request for the same id can be
        // queued alongside the first.
        Transaction transaction = RequestFactory.buildCurrentSessionRequest();
        transaction.subjectId = id;

        sender.enqueue(transaction, h, tag);
    }

    public void sendTextMessage(IMMessage message, Object tag,
            ResponseHandler<ZHSendMessageResponse> h)
    {
        // The new id is built from the sender and friend ids; the message's existing msg_id is
        // passed separately as the next argument.
        String msg_id =
                MessageUtils.generateMessageId(message.getSender_id(),
                        message.getFriend_id());

        // The body text becomes the payload, serialized to a ByteString for the generic send
        // request.
        ZHMessageText text =
                ZHMessageText.newBuilder().setText(message.getMsg_body())
                        .build();

        ProtoTransaction<ZHSendMessageRequest> transaction =
                RequestFactory.sendMessageRequest(msg_id,
                        message.getMsg_id(), message.getMsg_type(),
                        message.getSender_id(), message.getFriend_id(),
                        text.toByteString(), message.getZHProperty());

        // Runs after the factory, so the value from getRequestType replaces whatever cmd the
        // factory set: 257 here, 520 on a GroupService.
        applyRequestType(transaction);

        sender.enqueue(transaction, h, tag);
    }

    public void sendVcardMessage(IMMessage message, Object tag,
            IMUser vcarduser, ResponseHandler<ZHSendMessageResponse> h)
    {
        String msg_id =
                MessageUtils.generateMessageId(message.getSender_id(),
                        message.getFriend_id());

        // The card comes from vcarduser, not from the message body, so vcarduser must be non-null.
        ZHMessageVcard text =
                ZHMessageVcard.newBuilder()
                        .setCard(vcarduser.convertToVcard()).build();

        ProtoTransaction<ZHSendMessageRequest> transaction =
                RequestFactory.sendMessageRequest(msg_id,
                        message.getMsg_id(), message.getMsg_type(),
                        message.getSender_id(), message.getFriend_id(),
                        text.toByteString(), message.getZHProperty());

        applyRequestType(transaction);

        sender.enqueue(transaction, h, tag);
    }

    public void sendLocationMessage(IMMessage message, Object tag,
            ResponseHandler<ZHSendMessageResponse> h)
    {
        // The attachment supplies the coordinates and the title; the message body is not used.
        IMAttachment attachment = message.getAttachMent();

        // With no attachment, nothing is queued and the handler is never called.
        if (attachment == null)
            return;

        String msg_id =
                MessageUtils.generateMessageId(message.getSender_id(),
                        message.getFriend_id());

        // The getLatitude and getLogintude values are unboxed, so both must be non-null; each is
        // sent as text, so for example 39.9 becomes "39.9".
        ZHMessageLbs text =
                ZHMessageLbs.newBuilder()
                        .setLat(
                                Double.toString(attachment.getLatitude()
                                        .doubleValue()))
                        .setLon(
                                Double.toString(attachment.getLogintude()
                                        .doubleValue()))
                        .setTitle(attachment.getLocation()).build();

        ProtoTransaction<ZHSendMessageRequest> transaction =
                RequestFactory.sendMessageRequest(msg_id,
                        message.getMsg_id(), message.getMsg_type(),
                        message.getSender_id(), message.getFriend_id(),
                        text.toByteString(), message.getZHProperty());

        applyRequestType(transaction);

        sender.enqueue(transaction, h, tag);
    }

    public void sendForwardNews(IMMessage message, ZHMessageForwardNews news,
            Object tag, ResponseHandler<ZHSendMessageResponse> h)
    {
        String msg_id =
                MessageUtils.generateMessageId(message.getSender_id(),
                        message.getFriend_id());

        // The forward-news proto itself is the payload, with the same id generation and request
        // type as text sends.
        ProtoTransaction<ZHSendMessageRequest> transaction =
                RequestFactory.sendMessageRequest(msg_id,
                        message.getMsg_id(), message.getMsg_type(),
                        message.getSender_id(), message.getFriend_id(),
                        news.toByteString(), message.getZHProperty());

        applyRequestType(transaction);

        sender.enqueue(transaction, h, tag);
    }

    public void sendForwardNewsMessage(IMMessage message,
            ZHMessageForwardNews news, Object tag,
            ResponseHandler<ZHSendMessageResponse> h)
    {
        String msg_id =
                MessageUtils.generateMessageId(message.getSender_id(),
                        message.getFriend_id());

        // Same steps and arguments as sendForwardNews.
        ProtoTransaction<ZHSendMessageRequest> transaction =
                RequestFactory.sendMessageRequest(msg_id,
                        message.getMsg_id(), message.getMsg_type(),
                        message.getSender_id(), message.getFriend_id(),
                        news.toByteString(), message.getZHProperty());

        applyRequestType(transaction);

        sender.enqueue(transaction, h, tag);
    }

    public void sendEmotion(IMMessage message, ZHMessageEmotion emotion,
            Object tag, ResponseHandler<ZHSendMessageResponse> h)
    {
        String msg_id =
                MessageUtils.generateMessageId(message.getSender_id(),
                        message.getFriend_id());

        // The caller-built emotion proto is sent as the payload; the message body is not used.
        ProtoTransaction<ZHSendMessageRequest> transaction =
                RequestFactory.sendMessageRequest(msg_id,
                        message.getMsg_id(), message.getMsg_type(),
                        message.getSender_id(), message.getFriend_id(),
                        emotion.toByteString(), message.getZHProperty());

        applyRequestType(transaction);

        sender.enqueue(transaction, h, tag);
    }

    protected short getRequestType()
    {
        // Default command stamped by applyRequestType; GroupService returns 520 instead.
        return 257;
    }

    protected BaseTranslator createFactory()
    {
        // Used once, by the constructor, to build the HttpTransaction sender; GroupService
        // substitutes MessageStateTransaction.
        return new MessageTransactionDelegate(getImService());
    }

    private void applyRequestType(
            ProtoTransaction<ZHSendMessageRequest> transaction)
    {
        transaction.cmd = getRequestType();
    }

    public void updateProxyServer(ZHServerAddress address)
    {
        // The id and the host both come from the same ZHServerAddress; the cast below holds
        // because the constructor creates sender as an HttpTransaction.
        ownerId = address.getServerId();

        ((HttpTransaction) sender).setUrl(address.getHost());
    }


    public void syncContactList(Object tag,
            ResponseHandler<ZHGetContactListResponse> h)
    {
        UserDao helper = DatabaseHelper.getHelper().getUserDao();
        // A null hash becomes an empty string because generated protobuf setters reject null.
        String friendsHash = helper.hashCodeForContacts();
        friendsHash = friendsHash == null ? "" : friendsHash;
        ZHGetContactListRequest request =
                ZHGetContactListRequest.newBuilder()
                        .setFriendsHashCode(friendsHash).build();
        
        ProtoTransaction<ZHGetContactListRequest> transaction =
                new ProtoTransaction<ZHGetContactListRequest>(
                    (short) 1281, request);
        
        // fillOwner is applied to every contact, block and group-list request in this class, but
        // not to message sends.
        fillOwner(transaction); 
        sender.enqueue(transaction, h, tag);
    }

    public void syncDoubleFans(Object tag, String hashCode,
            ResponseHandler<ZHSyncDoubleFansListResponse> h)
    {
        // The caller supplies hashCode, which is passed on without a null check.
        ProtoTransaction<ZHSyncDoubleFansListRequest> transaction =
                RequestFactory.syncDoubleFansListRequest(hashCode);

        fillOwner(transaction);
        sender.enqueue(transaction, h, tag);
    }

    public void syncPublicOP(Object tag,
            ResponseHandler<ZHGetPublicOPListResponse> h)
    {
        // Unlike the contact and block syncs, the hashCodeForPublicOP result is passed on with no
        // null substitution.
        ProtoTransaction<ZHGetPublicOPListRequest> transaction =
                RequestFactory.publicOpListRequest(DatabaseHelper.getHelper()
                        .getUserDao().hashCodeForPublicOP());

        fillOwner(transaction);
        sender.enqueue(transaction, h, tag);
    }

    public void syncBlockList(Object tag,
            ResponseHandler<ZHGetBlockListResponse> h)
    {
        String blocksHash =
                DatabaseHelper.getHelper().getUserDao().hashCodeForBlocks();
        // Same null-to-empty rule as the contact hash.
        blocksHash = blocksHash == null ? "" : blocksHash;

        ZHGetBlockListRequest request =
                ZHGetBlockListRequest.newBuilder()
                        .setBlocksHashCode(blocksHash).build();

        ProtoTransaction<ZHGetBlockListRequest> transaction =
                new ProtoTransaction<ZHGetBlockListRequest>(
                        (short) 1286, request);

        fillOwner(transaction);
        // The only sync in this class that is queued through enqueueBatch.
        sender.enqueueBatch(transaction, h, tag);
    }

    public void addContact(Object tag, long userId, String verifyInfo,
            ResponseHandler<ZHStatus> h)
    {
        ProtoTransaction<ZHAddContactRequest> transaction =
                RequestFactory.addContactRequest(userId, verifyInfo);

        fillOwner(transaction);
        sender.enqueue(transaction, h, tag);
    }

    public void acceptFriendship(Object tag, long userId,
            ResponseHandler<ZHStatus> h)
    {

        ProtoTransaction<ZHAcceptFriendshipRequest> transaction =
                RequestFactory.acceptFriendshipRequest(userId);

        fillOwner(transaction);
        sender.enqueue(transaction, h, tag);
    }

    private void sendDeleteContact(Object tag, long userId,
            ResponseHandler<ZHStatus> h)
    {
        DeleteContactRequest request =
                DeleteContactRequest.createDeleteContact(userId);

        fillOwner(request);
        // The extra true flag is shared with sendBlock and sendUnblock.
        sender.enqueue(request, h, tag, true);
    }

    public void deleteContact(Object tag, long userId,
            ResponseHandler<ZHStatus> h)
    {
        // The local mark is written first, before the request is even queued.
        DatabaseHelper.getHelper().getUserDao()
                .markContactDeleted(true, userId);

        sendDeleteContact(tag, userId, h);
    }

    public void removeContact(Object tag, long userId,
            ResponseHandler<ZHStatus> h)
    {
        // Sends the same delete request without touching the local deleted mark.
        sendDeleteContact(tag, userId, h);
    }

    public void checkGroupList(Object tag, String groupsHash,
            ResponseHandler<ZHCheckGroupListResponse> h)
    {
        // groupsHash is set as given, so a null value would make the protobuf builder throw;
        // callers must pass a non-null hash.
        ZHCheckGroupListRequest request =
                ZHCheckGroupListRequest.newBuilder()
                        .setGroupsHashCode(groupsHash).build();

        ProtoTransaction<ZHCheckGroupListRequest> transaction =
                new ProtoTransaction<ZHCheckGroupListRequest>(
                        (short) 1304, request);

        fillOwner(transaction);
        sender.enqueue(transaction, h, tag);
    }

    private void flushPreDeletedFriends()
    {
        List<Long> deleted =
                DatabaseHelper.getHelper().getUserDao().getPreDeltetedFriends();

        // Each id is resent through deleteContact with no tag or handler, which writes its mark
        // again and queues one delete request per user; a null or empty list sends nothing.
        if (deleted != null && deleted.size() > 0)
        {
            for (Long uid : deleted)
                deleteContact(null, uid, null);
        }
    }

    private void sendBlock(Object tag, List<Long> users,
            ResponseHandler<ZHStatus> h)
    {
        // All users go into a single request rather than one request per user.
        BlockUserRequest request = BlockUserRequest.createBlockUsers(users);
        
        fillOwner(request);
        sender.enqueue(request, h, tag, true);
    }

    public void blockUsers(Object tag, List<Long> users,
            ResponseHandler<ZHStatus> h)
    {
        // A null or empty list returns before any local mark or request.
        if (users == null || users.size() == 0)
            return;

        UserDao helper = DatabaseHelper.getHelper().getUserDao();

        // Every user is marked before one request covers the whole list.
        for (Long uid : users)
        {
            helper.markUserBlock(uid);
        }

        sendBlock(tag, users, h);
    }

    private void flushPreBlocked()
    {
        UserDao helper = DatabaseHelper.getHelper().getUserDao();
        List<Long> preBlockUsers = helper.getPreBlockUsers();

        // Resends the whole pending list through blockUsers with no tag or handler, which marks
        // each user again and queues a single block request.
        if (preBlockUsers != null && preBlockUsers.size() > 0)
            blockUsers(null, preBlockUsers, null);
    }


    private void sendUnblock(Object tag, List<Long> users,
            ResponseHandler<ZHStatus> h)
    {
        UnblockUserTransaction request = UnblockUserTransaction.create(users);
        
        fillOwner(request);
        sender.enqueue(request, h, tag, true);
    }

    public void unblockUsers(Object tag, List<Long> users,
            ResponseHandler<ZHStatus> h)
    {
        if (users == null || users.size() == 0)
            return;

        UserDao helper = DatabaseHelper.getHelper().getUserDao();

        for (Long uid : users)
        {
            helper.markUserUnblock(uid);
        }

        sendUnblock(tag, users, h);
    }

    private void flushPreUnblocked()
    {
        UserDao helper = DatabaseHelper.getHelper().getUserDao();
        List<Long> preUnblockUsers = helper.getPreUnblockUsers();

        // Mirrors flushPreBlocked for pending unblocks: one unblock request for the whole list,
        // with a null tag and handler.
        if (preUnblockUsers != null && preUnblockUsers.size() > 0)
            unblockUsers(null, preUnblockUsers, null);
    }


    /**
     * Replays pending deletes, then blocks, then unblocks; ProxySessionReceiver calls this on
     * session connect, and GroupService overrides it with an empty body.
     */
    protected void flushPendingOps()
    {
        flushPreDeletedFriends();
        flushPreBlocked();
        flushPreUnblocked();
    }

    @Override
    protected void onStart(Context context)
    {
        // One receiver handles both the proxy-update action and the session-connect action.
        IntentFilter filter = new IntentFilter();

        filter.addAction("com.ikaoba.kaoba.intent.action.PROXY_SVR_UPDATED");
        filter.addAction("com.ikaoba.kaoba.intent.action.SESSION_DID_CONNECT");

        LocalBroadcastManager.getInstance(context).registerReceiver(
                proxyReceiver, filter);
    }

    @Override
    protected void onStop(Context context)
    {
        // Must receive the same proxyReceiver instance that was registered in onStart.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(
                proxyReceiver);
    }


}
