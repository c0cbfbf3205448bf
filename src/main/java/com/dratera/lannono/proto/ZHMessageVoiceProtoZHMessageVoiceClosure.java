/*
 * Gives ZHMessageVoice, the payload that UploadService builds chunk by chunk, its protobuf parser.
 * AbstractParser calls parsePartialFrom and then checks the required fields.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of {@link ZHMessageVoiceProto.ZHMessageVoice}: reads a message through its parsing constructor.
 */
final class ZHMessageVoiceProtoZHMessageVoiceClosure extends AbstractParser<ZHMessageVoiceProto.ZHMessageVoice> {
    @Override
    public ZHMessageVoiceProto.ZHMessageVoice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Broken bytes end in an InvalidProtocolBufferException from the constructor.
        return new ZHMessageVoiceProto.ZHMessageVoice(input, extensionRegistry);
    }
}
