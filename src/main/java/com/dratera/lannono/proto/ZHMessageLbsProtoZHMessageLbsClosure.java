/*
 * Gives ZHMessageLbs its protobuf parser. Every parseFrom variant in AbstractParser funnels into
 * parsePartialFrom, then checks that the required fields are set.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ZHMessageLbsProto.ZHMessageLbs}: reads a message through its parsing constructor.
 */
final class ZHMessageLbsProtoZHMessageLbsClosure extends AbstractParser<ZHMessageLbsProto.ZHMessageLbs> {
    @Override
    public ZHMessageLbsProto.ZHMessageLbs parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is passed through, so the constructor can read registered
        // extensions.
        return new ZHMessageLbsProto.ZHMessageLbs(input, extensionRegistry);
    }
}
