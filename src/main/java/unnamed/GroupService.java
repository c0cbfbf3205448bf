/*
 * Group-management client built on ImRequestService: each public call builds one group
 * transaction, mostly through RequestFactory, and queues it on the inherited sender with the
 * caller's tag and handler. It overrides the request type and the translator factory. onStart
 * registers GroupPropertyReceiver alongside the parent's proxy receiver, so a local broadcast can
 * trigger getGroupProperty, and onStop removes it. Because the parent's receiver is bound to this
 * instance, proxy updates also repoint this service, while its empty flushPendingOps turns
 * session-connect broadcasts into a no-op here.
 */
package unnamed;

import android.support.v4.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.group.ZHAddGroupMemberRequestProto.ZHAddGroupMemberRequest;
import com.dratera.lannono.proto.group.ZHChangeGroupPropertyRequestProto.ZHChangeGroupPropertyRequest;
import com.dratera.lannono.proto.group.ZHCreateGroupRequestProto.ZHCreateGroupRequest;
import com.dratera.lannono.proto.group.ZHDeleteGroupMemberRequestProto.ZHDeleteGroupMemberRequest;
import com.dratera.lannono.proto.group.ZHGetGroupListRequestProto.ZHGetGroupListRequest;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto.ZHGroupProperty;
import com.dratera.lannono.proto.group.ZHJoinGroupRequestProto.ZHJoinGroupRequest;
import com.dratera.lannono.proto.group.ZHLeaveGroupRequestProto.ZHLeaveGroupRequest;
import com.dratera.lannono.proto.offline.ZHAgreeGroupAuthRequestProto.ZHAgreeGroupAuthRequest;
import com.dratera.lannono.proto.offline.ZHSetGroupPrivacyRequestProto.ZHSetGroupPrivacyRequest;
import com.dratera.lannono.services.IMService;

import java.util.List;

public class GroupService extends ImRequestService
{

    final private BroadcastReceiver receiver = new GroupPropertyReceiver(this);

    public GroupService(Context context, IMService imService)
    {
        super(context, imService);

        // Reads the current server id again after the superclass constructor already set ownerId
        // from the same config.
        this.ownerId = IMServerConfig.getInstance().getCurrentServerId();
    }

    @Override
    protected short getRequestType()
    {
        // The parent stamps this value onto send-message transactions in applyRequestType, so
        // message sends made through a GroupService carry 520 instead of 257.
        return 520;
    }

    public void createGroup(Object tag, List<Long> members,
            ResponseHandler<ZHGroupProperty> h)
    {
        ProtoTransaction<ZHCreateGroupRequest> transaction =
                RequestFactory.createGroupRequest(members);

        // Uses enqueueBatch, as joinGroup and setGroupPrivacy do; the remaining status calls use
        // plain enqueue.
        sender.enqueueBatch(transaction, h, tag);
    }

    public void getGroupProperty(Object tag, ResponseHandler<ZHGroupProperty> h,
    		long groupId)
    {
    	GetGroupPropertyRequest transaction = 
    			GetGroupPropertyRequest.createGetGroupProperty(groupId);
    	
    	// The extra true flag matches the parent's delete, block and unblock sends; tag and
    	// handler are null when GroupPropertyReceiver triggers this call.
    	sender.enqueueBatch(transaction, h, tag, true);
    }

    public void getGroupList(Object tag, ResponseHandler<ZHStatus> h)
    {
        ProtoTransaction<ZHGetGroupListRequest> transaction =
                RequestFactory.groupListRequest("");

        sender.enqueue(transaction, h, tag);
    }

    public void changeGroupProperty(Object tag, ResponseHandler<ZHStatus> h,
            long gid, String field, String value)
    {
        ProtoTransaction<ZHChangeGroupPropertyRequest> transaction =
                RequestFactory.changeGroupPropertyRequest(gid, field, value);

        sender.enqueue(transaction, h, tag);
    }

    public void deleteGroupMember(Object tag, ResponseHandler<ZHStatus> h,
            long gid, long uid)
    {
        // The factory takes the user id first, the reverse of this method's parameter order.
        ProtoTransaction<ZHDeleteGroupMemberRequest> transaction =
                RequestFactory.deleteGroupMemberRequest(uid, gid);

        sender.enqueue(transaction, h, tag);
    }

    public void leaveGroup(Object tag, ResponseHandler<ZHStatus> h, long gid)
    {
        ProtoTransaction<ZHLeaveGroupRequest> transaction =
                RequestFactory.leaveGroupRequest(gid);

        sender.enqueue(transaction, h, tag);
    }

    public void addGroupMember(Object tag, ResponseHandler<ZHStatus> h,
            List<Long> uids, long gid)
    {
        ProtoTransaction<ZHAddGroupMemberRequest> transaction =
                RequestFactory.addGroupMemberRequest(gid, uids);

        sender.enqueue(transaction, h, tag);
    }

    public void joinGroup(Object tag, ResponseHandler<ZHGroupProperty> h,
            long gid, String msg, long uid, int type)
    {
        ProtoTransaction<ZHJoinGroupRequest> transaction =
                RequestFactory.joinGroupRequest(gid, uid, msg, type);

        sender.enqueueBatch(transaction, h, tag);
    }

    public void agreeGroupAuth(Object tag, ResponseHandler<ZHStatus> h,
            long gid, long uid, long authId, boolean agree)
    {
        ProtoTransaction<ZHAgreeGroupAuthRequest> transaction =
                RequestFactory
                        .agreeGroupAuthRequest(gid, uid, authId, agree);

        sender.enqueue(transaction, h, tag);
    }

    /**
     * Queues any prepared transaction unchanged; like every call in this class, it does not run
     * fillOwner.
     */
    public void sendRequest(Object tag, ProtoTransaction<?> transaction,
            ResponseHandler<ZHStatus> h)
    {
        sender.enqueue(transaction, h, tag);
    }



    /**
     * Called from the ImRequestService constructor to build the sender, before this class's
     * receiver field is initialized, so it must only use state that the base classes have already
     * set up.
     */
    @Override
    protected BaseTranslator createFactory()
    {
        return new MessageStateTransaction(getImService());
    }

    @Override
    protected void onStart(Context context)
    {
        super.onStart(context);

        IntentFilter filter = new IntentFilter();

        filter.addAction("com.ikaoba.kaoba.intent.action.GET_GROUP_PROPERTY");

        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                filter);
    }

    @Override
    protected void onStop(Context context)
    {
        // Unregisters in the reverse order of onStart, removing the group receiver before the
        // parent removes its own.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);

        super.onStop(context);
    }

    /**
     * Left empty so that a session-connect broadcast, routed here through the parent's receiver,
     * does not replay the parent's pending contact and block operations for this instance.
     */
    @Override
    protected void flushPendingOps()
    {

    }

    public void setGroupPrivacy(Object tag, long gid, int privacy,
            ResponseHandler<ZHStatus> h)
    {
        ProtoTransaction<ZHSetGroupPrivacyRequest> transaction =
                RequestFactory.setGroupPrivacyRequest(gid, privacy);

        sender.enqueueBatch(transaction, h, tag);
    }
}
