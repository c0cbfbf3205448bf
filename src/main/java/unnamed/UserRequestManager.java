/*
 * Builds the offline user requests: vcard lookup and updates, nickname search, address-book
 * matching, invitations, password changes, session checks, group properties and the region, trade,
 * company-type and income-type lists. Each request comes from RequestFactory or its own request
 * class and goes to the one HttpTransaction sender made in the constructor, through enqueue or
 * enqueueBatch with the caller's token and a typed ResponseHandler. Public overloads mostly
 * forward to private methods that take a discard flag, defaulting it to false, but to true for
 * regions and trades. Between onStart and onStop, a local GET_USER_VCARD broadcast also triggers a
 * vcard lookup through VCardReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.protobuf.ByteString;
import com.dratera.lannono.IMServerConfig;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;
import com.dratera.lannono.proto.common.ZHSessionIdProto.ZHSessionId;
import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.group.ZHGetGroupPropertyRequestProto.ZHGetGroupPropertyRequest;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto.ZHGroupProperty;
import com.dratera.lannono.proto.offline.ZHGetAllCompanyTypesResponseProto.ZHGetAllCompanyTypesResponse;
import com.dratera.lannono.proto.offline.ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse;
import com.dratera.lannono.proto.offline.ZHGetAllRegionsResponseProto.ZHGetAllRegionsResponse;
import com.dratera.lannono.proto.offline.ZHGetAllTradesResponseProto.ZHGetAllTradesResponse;
import com.dratera.lannono.proto.offline.ZHGetUserVcardResponseProto.ZHGetUserVcardResponse;
import com.dratera.lannono.proto.offline.ZHInviteFriendRequestProto.ZHInviteFriendRequest;
import com.dratera.lannono.proto.offline.ZHInviteFriendResponseProto.ZHInviteFriendResponse;
import com.dratera.lannono.proto.offline.ZHMatchBookRequestProto;
import com.dratera.lannono.proto.offline.ZHMatchBookRequestProto.ZHMatchBookRequest;
import com.dratera.lannono.proto.offline.ZHMatchBookResponseProto.ZHMatchBookResponse;
import com.dratera.lannono.proto.offline.ZHModifyPasswordRequestProto.ZHModifyPasswordRequest;
import com.dratera.lannono.proto.offline.ZHResetPasswordRequestProto.ZHResetPasswordRequest;
import com.dratera.lannono.proto.offline.ZHSearchByNicknameResponseProto.ZHSearchByNicknameResponse;
import com.dratera.lannono.proto.offline.ZHUpdateUserVcardRequestProto.ZHUpdateUserVcardRequest;
import com.dratera.lannono.services.IMService;

import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

public class UserRequestManager extends BaseImModule {
    
    /**
     * Kept in a field so onStop unregisters the same instance that onStart registered.
     */
    private final BroadcastReceiver vcardReceiver = new VCardReceiver(this);
    
    public UserRequestManager(Context context, IMService service) {
        super(context, service);
        // Fixed inherited owner id, set in the constructor before any request can be built.
        ownerId = 8358680908399640576L;
        // Every request method in this class uses this single sender, built with a delegate over
        // the IM service and the proxy URL read from IMServerConfig.
        sender = new HttpTransaction(
                new OfflineTransactionDelegate(getImService()),
                IMServerConfig.getInstance().getProxyUrl());
    }
    
    public void getUserVcard(long uid,
                             Object token,
                             ResponseHandler<ZHGetUserVcardResponse> handler) {
        getUserVcard(uid, false, token, handler);
    }
    
    /**
     * The request is built by GetUserVcardRequest, given the module's owner through fillOwner,
     * then queued with the caller's discard flag; the shorter overload passes false, while
     * VCardReceiver passes true with no token or handler.
     */
    public void getUserVcard(long uid,
                             boolean discard,
                             Object token,
                             ResponseHandler<ZHGetUserVcardResponse> handler) {
        GetUserVcardRequest req = GetUserVcardRequest.createGetUserVcard(uid);
        fillOwner(req);
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void getAllRegions(Object token,
                              ResponseHandler<ZHGetAllRegionsResponse> handler) {
        // Unlike most public methods here, regions and trades default discard to true.
        getAllRegions(true, token, handler);
    }
    
    private void getAllRegions(boolean discard,
                               Object token,
                               ResponseHandler<ZHGetAllRegionsResponse> handler) {
        // Regions come from allRegionsRequest, while trades, company types and income types use
        // the numbered buildCommand factories.
        ProtoTransaction<ZHGetAllRegionsResponse> req =
                RequestFactory.allRegionsRequest();
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void getAllTrades(Object token,
                             ResponseHandler<ZHGetAllTradesResponse> handler) {
        getAllTrades(true, token, handler);
    }
    
    private void getAllTrades(boolean discard,
                              Object token,
                              ResponseHandler<ZHGetAllTradesResponse> handler) {
        Transaction req = RequestFactory.buildCommand1035();
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void getAllCompanyTypes(Object token,
                                   ResponseHandler<ZHGetAllCompanyTypesResponse> handler) {
        Transaction req = RequestFactory.buildCommand1039();
        // The three-argument enqueue takes no discard flag; income types and group properties are
        // queued the same way.
        sender.enqueue(req, handler, token);
    }
    
    public void getAllIncomingTypes(Object token,
                                    ResponseHandler<ZHGetAllIncomingTypesResponse> handler) {
        Transaction req = RequestFactory.buildCommand1041();
        sender.enqueue(req, handler, token);
    }
    
    public void searchByNickname(String nickname,
                                 Object token,
                                 ResponseHandler<ZHSearchByNicknameResponse> handler) {
        searchByNickname(nickname, false, token, handler);
    }
    
    public void searchByNickname(String nickname,
                                 boolean discard,
                                 Object token,
                                 ResponseHandler<ZHSearchByNicknameResponse> handler) {
        // Like the vcard lookup, this request comes from its own class and passes through
        // fillOwner, which the RequestFactory-built requests here never do.
        SearchByNicknameRequest req = SearchByNicknameRequest.createSearchByNickname(nickname);
        fillOwner(req);
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void matchBook(Object token,
                          List<ZHMatchBookRequestProto.ZHProtoPBItem> list,
                          ResponseHandler<ZHMatchBookResponse> handler) {
        matchBook(false, token, list, handler);
    }
    
    private void matchBook(boolean discard,
                           Object token,
                           List<ZHMatchBookRequestProto.ZHProtoPBItem> list,
                           ResponseHandler<ZHMatchBookResponse> handler) {
        ProtoTransaction<ZHMatchBookRequest> req = RequestFactory.matchBookRequest(list);
        // Address-book matching goes through enqueueBatch rather than enqueue, as do invitations,
        // both password requests, session checks and the subavatar update.
        sender.enqueueBatch(req,
                            handler,
                            token,
                            discard);
    }
    
    public void inviteFriend(Object token,
                             String name,
                             String phone,
                             ResponseHandler<ZHInviteFriendResponse> handler) {
        inviteFriend(false, token, name, phone, handler);
    }
    
    private void inviteFriend(boolean discard,
                              Object token,
                              String name,
                              String phone,
                              ResponseHandler<ZHInviteFriendResponse> handler) {
        ProtoTransaction<ZHInviteFriendRequest> req =
                RequestFactory.inviteFriendRequest(name, phone);
        sender.enqueueBatch(req,
                            handler,
                            token,
                            discard);
    }
    
    public void updateUserVcard(Object token,
                                ByteString profileImage,
                                ResponseHandler<ZHUserVCard> handler) {
        // Each single-field overload passes -1 for gender and null for every field it does not
        // set, and all of them reach vcardBasicUpdateRequest with discard false.
        updateUserVcard(token, profileImage, -1, null, null, null, handler);
    }
    
    public void updateUserVcard(Object token,
                                int gender,
                                ResponseHandler<ZHUserVCard> handler) {
        updateUserVcard(token, null, gender, null, null, null, handler);
    }
    
    public void updateUserVcard(Object token,
                                Iterable<? extends Integer> labels,
                                ResponseHandler<ZHUserVCard> handler) {
        updateUserVcard(token, null, -1, labels, null, null, handler);
    }
    
    /**
     * A bare null argument would match the ByteString, Iterable and String overloads alike and
     * fail to compile, so callers must pass typed values.
     */
    public void updateUserVcard(Object token,
                                String profileText,
                                ResponseHandler<ZHUserVCard> handler) {
        updateUserVcard(token, null, -1, null, profileText, null, handler);
    }
    
    public void updateUserVcard2(Object token,
                                 String profileText,
                                 ResponseHandler<ZHUserVCard> handler) {
        // Differs from the String overload above only in filling profileText2 instead of
        // profileText.
        updateUserVcard(token, null, -1, null, null, profileText, handler);
    }
    
    public void getGroupProperty(Object token,
                                 long gid,
                                 ResponseHandler<ZHGroupProperty> handler) {
        // gid goes straight to groupPropertyRequest; no owner is filled in and no discard flag is
        // given.
        ProtoTransaction<ZHGetGroupPropertyRequest> req = RequestFactory
                .groupPropertyRequest(gid);
        sender.enqueue(req,
                       handler,
                       token);
    }
    
    public void updateUserVcard(Object token,
                                ByteString profileImage,
                                int gender,
                                Iterable<? extends Integer> labels,
                                String profileText,
                                String profileText2,
                                ResponseHandler<ZHUserVCard> handler) {
        updateUserVcard(false, token, profileImage, gender, labels, profileText,
                        profileText2, handler);
        
    }
    
    private void updateUserVcard(boolean discard,
                                 Object token,
                                 ByteString profileImage,
                                 int gender,
                                 Iterable<? extends Integer> labels,
                                 String profileText,
                                 String profileText2,
                                 ResponseHandler<ZHUserVCard> handler) {
        ProtoTransaction<ZHUpdateUserVcardRequest> req = RequestFactory.vcardBasicUpdateRequest(
                profileImage, gender, labels, profileText, profileText2);
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void updateUserVcard(Object token,
                                String nickname,
                                ByteString profileImage,
                                int gender,
                                int ageCode,
                                Iterable<? extends Integer> labels,
                                String profileText,
                                String profileText2,
                                String jobTitle,
                                String location,
                                ByteString entityImage,
                                String frontCover,
                                String shareTitle,
                                String shareDigest,
                                ResponseHandler<ZHUserVCard> handler) {
        // Fills the full-update slots from nickname through shareDigest and passes null for the
        // trailing nickName, male and female slots.
        updateUserVcard(false, token, nickname, profileImage, gender, ageCode,
                        labels, profileText, profileText2, jobTitle, location, entityImage,
                        frontCover, shareTitle, shareDigest, null, null, null, handler);
    }
    
    public void updateUserVcard(Object token, String nickName, boolean male, boolean female,
                                ResponseHandler<ZHUserVCard> handler) {
        // Uses only the last three slots of the full update: the name goes into the trailing
        // nickName slot while the leading nickname slot is null, gender and ageCode are -1, and
        // male and female are boxed into Boolean.
        updateUserVcard(false, token, null, null, -1, -1, null, null, null, null,
                        null, null, null, null, null, nickName, male, female,
                        handler);
    }
    
    public void updateUserVcard3(Object token,
                                 String favoriteTopicJson,
                                 ResponseHandler<ZHUserVCard> handler) {
        // Builds the update from the favorite-topic JSON alone and queues it with discard fixed at
        // false, with no private forwarding overload.
        ProtoTransaction<ZHUpdateUserVcardRequest> req =
                RequestFactory.favoriteTopicVcardRequest(favoriteTopicJson);
        sender.enqueue(req,
                       handler,
                       token,
                       false);
    }
    
    private void updateUserVcard(boolean discard,
                                 Object token,
                                 String nickname,
                                 ByteString profileImage,
                                 int gender,
                                 int ageCode,
                                 Iterable<? extends Integer> labels,
                                 String profileText,
                                 String profileText2,
                                 String jobTitle,
                                 String location,
                                 ByteString entityImage,
                                 String frontCover,
                                 String shareTitle,
                                 String shareDigest,
                                 String nickName,
                                 Boolean male,
                                 Boolean female,
                                 ResponseHandler<ZHUserVCard> handler) {
        // All sixteen fields are forwarded in order; the two name parameters, nickname and
        // nickName, stay separate slots in fullVcardUpdateRequest.
        ProtoTransaction<ZHUpdateUserVcardRequest> req = RequestFactory.fullVcardUpdateRequest(
                nickname, profileImage, gender, ageCode, labels, profileText,
                profileText2, jobTitle, location, entityImage, frontCover,
                shareTitle, shareDigest, nickName, male, female);
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void updateUserVcard(Object token,
                                String jobTitle,
                                String company,
                                ByteString companyImage,
                                int industryId,
                                Iterable<? extends Integer> labels,
                                String location,
                                String frontCover,
                                String region,
                                int incomeId,
                                String profileTitle,
                                int sceneId,
                                ResponseHandler<ZHUserVCard> handler) {
        // Forwards with discard false; the private target takes token before discard, the reverse
        // of the other private overloads here.
        updateUserVcard(token, false, jobTitle, company, companyImage, industryId, labels,
                        location, frontCover, region, incomeId, profileTitle, sceneId, handler);
    }
    
    public void updateUserVcard(Object token,
                                boolean subAccount,
                                ByteString subavatar,
                                ResponseHandler<ZHUserVCard> handler) {
        
        // Only subavatar reaches coverVcardRequest, and subAccount is passed to enqueueBatch in
        // the slot the other methods use for discard.
        ProtoTransaction<ZHUpdateUserVcardRequest> req = RequestFactory.coverVcardRequest(subavatar);
        sender.enqueueBatch(req,
                            handler,
                            token,
                            subAccount);
    }
    
    private void updateUserVcard(Object token,
                                 boolean discard,
                                 String jobTitle,
                                 String company,
                                 ByteString companyImage,
                                 int industryId,
                                 Iterable<? extends Integer> labels,
                                 String location,
                                 String frontCover,
                                 String region,
                                 int incomeId,
                                 String profileTitle,
                                 int sceneId,
                                 ResponseHandler<ZHUserVCard> handler) {
        // All eleven fields are forwarded unchanged to companyVcardUpdateRequest; industryId,
        // incomeId and sceneId are plain ints with no -1 default here.
        ProtoTransaction<ZHUpdateUserVcardRequest> req = RequestFactory.companyVcardUpdateRequest(
                jobTitle, company, companyImage, industryId, labels,
                location, frontCover, region, incomeId, profileTitle, sceneId);
        sender.enqueue(req,
                       handler,
                       token,
                       discard);
    }
    
    public void modifyPassword(Object token,
                               String userPws,
                               String originPwd,
                               String newPwd,
                               String newPwdRepeat,
                               ResponseHandler<ZHStatus> handler) {
        modifyPassword(false, token, userPws, originPwd, newPwd, newPwdRepeat, handler);
    }
    
    private void modifyPassword(boolean discard,
                                Object token,
                                String userPws,
                                String originPwd,
                                String newPwd,
                                String newPwdRepeat,
                                ResponseHandler<ZHStatus> handler) {
        // All four strings go to modifyPasswordRequest unchanged; nothing here compares newPwd
        // with newPwdRepeat.
        ProtoTransaction<ZHModifyPasswordRequest> req = RequestFactory
                .modifyPasswordRequest(userPws, originPwd, newPwd, newPwdRepeat);
        sender.enqueueBatch(req,
                            handler,
                            token,
                            discard);
    }
    
    public void resetPassword(Object token,
                              String phoneNumber,
                              String newPassword,
                              ResponseHandler<ZHStatus> handler) {
        resetPassword(false, token, phoneNumber, newPassword, handler);
    }
    
    private void resetPassword(boolean discard,
                               Object token,
                               String phoneNumber,
                               String newPassword,
                               ResponseHandler<ZHStatus> handler) {
        // phoneNumber and newPassword go unchanged to resetPasswordRequest, and the reply comes
        // back as a ZHStatus.
        ProtoTransaction<ZHResetPasswordRequest> req = RequestFactory
                .resetPasswordRequest(phoneNumber, newPassword);
        sender.enqueueBatch(req,
                            handler,
                            token,
                            discard);
    }
    
    public void checkSession(Object token,
                             int session,
                             ResponseHandler<ZHStatus> handler) {
        checkSession(false, token, session, handler);
    }
    
    private void checkSession(boolean discard,
                              Object token,
                              int session,
                              ResponseHandler<ZHStatus> handler) {
        // The int session goes to buildSessionIdRequest and the reply is handled as a ZHStatus.
        ProtoTransaction<ZHSessionId> req = RequestFactory.buildSessionIdRequest(session);
        sender.enqueueBatch(req,
                            handler,
                            token,
                            discard);
    }
    
    @Override
    protected void onStart(Context ctx) {
        IntentFilter f = new IntentFilter();
        f.addAction("com.ikaoba.kaoba.intent.action.GET_USER_VCARD");
        // Registered only through LocalBroadcastManager, so only broadcasts sent through it reach
        // vcardReceiver.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(vcardReceiver, f);
    }
    
    @Override
    protected void onStop(Context ctx) {
        // Must pair with onStart, since it unregisters the same vcardReceiver instance.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(vcardReceiver);
    }
}
