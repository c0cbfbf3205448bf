/*
 * Receives the built protobuf file descriptor, saves it on ZHGetAllRegionsResponseProto, then
 * derives the response message descriptor and its reflective accessor table.
 */
package com.dratera.lannono.proto.offline;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

// Stores the built file descriptor and sets up the ZHGetAllRegionsResponse descriptor and accessor table.
final class ZHGetAllRegionsResponseProtoClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor)
  {
    ZHGetAllRegionsResponseProto.descriptor = descriptor;
    // Takes the first message type declared in the file, at index zero.
    ZHGetAllRegionsResponseProto.internal_static_DrateRaIM_ZHGetAllRegionsResponse_descriptor = ZHGetAllRegionsResponseProto.getDescriptor().getMessageTypes().get(0);
    // The accessor table binds the one field name Trades to reflective accessors, in field order.
    ZHGetAllRegionsResponseProto.internal_static_DrateRaIM_ZHGetAllRegionsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ZHGetAllRegionsResponseProto.internal_static_DrateRaIM_ZHGetAllRegionsResponse_descriptor, new String[] { "Trades" });
    // Returning null means no extension registry is needed.
    return null;
  }
}
