/*
 * Receives the built file descriptor for the company-types response schema and stores it, its
 * first message descriptor and a reflection accessor table in static fields of
 * ZHGetAllCompanyTypesResponseProto.
 */
package com.dratera.lannono.proto.offline;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHGetAllCompanyTypesResponseProtoClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ZHGetAllCompanyTypesResponseProto.descriptor = root;
        // Index 0 picks the first message type declared in the file.
        ZHGetAllCompanyTypesResponseProto.internal_static_DrateRaIM_ZHGetAllCompanyTypesResponse_descriptor = (Descriptors.Descriptor)ZHGetAllCompanyTypesResponseProto.getDescriptor().getMessageTypes().get(0);
        // The name array must list one camel-cased name per message field, in declaration order.
        ZHGetAllCompanyTypesResponseProto.internal_static_DrateRaIM_ZHGetAllCompanyTypesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ZHGetAllCompanyTypesResponseProto.internal_static_DrateRaIM_ZHGetAllCompanyTypesResponse_descriptor, new String[] { "Types" });
        // Null means no extensions need registering.
        return null;
    }
}
