/*
 * Gives ZHTribesStore its protobuf parser. The parseFrom methods of AbstractParser call
 * parsePartialFrom and then verify the required fields.
 */
package com.dratera.lannono.proto.store;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ZHTribesStoreProto.ZHTribesStore}: reads a message through its parsing constructor.
 */
final class ZHTribesStoreProtoZHTribesStoreClosure extends AbstractParser<ZHTribesStoreProto.ZHTribesStore> {
    @Override
    public ZHTribesStoreProto.ZHTribesStore parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Unreadable input surfaces as InvalidProtocolBufferException from the constructor.
        return new ZHTribesStoreProto.ZHTribesStore(input, extensionRegistry);
    }
}
