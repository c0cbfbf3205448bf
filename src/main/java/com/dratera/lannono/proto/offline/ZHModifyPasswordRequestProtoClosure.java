/*
 * Once the protobuf runtime has built the file descriptor, this assigner stores it in
 * ZHModifyPasswordRequestProto, along with that file's message descriptor and field accessor
 * table.
 */
package com.dratera.lannono.proto.offline;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHModifyPasswordRequestProtoClosure
  implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
  {
    ZHModifyPasswordRequestProto.descriptor = root;
    // get(0) takes the first message type declared in the file.
    ZHModifyPasswordRequestProto.internal_static_DrateRaIM_ZHModifyPasswordRequest_descriptor = (Descriptors.Descriptor)ZHModifyPasswordRequestProto.getDescriptor().getMessageTypes().get(0);
    // Reflection matches these names to the generated accessors, so "DeviceId" binds to
    // getDeviceId and hasDeviceId, and renaming an accessor breaks reflective access.
    ZHModifyPasswordRequestProto.internal_static_DrateRaIM_ZHModifyPasswordRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ZHModifyPasswordRequestProto.internal_static_DrateRaIM_ZHModifyPasswordRequest_descriptor, new String[] { "DeviceId", "AccessToken", "Password", "NewPassword", "ClientVersion" });
    return null;
  }
}
