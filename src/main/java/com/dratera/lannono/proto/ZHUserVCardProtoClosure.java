/*
 * Assigns ZHUserVCardProto's static descriptor fields once the protobuf runtime has built the file
 * descriptor. The root is stored first. Then each of three message types is taken by its index and
 * given an accessor table built from its field names. The null return means there are no
 * extensions to register.
 */
package com.dratera.lannono.proto;

final class ZHUserVCardProtoClosure implements
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public com.google.protobuf.ExtensionRegistry
    assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
        ZHUserVCardProto.descriptor = root;
        // Index 0 is bound to the ZHAuthentication fields, so the message order in the file
        // descriptor must match these indexes.
        ZHUserVCardProto.internal_static_DrateRaIM_ZHAuthentication_descriptor =
                ZHUserVCardProto.getDescriptor().getMessageTypes().get(0);
        ZHUserVCardProto.internal_static_DrateRaIM_ZHAuthentication_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHUserVCardProto.internal_static_DrateRaIM_ZHAuthentication_descriptor,
                new java.lang.String[]{"Id", "Url", "Name", "State", "Desc",});
        // The second message type gets the five company fields; an index that does not match the
        // order of messages in the descriptor would pair these names with the wrong message.
        ZHUserVCardProto.internal_static_DrateRaIM_ZHCompany_descriptor =
                ZHUserVCardProto.getDescriptor().getMessageTypes().get(1);
        ZHUserVCardProto.internal_static_DrateRaIM_ZHCompany_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHUserVCardProto.internal_static_DrateRaIM_ZHCompany_descriptor,
                new java.lang.String[]{"CompanyName", "DepartmentName", "LogoUrl", "Website", "JobTitle",});
        ZHUserVCardProto.internal_static_DrateRaIM_ZHUserVCard_descriptor =
                ZHUserVCardProto.getDescriptor().getMessageTypes().get(2);
        // Eleven names, one for each field of the third message type and in the same order; the
        // table looks up its accessors by these names.
        ZHUserVCardProto.internal_static_DrateRaIM_ZHUserVCard_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                ZHUserVCardProto.internal_static_DrateRaIM_ZHUserVCard_descriptor,
                new java.lang.String[]{"Uid", "Nickname", "NicknameSpell", "Title", "AvatarUrl", "Description", "Relation", "UserType", "VipType", "EnableAPNS", "Property",});
        return null;
    }
}
