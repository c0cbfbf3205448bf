/*
 * Stores the built protobuf file descriptor, and the descriptor and reflection accessor table of
 * its first message type, in static fields of ZHGetAllIncomingTypesResponseProto.
 */
package com.dratera.lannono.proto.offline;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHGetAllIncomingTypesResponseProtoClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ZHGetAllIncomingTypesResponseProto.descriptor = root;
        // Index 0 is the first message declared in the file.
        ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_descriptor = (Descriptors.Descriptor)
                ZHGetAllIncomingTypesResponseProto.getDescriptor().getMessageTypes().get(0);
        // Maps the field name "Types" to reflective accessors.
        ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_descriptor,
                new String[] { "Types", });
        // Returning null means no extension registry is needed to reparse the descriptor.
        return null;
    }
}
