/*
 * Holds a repeated list of ZHGroupSettings messages in field 1, with an immutable message class, a
 * Builder and the descriptor wiring the protobuf runtime uses for reflection. Bytes come in
 * through PARSER, whose parsing constructor reads each field-1 entry into a list and then freezes
 * it; every static parseFrom and parseDelimitedFrom delegates to PARSER. The Builder keeps entries
 * in a copy-on-write list, or in a RepeatedFieldBuilderV3 once nested builders are requested, and
 * buildPartial hands the frozen list to a new message. A message caches its serialized size and
 * initialization result; those caches stay valid because its fields are set only before the
 * message is handed out.
 */
package com.dratera.lannono.proto.group;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dratera.lannono.proto.ZHGroupSettingsProto;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with a private constructor, so it is never instantiated; it only groups the message
 * type, its read interface and the file descriptor state.
 */
public final class ZHSyncGroupSettingsRequestProto {

    private ZHSyncGroupSettingsRequestProto() {
    }

    /**
     * No extensions are declared here, so the registry is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read either one without
     * knowing which they hold.
     */
    public interface ZHSyncGroupSettingsRequestOrBuilder extends MessageOrBuilder {

        List<ZHGroupSettingsProto.ZHGroupSettings> getGroupSettingsList();

        ZHGroupSettingsProto.ZHGroupSettings getGroupSettings(int index);

        int getGroupSettingsCount();

        List<? extends ZHGroupSettingsProto.ZHGroupSettingsOrBuilder> getGroupSettingsOrBuilderList();

        ZHGroupSettingsProto.ZHGroupSettingsOrBuilder getGroupSettingsOrBuilder(
                int index);
    }

    public static final class ZHSyncGroupSettingsRequest extends
            GeneratedMessage implements ZHSyncGroupSettingsRequestOrBuilder {

        /**
         * Used only by Builder.buildPartial, which fills groupSettings_ after this constructor
         * returns.
         */
        private ZHSyncGroupSettingsRequest(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Skips initFields, so groupSettings_ stays null until the caller runs initFields, as the
         * static block at the end of this class does for the default instance.
         */
        private ZHSyncGroupSettingsRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Set once in the static block at the end of this class; mergeFrom compares against it by
         * identity to skip empty merges.
         */
        private static final ZHSyncGroupSettingsRequest defaultInstance;

        public static ZHSyncGroupSettingsRequest getDefaultInstance() {
            return defaultInstance;
        }

        public ZHSyncGroupSettingsRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognized fields read while parsing are kept here so writeTo can emit them again
         * unchanged.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER: it reads tags until end of input and collects every
         * field-1 entry in order, keeping all other fields as unknown fields.
         */
        private ZHSyncGroupSettingsRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the empty default first, so a message with no field-1 entries ends up with an
            // empty list rather than null.
            initFields();
            // Bit 1 records whether groupSettings_ has been replaced by a fresh ArrayList during
            // this parse; the finally block freezes it only in that case.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag combines the field number and the wire type as (number << 3) | type.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are stored in the unknown-field set; a false result (an
                            // end-group tag) stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10.
                        case 10: {
                            // The list is allocated on the first entry only, so a message without
                            // entries keeps the shared empty list and allocates nothing.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groupSettings_ = new ArrayList<ZHGroupSettingsProto.ZHGroupSettings>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Entries are appended in wire order, so three field-1 records on the
                            // wire give a list of size 3 in the same order.
                            groupSettings_.add(input.readMessage(ZHGroupSettingsProto.ZHGroupSettings.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (
                    InvalidProtocolBufferException e) {
                // Attaching the partly built message lets Builder.mergeFrom recover the entries
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException, also carrying
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the unfinished message exposes an
                // unmodifiable list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groupSettings_ = Collections.unmodifiableList(groupSettings_);
                }
                this.unknownFields = unknownFields.build();
                // Freezes any extension values read while parsing; the message declares no fields
                // beyond field 1.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor filled in by the static block of the outer class; it is null
         * until that block has run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZHSyncGroupSettingsRequestProto.internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_descriptor;
        }

        /**
         * Ties the message and Builder classes to the field accessor table, so reflection can call
         * getGroupSettings and its relatives by the name "GroupSettings".
         */
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZHSyncGroupSettingsRequestProto.internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZHSyncGroupSettingsRequest.class,
                            Builder.class
                    );
        }

        /**
         * Shared parser used by every static parse method and by
         * Builder.mergeFrom(CodedInputStream).
         */
        public static Parser<ZHSyncGroupSettingsRequest> PARSER =
                new AbstractParser<ZHSyncGroupSettingsRequest>() {
                    // Returns the message without checking isInitialized; the parseFrom entry
                    // points of the runtime parser add that check.
                    public ZHSyncGroupSettingsRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ZHSyncGroupSettingsRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ZHSyncGroupSettingsRequest> getParserForType() {
            return PARSER;
        }

        // repeated .DrateRaIM.ZHGroupSettings groupSettings = 1;
        public static final int GROUPSETTINGS_FIELD_NUMBER = 1;
        /**
         * Set only in the parsing constructor, by initFields or by Builder.buildPartial, and not
         * modified after that.
         */
        private List<ZHGroupSettingsProto.ZHGroupSettings> groupSettings_;

        /**
         * Returned with no copy; it is the empty list or an unmodifiable list, so callers cannot
         * change the message through it.
         */
        public List<ZHGroupSettingsProto.ZHGroupSettings> getGroupSettingsList() {
            return groupSettings_;
        }

        /**
         * Same list as getGroupSettingsList, since each entry is also an OrBuilder.
         */
        public List<? extends ZHGroupSettingsProto.ZHGroupSettingsOrBuilder>
        getGroupSettingsOrBuilderList() {
            return groupSettings_;
        }

        public int getGroupSettingsCount() {
            return groupSettings_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getGroupSettingsCount() - 1.
         */
        public ZHGroupSettingsProto.ZHGroupSettings getGroupSettings(int index) {
            return groupSettings_.get(index);
        }

        public ZHGroupSettingsProto.ZHGroupSettingsOrBuilder getGroupSettingsOrBuilder(
                int index) {
            return groupSettings_.get(index);
        }

        private void initFields() {
            groupSettings_ = Collections.emptyList();
        }

        /**
         * -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * A message is initialized only if every entry is; an empty list gives true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Returns the cached answer, so nested entries are checked at most once per message.
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getGroupSettingsCount(); i++) {
                if (!getGroupSettings(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as field 1 in list order and then the unknown fields, matching the
         * order getSerializedSize counts.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called first so the sizes are cached before writing, which the length prefix of each
            // entry needs.
            getSerializedSize();
            for (int i = 0; i < groupSettings_.size(); i++) {
                output.writeMessage(1, groupSettings_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of every entry plus the unknown fields and caches the total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize counts tag, length prefix and body: an entry whose body is 5
            // bytes costs 1 tag byte + 1 length byte + 5 = 7 bytes.
            for (int i = 0; i < groupSettings_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, groupSettings_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the replacement object of the superclass, not through
         * the fields of this class.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER and throws if the result is not initialized,
         * as isInitialized defines.
         */
        public static ZHSyncGroupSettingsRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static ZHSyncGroupSettingsRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ZHSyncGroupSettingsRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ZHSyncGroupSettingsRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty Builder; build() on it gives a message with an empty list.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's entries and unknown fields into a fresh Builder; the prototype is
         * not changed.
         */
        public static Builder newBuilder(
                ZHSyncGroupSettingsRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the runtime when this message is nested in a parent builder, so changes made
         * here notify the parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder that has two storage modes: a plain list while groupSettingsBuilder_ is null,
         * and a RepeatedFieldBuilderV3 after getGroupSettingsFieldBuilder has run, in which case
         * groupSettings_ is null; every accessor checks which mode is active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ZHSyncGroupSettingsRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZHSyncGroupSettingsRequestProto.internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZHSyncGroupSettingsRequestProto.internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZHSyncGroupSettingsRequest.class, Builder.class
                        );
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, the builder starts in
             * field-builder mode right away.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getGroupSettingsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the entries in whichever mode is active; the field builder, once created,
             * stays in use.
             */
            public Builder clear() {
                super.clear();
                if (groupSettingsBuilder_ == null) {
                    groupSettings_ = Collections.emptyList();
                    // Clearing bit 1 marks the list as shared, so the next add copies it into a
                    // new ArrayList.
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    groupSettingsBuilder_.clear();
                }
                return this;
            }

            /**
             * Builds a snapshot and merges it into a new Builder; after that both builders share
             * one frozen list, and a later write in either copies it first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZHSyncGroupSettingsRequestProto.internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_descriptor;
            }

            public ZHSyncGroupSettingsRequest getDefaultInstanceForType() {
                return ZHSyncGroupSettingsRequest.getDefaultInstance();
            }

            /**
             * Same as buildPartial but throws when any entry is not initialized, listing what is
             * missing.
             */
            public ZHSyncGroupSettingsRequest build() {
                ZHSyncGroupSettingsRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Gives the new message the current entries with no element copy; in list mode the
             * list is frozen and handed over.
             */
            public ZHSyncGroupSettingsRequest buildPartial() {
                ZHSyncGroupSettingsRequest result = new ZHSyncGroupSettingsRequest(this);
                int from_bitField0_ = bitField0_;
                if (groupSettingsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        groupSettings_ = Collections.unmodifiableList(groupSettings_);
                        // Clearing bit 1 is what keeps the message immutable: the next change in
                        // this builder copies the list instead of writing into the one the message
                        // now holds.
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.groupSettings_ = groupSettings_;
                } else {
                    // In field-builder mode the field builder produces the list, building any
                    // nested builders that are still open.
                    result.groupSettings_ = groupSettingsBuilder_.build();
                }
                // Lets the runtime know a message was built, so later changes notify the parent
                // again.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path when the other message is this type; any other Message is
             * merged field by field through reflection by the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ZHSyncGroupSettingsRequest) {
                    return mergeFrom((ZHSyncGroupSettingsRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Repeated fields are concatenated: a builder holding [A] merged with a message
             * holding [B, C] ends up with [A, B, C].
             */
            public Builder mergeFrom(ZHSyncGroupSettingsRequest other) {
                // The default instance has nothing to add, so it returns at once.
                if (other == ZHSyncGroupSettingsRequest.getDefaultInstance()) return this;
                if (groupSettingsBuilder_ == null) {
                    if (!other.groupSettings_.isEmpty()) {
                        // When this builder has no entries, it adopts the other message's frozen
                        // list with no copy and leaves bit 1 clear, so the first write copies it.
                        if (groupSettings_.isEmpty()) {
                            groupSettings_ = other.groupSettings_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private to this builder before appending.
                            ensureGroupSettingsIsMutable();
                            groupSettings_.addAll(other.groupSettings_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.groupSettings_.isEmpty()) {
                        // An empty field builder is discarded and replaced by the other list,
                        // saving one builder per entry.
                        if (groupSettingsBuilder_.isEmpty()) {
                            groupSettingsBuilder_.dispose();
                            groupSettingsBuilder_ = null;
                            groupSettings_ = other.groupSettings_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            // The field builder is created again only when the runtime flag
                            // requires field-builder mode.
                            groupSettingsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getGroupSettingsFieldBuilder() : null;
                        } else {
                            groupSettingsBuilder_.addAllMessages(other.groupSettings_);
                        }
                    }
                }
                // Unknown fields of the other message are merged too, so they are not lost.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, unlike the message version, since the builder can change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getGroupSettingsCount(); i++) {
                    if (!getGroupSettings(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it; on a parse error the part read
             * so far is still merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ZHSyncGroupSettingsRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception.
                    parsedMessage = (ZHSyncGroupSettingsRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 1 set means groupSettings_ is an ArrayList owned only by this builder; clear
             * means it may be shared and must be copied before any write.
             */
            private int bitField0_;

            // repeated .DrateRaIM.ZHGroupSettings groupSettings = 1;
            private List<ZHGroupSettingsProto.ZHGroupSettings> groupSettings_ = Collections.emptyList();

            /**
             * Copy-on-write step: copies the list into a new ArrayList at most once, until bit 1
             * is cleared again.
             */
            private void ensureGroupSettingsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groupSettings_ = new ArrayList<ZHGroupSettingsProto.ZHGroupSettings>(groupSettings_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until nested builders are needed; once set, it owns the entries.
             */
            private RepeatedFieldBuilderV3<ZHGroupSettingsProto.ZHGroupSettings, ZHGroupSettingsProto.ZHGroupSettings.Builder, ZHGroupSettingsProto.ZHGroupSettingsOrBuilder> groupSettingsBuilder_;

            /**
             * In list mode it returns an unmodifiable view, so callers cannot bypass the
             * copy-on-write check.
             */
            public List<ZHGroupSettingsProto.ZHGroupSettings> getGroupSettingsList() {
                if (groupSettingsBuilder_ == null) {
                    return Collections.unmodifiableList(groupSettings_);
                } else {
                    return groupSettingsBuilder_.getMessageList();
                }
            }

            public int getGroupSettingsCount() {
                if (groupSettingsBuilder_ == null) {
                    return groupSettings_.size();
                } else {
                    return groupSettingsBuilder_.getCount();
                }
            }

            public ZHGroupSettingsProto.ZHGroupSettings getGroupSettings(int index) {
                if (groupSettingsBuilder_ == null) {
                    return groupSettings_.get(index);
                } else {
                    return groupSettingsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index; the index must already exist, or List.set throws
             * IndexOutOfBoundsException.
             */
            public Builder setGroupSettings(
                    int index, ZHGroupSettingsProto.ZHGroupSettings value) {
                if (groupSettingsBuilder_ == null) {
                    // In list mode a null value throws before the list is copied, so the builder
                    // is left unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupSettingsIsMutable();
                    groupSettings_.set(index, value);
                    onChanged();
                } else {
                    groupSettingsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The given builder is built at once, so later edits to it do not reach this entry;
             * build() throws if it is not initialized.
             */
            public Builder setGroupSettings(
                    int index, ZHGroupSettingsProto.ZHGroupSettings.Builder builderForValue) {
                if (groupSettingsBuilder_ == null) {
                    ensureGroupSettingsIsMutable();
                    groupSettings_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    groupSettingsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end; in list mode null is rejected before the copy.
             */
            public Builder addGroupSettings(ZHGroupSettingsProto.ZHGroupSettings value) {
                if (groupSettingsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupSettingsIsMutable();
                    groupSettings_.add(value);
                    onChanged();
                } else {
                    groupSettingsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries up; index may be equal to the count to
             * append.
             */
            public Builder addGroupSettings(
                    int index, ZHGroupSettingsProto.ZHGroupSettings value) {
                if (groupSettingsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupSettingsIsMutable();
                    groupSettings_.add(index, value);
                    onChanged();
                } else {
                    groupSettingsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Like the message variant, but it stores a snapshot built from builderForValue.
             */
            public Builder addGroupSettings(
                    ZHGroupSettingsProto.ZHGroupSettings.Builder builderForValue) {
                if (groupSettingsBuilder_ == null) {
                    ensureGroupSettingsIsMutable();
                    groupSettings_.add(builderForValue.build());
                    onChanged();
                } else {
                    groupSettingsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addGroupSettings(
                    int index, ZHGroupSettingsProto.ZHGroupSettings.Builder builderForValue) {
                if (groupSettingsBuilder_ == null) {
                    ensureGroupSettingsIsMutable();
                    groupSettings_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    groupSettingsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Makes the list mutable first and then appends each value in iteration order through
             * the runtime helper.
             */
            public Builder addAllGroupSettings(
                    Iterable<? extends ZHGroupSettingsProto.ZHGroupSettings> values) {
                if (groupSettingsBuilder_ == null) {
                    ensureGroupSettingsIsMutable();
                    GeneratedMessage.Builder
                            .addAll(values, groupSettings_);
                    onChanged();
                } else {
                    groupSettingsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Puts back the shared empty list and clears bit 1, so no allocation happens until the
             * next add.
             */
            public Builder clearGroupSettings() {
                if (groupSettingsBuilder_ == null) {
                    groupSettings_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    groupSettingsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the entry at index and shifts later entries down; an index out of range
             * throws.
             */
            public Builder removeGroupSettings(int index) {
                if (groupSettingsBuilder_ == null) {
                    ensureGroupSettingsIsMutable();
                    groupSettings_.remove(index);
                    onChanged();
                } else {
                    groupSettingsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder into field-builder mode for good; edits made through the
             * returned builder show up in the next build.
             */
            public ZHGroupSettingsProto.ZHGroupSettings.Builder getGroupSettingsBuilder(
                    int index) {
                return getGroupSettingsFieldBuilder().getBuilder(index);
            }

            /**
             * Returns the stored message in list mode, or the open nested builder if there is one
             * in field-builder mode.
             */
            public ZHGroupSettingsProto.ZHGroupSettingsOrBuilder getGroupSettingsOrBuilder(
                    int index) {
                if (groupSettingsBuilder_ == null) {
                    return groupSettings_.get(index);
                } else {
                    return groupSettingsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends ZHGroupSettingsProto.ZHGroupSettingsOrBuilder>
            getGroupSettingsOrBuilderList() {
                if (groupSettingsBuilder_ != null) {
                    return groupSettingsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(groupSettings_);
                }
            }

            /**
             * Appends a default entry and returns its builder, which also switches to
             * field-builder mode.
             */
            public ZHGroupSettingsProto.ZHGroupSettings.Builder addGroupSettingsBuilder() {
                return getGroupSettingsFieldBuilder().addBuilder(
                        ZHGroupSettingsProto.ZHGroupSettings.getDefaultInstance());
            }

            public ZHGroupSettingsProto.ZHGroupSettings.Builder addGroupSettingsBuilder(
                    int index) {
                return getGroupSettingsFieldBuilder().addBuilder(
                        index, ZHGroupSettingsProto.ZHGroupSettings.getDefaultInstance());
            }

            public List<ZHGroupSettingsProto.ZHGroupSettings.Builder>
            getGroupSettingsBuilderList() {
                return getGroupSettingsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first use, passing the current list, whether this
             * builder owns that list (bit 1), the parent for change notices and whether the
             * builder is clean.
             */
            private RepeatedFieldBuilderV3<ZHGroupSettingsProto.ZHGroupSettings, ZHGroupSettingsProto.ZHGroupSettings.Builder, ZHGroupSettingsProto.ZHGroupSettingsOrBuilder>
            getGroupSettingsFieldBuilder() {
                if (groupSettingsBuilder_ == null) {
                    groupSettingsBuilder_ = new RepeatedFieldBuilderV3<ZHGroupSettingsProto.ZHGroupSettings, ZHGroupSettingsProto.ZHGroupSettings.Builder, ZHGroupSettingsProto.ZHGroupSettingsOrBuilder>(
                            groupSettings_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // Clearing the list means any accessor that skipped the mode check would fail
                    // fast instead of reading stale entries.
                    groupSettings_ = null;
                }
                return groupSettingsBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHSyncGroupSettingsRequest)
        }

        static {
            // Uses the constructor that skips field setup and then calls initFields, so the
            // default instance has an empty list and not null.
            defaultInstance = new ZHSyncGroupSettingsRequest(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:DrateRaIM.ZHSyncGroupSettingsRequest)
    }


    /**
     * Filled in by the assigner in the static block below, together with the accessor table; both
     * stay null until then.
     */
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_descriptor;
    static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * File-level descriptor, set once by the assigner below.
     */
    static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the .proto definition, kept as string literals and passed to
        // the runtime as is.
        String[] descriptorData = {
                "\n,GroupServer/ZHSyncGroupSettingsRequest" +
                        ".proto\022\tDrateRaIM\032\036Elements/ZHGroupSetti" +
                        "ngs.proto\"O\n\032ZHSyncGroupSettingsRequest\022" +
                        "1\n\rgroupSettings\030\001 \003(\0132\032.DrateRaIM.ZHGro" +
                        "upSettingsBB\n\037com.dratera.lannono.proto." +
                        "groupB\037ZHSyncGroupSettingsRequestProto"
        };
        // Callback the runtime invokes with the built file descriptor; it stores the root, takes
        // its first message type and builds the accessor table.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // "GroupSettings" is the name stem reflection uses to find
                        // getGroupSettingsList, addGroupSettings and the related methods.
                        internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_DrateRaIM_ZHSyncGroupSettingsRequest_descriptor,
                                new String[] {"GroupSettings",});
                        return null;
                    }
                };
        // Builds the file descriptor from the data above; the ZHGroupSettingsProto descriptor is
        // passed as a dependency so the entry type of field 1 can be resolved.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.dratera.lannono.proto.ZHGroupSettingsProto.getDescriptor(),
                        }, assigner);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
