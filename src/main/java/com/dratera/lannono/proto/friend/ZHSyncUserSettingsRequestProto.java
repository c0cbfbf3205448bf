/*
 * Holds one protobuf message type and its mutable Builder: two optional booleans at field numbers
 * 1 and 2 and a repeated list of push-setting items at field number 3. Bytes enter through PARSER,
 * which calls the private parsing constructor; values set in code go through Builder setters and
 * then buildPartial or build. Both paths produce an immutable message whose presence bits live in
 * bitField0_. The message serializes only the fields marked present, then any unknown fields, and
 * caches its size. The static block at the end must run before descriptors or reflection are used;
 * it builds the file descriptor from serialized schema data and the descriptor of the push-setting
 * item file.
 */
package com.dratera.lannono.proto.friend;

@SuppressWarnings("unused")
public final class ZHSyncUserSettingsRequestProto {
    /**
     * The private constructor blocks instances, so the class only carries static members and the
     * nested types.
     */
    private ZHSyncUserSettingsRequestProto() {
    }

    /**
     * The body is empty, so calling this leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Read-only accessors shared by the message and its Builder, so code that only reads can
     * accept either one.
     */
    public interface ZHSyncUserSettingsRequestOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        /**
         * <code>optional bool friendAuth = 1;</code>
         */
        boolean hasFriendAuth();

        /**
         * <code>optional bool friendAuth = 1;</code>
         */
        boolean getFriendAuth();

        /**
         * <code>optional bool recommendUser = 2;</code>
         */
        boolean hasRecommendUser();

        /**
         * <code>optional bool recommendUser = 2;</code>
         */
        boolean getRecommendUser();

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        java.util.List<ZHPushSettingItemProto.ZHPushSettingItem>
        getPushSettingsList();

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        ZHPushSettingItemProto.ZHPushSettingItem getPushSettings(int index);

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        int getPushSettingsCount();

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        java.util.List<? extends ZHPushSettingItemProto.ZHPushSettingItemOrBuilder>
        getPushSettingsOrBuilderList();

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        ZHPushSettingItemProto.ZHPushSettingItemOrBuilder getPushSettingsOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code DrateRaIM.ZHSyncUserSettingsRequest}
     */
    public static final class ZHSyncUserSettingsRequest extends
            com.google.protobuf.GeneratedMessage
            implements ZHSyncUserSettingsRequestOrBuilder {
        // Use ZHSyncUserSettingsRequest.newBuilder() to construct.
        private ZHSyncUserSettingsRequest(
                com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Only unknown fields are taken from the builder here; buildPartial copies the field
            // values and presence bits afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block to create defaultInstance; initFields is called on it
         * right afterwards.
         */
        private ZHSyncUserSettingsRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Assigned once in the static block at the end of the class and shared by every caller
         * that asks for a default.
         */
        private static final ZHSyncUserSettingsRequest defaultInstance;

        public static ZHSyncUserSettingsRequest getDefaultInstance() {
            return defaultInstance;
        }

        public ZHSyncUserSettingsRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose tags this class does not recognize, so writeTo can emit them again
         * and they survive a parse and reserialize round trip.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
         * false on an end-group tag.
         */
        private ZHSyncUserSettingsRequest(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first, so any field missing from the input reads as false or as an
            // empty list.
            initFields();
            // Local marker for whether pushSettings_ was replaced by a fresh ArrayList during this
            // parse; it is not a presence bit and is never stored on the message.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by 3, ORed with the wire type. For
                    // example, friendAuth is field 1 as a varint: (1<<3)|0 = 8; recommendUser
                    // gives (2<<3)|0 = 16; pushSettings is length-delimited: (3<<3)|2 = 26.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels by value, so placing default before the other
                        // cases does not change which branch runs; unrecognized tags are stored in
                        // the local unknownFields builder.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The presence bit is set even when the value read is false, so
                            // hasFriendAuth can tell an explicit false from an absent field.
                            bitField0_ |= 0x00000001;
                            friendAuth_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            recommendUser_ = input.readBool();
                            break;
                        }
                        case 26: {
                            // The first tag 26 replaces the shared empty list from initFields with
                            // a new ArrayList; later ones append to it. Three item entries on the
                            // wire therefore give a list of size 3, in wire order.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                pushSettings_ = new java.util.ArrayList<ZHPushSettingItemProto.ZHPushSettingItem>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            pushSettings_.add(
                                    input.readMessage(ZHPushSettingItemProto.ZHPushSettingItem.PARSER,
                                            extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, again
                // carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so the list on any returned or
                // attached message is unmodifiable.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    pushSettings_ = java.util.Collections.unmodifiableList(pushSettings_);
                }
                // Unknown fields collected during the loop become the message's fixed set only
                // here, after the loop ends or fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // This descriptor is filled in by the outer class's static block, so it is non-null
            // once this class is initialized.
            return ZHSyncUserSettingsRequestProto.internal_static_DrateRaIM_ZHSyncUserSettingsRequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table binds reflective get and has calls to this class and its Builder;
            // it is set up on first use.
            return ZHSyncUserSettingsRequestProto.internal_static_DrateRaIM_ZHSyncUserSettingsRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZHSyncUserSettingsRequest.class, Builder.class);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates here. parsePartialFrom does
         * not check initialization, while AbstractParser's parseFrom methods do check after
         * calling it.
         */
        public static com.google.protobuf.Parser<ZHSyncUserSettingsRequest> PARSER =
                new com.google.protobuf.AbstractParser<ZHSyncUserSettingsRequest>() {
                    public ZHSyncUserSettingsRequest parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ZHSyncUserSettingsRequest(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<ZHSyncUserSettingsRequest> getParserForType() {
            // Returns the same shared PARSER for every instance.
            return PARSER;
        }

        /**
         * In the message, bit 0x1 marks friendAuth as present and bit 0x2 marks recommendUser; the
         * list has no presence bit and is present when non-empty.
         */
        private int bitField0_;
        public static final int FRIENDAUTH_FIELD_NUMBER = 1;
        private boolean friendAuth_;

        /**
         * <code>optional bool friendAuth = 1;</code>
         */
        public boolean hasFriendAuth() {
            // Returns true only if the field was parsed or set in a builder; getFriendAuth returns
            // false both when the field is unset and when it was set to false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional bool friendAuth = 1;</code>
         */
        public boolean getFriendAuth() {
            return friendAuth_;
        }

        public static final int RECOMMENDUSER_FIELD_NUMBER = 2;
        private boolean recommendUser_;

        /**
         * <code>optional bool recommendUser = 2;</code>
         */
        public boolean hasRecommendUser() {
            // Same test as hasFriendAuth, using bit 0x2 for field 2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional bool recommendUser = 2;</code>
         */
        public boolean getRecommendUser() {
            return recommendUser_;
        }

        public static final int PUSHSETTINGS_FIELD_NUMBER = 3;
        private java.util.List<ZHPushSettingItemProto.ZHPushSettingItem> pushSettings_;

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        public java.util.List<ZHPushSettingItemProto.ZHPushSettingItem> getPushSettingsList() {
            // Returns the internal list itself. After parsing or buildPartial it is unmodifiable
            // or the shared empty list, so callers cannot change the message through it.
            return pushSettings_;
        }

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        public java.util.List<? extends ZHPushSettingItemProto.ZHPushSettingItemOrBuilder>
        getPushSettingsOrBuilderList() {
            return pushSettings_;
        }

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        public int getPushSettingsCount() {
            // Zero when the field was absent, because initFields installs an empty list.
            return pushSettings_.size();
        }

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        public ZHPushSettingItemProto.ZHPushSettingItem getPushSettings(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
            return pushSettings_.get(index);
        }

        /**
         * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
         */
        public ZHPushSettingItemProto.ZHPushSettingItemOrBuilder getPushSettingsOrBuilder(
                int index) {
            return pushSettings_.get(index);
        }

        /**
         * Called before parsing and on the default instance; a list added later replaces the
         * shared empty list rather than mutating it.
         */
        private void initFields() {
            friendAuth_ = false;
            recommendUser_ = false;
            pushSettings_ = java.util.Collections.emptyList();
        }

        /**
         * Cache of isInitialized: -1 means not yet computed, 0 means false and 1 means true. The
         * cache stays correct because the message's fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Nothing in this type is required, so the result depends only on each item's own
            // isInitialized. An empty list gives true.
            for (int i = 0; i < getPushSettingsCount(); i++) {
                if (!getPushSettings(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first caches the size of this message and of each item, so the
            // length prefixes that writeMessage needs are already known.
            getSerializedSize();
            // Only present fields are written. An unset boolean is skipped even though its getter
            // returns false.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, friendAuth_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, recommendUser_);
            }
            // Each item is written as its own field-3 entry in list order, which is the layout the
            // parsing constructor's case 26 reads back.
            for (int i = 0; i < pushSettings_.size(); i++) {
                output.writeMessage(3, pushSettings_.get(i));
            }
            // Unknown fields go last, after all known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed yet; the message is immutable, so one computation serves every
         * later call.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each present boolean costs 1 tag byte plus 1 value byte. With both set, an empty
            // list and no unknown fields, the total is 4.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, friendAuth_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(2, recommendUser_);
            }
            // Each item costs 1 tag byte, a varint length and the item's own size. For example, a
            // 5-byte item adds 1+1+5 = 7.
            for (int i = 0; i < pushSettings_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, pushSettings_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Delegates to the superclass replacement, so Java serialization of this message uses
            // the form the superclass provides.
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload throws InvalidProtocolBufferException if the bytes are
         * malformed or if any item fails its initialization check.
         */
        public static ZHSyncUserSettingsRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZHSyncUserSettingsRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHSyncUserSettingsRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZHSyncUserSettingsRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHSyncUserSettingsRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ZHSyncUserSettingsRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes as one message. It returns null if
         * the stream is already at end before the prefix.
         */
        public static ZHSyncUserSettingsRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ZHSyncUserSettingsRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ZHSyncUserSettingsRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ZHSyncUserSettingsRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder: both booleans unset and no items.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies through mergeFrom, so only the prototype's present fields become present in the
         * new builder.
         */
        public static Builder newBuilder(ZHSyncUserSettingsRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is nested in another builder; the parent is told about later
         * changes.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code DrateRaIM.ZHSyncUserSettingsRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements ZHSyncUserSettingsRequestOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return ZHSyncUserSettingsRequestProto.internal_static_DrateRaIM_ZHSyncUserSettingsRequest_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZHSyncUserSettingsRequestProto.internal_static_DrateRaIM_ZHSyncUserSettingsRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZHSyncUserSettingsRequest.class, Builder.class);
            }

            // Construct using ZHSyncUserSettingsRequest.newBuilder()
            private Builder() {
                // Calls maybeForceBuilderInitialization for the same reason as the parent-aware
                // constructor below.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the superclass flag is set, the list is moved into a field builder at once;
                // otherwise the plain list is used until a nested item builder is first requested.
                if (ZHSyncUserSettingsRequest.alwaysUseFieldBuilders) {
                    getPushSettingsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both booleans and their presence bits. If a field builder exists, it is
             * cleared in place rather than dropped, so it stays tied to this builder's parent.
             */
            public Builder clear() {
                super.clear();
                friendAuth_ = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                recommendUser_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (pushSettingsBuilder_ == null) {
                    pushSettings_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    pushSettingsBuilder_.clear();
                }
                return this;
            }

            /**
             * The copy goes through buildPartial, so it succeeds even when an item is not
             * initialized.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return ZHSyncUserSettingsRequestProto.internal_static_DrateRaIM_ZHSyncUserSettingsRequest_descriptor;
            }

            public ZHSyncUserSettingsRequest getDefaultInstanceForType() {
                return ZHSyncUserSettingsRequest.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when any item fails isInitialized; use
             * buildPartial to skip that check.
             */
            public ZHSyncUserSettingsRequest build() {
                ZHSyncUserSettingsRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ZHSyncUserSettingsRequest buildPartial() {
                // This constructor copies only unknown fields; the steps below copy the values and
                // translate the presence bits.
                ZHSyncUserSettingsRequest result = new ZHSyncUserSettingsRequest(this);
                // Only bits 0x1 and 0x2 carry over. The builder's bit 0x4 records list ownership,
                // not presence, so the message never receives it.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when unset; it is then false, because clear and
                // clearFriendAuth both reset it to false.
                result.friendAuth_ = friendAuth_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.recommendUser_ = recommendUser_;
                if (pushSettingsBuilder_ == null) {
                    // Freezing the list and clearing bit 0x4 lets the message and builder share
                    // one list. A later builder mutation goes through ensurePushSettingsIsMutable,
                    // copies first, and leaves the built message unchanged.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        pushSettings_ = java.util.Collections.unmodifiableList(pushSettings_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.pushSettings_ = pushSettings_;
                } else {
                    // In field-builder mode, the field builder produces the item list for the
                    // message.
                    result.pushSettings_ = pushSettingsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A message of the same type takes the typed path below; any other message is
                // merged field by field by the superclass using descriptors.
                if (other instanceof ZHSyncUserSettingsRequest) {
                    return mergeFrom((ZHSyncUserSettingsRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ZHSyncUserSettingsRequest other) {
                // Merging the shared default instance would change nothing, so it returns at once.
                if (other == ZHSyncUserSettingsRequest.getDefaultInstance()) return this;
                // Only fields present in other override this builder. If this builder has
                // friendAuth true and other leaves it unset, it stays true; if other sets false,
                // it becomes false.
                if (other.hasFriendAuth()) {
                    setFriendAuth(other.getFriendAuth());
                }
                if (other.hasRecommendUser()) {
                    setRecommendUser(other.getRecommendUser());
                }
                if (pushSettingsBuilder_ == null) {
                    // Lists concatenate: this builder's items first, then other's, in order.
                    if (!other.pushSettings_.isEmpty()) {
                        if (pushSettings_.isEmpty()) {
                            // An empty local list adopts other's immutable list without copying;
                            // clearing bit 0x4 forces a copy before any later mutation.
                            pushSettings_ = other.pushSettings_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensurePushSettingsIsMutable();
                            pushSettings_.addAll(other.pushSettings_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.pushSettings_.isEmpty()) {
                        // An empty field builder is dropped so other's list can be adopted without
                        // copying. It is re-created only when alwaysUseFieldBuilders is set.
                        if (pushSettingsBuilder_.isEmpty()) {
                            pushSettingsBuilder_.dispose();
                            pushSettingsBuilder_ = null;
                            pushSettings_ = other.pushSettings_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            pushSettingsBuilder_ =
                                    ZHSyncUserSettingsRequest.alwaysUseFieldBuilders ?
                                            getPushSettingsFieldBuilder() : null;
                        } else {
                            pushSettingsBuilder_.addAllMessages(other.pushSettings_);
                        }
                    }
                }
                // Unknown fields from other are merged into this builder's unknown set.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, unlike the message version, because the builder's items can change
             * between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getPushSettingsCount(); i++) {
                    if (!getPushSettings(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * If parsing fails, the partial message taken from the exception is still merged in
             * the finally block before the exception propagates. The builder then holds every
             * field read before the error.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ZHSyncUserSettingsRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ZHSyncUserSettingsRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 0x1 and 0x2 mark the booleans as present. Bit 0x4 means pushSettings_ is a
             * private ArrayList this builder may mutate in place.
             */
            private int bitField0_;

            private boolean friendAuth_;

            /**
             * <code>optional bool friendAuth = 1;</code>
             */
            public boolean hasFriendAuth() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional bool friendAuth = 1;</code>
             */
            public boolean getFriendAuth() {
                return friendAuth_;
            }

            /**
             * <code>optional bool friendAuth = 1;</code>
             */
            public Builder setFriendAuth(boolean value) {
                // The presence bit is set before the value, so setFriendAuth(false) still makes
                // hasFriendAuth true and writes the field on serialization.
                bitField0_ |= 0x00000001;
                friendAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool friendAuth = 1;</code>
             */
            public Builder clearFriendAuth() {
                // Clearing both bit and value leaves the builder as if the field was never set.
                bitField0_ = (bitField0_ & ~0x00000001);
                friendAuth_ = false;
                onChanged();
                return this;
            }

            private boolean recommendUser_;

            /**
             * <code>optional bool recommendUser = 2;</code>
             */
            public boolean hasRecommendUser() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional bool recommendUser = 2;</code>
             */
            public boolean getRecommendUser() {
                return recommendUser_;
            }

            /**
             * <code>optional bool recommendUser = 2;</code>
             */
            public Builder setRecommendUser(boolean value) {
                // Same as setFriendAuth, using bit 0x2.
                bitField0_ |= 0x00000002;
                recommendUser_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool recommendUser = 2;</code>
             */
            public Builder clearRecommendUser() {
                bitField0_ = (bitField0_ & ~0x00000002);
                recommendUser_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; it becomes a private ArrayList only on
             * the first mutation and becomes null once a field builder takes over.
             */
            private java.util.List<ZHPushSettingItemProto.ZHPushSettingItem> pushSettings_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write: the first mutation copies the current list into a new ArrayList and
             * sets bit 0x4; later mutations reuse that copy. A list shared with a built message or
             * with another message is therefore never changed.
             */
            private void ensurePushSettingsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    pushSettings_ = new java.util.ArrayList<ZHPushSettingItemProto.ZHPushSettingItem>(pushSettings_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until a nested item builder is requested, or until alwaysUseFieldBuilders
             * forces it. From then on it owns the items, so every list accessor checks it first.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    ZHPushSettingItemProto.ZHPushSettingItem, ZHPushSettingItemProto.ZHPushSettingItem.Builder, ZHPushSettingItemProto.ZHPushSettingItemOrBuilder> pushSettingsBuilder_;

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public java.util.List<ZHPushSettingItemProto.ZHPushSettingItem> getPushSettingsList() {
                if (pushSettingsBuilder_ == null) {
                    // Wrapped as unmodifiable so callers cannot mutate the list and bypass
                    // copy-on-write.
                    return java.util.Collections.unmodifiableList(pushSettings_);
                } else {
                    return pushSettingsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public int getPushSettingsCount() {
                // In field-builder mode the count comes from the field builder, since
                // pushSettings_ is null then.
                if (pushSettingsBuilder_ == null) {
                    return pushSettings_.size();
                } else {
                    return pushSettingsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public ZHPushSettingItemProto.ZHPushSettingItem getPushSettings(int index) {
                if (pushSettingsBuilder_ == null) {
                    return pushSettings_.get(index);
                } else {
                    return pushSettingsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder setPushSettings(
                    int index, ZHPushSettingItemProto.ZHPushSettingItem value) {
                if (pushSettingsBuilder_ == null) {
                    // The explicit null check keeps null out of the plain list, which would
                    // otherwise accept it.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePushSettingsIsMutable();
                    // The list's set throws IndexOutOfBoundsException unless 0 <= index < count.
                    pushSettings_.set(index, value);
                    onChanged();
                } else {
                    pushSettingsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder setPushSettings(
                    int index, ZHPushSettingItemProto.ZHPushSettingItem.Builder builderForValue) {
                if (pushSettingsBuilder_ == null) {
                    ensurePushSettingsIsMutable();
                    // builderForValue.build() throws if that item is not initialized, before the
                    // list is touched.
                    pushSettings_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    pushSettingsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder addPushSettings(ZHPushSettingItemProto.ZHPushSettingItem value) {
                if (pushSettingsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePushSettingsIsMutable();
                    // Appends at the end, after any copy needed to own the list.
                    pushSettings_.add(value);
                    onChanged();
                } else {
                    pushSettingsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder addPushSettings(
                    int index, ZHPushSettingItemProto.ZHPushSettingItem value) {
                if (pushSettingsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePushSettingsIsMutable();
                    // Valid positions are 0 to count inclusive; inserting at count is the same as
                    // appending.
                    pushSettings_.add(index, value);
                    onChanged();
                } else {
                    pushSettingsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder addPushSettings(
                    ZHPushSettingItemProto.ZHPushSettingItem.Builder builderForValue) {
                if (pushSettingsBuilder_ == null) {
                    ensurePushSettingsIsMutable();
                    pushSettings_.add(builderForValue.build());
                    onChanged();
                } else {
                    pushSettingsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder addPushSettings(
                    int index, ZHPushSettingItemProto.ZHPushSettingItem.Builder builderForValue) {
                if (pushSettingsBuilder_ == null) {
                    ensurePushSettingsIsMutable();
                    pushSettings_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    pushSettingsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder addAllPushSettings(
                    Iterable<? extends ZHPushSettingItemProto.ZHPushSettingItem> values) {
                if (pushSettingsBuilder_ == null) {
                    ensurePushSettingsIsMutable();
                    // The superclass helper copies each value into the now-owned list and rejects
                    // null elements.
                    com.google.protobuf.GeneratedMessage.Builder.addAll(
                            values, pushSettings_);
                    onChanged();
                } else {
                    pushSettingsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder clearPushSettings() {
                if (pushSettingsBuilder_ == null) {
                    // Swapping in the shared empty list avoids copying, and clearing bit 0x4 makes
                    // the next add allocate a fresh list.
                    pushSettings_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    pushSettingsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public Builder removePushSettings(int index) {
                if (pushSettingsBuilder_ == null) {
                    ensurePushSettingsIsMutable();
                    // Removal shifts later items down by one; an out-of-range index throws.
                    pushSettings_.remove(index);
                    onChanged();
                } else {
                    pushSettingsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public ZHPushSettingItemProto.ZHPushSettingItem.Builder getPushSettingsBuilder(
                    int index) {
                // Switches this builder into field-builder mode for good. Edits made through the
                // returned item builder appear in the list and in the next buildPartial.
                return getPushSettingsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public ZHPushSettingItemProto.ZHPushSettingItemOrBuilder getPushSettingsOrBuilder(
                    int index) {
                if (pushSettingsBuilder_ == null) {
                    // Without a field builder, the stored immutable item serves as its own
                    // read-only view.
                    return pushSettings_.get(index);
                } else {
                    return pushSettingsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public java.util.List<? extends ZHPushSettingItemProto.ZHPushSettingItemOrBuilder>
            getPushSettingsOrBuilderList() {
                if (pushSettingsBuilder_ != null) {
                    return pushSettingsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(pushSettings_);
                }
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public ZHPushSettingItemProto.ZHPushSettingItem.Builder addPushSettingsBuilder() {
                // Appends a default item and returns its builder, so the item can be filled in
                // place; this also switches to field-builder mode.
                return getPushSettingsFieldBuilder().addBuilder(
                        ZHPushSettingItemProto.ZHPushSettingItem.getDefaultInstance());
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public ZHPushSettingItemProto.ZHPushSettingItem.Builder addPushSettingsBuilder(
                    int index) {
                // Same as above, but inserts at index, which must be 0 to count.
                return getPushSettingsFieldBuilder().addBuilder(
                        index, ZHPushSettingItemProto.ZHPushSettingItem.getDefaultInstance());
            }

            /**
             * <code>repeated .DrateRaIM.ZHPushSettingItem pushSettings = 3;</code>
             */
            public java.util.List<ZHPushSettingItemProto.ZHPushSettingItem.Builder>
            getPushSettingsBuilderList() {
                // Forces field-builder mode and returns the live list of item builders.
                return getPushSettingsFieldBuilder().getBuilderList();
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    ZHPushSettingItemProto.ZHPushSettingItem, ZHPushSettingItemProto.ZHPushSettingItem.Builder, ZHPushSettingItemProto.ZHPushSettingItemOrBuilder>
            getPushSettingsFieldBuilder() {
                // The field builder takes over the current list and is told whether this builder
                // owns it (bit 0x4), so it knows whether it must copy before mutating. It also
                // receives the parent for change notices.
                if (pushSettingsBuilder_ == null) {
                    pushSettingsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            ZHPushSettingItemProto.ZHPushSettingItem, ZHPushSettingItemProto.ZHPushSettingItem.Builder, ZHPushSettingItemProto.ZHPushSettingItemOrBuilder>(
                            pushSettings_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // Nulling the plain list leaves the field builder as the only holder of the
                    // items, which is why every accessor branches on pushSettingsBuilder_.
                    pushSettings_ = null;
                }
                return pushSettingsBuilder_;
            }
        }

        static {
            // The default instance has both booleans false, no presence bits and the shared empty
            // list; mergeFrom compares against it by identity.
            defaultInstance = new ZHSyncUserSettingsRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Both fields are assigned by the static block below and read by the message's and Builder's
     * getDescriptor and internalGetFieldAccessorTable.
     */
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_DrateRaIM_ZHSyncUserSettingsRequest_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHSyncUserSettingsRequest_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Non-null once this class's static block has finished.
        return descriptor;
    }

    static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema for this file, in the form that internalBuildGeneratedFileFrom parses;
        // editing it by hand would break that parse.
        String[] descriptorData = {
                "\n,FriendServer/ZHSyncUserSettingsRequest" +
                        ".proto\022\tDrateRaIM\032$FriendServer/ZHPushSe" +
                        "ttingItem.proto\"z\n\031ZHSyncUserSettingsReq" +
                        "uest\022\022\n\nfriendAuth\030\001 \001(\010\022\025\n\rrecommendUse" +
                        "r\030\002 \001(\010\0222\n\014pushSettings\030\003 \003(\0132\034.DrateRaI" +
                        "M.ZHPushSettingItemBB\n com.dratera.lanno" +
                        "no.proto.friendB\036ZHSyncUserSettingsReque" +
                        "stProto"
        };
        // Callback that receives the built file descriptor and stores it; returning null adds no
        // extensions.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The push-setting item file is passed as a dependency because field 3's type lives there.
        // Calling its getDescriptor also runs that class's static setup first.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                ZHPushSettingItemProto.getDescriptor(),
                        }, assigner);
        // Takes the first message type in the built file descriptor as this message's descriptor.
        internal_static_DrateRaIM_ZHSyncUserSettingsRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are used to look up the accessor methods on the message and Builder by
        // reflection. Their order must match the field order in the descriptor.
        internal_static_DrateRaIM_ZHSyncUserSettingsRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_DrateRaIM_ZHSyncUserSettingsRequest_descriptor,
                new String[]{"FriendAuth", "RecommendUser", "PushSettings",});
    }
}
