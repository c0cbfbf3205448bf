/*
 * Stores the built file descriptor into ZHAgreeAuthRequestProto's static fields, taking its first
 * message type and creating the field accessor table that maps the two fields to the AuthId and
 * Agreed accessors used by reflection.
 */
package com.dratera.lannono.proto.offline;

final class DescriptorAssigner
			implements
			com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
		public com.google.protobuf.ExtensionRegistry assignDescriptors(
				com.google.protobuf.Descriptors.FileDescriptor root) {
			ZHAgreeAuthRequestProto.descriptor = root;
			ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_descriptor = ZHAgreeAuthRequestProto.getDescriptor()
					.getMessageTypes().get(0);
			ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
					ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_descriptor,
					new java.lang.String[] { "AuthId", "Agreed", });
			// Returning null tells the protobuf runtime there is no extension registry to apply
			// for this file.
			return null;
		}
  }
