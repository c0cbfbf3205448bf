/*
 * Assigns ZHUserVCardPropertyProto's static descriptor fields once the protobuf runtime has built
 * the file descriptor. It stores the root, takes message type 0, and builds its accessor table
 * from four field names in field order. The null return means no extension registry.
 */
package com.dratera.lannono.proto;

final class ZHUserVCardPropertyProtoClosure implements
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public com.google.protobuf.ExtensionRegistry
    assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
        ZHUserVCardPropertyProto.descriptor = root;
        ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_descriptor =
                ZHUserVCardPropertyProto.getDescriptor().getMessageTypes().get(0);
        ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_descriptor,
                new java.lang.String[]{"Phone", "BusTags", "Sex", "AuthType",});
        return null;
    }
}
