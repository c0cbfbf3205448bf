/*
 * Stores the built proto file descriptor in static fields of ZHGetAllRelationTypesResponseProto,
 * then derives from it the descriptor of the file's first message type and a reflection accessor
 * table for that message's single "Types" field.
 */
package com.dratera.lannono.proto.offline;

/**
 * Assigns the file descriptor and the message field accessor table once the proto file is built.
 */
final class ZHGetAllRelationTypesResponseProtoClosure implements
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    /**
     * Protobuf invokes this once, while building the file descriptor from its serialized form.
     */
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
        ZHGetAllRelationTypesResponseProto.descriptor = root;
        // Index 0 selects the first message type declared in the proto file.
        ZHGetAllRelationTypesResponseProto.internal_static_DrateRaIM_ZHGetAllRelationTypesResponse_descriptor = ZHGetAllRelationTypesResponseProto.getDescriptor()
                .getMessageTypes().get(0);
        // Reflection resolves accessor methods from the camel-cased field name "Types".
        ZHGetAllRelationTypesResponseProto.internal_static_DrateRaIM_ZHGetAllRelationTypesResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHGetAllRelationTypesResponseProto.internal_static_DrateRaIM_ZHGetAllRelationTypesResponse_descriptor,
                new java.lang.String[] { "Types", });
        // Returning null means no extensions need registering.
        return null;
    }
}
