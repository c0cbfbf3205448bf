/*
 * Defines a protobuf message with three optional booleans, field numbers 1, 2 and 3, each reading
 * true when absent, together with its builder, a read-only interface both implement, and the
 * descriptor wiring that reflection relies on. Bytes enter through PARSER, which runs the stream
 * constructor; it reads tags until end of input, records each field it sees as a bit in
 * bitField0_, and keeps unrecognised fields in an UnknownFieldSet. Builders hold their own values
 * and presence bits, and buildPartial copies both into a new immutable message. Serialization
 * writes only fields whose presence bit is set, followed by the unknown fields. The outer class's
 * static block builds the file descriptor and fills the message descriptor and accessor table that
 * the getDescriptor and internalGetFieldAccessorTable methods return.
 */
package com.dratera.lannono.proto.friend;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Outer holder for the message class, its interface and the descriptor statics; it carries no
 * instance state of its own.
 */
public final class ZHGetUserSettingsResponseProto {
    /**
     * Private, so the holder is never instantiated; all access goes through its static members and
     * nested types.
     */
    private ZHGetUserSettingsResponseProto() {

    }
    /**
     * Adds nothing to the registry, so callers may pass any ExtensionRegistry and it comes back
     * unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }
    /**
     * Immutable message value; the builder's presence bits and values are fixed here at
     * construction and never change afterwards, which is what lets the size cache below stay
     * valid.
     */
    public static final class ZHGetUserSettingsResponse extends
            GeneratedMessage
            implements ZHGetUserSettingsResponseOrBuilder {
        // Use ZHGetUserSettingsResponse.newBuilder() to construct.
        private ZHGetUserSettingsResponse(Builder builder) {
            // The base class takes the builder, and the builder's unknown fields are carried over
            // so merged or parsed unknown data survives build().
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block to make the default instance; fields stay at Java defaults
         * (false) until that block calls initFields, and no presence bit is set.
         */
        private ZHGetUserSettingsResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        private static final ZHGetUserSettingsResponse defaultInstance;
        public static ZHGetUserSettingsResponse getDefaultInstance() {
            return defaultInstance;
        }
        public ZHGetUserSettingsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }
        /**
         * Final, yet the parsing constructor assigns it in its finally block, so it is set exactly
         * once on every constructor path, including failed parses.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor run by PARSER. initFields comes first so any field missing from the
         * input still reads true rather than Java's false.
         */
        private ZHGetUserSettingsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. A tag is (field number << 3) | wire type,
                    // so field 1 as varint is 1<<3|0 = 8, field 2 is 16 and field 3 is 24.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is kept in unknownFields so it can be written back
                            // out; a false return, which comes from an end-group tag, stops the
                            // loop as if input ended.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The presence bit is set whenever the tag appears, even if the value
                            // read is true, so hasFriendAuth tells a sent true apart from an
                            // absent field.
                            bitField0_ |= 0x00000001;
                            // readBool reads a varint and treats any nonzero value as true. If the
                            // tag repeats, the last value read wins.
                            friendAuth_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            recommendUser_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            enableAllPush_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so Builder.mergeFrom can still merge
                // whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are rewrapped so callers see a single exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so unknownFields is never left unassigned,
                // even on the partial message attached to the exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reads the outer class's static field, so the outer static block has run and filled
            // it before the value is returned.
            return com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.internal_static_DrateRaIM_ZHGetUserSettingsResponse_descriptor;
        }
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.internal_static_DrateRaIM_ZHGetUserSettingsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.class, com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.Builder.class);
        }
        /**
         * Every static parseFrom and parseDelimitedFrom method, and Builder.mergeFrom from a
         * stream, go through this parser.
         */
        public static com.google.protobuf.Parser<ZHGetUserSettingsResponse> PARSER =
                new com.google.protobuf.AbstractParser<ZHGetUserSettingsResponse>() {
                    public ZHGetUserSettingsResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ZHGetUserSettingsResponse(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<ZHGetUserSettingsResponse> getParserForType() {
            return PARSER;
        }
        /**
         * Presence bits: 0x1 friendAuth, 0x2 recommendUser, 0x4 enableAllPush. They are set only
         * by parsing or copied from a builder in buildPartial.
         */
        private int bitField0_;
        // optional bool friendAuth = 1 [default = true];
        public static final int FRIENDAUTH_FIELD_NUMBER = 1;
        private boolean friendAuth_;
        /**
         * <code>optional bool friendAuth = 1 [default = true];</code>
         */
        public boolean hasFriendAuth() {
            // True only if the field was on the wire or set on the builder; the getter alone can't
            // tell, since an absent field also returns true.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional bool friendAuth = 1 [default = true];</code>
         */
        public boolean getFriendAuth() {
            return friendAuth_;
        }
        // optional bool recommendUser = 2 [default = true];
        public static final int RECOMMENDUSER_FIELD_NUMBER = 2;
        private boolean recommendUser_;
        /**
         * <code>optional bool recommendUser = 2 [default = true];</code>
         */
        public boolean hasRecommendUser() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bool recommendUser = 2 [default = true];</code>
         */
        public boolean getRecommendUser() {
            return recommendUser_;
        }
        // optional bool enableAllPush = 3 [default = true];
        public static final int ENABLEALLPUSH_FIELD_NUMBER = 3;
        private boolean enableAllPush_;
        /**
         * <code>optional bool enableAllPush = 3 [default = true];</code>
         */
        public boolean hasEnableAllPush() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional bool enableAllPush = 3 [default = true];</code>
         */
        public boolean getEnableAllPush() {
            return enableAllPush_;
        }
        /**
         * Sets the declared defaults; the parsing constructor and the static block both depend on
         * it to turn Java's false into true.
         */
        private void initFields() {
            friendAuth_ = true;
            recommendUser_ = true;
            enableAllPush_ = true;
        }
        /**
         * Cache of the isInitialized result: -1 means not yet computed and 1 means true. No field
         * is required, so the answer is always true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the return value is not used here.
            getSerializedSize();
            // Only present fields are written. A field set explicitly to true is emitted, while an
            // absent one is omitted even though both read back as true.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, friendAuth_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, recommendUser_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, enableAllPush_);
            }
            getUnknownFields().writeTo(output);
        }
        /**
         * Cached size, where -1 means not yet computed. It is never reset, which relies on the
         * message not changing after construction.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            // Each present bool costs one tag byte plus one value byte, so with all three present
            // the size is 2+2+2 = 6 bytes plus the unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBoolSize(1, friendAuth_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, recommendUser_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBoolSize(3, enableAllPush_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        /**
         * Java serialization goes through writeReplace below rather than the default
         * field-by-field form, so this fixed UID is not what carries the data.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class, which hands Java serialization a substitute object in place
         * of this message.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }
        /**
         * Each parseFrom overload only forwards to PARSER. Since isInitialized is always true,
         * none of them fails for a missing field, only for malformed bytes.
         */
        public static ZHGetUserSettingsResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZHGetUserSettingsResponse parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHGetUserSettingsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZHGetUserSettingsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHGetUserSettingsResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ZHGetUserSettingsResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * several messages can share one stream.
         */
        public static ZHGetUserSettingsResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ZHGetUserSettingsResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ZHGetUserSettingsResponse parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ZHGetUserSettingsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh builder with all values true and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Copies only the fields present in the prototype, plus its unknown fields; absent fields
         * stay at the builder's default of true.
         */
        public static Builder newBuilder
                (com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a nested message; the parent is told of later
         * changes through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code DrateRaIM.ZHGetUserSettingsResponse}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
               implements com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponseOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.internal_static_DrateRaIM_ZHGetUserSettingsResponse_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.internal_static_DrateRaIM_ZHGetUserSettingsResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.class, com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.Builder.class);
            }

            // Construct using com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear drops unknown fields; each value then goes back to true with its
             * presence bit cleared, so the builder matches newBuilder().
             */
            public Builder clear() {
                super.clear();
                friendAuth_ = true;
                bitField0_ = (bitField0_ & ~0x00000001);
                recommendUser_ = true;
                bitField0_ = (bitField0_ & ~0x00000002);
                enableAllPush_ = true;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through a built message. buildPartial always returns a new instance, never
             * the default one, so the default-instance shortcut in mergeFrom is not taken and
             * present fields are carried over.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.internal_static_DrateRaIM_ZHGetUserSettingsResponse_descriptor;
            }

            public com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse getDefaultInstanceForType() {
                return com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.getDefaultInstance();
            }

            /**
             * Checks isInitialized, which is always true for this message, so this returns the
             * same result as buildPartial.
             */
            public com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse build() {
                com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they are present, but only set presence bits go
             * into the new bitField0_, so an unset field arrives as true with has false.
             */
            public com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse buildPartial() {
                com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse result = new com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.friendAuth_ = friendAuth_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.recommendUser_ = recommendUser_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.enableAllPush_ = enableAllPush_;
                result.bitField0_ = to_bitField0_;
                // Lets the base class track that a message was built from this builder's current
                // state.
                onBuilt();
                return result;
            }

            /**
             * A message of this same type takes the typed path below; any other Message goes to
             * the base class, which merges through descriptors and reflection.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse) {
                    return mergeFrom((com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields that other marks as present. For example, a builder with
             * friendAuth set to false, merged with a message that lacks friendAuth, keeps false.
             */
            public Builder mergeFrom(com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse other) {
                // The default instance has no presence bits and no unknown fields, so merging it
                // changes nothing and is skipped.
                if (other == com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse.getDefaultInstance()) return this;
                if (other.hasFriendAuth()) {
                    setFriendAuth(other.getFriendAuth());
                }
                if (other.hasRecommendUser()) {
                    setRecommendUser(other.getRecommendUser());
                }
                if (other.hasEnableAllPush()) {
                    setEnableAllPush(other.getEnableAllPush());
                }
                // Unknown fields are merged rather than replaced, so data already held by the
                // builder is kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No field is required, so the builder is always complete and build never throws for
             * missing fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. On a parse error, the finally block still
             * merges the partial message taken from the exception before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.dratera.lannono.proto.friend.ZHGetUserSettingsResponseProto.ZHGetUserSettingsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message's bitField0_; buildPartial copies it across bit by
             * bit.
             */
            private int bitField0_;

            // optional bool friendAuth = 1 [default = true];
            private boolean friendAuth_ = true;
            /**
             * <code>optional bool friendAuth = 1 [default = true];</code>
             */
            public boolean hasFriendAuth() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional bool friendAuth = 1 [default = true];</code>
             */
            public boolean getFriendAuth() {
                return friendAuth_;
            }
            /**
             * <code>optional bool friendAuth = 1 [default = true];</code>
             */
            public Builder setFriendAuth(boolean value) {
                // Marks the field present even when value is true, so a later build writes it to
                // the wire; onChanged notifies any parent builder.
                bitField0_ |= 0x00000001;
                friendAuth_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool friendAuth = 1 [default = true];</code>
             */
            public Builder clearFriendAuth() {
                // Puts the field back to the unset state: the bit is cleared and the value returns
                // to true, so it is not serialized.
                bitField0_ = (bitField0_ & ~0x00000001);
                friendAuth_ = true;
                onChanged();
                return this;
            }

            // optional bool recommendUser = 2 [default = true];
            private boolean recommendUser_ = true;
            /**
             * <code>optional bool recommendUser = 2 [default = true];</code>
             */
            public boolean hasRecommendUser() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional bool recommendUser = 2 [default = true];</code>
             */
            public boolean getRecommendUser() {
                return recommendUser_;
            }
            /**
             * <code>optional bool recommendUser = 2 [default = true];</code>
             */
            public Builder setRecommendUser(boolean value) {
                // Sets presence bit 0x2 along with the value, so the field is serialized even when
                // the value equals the default.
                bitField0_ |= 0x00000002;
                recommendUser_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool recommendUser = 2 [default = true];</code>
             */
            public Builder clearRecommendUser() {
                // Clears bit 0x2 and restores true, leaving the field absent from the output.
                bitField0_ = (bitField0_ & ~0x00000002);
                recommendUser_ = true;
                onChanged();
                return this;
            }

            // optional bool enableAllPush = 3 [default = true];
            private boolean enableAllPush_ = true;
            /**
             * <code>optional bool enableAllPush = 3 [default = true];</code>
             */
            public boolean hasEnableAllPush() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional bool enableAllPush = 3 [default = true];</code>
             */
            public boolean getEnableAllPush() {
                return enableAllPush_;
            }
            /**
             * <code>optional bool enableAllPush = 3 [default = true];</code>
             */
            public Builder setEnableAllPush(boolean value) {
                // Sets presence bit 0x4 along with the value, then notifies any parent builder.
                bitField0_ |= 0x00000004;
                enableAllPush_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool enableAllPush = 3 [default = true];</code>
             */
            public Builder clearEnableAllPush() {
                // Clears bit 0x4 and restores true, leaving the field absent from the output.
                bitField0_ = (bitField0_ & ~0x00000004);
                enableAllPush_ = true;
                onChanged();
                return this;
            }
        }
        static {
            // The default instance uses the no-init constructor and then initFields, so every
            // getter returns true while every has method returns false.
            defaultInstance = new ZHGetUserSettingsResponse(true);
            defaultInstance.initFields();
        }
    }
    /**
     * Read-only view shared by the message and its builder, so code can read either without
     * building first.
     */
    public interface ZHGetUserSettingsResponseOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        // optional bool friendAuth = 1 [default = true];
        /**
         * <code>optional bool friendAuth = 1 [default = true];</code>
         */
        boolean hasFriendAuth();
        /**
         * <code>optional bool friendAuth = 1 [default = true];</code>
         */
        boolean getFriendAuth();

        // optional bool recommendUser = 2 [default = true];
        /**
         * <code>optional bool recommendUser = 2 [default = true];</code>
         */
        boolean hasRecommendUser();
        /**
         * <code>optional bool recommendUser = 2 [default = true];</code>
         */
        boolean getRecommendUser();

        // optional bool enableAllPush = 3 [default = true];
        /**
         * <code>optional bool enableAllPush = 3 [default = true];</code>
         */
        boolean hasEnableAllPush();
        /**
         * <code>optional bool enableAllPush = 3 [default = true];</code>
         */
        boolean getEnableAllPush();
    }
    /**
     * Null until the outer static block's assigner runs; message and builder descriptor lookups
     * return this field.
     */
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_DrateRaIM_ZHGetUserSettingsResponse_descriptor;
    /**
     * Maps the field names to accessor methods for reflective get and set; it is also filled by
     * the assigner.
     */
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHGetUserSettingsResponse_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * The file descriptor, assigned inside the assigner callback during the static block.
     */
    static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor data for the file that declares this message; it is consumed as is
        // by internalBuildGeneratedFileFrom.
        String[] descriptorData = {
                "\n,FriendServer/ZHGetUserSettingsResponse" +
                        ".proto\022\tDrateRaIM\"o\n\031ZHGetUserSettingsRe" +
                        "sponse\022\030\n\nfriendAuth\030\001 \001(\010:\004true\022\033\n\rreco" +
                        "mmendUser\030\002 \001(\010:\004true\022\033\n\renableAllPush\030\003" +
                        " \001(\010:\004trueBB\n com.dratera.lannono.proto." +
                        "friendB\036ZHGetUserSettingsResponseProto"
        };
        // Called back once the descriptor has been built from descriptorData; it stores the root
        // and derives the per-message statics from it.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_DrateRaIM_ZHGetUserSettingsResponse_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are the capitalized field names; the accessor table pairs each
                        // with the matching get, set, has and clear methods by reflection.
                        internal_static_DrateRaIM_ZHGetUserSettingsResponse_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_DrateRaIM_ZHGetUserSettingsResponse_descriptor,
                                new String[] { "FriendAuth", "RecommendUser", "EnableAllPush", });
                        // Returning null means no extension registry is needed for the descriptor
                        // data.
                        return null;
                    }
                };
        // The empty array means the file is built with no dependency descriptors.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
    }
}
