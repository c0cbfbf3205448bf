/*
 * Descriptor callback that stores the built file descriptor in ZHMessageEmotionProto's static
 * fields, together with its first message type and a field accessor table.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHMessageEmotionProtoClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ZHMessageEmotionProto.descriptor = root;
        ZHMessageEmotionProto.internal_static_DrateRaIM_ZHMessageEmotion_descriptor =
                ZHMessageEmotionProto.getDescriptor().getMessageTypes().get(0);
        // The accessor names must follow the field order of the first message type, because the
        // library matches them to the getter and setter names.
        ZHMessageEmotionProto.internal_static_DrateRaIM_ZHMessageEmotion_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(ZHMessageEmotionProto.internal_static_DrateRaIM_ZHMessageEmotion_descriptor,
                        new String[] {"Type", "Name", "PkgName", "EmotionName", "Image", "Width", "Height"});
        return null;
    }
}
