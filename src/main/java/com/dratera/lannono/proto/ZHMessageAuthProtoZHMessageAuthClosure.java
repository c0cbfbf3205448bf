/*
 * Gives ZHMessageAuth its protobuf parser. The parseFrom methods of AbstractParser end in
 * parsePartialFrom, then reject a message that is missing required fields.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ZHMessageAuthProto.ZHMessageAuth}: reads a message through its parsing constructor.
 */
final class ZHMessageAuthProtoZHMessageAuthClosure extends AbstractParser<ZHMessageAuthProto.ZHMessageAuth> {
    @Override
    public ZHMessageAuthProto.ZHMessageAuth parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Malformed input surfaces as an InvalidProtocolBufferException thrown by the constructor.
        return new ZHMessageAuthProto.ZHMessageAuth(input, extensionRegistry);
    }
}
