/*
 * Maps integer identifiers to the protocol buffer message classes that decode them, using two
 * separate tables: one keyed by command code and one keyed by message type. Both tables are filled
 * once in the static initializer when the class is first used. The two public lookups only read
 * them afterwards, so callers need no particular call order. A lookup yields a Class object rather
 * than an instance, and an unknown key yields null, which callers have to handle before using the
 * result.
 */
package unnamed;

import android.util.SparseArray;

import com.dratera.lannono.proto.ZHEventUnreadCountProto;
import com.dratera.lannono.proto.ZHMessageEmotionProto;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto;
import com.dratera.lannono.proto.ZHMessageFriendProto;
import com.dratera.lannono.proto.ZHMessageFriendaddProto;
import com.dratera.lannono.proto.ZHMessageFriendaddRepProto;
import com.dratera.lannono.proto.ZHMessageLbsProto;
import com.dratera.lannono.proto.ZHMessageMultiNewsProto;
import com.dratera.lannono.proto.ZHMessageNewsProto;
import com.dratera.lannono.proto.ZHMessageOperationProto;
import com.dratera.lannono.proto.ZHMessagePicProto;
import com.dratera.lannono.proto.ZHMessageProto;
import com.dratera.lannono.proto.ZHMessageTextProto;
import com.dratera.lannono.proto.ZHMessageURLVoiceProto;
import com.dratera.lannono.proto.ZHMessageVcardProto;
import com.dratera.lannono.proto.ZHMessageVideoProto;
import com.dratera.lannono.proto.ZHMessageVoiceProto;
import com.dratera.lannono.proto.ZHUserVCardProto;
import com.dratera.lannono.proto.common.ZHStatusProto;
import com.dratera.lannono.proto.friend.ZHGetBlockListResponseProto;
import com.dratera.lannono.proto.friend.ZHGetContactListResponseProto;
import com.dratera.lannono.proto.friend.ZHGetPublicOPListResponseProto;
import com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto;
import com.dratera.lannono.proto.friend.ZHLoginResponseProto;
import com.dratera.lannono.proto.friend.ZHSyncDoubleFansListResponseProto;
import com.dratera.lannono.proto.group.ZHCheckGroupListResponseProto;
import com.dratera.lannono.proto.group.ZHGetGroupListResponseProto;
import com.dratera.lannono.proto.group.ZHGroupKickoffNotifyProto;
import com.dratera.lannono.proto.group.ZHGroupMemberCRCCheckProto;
import com.dratera.lannono.proto.group.ZHGroupMemberChangeNotificationProto;
import com.dratera.lannono.proto.group.ZHGroupProChangedNotificationProto;
import com.dratera.lannono.proto.group.ZHGroupPropertyProto;
import com.dratera.lannono.proto.group.ZHSyncGroupListResponseProto;
import com.dratera.lannono.proto.login.ZHDisconnectProto;
import com.dratera.lannono.proto.login.ZHKeepAliveResponseProto;
import com.dratera.lannono.proto.login.ZHProxySvrUpdateEventProto;
import com.dratera.lannono.proto.login.ZHPushEventProto;
import com.dratera.lannono.proto.message.ZHSendMessageResponseProto;
import com.dratera.lannono.proto.offline.ZHGetAllCompanyTypesResponseProto;
import com.dratera.lannono.proto.offline.ZHGetAllIncomingTypesResponseProto;
import com.dratera.lannono.proto.offline.ZHGetAllRegionsResponseProto;
import com.dratera.lannono.proto.offline.ZHGetAllTradesResponseProto;
import com.dratera.lannono.proto.offline.ZHGetUserVcardResponseProto;
import com.dratera.lannono.proto.offline.ZHInviteFriendResponseProto;
import com.dratera.lannono.proto.offline.ZHMatchBookResponseProto;
import com.dratera.lannono.proto.offline.ZHSearchByNicknameResponseProto;

/**
 * Immutable registry of protocol buffer message classes keyed by their command and message type
 * identifiers. Use getCommandClass(int) and getMessageClass(int) to obtain a class for creating message instances of the respective type.
 */
public class ProtoRegistry {

	/**
	 * Maps command codes to response or event classes. SparseArray keeps its keys sorted and finds
	 * them by binary search, so the order of the put calls below does not affect lookups. A
	 * repeated key would silently replace the earlier entry; no key below is repeated.
	 */
	private static final SparseArray<Class<?>> commandClasses = new SparseArray<Class<?>>();
	/**
	 * Maps message types to payload classes. It is kept apart from the command table, so 0x0222
	 * resolves only through getCommandClass and 0x10001 only through getMessageClass.
	 */
	private static final SparseArray<Class<?>> messageClasses = new SparseArray<Class<?>>();
    
	static {
		// Commands
		commandClasses.put(0x0502, ZHGetContactListResponseProto.ZHGetContactListResponse.class);
		// Several codes share one class: 0xFF01 and 0xFF05 both yield ZHStatus. The returned class
		// alone therefore cannot tell which of those two commands arrived; the code itself has to
		// be kept when that matters.
		commandClasses.put(0xFF01, ZHStatusProto.ZHStatus.class);
		commandClasses.put(0xFF05, ZHStatusProto.ZHStatus.class);
		commandClasses.put(0x0515, ZHGetGroupListResponseProto.ZHGetGroupListResponse.class);
		commandClasses.put(0x0517, ZHSyncGroupListResponseProto.ZHSyncGroupListResponse.class);		
		// 0xFF04 here and 0x0222 on the next line both yield ZHMessage, so getCommandClass returns
		// the same class for either code.
		commandClasses.put(0xFF04, ZHMessageProto.ZHMessage.class);
		commandClasses.put(0x0222, ZHMessageProto.ZHMessage.class);		
		commandClasses.put(0x050F, ZHLoginResponseProto.ZHLoginResponse.class);
		commandClasses.put(0x0507, ZHGetBlockListResponseProto.ZHGetBlockListResponse.class);
		
		//fixed command
		commandClasses.put(0x0004, ZHKeepAliveResponseProto.ZHKeepAliveResponse.class);
		commandClasses.put(0x0005, ZHPushEventProto.ZHPushEvent.class);
		commandClasses.put(0x0006, ZHDisconnectProto.ZHDisconnect.class);
		commandClasses.put(0x000a, ZHProxySvrUpdateEventProto.ZHProxySvrUpdateEvent.class);
		
		commandClasses.put(0x0405, ZHGetUserVcardResponseProto.ZHGetUserVcardResponse.class);                   
		commandClasses.put(0x040E, ZHGetAllRegionsResponseProto.ZHGetAllRegionsResponse.class);                 
		commandClasses.put(0x040C, ZHGetAllTradesResponseProto.ZHGetAllTradesResponse.class);               						
		commandClasses.put(0x0403, ZHSearchByNicknameResponseProto.ZHSearchByNicknameResponse.class);          	 		
		commandClasses.put(0x040A, ZHMatchBookResponseProto.ZHMatchBookResponse.class);                         
		commandClasses.put(0x0407, ZHUserVCardProto.ZHUserVCard.class);                                    	
		commandClasses.put(0x0419, ZHInviteFriendResponseProto.ZHInviteFriendResponse.class);                   
		
		// group  
		commandClasses.put(0x0202, ZHGroupPropertyProto.ZHGroupProperty.class);
		// ZHGroupProperty is registered under four codes: 0x0202 above, 0x0207 here, 0x0210 below
		// and 0x041b further down. Mapping another code to it needs only one more put line, in any
		// position.
		commandClasses.put(0x0207, ZHGroupPropertyProto.ZHGroupProperty.class);
		commandClasses.put(0x0210, ZHGroupPropertyProto.ZHGroupProperty.class);
		commandClasses.put(0x0221, ZHGroupMemberChangeNotificationProto.ZHGroupMemberChangeNotification.class);
		
		commandClasses.put(0x0224, ZHGroupProChangedNotificationProto.ZHGroupProChangedNotification.class);
		commandClasses.put(0x0223, ZHGroupMemberCRCCheckProto.ZHGroupMemberCRCCheck.class);
		commandClasses.put(0x0225, ZHGroupKickoffNotifyProto.ZHGroupKickoffNotify.class);
		
		//offline 
		commandClasses.put(0x0410, ZHGetAllCompanyTypesResponseProto.ZHGetAllCompanyTypesResponse.class);
		commandClasses.put(0x0412, ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.class);
		
		commandClasses.put(0x0513, ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.class);
		commandClasses.put(0x050b, ZHSyncDoubleFansListResponseProto.ZHSyncDoubleFansListResponse.class);
		commandClasses.put(0x050d, ZHGetPublicOPListResponseProto.ZHGetPublicOPListResponse.class);
		commandClasses.put(0x0519, ZHCheckGroupListResponseProto.ZHCheckGroupListResponse.class);
		// This key sits numerically among the 0x04xx codes but is listed in this section. That is
		// harmless because SparseArray sorts keys on insertion.
		commandClasses.put(0x041b, ZHGroupPropertyProto.ZHGroupProperty.class);
		commandClasses.put(0xFF06, ZHEventUnreadCountProto.ZHEventUnreadCount.class);
		
		commandClasses.put(0x0102, ZHSendMessageResponseProto.ZHSendMessageResponse.class);
		
		// Message classes		
		messageClasses.put(0x10001, ZHMessageTextProto.ZHMessageText.class);
		// Message-type keys start at 0x10001 (65537), above the largest command code 0xFF06
		// (65286). The two key ranges therefore do not overlap, even though they also live in
		// separate tables.
		messageClasses.put(0x10002, ZHMessageVcardProto.ZHMessageVcard.class);
		messageClasses.put(0x20001, ZHMessagePicProto.ZHMessagePic.class);
		messageClasses.put(0x20002,  ZHMessageURLVoiceProto.ZHMessageURLVoice.class);
		messageClasses.put(0x20005, ZHMessageVoiceProto.ZHMessageVoice.class);
		messageClasses.put(0x20003, ZHMessageVideoProto.ZHMessageVideo.class);		
		messageClasses.put(0x20004, ZHMessageLbsProto.ZHMessageLbs.class);
		messageClasses.put(0x30001, ZHMessageFriendProto.ZHMessageFriend.class);
		messageClasses.put(0x30002, ZHMessageFriendaddProto.ZHMessageFriendadd.class);
		messageClasses.put(0x30003,  ZHMessageFriendaddRepProto.ZHMessageFriendaddRep.class);
		messageClasses.put(0x40001, ZHMessageNewsProto.ZHMessageNews.class);
		messageClasses.put(0x30007, ZHMessageOperationProto.ZHMessageOperation.class);
		
		// 0x50003 reuses ZHMessageNews from 0x40001, and 0x50005 below reuses ZHMessageForwardNews
		// from 0x40004. getMessageClass returns the same class for each member of a pair.
		messageClasses.put(0x50003, ZHMessageNewsProto.ZHMessageNews.class);
		messageClasses.put(0x40003, ZHMessageMultiNewsProto.ZHMessageMultiNews.class);
		messageClasses.put(0x40004, ZHMessageForwardNewsProto.ZHMessageForwardNews.class);
		messageClasses.put(0x20007, ZHMessageEmotionProto.ZHMessageEmotion.class);
		messageClasses.put(0x50005, ZHMessageForwardNewsProto.ZHMessageForwardNews.class);
	}

	/**
	 * Returns the protocol buffer message class corresponding to the given command.
	 * 
	 * @return class or null if it is unknown
	 */
	public static Class<?> getCommandClass(int command) {
		// SparseArray.get returns null for an absent key, so getCommandClass(0x0517) yields
		// ZHSyncGroupListResponse.class while getCommandClass(0x0518) yields null. The int key is
		// used directly in a binary search, with no boxing to Integer.
		return commandClasses.get(command);
	}

	/**
	 * Returns the protocol buffer message class corresponding to the given message type.
	 * 
	 * @return class or null if it is unknown
	 */
	public static Class<?> getMessageClass(int messageType) {
		// Same null-on-miss contract as getCommandClass. getMessageClass(0x20007) returns
		// ZHMessageEmotion.class, while a command code such as 0x0502 returns null here because it
		// exists only in the command table.
		return messageClasses.get(messageType);
	}

}
