/*
 * Gives ZHGetAllIncomingTypesResponse its protobuf parser. AbstractParser turns bytes, streams or
 * ByteStrings into a CodedInputStream, calls parsePartialFrom, then rejects a result whose
 * required fields are unset.
 */
package com.dratera.lannono.proto.offline;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse}: reads a message through its parsing constructor.
 */
final class ZHGetAllIncomingTypesResponseProtoZHGetAllIncomingTypesResponseClosure extends AbstractParser<ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse> {
    @Override
    public ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // A decoding error in the constructor is thrown as InvalidProtocolBufferException.
        return new ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse(input, extensionRegistry);
    }
}
