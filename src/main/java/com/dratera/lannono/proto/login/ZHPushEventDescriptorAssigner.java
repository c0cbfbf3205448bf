/*
 * Receives the file descriptor built during ZHPushEventProto's static setup. It stores that
 * descriptor, the ZHPushEvent message descriptor and that message's field accessor table, keyed by
 * the property name "Events", back into ZHPushEventProto.
 */
package com.dratera.lannono.proto.login;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHPushEventDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        ZHPushEventProto.descriptor = root;
        // This reads through getDescriptor(), so the assignment above must come first.
        ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_descriptor =
                ZHPushEventProto.getDescriptor().getMessageTypes().get(0);
        ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_descriptor,
                new String[]
                        {"Events",});
        return null;
    }
}
