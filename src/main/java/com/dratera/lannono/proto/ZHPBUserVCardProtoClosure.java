/*
 * Stores the built descriptor for ZHPBUserVCardProto in its static fields, takes the first message
 * type as ZHPBUserVCard and builds its accessor table from fourteen names. Each name must match a
 * field in declaration order, and returning null registers no extensions.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHPBUserVCardProtoClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		ZHPBUserVCardProto.descriptor = root;
		ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_descriptor = ZHPBUserVCardProto.getDescriptor().getMessageTypes().get(0);
		ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_fieldAccessorTable = new
		GeneratedMessage.FieldAccessorTable(
		ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_descriptor,
		new String[] { "Uid", "Nickname", "Title", "AvatarUrl", "Description", "Relation", "VipType", "NicknameSpell", "Region", "Trades", "Phonenumber", "AvatarUrlM", "AvatarUrlB", "UserType", });
		return null;
	}
}
