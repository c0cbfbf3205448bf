/*
 * Fills the static descriptor fields of ZHMsgMultiNewsStoreProto once its file descriptor is
 * built: the root goes in first, because the next step reads it back through getDescriptor, then
 * message type 0 and a reflection accessor table over the field Items.
 */
package com.dratera.lannono.proto.store;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHMsgMultiNewsStoreProtoClosure implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		ZHMsgMultiNewsStoreProto.descriptor = root;
		ZHMsgMultiNewsStoreProto.internal_static_DrateRaIM_ZHMsgMultiNewsStore_descriptor =
			ZHMsgMultiNewsStoreProto.getDescriptor().getMessageTypes().get(0);
		ZHMsgMultiNewsStoreProto.internal_static_DrateRaIM_ZHMsgMultiNewsStore_fieldAccessorTable = new
			GeneratedMessage.FieldAccessorTable(
				ZHMsgMultiNewsStoreProto.internal_static_DrateRaIM_ZHMsgMultiNewsStore_descriptor,
				new java.lang.String[] { "Items" });
		return null;
	}
}
