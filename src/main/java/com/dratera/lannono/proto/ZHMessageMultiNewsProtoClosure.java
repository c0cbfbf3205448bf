/*
 * Assigner callback for ZHMessageMultiNewsProto. It stores the built file descriptor, takes its
 * first and second message types, and creates an accessor table for each from the listed field
 * names.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHMessageMultiNewsProtoClosure implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root)
    {
        ZHMessageMultiNewsProto.descriptor = root;
        ZHMessageMultiNewsProto.internal_static_DrateRaIM_ZHMessageMultiNewsItem_descriptor =
                ZHMessageMultiNewsProto.getDescriptor().getMessageTypes().get(0);
        ZHMessageMultiNewsProto.internal_static_DrateRaIM_ZHMessageMultiNewsItem_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ZHMessageMultiNewsProto.internal_static_DrateRaIM_ZHMessageMultiNewsItem_descriptor,
                new String[]{"Picurl", "Title", "NewsUrl", "Recommender",});
        // Message type index 1 gets five accessor names, one of which is Items.
        ZHMessageMultiNewsProto.internal_static_DrateRaIM_ZHMessageMultiNews_descriptor =
                ZHMessageMultiNewsProto.getDescriptor().getMessageTypes().get(1);
        ZHMessageMultiNewsProto.internal_static_DrateRaIM_ZHMessageMultiNews_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                ZHMessageMultiNewsProto.internal_static_DrateRaIM_ZHMessageMultiNews_descriptor,
                new String[]{"ClassId", "Picurl", "Title", "NewsUrl", "Items",});
        // Returns null because the descriptor declares no extensions to register.
        return null;
    }

}
