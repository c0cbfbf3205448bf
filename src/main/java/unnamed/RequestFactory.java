/*
 * Builds the outbound request transactions of a messaging client: each static method packs its
 * arguments into a protobuf message, wraps that message in a ProtoTransaction or
 * SignedProtoTransaction under a fixed short command code, and returns it without sending
 * anything. Some builders also set transaction fields: sessionId for the login-style requests,
 * subjectId for group and message requests, and payload for outgoing messages. Device, version,
 * token, session and foreground values are read from ClientInfo, UserSession and IMService at the
 * moment of the call, so a request reflects that state as it was when built. A few methods return
 * a bare Transaction carrying only a command code and no protobuf body.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.dratera.lannono.proto.ZHGroupSettingsProto.ZHGroupSettings;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessage;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessageProperty;
import com.dratera.lannono.proto.common.ZHSessionIdProto.ZHSessionId;
import com.dratera.lannono.proto.common.ZHStatusProto.ZHStatus;
import com.dratera.lannono.proto.friend.ZHAcceptFriendshipRequestProto.ZHAcceptFriendshipRequest;
import com.dratera.lannono.proto.friend.ZHActivateRequestProto.ZHActivateRequest;
import com.dratera.lannono.proto.friend.ZHAddContactRequestProto.ZHAddContactRequest;
import com.dratera.lannono.proto.friend.ZHGetPublicOPListRequestProto.ZHGetPublicOPListRequest;
import com.dratera.lannono.proto.friend.ZHGetVerifyCodeRequestProto.ZHGetVerifyCodeRequest;
import com.dratera.lannono.proto.friend.ZHLoginRequestProto.ZHLoginRequest;
import com.dratera.lannono.proto.friend.ZHPushSettingItemProto.ZHPushSettingItem;
import com.dratera.lannono.proto.friend.ZHSyncDoubleFansListRequestProto.ZHSyncDoubleFansListRequest;
import com.dratera.lannono.proto.friend.ZHSyncUserSettingsRequestProto.ZHSyncUserSettingsRequest;
import com.dratera.lannono.proto.group.ZHAddGroupMemberRequestProto.ZHAddGroupMemberRequest;
import com.dratera.lannono.proto.group.ZHChangeGroupPropertyRequestProto.ZHChangeGroupPropertyRequest;
import com.dratera.lannono.proto.group.ZHCreateGroupRequestProto.ZHCreateGroupRequest;
import com.dratera.lannono.proto.group.ZHDeleteGroupMemberRequestProto.ZHDeleteGroupMemberRequest;
import com.dratera.lannono.proto.group.ZHEnableGroupLinkRequestProto.ZHEnableGroupLinkRequest;
import com.dratera.lannono.proto.group.ZHGetGroupListRequestProto.ZHGetGroupListRequest;
import com.dratera.lannono.proto.group.ZHGetGroupPropertyRequestProto.ZHGetGroupPropertyRequest;
import com.dratera.lannono.proto.group.ZHJoinGroupRequestProto.ZHJoinGroupRequest;
import com.dratera.lannono.proto.group.ZHLeaveGroupRequestProto.ZHLeaveGroupRequest;
import com.dratera.lannono.proto.group.ZHSyncGroupSettingsRequestProto.ZHSyncGroupSettingsRequest;
import com.dratera.lannono.proto.login.ZHEnterBackgroundRequestProto.ZHEnterBackgroundRequest;
import com.dratera.lannono.proto.login.ZHEnterForegroundRequestProto.ZHEnterForegroundRequest;
import com.dratera.lannono.proto.login.ZHKeepAliveRequestProto.ZHKeepAliveRequest;
import com.dratera.lannono.proto.message.ZHSendMessageRequestProto.ZHSendMessageRequest;
import com.dratera.lannono.proto.offline.ZHAgreeGroupAuthRequestProto.ZHAgreeGroupAuthRequest;
import com.dratera.lannono.proto.offline.ZHGetAllRegionsResponseProto.ZHGetAllRegionsResponse;
import com.dratera.lannono.proto.offline.ZHInviteFriendRequestProto.ZHInviteFriendRequest;
import com.dratera.lannono.proto.offline.ZHMatchBookRequestProto.ZHMatchBookRequest;
import com.dratera.lannono.proto.offline.ZHMatchBookRequestProto.ZHProtoPBItem;
import com.dratera.lannono.proto.offline.ZHModifyPasswordRequestProto.ZHModifyPasswordRequest;
import com.dratera.lannono.proto.offline.ZHResetPasswordRequestProto.ZHResetPasswordRequest;
import com.dratera.lannono.proto.offline.ZHSetGroupPrivacyRequestProto.ZHSetGroupPrivacyRequest;
import com.dratera.lannono.proto.offline.ZHUpdateUserVcardRequestProto.ZHUpdateUserVcardRequest;
import com.dratera.lannono.services.IMService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Final and without fields, so every factory call is independent of the others; nothing here is
 * cached between calls.
 */
public final class RequestFactory {

    /**
     * Password login: the user name and password come from the caller, and the device id and
     * client version come from ClientInfo. Protobuf setters reject null, so neither argument may
     * be null.
     */
    public static ProtoTransaction<ZHLoginRequest> loginRequest(
            String userName, String password) {
        ZHLoginRequest request = ZHLoginRequest.newBuilder()
                .setUserName(userName).setPassword(password)
                .setDeviceId(ClientInfo.getDeviceId())
                .setClientVersion(ClientInfo.getClientVersion()).build();

        // Login is one of the builders here that uses SignedProtoTransaction; most other requests
        // use the plain ProtoTransaction.
        ProtoTransaction<ZHLoginRequest> tran = new SignedProtoTransaction<ZHLoginRequest>(
                (short) 1294, request);
        // sessionId is set explicitly to 0 after construction, overriding whatever the constructor
        // assigned. Login and activation both do this.
        tran.sessionId = 0;
        return tran;
    }


    /**
     * Token login shares command 1294 and the ZHLoginRequest type with password login, and tells
     * the two apart only by which fields are filled.
     */
    public static ProtoTransaction<ZHLoginRequest> tokenLoginRequest(String token, String verify) {
        // User name and password are set to empty strings rather than left unset, and the token
        // and verify code fill the login fields instead; neither may be null.
        ZHLoginRequest request = ZHLoginRequest.newBuilder()
                .setUserName("").setPassword("").setAccessToken(token).setVerifyCode(verify)
                .setDeviceId(ClientInfo.getDeviceId())
                .setClientVersion(ClientInfo.getClientVersion()).build();

        ProtoTransaction<ZHLoginRequest> tran = new SignedProtoTransaction<ZHLoginRequest>(
                (short) 1294, request);
        tran.sessionId = 0;
        return tran;
    }

    /**
     * Same shape as password login, but it adds the activation code and uses command 1296; it is
     * also signed and has sessionId forced to 0.
     */
    public static ProtoTransaction<ZHActivateRequest> activateRequest(
            String username, String password, String activatecode) {
        ZHActivateRequest request = ZHActivateRequest.newBuilder()
                .setUserName(username).setPassword(password)
                .setActivateCode(activatecode)
                .setDeviceId(ClientInfo.getDeviceId())
                .setClientVersion(ClientInfo.getClientVersion()).build();

        ProtoTransaction<ZHActivateRequest> tran = new SignedProtoTransaction<ZHActivateRequest>(
                (short) 1296, request);
        tran.sessionId = 0;
        return tran;
    }

    /**
     * Reads the current id from the UserSession singleton when the method is called. A later
     * change to the session does not alter a transaction that was already built, because protobuf
     * messages are immutable once build() returns.
     */
    public static ProtoTransaction<ZHSessionId> buildCurrentSessionRequest() {
        ZHSessionId sessionIdPb = ZHSessionId.newBuilder()
                .setSessionid(UserSession.getInstance().getSessionId()).build();
        // Negative command codes are cast to short like the positive ones; -254 here and -255
        // below are the only negative codes in this file.
        ProtoTransaction<ZHSessionId> tran = new ProtoTransaction<ZHSessionId>(
                (short) -254, sessionIdPb);
        return tran;
    }

    /**
     * Always sends a status code of 0. No other status value can be produced by this builder.
     */
    public static ProtoTransaction<ZHStatus> buildStatusRequest() {
        ZHStatus statusPb = ZHStatus.newBuilder().setStatusCode(0).build();
        ProtoTransaction<ZHStatus> tran = new ProtoTransaction<ZHStatus>(
                (short) -255, statusPb);
        return tran;
    }


    /**
     * Passes the caller's groups hash code straight through; unlike the optional-field builders it
     * has no empty check, so null throws from the protobuf setter.
     */
    public static ProtoTransaction<ZHGetGroupListRequest> groupListRequest(
            String hashcode) {
        ZHGetGroupListRequest request = ZHGetGroupListRequest.newBuilder()
                .setGroupsHashCode(hashcode)
                .build();
        ProtoTransaction<ZHGetGroupListRequest> tran = new ProtoTransaction<ZHGetGroupListRequest>(
                (short) 1300, request);
        return tran;
    }

    /**
     * Keep-alive for the given user id. The platform is fixed at 2, and the foreground flag is
     * taken from IMService.instance.isEnabled().
     */
    public static ProtoTransaction<ZHKeepAliveRequest> keepAliveRequest(
            long userId) {
        // IMService.instance must be non-null when this runs, or the call throws
        // NullPointerException before any message is built.
        ZHKeepAliveRequest request = ZHKeepAliveRequest.newBuilder()
                .setUid(userId).setDeviceId(ClientInfo.getDeviceId()).setPlatform(2).setIsForeground(IMService.instance.isEnabled()).build();
        ProtoTransaction<ZHKeepAliveRequest> tran = new ProtoTransaction<ZHKeepAliveRequest>(
                (short) 3, request);
        return tran;
    }

    /**
     * Carries only the device id. It differs from the background request below solely in command
     * code: 9 here, 8 there.
     */
    public static ProtoTransaction<ZHEnterForegroundRequest> enterForegroundRequest() {
        ZHEnterForegroundRequest request = ZHEnterForegroundRequest.newBuilder()
                .setDeviceId(ClientInfo.getDeviceId()).build();
        ProtoTransaction<ZHEnterForegroundRequest> tran = new ProtoTransaction<ZHEnterForegroundRequest>(
                (short) 9, request);
        return tran;
    }

    public static ProtoTransaction<ZHEnterBackgroundRequest> enterBackgroundRequest() {
        ZHEnterBackgroundRequest request = ZHEnterBackgroundRequest.newBuilder()
                .setDeviceId(ClientInfo.getDeviceId()).build();

        ProtoTransaction<ZHEnterBackgroundRequest> tran = new ProtoTransaction<ZHEnterBackgroundRequest>(
                (short) 8, request);
        return tran;
    }

    /**
     * Copies every item of the list into the request. An empty list yields a request with no
     * numbers, while a null list makes protobuf's addAll throw.
     */
    public static ProtoTransaction<ZHMatchBookRequest> matchBookRequest(
            List<ZHProtoPBItem> phonenumbers) {
        ZHMatchBookRequest zhMatchBookRequest = ZHMatchBookRequest.newBuilder()
                .addAllPhonenumbers(phonenumbers).build();
        ProtoTransaction<ZHMatchBookRequest> match_tran = new ProtoTransaction<ZHMatchBookRequest>(
                (short) 1033,
                zhMatchBookRequest);
        return match_tran;
    }

    /**
     * Builds an empty ZHGetAllRegionsResponse and sends it as the body of command 1037. Because
     * the message has no fields set, only the command code tells the receiver what is wanted.
     */
    public static ProtoTransaction<ZHGetAllRegionsResponse> allRegionsRequest() {
        ZHGetAllRegionsResponse req = ZHGetAllRegionsResponse
                .newBuilder().build();
        ProtoTransaction<ZHGetAllRegionsResponse> regions_tran = new ProtoTransaction<ZHGetAllRegionsResponse>(
                (short) 1037, req);
        return regions_tran;
    }

    /**
     * Returns a plain Transaction with only cmd set, so it carries no protobuf body; 1039 and 1041
     * below follow the same pattern.
     */
    public static Transaction buildCommand1035() {
        Transaction tran = new Transaction();
        tran.cmd = 1035;
        return tran;
    }

    /**
     * phoneNumbers is one string, not a list, and it is set as given; both arguments must be
     * non-null.
     */
    public static ProtoTransaction<ZHInviteFriendRequest> inviteFriendRequest(
            String name, String phoneNumbers) {

        ZHInviteFriendRequest zhInviteFriendRequest = ZHInviteFriendRequest.newBuilder()
                .setName(name).setPhonenumbers(phoneNumbers).build();
        ProtoTransaction<ZHInviteFriendRequest> invite_friend_request = new ProtoTransaction<ZHInviteFriendRequest>(
                (short) 1032,
                zhInviteFriendRequest);
        return invite_friend_request;
    }

    /**
     * Partial profile update: every field is optional, and each is written only when the caller
     * supplies it, so omitted fields stay unset in the message. Object arguments use null to mean
     * "leave out", and the int arguments use -1.
     */
    public static ProtoTransaction<ZHUpdateUserVcardRequest> fullVcardUpdateRequest(
            String nickName, ByteString picData, int sex, int regionId,
            Iterable<? extends Integer> tradeIds, String companyName,
            String departmentName, String jobTitle, String website,
            ByteString logo, String school, String college, String description,
            String mail, Boolean publicEmail, Boolean publicPhone) {

        ZHUpdateUserVcardRequest.Builder builder = ZHUpdateUserVcardRequest
                .newBuilder();
        if (picData != null)
            builder.setPicData(picData);
        if (nickName != null)
            builder.setNickName(nickName);
        // The -1 sentinel means 0 and any other value are sent. For example, sex = 0 is set, sex =
        // -1 is skipped.
        if (sex != -1)
            builder.setSex(sex);
        if (regionId != -1)
            builder.setRegionId(regionId);
        if (tradeIds != null)
            builder.addAllTradeIds(tradeIds);
        if (companyName != null)
            builder.setCompanyName(companyName);
        if (departmentName != null)
            builder.setDepartmentName(departmentName);
        if (jobTitle != null)
            builder.setJobTitle(jobTitle);
        if (website != null)
            builder.setWebsite(website);
        if (logo != null)
            builder.setLogo(logo);
        if (school != null)
            builder.setSchool(school);
        if (college != null)
            builder.setCollege(college);
        if (description != null)
            builder.setDescription(description);
        if (mail != null)
            builder.setMail(mail);
        // publicEmail and publicPhone are boxed Booleans, so there are three cases: null leaves
        // the field out, while TRUE and FALSE are both sent.
        if (publicEmail != null)
            builder.setPublicEmail(publicEmail);
        if (publicPhone != null)
            builder.setPublicPhone(publicPhone);

        // All vcard builders share command 1030 and differ only in which fields of
        // ZHUpdateUserVcardRequest they fill.
        ZHUpdateUserVcardRequest update_Vcard_request = builder.build();
        ProtoTransaction<ZHUpdateUserVcardRequest> vcard_tran = new ProtoTransaction<ZHUpdateUserVcardRequest>(
                (short) 1030,
                update_Vcard_request);
        return vcard_tran;
    }

    /**
     * A null topic produces an update message with no fields set, which is still sent as command
     * 1030.
     */
    public static ProtoTransaction<ZHUpdateUserVcardRequest> favoriteTopicVcardRequest(
            String favoriteTopic) {
        ZHUpdateUserVcardRequest.Builder builder = ZHUpdateUserVcardRequest
                .newBuilder();
        if (favoriteTopic != null)
            builder.setFavoriteTopic(favoriteTopic);

        ZHUpdateUserVcardRequest update_Vcard_request = builder.build();
        ProtoTransaction<ZHUpdateUserVcardRequest> vcard_tran = new ProtoTransaction<ZHUpdateUserVcardRequest>(
                (short) 1030,
                update_Vcard_request);
        return vcard_tran;
    }

    /**
     * Smaller variant of the full update that adds the title field, which the full variant never
     * sets. It uses the same null and -1 sentinels.
     */
    public static ProtoTransaction<ZHUpdateUserVcardRequest> vcardBasicUpdateRequest(
            ByteString picData,
            int regionId, Iterable<? extends Integer> tradeIds, String title,
            String description) {

        ZHUpdateUserVcardRequest.Builder builder = ZHUpdateUserVcardRequest
                .newBuilder();
        if (picData != null)
            builder.setPicData(picData);
        if (regionId != -1)
            builder.setRegionId(regionId);
        if (tradeIds != null)
            builder.addAllTradeIds(tradeIds);
        if (title != null)
            builder.setTitle(title);
        if (description != null)
            builder.setDescription(description);

        ZHUpdateUserVcardRequest update_Vcard_request = builder.build();
        ProtoTransaction<ZHUpdateUserVcardRequest> vcard_tran = new ProtoTransaction<ZHUpdateUserVcardRequest>(
                (short) 1030,
                update_Vcard_request);
        return vcard_tran;
    }

    /**
     * Unlike the other vcard builders, string fields here are skipped when empty as well as when
     * null. For example, nickName "" is left out here but would be sent by fullVcardUpdateRequest.
     */
    public static ProtoTransaction<ZHUpdateUserVcardRequest> companyVcardUpdateRequest(
            String description, String title, ByteString picData, int regionId,
            Iterable<? extends Integer> tradeIds, String nickName,
            String companyName, String jobTitle, int companyTypeId,
            String companyTime, int incomingTypeId) {

        ZHUpdateUserVcardRequest.Builder builder = ZHUpdateUserVcardRequest
                .newBuilder();
        if (!TextUtils.isEmpty(description))
            builder.setDescription(description);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (picData != null)
            builder.setPicData(picData);
        if (regionId != -1)
            builder.setRegionId(regionId);
        if (tradeIds != null)
            builder.addAllTradeIds(tradeIds);
        if (!TextUtils.isEmpty(nickName))
            builder.setNickName(nickName);
        if (!TextUtils.isEmpty(companyName))
            builder.setCompanyName(companyName);
        if (!TextUtils.isEmpty(jobTitle))
            builder.setJobTitle(jobTitle);
        // companyTypeId has no sentinel and is always set, so a value of 0 is sent as 0.
        // incomingTypeId below behaves the same way.
        builder.setCompanyTypeId(companyTypeId);
        if (!TextUtils.isEmpty(companyTime))
            builder.setCompanyTime(companyTime);
        builder.setIncomingTypeId(incomingTypeId);

        ZHUpdateUserVcardRequest update_Vcard_request = builder.build();
        ProtoTransaction<ZHUpdateUserVcardRequest> vcard_tran = new ProtoTransaction<ZHUpdateUserVcardRequest>(
                (short) 1030,
                update_Vcard_request);
        return vcard_tran;
    }

    /**
     * setCover is called unconditionally, so coverPic must be non-null, or the protobuf setter
     * throws.
     */
    public static ProtoTransaction<ZHUpdateUserVcardRequest> coverVcardRequest(
            ByteString coverPic) {
        ZHUpdateUserVcardRequest update_Vcard_request = ZHUpdateUserVcardRequest
                .newBuilder().setCover(coverPic).build();
        ProtoTransaction<ZHUpdateUserVcardRequest> vcard_tran = new ProtoTransaction<ZHUpdateUserVcardRequest>(
                (short) 1030,
                update_Vcard_request);
        return vcard_tran;
    }

    /**
     * Takes the device id and access token from the caller instead of reading them from
     * ClientInfo, so the caller decides which credentials apply.
     */
    public static ProtoTransaction<ZHModifyPasswordRequest> modifyPasswordRequest(
            String deviceId, String accessToken, String pwd, String pwdNew) {
        ZHModifyPasswordRequest request = ZHModifyPasswordRequest.newBuilder()
                .setDeviceId(deviceId).setAccessToken(accessToken)
                .setPassword(pwd).setNewPassword(pwdNew).build();

        ProtoTransaction<ZHModifyPasswordRequest> tran = new ProtoTransaction<ZHModifyPasswordRequest>(
                (short) 1044, request);
        return tran;
    }

    /**
     * Signed like the login requests, but sessionId is not changed, so it keeps whatever the
     * constructor assigned.
     */
    public static ProtoTransaction<ZHResetPasswordRequest> resetPasswordRequest(
            String loginName, String phoneNum) {
        ZHResetPasswordRequest request = ZHResetPasswordRequest.newBuilder()
                .setLoginName(loginName).setPhoneNum(phoneNum).build();

        ProtoTransaction<ZHResetPasswordRequest> tran = new SignedProtoTransaction<ZHResetPasswordRequest>(
                (short) 1045, request);
        return tran;
    }

    /**
     * The privacy value is passed through unchecked; this builder does not set subjectId, unlike
     * most other group requests here.
     */
    public static ProtoTransaction<ZHSetGroupPrivacyRequest> setGroupPrivacyRequest(
            long groupId, int privacy) {
        ZHSetGroupPrivacyRequest request = ZHSetGroupPrivacyRequest.newBuilder()
                .setGroupId(groupId).setPrivacy(privacy).build();

        ProtoTransaction<ZHSetGroupPrivacyRequest> tran = new ProtoTransaction<ZHSetGroupPrivacyRequest>(
                (short) 531, request);
        return tran;
    }

    /**
     * Same ZHSessionId message as buildCurrentSessionRequest, but the id comes from the caller and
     * the command is 1043 instead of -254.
     */
    public static ProtoTransaction<ZHSessionId> buildSessionIdRequest(
            int sessionid) {
        ZHSessionId sessionIdPb = ZHSessionId.newBuilder()
                .setSessionid(sessionid).build();
        ProtoTransaction<ZHSessionId> tran = new ProtoTransaction<ZHSessionId>(
                (short) 1043,
                sessionIdPb);
        return tran;
    }

    /**
     * Builds one chat message and wraps it in a send request. The caller supplies the message id,
     * type, sender, recipient and raw data bytes.
     */
    public static ProtoTransaction<ZHSendMessageRequest> sendMessageRequest(
            String messageId, long localId, int messageType, long from, long to,
            ByteString messageData, ZHMessageProperty property) {
        // Converts milliseconds to whole seconds by integer division, which truncates. For
        // example, 12,345,678 ms becomes 12,345.
        long timestamp = new Date().getTime() / 1000;

        ZHMessage.Builder builder = ZHMessage.newBuilder()
                        .setMessageId(messageId)
                        .setMessageType(messageType)
                        .setTimestamp(timestamp)
                        .setFrom(from)
                        .setTo(to)
                        .setMessageData(messageData);
        // The message property is optional; a null property is skipped rather than passed to the
        // setter, which would throw.
        if (property != null) {
            builder.setMsgProperty(property);
        }

        ZHMessage zhMessage = builder.build();
        ZHSendMessageRequest request = ZHSendMessageRequest.newBuilder()
                .setMessage(zhMessage).build();

        ProtoTransaction<ZHSendMessageRequest> tran = new ProtoTransaction<ZHSendMessageRequest>(
                (short) 257, request);
        // localId does not go into the protobuf message; it is kept on the transaction's payload,
        // and the recipient id is kept on subjectId.
        tran.payload = localId;
        tran.subjectId = to;
        return tran;
    }

    /**
     * Every id in members goes into the request in list order. No ids are added or removed here,
     * so the list is taken exactly as given.
     */
    public static ProtoTransaction<ZHCreateGroupRequest> createGroupRequest(List<Long> members) {
        ZHCreateGroupRequest request = ZHCreateGroupRequest.newBuilder()
                .addAllMembers(members)
                .build();
        ProtoTransaction<ZHCreateGroupRequest> tran = new ProtoTransaction<ZHCreateGroupRequest>(
                (short) 513, request);
        return tran;
    }

    /**
     * The reason is optional: null or empty leaves it unset, while the contact id is always set.
     */
    public static ProtoTransaction<ZHAddContactRequest> addContactRequest(long contactId,
                                                                       String reason) {
        ZHAddContactRequest.Builder builder = ZHAddContactRequest.newBuilder();
        builder.setContactId(contactId);
        if (!TextUtils.isEmpty(reason))
            builder.setReason(reason);
        ZHAddContactRequest request = builder.build();
        ProtoTransaction<ZHAddContactRequest> tran = new ProtoTransaction<ZHAddContactRequest>(
                (short) 1283, request);
        return tran;
    }

    public static ProtoTransaction<ZHAcceptFriendshipRequest> acceptFriendshipRequest(long contactId) {
        ZHAcceptFriendshipRequest request = ZHAcceptFriendshipRequest.newBuilder()
                .setContactId(contactId)
                .build();
        ProtoTransaction<ZHAcceptFriendshipRequest> tran = new ProtoTransaction<ZHAcceptFriendshipRequest>(
                (short) 1285, request);
        return tran;
    }

    /**
     * groupId is always set, but name and profile are each sent only when non-null. That lets a
     * caller change just one of them, for example name "A" with a null profile.
     */
    public static ProtoTransaction<ZHChangeGroupPropertyRequest> changeGroupPropertyRequest(long groupId, String name, String profile) {
        ZHChangeGroupPropertyRequest.Builder builder = ZHChangeGroupPropertyRequest.newBuilder();
        builder.setGroupId(groupId);
        if (name != null) {
            builder.setName(name);
        }
        if (profile != null) {
            builder.setProfile(profile);
        }

        ProtoTransaction<ZHChangeGroupPropertyRequest> tran = new ProtoTransaction<ZHChangeGroupPropertyRequest>(
                (short) 521, builder.build());
        // Group requests record the group id on subjectId as well as inside the message body.
        tran.subjectId = groupId;

        return tran;
    }

    /**
     * Removes one member by wrapping the single contact id in a one-element list, because the
     * message only offers a repeated field.
     */
    public static ProtoTransaction<ZHDeleteGroupMemberRequest> deleteGroupMemberRequest(long groupId, long contactId) {
        List<Long> contactIds = new ArrayList<Long>(1);
        contactIds.add(contactId);
        ZHDeleteGroupMemberRequest request = ZHDeleteGroupMemberRequest.newBuilder()
                .setGroupId(groupId)
                .addAllContactId(contactIds)
                .build();
        ProtoTransaction<ZHDeleteGroupMemberRequest> tran = new ProtoTransaction<ZHDeleteGroupMemberRequest>(
                (short) 516, request);
        tran.subjectId = groupId;
        return tran;
    }

    /**
     * Only the group id is sent; the leaving user is not named in the message.
     */
    public static ProtoTransaction<ZHLeaveGroupRequest> leaveGroupRequest(long groupId) {
        ZHLeaveGroupRequest request = ZHLeaveGroupRequest.newBuilder()
                .setGroupId(groupId)
                .build();
        ProtoTransaction<ZHLeaveGroupRequest> tran = new ProtoTransaction<ZHLeaveGroupRequest>(
                (short) 517, request);
        tran.subjectId = groupId;
        return tran;
    }

    public static Transaction buildCommand1039() {
        Transaction tran = new Transaction();
        tran.cmd = 1039;
        return tran;
    }


    public static Transaction buildCommand1041() {

        Transaction tran = new Transaction();
        tran.cmd = 1041;
        return tran;
    }

    /**
     * Besides the command code, this bare transaction carries a fixed subjectId constant that no
     * argument can change.
     */
    public static Transaction buildTimedCommand1298() {
        Transaction timerTran = new Transaction();
        timerTran.cmd = 1298;
        timerTran.subjectId = 8430738502437568512l;
        return timerTran;
    }

    /**
     * Sends exactly one settings entry, for the given group, with only its APNS flag filled in.
     */
    public static ProtoTransaction<ZHSyncGroupSettingsRequest> syncGroupSettingsRequest(long groupId, boolean enable) {
        ZHGroupSettings groupSettings = ZHGroupSettings.newBuilder()
                .setGroupId(groupId)
                .setEnableAPNS(enable)
                .build();
        ZHSyncGroupSettingsRequest request = ZHSyncGroupSettingsRequest.newBuilder()
                .addGroupSettings(groupSettings)
                .build();
        ProtoTransaction<ZHSyncGroupSettingsRequest> tran = new ProtoTransaction<ZHSyncGroupSettingsRequest>(
                (short) 526, request);
        tran.subjectId = groupId;
        return tran;
    }

    /**
     * Adds all ids in contactIds to the group in one request; a null list throws from protobuf's
     * addAll.
     */
    public static ProtoTransaction<ZHAddGroupMemberRequest> addGroupMemberRequest(long groupId, List<Long> contactIds) {
        ZHAddGroupMemberRequest request = ZHAddGroupMemberRequest.newBuilder()
                .setGroupId(groupId)
                .addAllContactId(contactIds)
                .build();
        ProtoTransaction<ZHAddGroupMemberRequest> tran = new ProtoTransaction<ZHAddGroupMemberRequest>((short) 515, request);
        tran.subjectId = groupId;
        return tran;
    }

    /**
     * The key is optional and is omitted when null or empty, for example on a first sync.
     */
    public static ProtoTransaction<ZHSyncDoubleFansListRequest> syncDoubleFansListRequest(String key) {
        ZHSyncDoubleFansListRequest.Builder builder = ZHSyncDoubleFansListRequest.newBuilder();
        if(!TextUtils.isEmpty(key)) {
            builder.setKey(key);
        }

        // Device id, access token and client version are read from ClientInfo on every call; a
        // null value there makes the protobuf setter throw.
        builder.setDeviceId(ClientInfo.getDeviceId())
                .setAccessToken(ClientInfo.getAccessToken()).setClientVersion(ClientInfo.getClientVersion());
        ProtoTransaction<ZHSyncDoubleFansListRequest> tran = new ProtoTransaction<ZHSyncDoubleFansListRequest>
                ((short) 1290, builder.build());
        return tran;
    }

    /**
     * An empty or null hash code leaves the field unset instead of sending an empty string.
     */
    public static ProtoTransaction<ZHGetPublicOPListRequest> publicOpListRequest(String listHashCode) {
        ZHGetPublicOPListRequest.Builder builder = ZHGetPublicOPListRequest.newBuilder();

        if(!TextUtils.isEmpty(listHashCode))
            builder.setListHashCode(listHashCode);

        ProtoTransaction<ZHGetPublicOPListRequest> tran = new ProtoTransaction<ZHGetPublicOPListRequest>
                ((short) 1292, builder.build());
        return tran;
    }

    /**
     * Shares command 1297 and the message type with pushSettingsSyncRequest below, but fills only
     * the two boolean flags. Either builder leaves the other's fields unset.
     */
    public static ProtoTransaction<ZHSyncUserSettingsRequest> syncUserSettingsRequest(boolean friendAuth, boolean recommendUser) {
        ZHSyncUserSettingsRequest request = ZHSyncUserSettingsRequest.newBuilder()
                .setFriendAuth(friendAuth)
                .setRecommendUser(recommendUser)
                .build();
        ProtoTransaction<ZHSyncUserSettingsRequest> tran = new ProtoTransaction<ZHSyncUserSettingsRequest>
                ((short) 1297, request);
        return tran;
    }

    /**
     * Copies all push setting items into the repeated field and leaves the friendAuth and
     * recommendUser flags unset.
     */
    public static ProtoTransaction<ZHSyncUserSettingsRequest> pushSettingsSyncRequest(List<ZHPushSettingItem> items) {
        ZHSyncUserSettingsRequest request = ZHSyncUserSettingsRequest.newBuilder()
                .addAllPushSettings(items)
                .build();
        ProtoTransaction<ZHSyncUserSettingsRequest> tran = new ProtoTransaction<ZHSyncUserSettingsRequest>
                ((short) 1297, request);
        return tran;
    }


    /**
     * comment goes into the reason field unconditionally, so it must be non-null, unlike the
     * optional reason in addContactRequest.
     */
    public static ProtoTransaction<ZHJoinGroupRequest> joinGroupRequest(long groupId, long inviterId,
                                                                     String comment, int type) {
        ZHJoinGroupRequest request = ZHJoinGroupRequest.newBuilder()
                .setGroupId(groupId)
                .setInviterId(inviterId)
                .setType(type)
                .setReason(comment)
                .build();
        ProtoTransaction<ZHJoinGroupRequest> tran = new ProtoTransaction<ZHJoinGroupRequest>((short) 527, request);
        tran.subjectId = groupId;
        return tran;
    }

    /**
     * Uses the diamond form and sets no subjectId, unlike the group-changing requests around it.
     */
    public static ProtoTransaction<ZHGetGroupPropertyRequest> groupPropertyRequest(long groupId) {
        ZHGetGroupPropertyRequest request = ZHGetGroupPropertyRequest.newBuilder()
                .setGroupId(groupId).build();
        return new ProtoTransaction<>((short) 1050, request);
    }

    /**
     * The verify argument is placed in the accessToken field next to the device id, and the
     * request is signed without touching sessionId.
     */
    public static ProtoTransaction<ZHGetVerifyCodeRequest> verifyCodeRequest(String verify) {
        ZHGetVerifyCodeRequest request = ZHGetVerifyCodeRequest.newBuilder()
                .setAccessToken(verify).setDeviceId(ClientInfo.getDeviceId()).build();
        return new SignedProtoTransaction<ZHGetVerifyCodeRequest>((short) 1306, request);
    }

    /**
     * The open flag is sent as the enable field, and the group id goes on subjectId as with the
     * other group requests.
     */
    public static ProtoTransaction<ZHEnableGroupLinkRequest> enableGroupLinkRequest(long groupId, boolean open) {
        ZHEnableGroupLinkRequest request = ZHEnableGroupLinkRequest.newBuilder()
                .setGroupId(groupId)
                .setEnable(open)
                .build();
        ProtoTransaction<ZHEnableGroupLinkRequest> tran = new ProtoTransaction<ZHEnableGroupLinkRequest>((short) 529, request);
        tran.subjectId = groupId;
        return tran;
    }

    /**
     * All four values are always sent. agree = false produces an explicit refusal, not an omitted
     * field.
     */
    public static ProtoTransaction<ZHAgreeGroupAuthRequest> agreeGroupAuthRequest(long groupId, long applyUserId, long inviterId, boolean agree) {
        ZHAgreeGroupAuthRequest request = ZHAgreeGroupAuthRequest.newBuilder()
                .setGroupId(groupId)
                .setApplyUserId(applyUserId)
                .setInviterId(inviterId)
                .setAgreed(agree)
                .build();
        ProtoTransaction<ZHAgreeGroupAuthRequest> tran = new ProtoTransaction<ZHAgreeGroupAuthRequest>((short) 530, request);
        tran.subjectId = groupId;
        return tran;
    }
}
