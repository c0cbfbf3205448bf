/*
 * Stores the built file descriptor, its first message descriptor and a field accessor table into
 * ZHLeaveGroupRequestProto's static fields, where its message and builder classes read them.
 */
package com.dratera.lannono.proto.group;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHLeaveGroupRequestDescriptorAssigner
		implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
	{
		ZHLeaveGroupRequestProto.descriptor = root;
		ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_descriptor = (Descriptors.Descriptor)ZHLeaveGroupRequestProto.getDescriptor().getMessageTypes().get(0);
		ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_descriptor, new String[] { "GroupId" });

		// Null tells the descriptor builder there are no extensions to register.
		return null;
	}
}
