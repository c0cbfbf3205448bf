/*
 * Gives ZHResetPasswordRequest its protobuf parser. AbstractParser feeds each input form through
 * parsePartialFrom, then checks required fields before returning the message.
 */
package com.dratera.lannono.proto.offline;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ZHResetPasswordRequestProto.ZHResetPasswordRequest}: reads a message through its parsing constructor.
 */
final class ZHResetPasswordRequestProtoZHResetPasswordRequestClosure extends AbstractParser<ZHResetPasswordRequestProto.ZHResetPasswordRequest> {
    @Override
    public ZHResetPasswordRequestProto.ZHResetPasswordRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The constructor consumes fields from the stream; malformed data throws
        // InvalidProtocolBufferException.
        return new ZHResetPasswordRequestProto.ZHResetPasswordRequest(input, extensionRegistry);
    }
}
