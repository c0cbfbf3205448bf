/*
 * Fills the static descriptor and reflection fields of ZHGroupMemsStoreProto once protobuf has
 * built the file descriptor for its two message types.
 */
package com.dratera.lannono.proto.store;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class ZHGroupMemsStoreProtoClosure implements
        Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
        ZHGroupMemsStoreProto.descriptor = root;
        // getMessageTypes lists messages in declaration order, so index 0 is the member message
        // and index 1 the store message.
        ZHGroupMemsStoreProto.internal_static_DrateRaIM_ZHGroupMember_descriptor =
                ZHGroupMemsStoreProto.getDescriptor().getMessageTypes().get(0);
        // One name per field, in declaration order, lets the accessor table find generated methods
        // such as getUserId by reflection.
        ZHGroupMemsStoreProto.internal_static_DrateRaIM_ZHGroupMember_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHGroupMemsStoreProto.internal_static_DrateRaIM_ZHGroupMember_descriptor,
                new String[]{"UserId", "JoinedTime",});
        ZHGroupMemsStoreProto.internal_static_DrateRaIM_ZHGroupMemsStore_descriptor =
                ZHGroupMemsStoreProto.getDescriptor().getMessageTypes().get(1);
        ZHGroupMemsStoreProto.internal_static_DrateRaIM_ZHGroupMemsStore_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHGroupMemsStoreProto.internal_static_DrateRaIM_ZHGroupMemsStore_descriptor,
                new String[]{"Members",});
        // Null tells protobuf that no extension registry is needed to reparse the descriptor.
        return null;
    }
}
