/*
 * Assigns ZHUserVCardLiteProto's static descriptor fields once the protobuf runtime has built the
 * file descriptor. It stores the root, takes message type 0, and builds that type's field accessor
 * table from ten field names given in field order. Returning null tells the runtime there are no
 * extensions to register.
 */
package com.dratera.lannono.proto;

final class ZHUserVCardLiteProtoClosure implements
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public com.google.protobuf.ExtensionRegistry
    assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
        ZHUserVCardLiteProto.descriptor = root;
        ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_descriptor =
                ZHUserVCardLiteProto.getDescriptor().getMessageTypes().get(0);
        ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_descriptor,
                new java.lang.String[]{"Uid", "Nickname", "NicknameSpell", "Title", "AvatarUrl", "Relation",
                        "UserType", "VipType", "EnableAPNS", "Property",});
        return null;
    }
}
