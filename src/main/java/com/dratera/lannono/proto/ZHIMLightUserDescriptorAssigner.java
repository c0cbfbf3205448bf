/*
 * Stores the descriptors built from the serialized file data into the static fields of
 * ZHIMLightUserProto; the static block there triggers this through internalBuildGeneratedFileFrom.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHIMLightUserDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

	/* (non-Javadoc)
	 * @see com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner#assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor)
	 */
	@Override
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		// Must come first, because the next statement reads it back through getDescriptor.
		ZHIMLightUserProto.descriptor = root;
	  ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_descriptor =
	    ZHIMLightUserProto.getDescriptor().getMessageTypes().get(0);
	  ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_fieldAccessorTable = new
	    GeneratedMessage.FieldAccessorTable(
	      ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_descriptor,
	      new String[] { "Uid", "Nickname", "AvatarUrl", });
		// Returning null means no extension registry is needed to reparse options.
		return null;
	}

}
