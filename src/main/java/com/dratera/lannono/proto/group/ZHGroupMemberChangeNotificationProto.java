/*
 * Defines two protocol buffer message types of the DrateRaIM package: a reason record pairing a
 * member uid with a text reason, and a group membership change notification that carries lists of
 * added and removed members, the reasons for the additions, and optional operator id and timestamp
 * values. Each type has a read-only OrBuilder interface, an immutable message class and a mutable
 * Builder. Incoming bytes go through the static parseFrom methods to PARSER and then into the
 * private streaming constructor. Outgoing data goes through getSerializedSize and writeTo.
 * Builders collect values and copy them into a fresh message in buildPartial. The static
 * initializer at the end of the file builds the file descriptor that getDescriptor and the
 * reflection accessor tables of both messages read.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for both message types and the descriptor state they share. The private constructor below
 * keeps it from being instantiated, so it is used only through its static members and nested
 * classes.
 */
public final class ZHGroupMemberChangeNotificationProto {
    private ZHGroupMemberChangeNotificationProto() {}
    /**
     * The body is empty because neither message here extends ExtendableMessage, so this file has
     * no extension fields to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Read accessors shared by the immutable ZHGroupMemberChangeReason and its Builder, so code
     * that only reads uid and reason can accept either one without building first.
     */
    public interface ZHGroupMemberChangeReasonOrBuilder
            extends MessageOrBuilder {

        // required uint64 uid = 1;

        boolean hasUid();

        /**
         * Returns 0 when uid is unset. Use hasUid to tell an unset field from a uid that was
         * explicitly set to 0, because both read back as 0 here.
         */
        long getUid();

        // required string reason = 2;

        boolean hasReason();

        /**
         * Returns the empty string when reason is unset. Implementations may hold the value as raw
         * UTF-8 bytes and decode it on the first call.
         */
        String getReason();

        /**
         * UTF-8 encoding of reason, which serialisation writes to the wire as-is without decoding
         * it to a String first.
         */
        ByteString
        getReasonBytes();
    }

    /**
     * Immutable record of one member's uid and a text reason; the notification's addedReasons list
     * holds these. Instances come either from the streaming constructor through PARSER or from
     * Builder.buildPartial. Both fields are required, so build and the AbstractParser parseFrom
     * variants reject a record that lacks either one.
     */
    public static final class ZHGroupMemberChangeReason extends GeneratedMessage
            implements ZHGroupMemberChangeReasonOrBuilder {
        // Use ZHGroupMemberChangeReason.newBuilder() to construct.
        private ZHGroupMemberChangeReason(GeneratedMessage.Builder<?> builder) {
            // The base class takes the builder's shared state. The field values themselves are
            // copied in by Builder.buildPartial after this constructor returns.
            super(builder);
            // Keeps the unrecognised fields that the builder collected, so writeTo emits them
            // again.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Called only by the static initializer of this class to make the default instance, which
         * then gets its field defaults from initFields.
         */
        private ZHGroupMemberChangeReason(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with uid 0, reason empty and no has-bits set. Builder.mergeFrom compares
         * against it by identity to skip a merge that would change nothing.
         */
        private static final ZHGroupMemberChangeReason defaultInstance;
        public static ZHGroupMemberChangeReason getDefaultInstance() {
            return defaultInstance;
        }

        public ZHGroupMemberChangeReason getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields read from the wire whose tags this message does not recognise. They are kept so
         * that re-serialising a parsed message does not drop them.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tag and value pairs until the input ends (tag 0) or parseUnknownField reports an
         * end-group tag, filling fields and has-bits as it goes. A repeated tag overwrites the
         * earlier value, so if uid appears twice the second value wins. On failure, the partly
         * filled object is attached to the exception, and the finally block still freezes the
         * unknown fields.
         */
        private ZHGroupMemberChangeReason(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because fields that are absent from the
            // stream are not assigned in the loop.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A protobuf tag is (fieldNumber << 3) | wireType; readTag returns 0 when no
                    // more input is available.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are stored in unknownFields. A false return means
                            // an end-group tag closed this message, so reading stops there.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0, which is field 1 (uid) as a varint. Has-bit 0x1
                        // records that the field is present, because 0 is also a valid uid value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            uid_ = input.readUInt64();
                            break;
                        }
                        // 18 = (2 << 3) | 2, which is field 2 (reason) as a length-delimited
                        // value. The raw ByteString is stored, and getReason decodes it to a
                        // String only when first asked.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            reason_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so Builder.mergeFrom can
                // still merge whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O errors are wrapped so that callers see one exception type, and the
                // wrapper carries the partial message as well.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs after success and after failure alike, so the final unknownFields field is
                // assigned even when parsing throws.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the first message type of the file descriptor, which the outer class's static
         * initializer stores.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeReason_descriptor;
        }

        /**
         * Binds the reflection accessor table to this class and its Builder on first use. The
         * table maps the property names Uid and Reason to the matching getter and setter methods.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeReason_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZHGroupMemberChangeReason.class, Builder.class);
        }

        /**
         * Used by every parseFrom overload. parsePartialFrom builds through the streaming
         * constructor without checking required fields; the AbstractParser parseFrom variants add
         * that check afterwards.
         */
        public static Parser<ZHGroupMemberChangeReason> PARSER =
                new AbstractParser<ZHGroupMemberChangeReason>() {
                    public ZHGroupMemberChangeReason parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ZHGroupMemberChangeReason(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ZHGroupMemberChangeReason> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits for the message: 0x1 for uid and 0x2 for reason. For example, a message with
         * only reason set holds 0x2, so hasUid returns false and hasReason returns true.
         */
        private int bitField0_;
        // required uint64 uid = 1;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        public boolean hasUid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getUid() {
            return uid_;
        }

        // required string reason = 2;
        public static final int REASON_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. The two getters convert between these forms and
         * store the converted form back here.
         */
        private Object reason_;
        public boolean hasReason() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes wire bytes on the first call. The decoded String is stored back only if the
         * bytes are valid UTF-8. Otherwise each call decodes again, and getReasonBytes keeps
         * returning the original bytes unchanged.
         */
        public String getReason() {
            Object ref = reason_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    reason_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String value once and stores the ByteString back in reason_, so later calls to
         * getSerializedSize and writeTo do not encode it again.
         */
        public ByteString
        getReasonBytes() {
            Object ref = reason_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            uid_ = 0L;
            reason_ = "";
        }
        /**
         * -1 means not yet computed, 0 means a required field is missing, and 1 means complete.
         * Storing the result holds up because the fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Returns true only when both uid and reason are present. Both are judged by has-bits, so
         * an explicitly set uid of 0 counts as present.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasUid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasReason()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calling getSerializedSize first fills memoizedSerializedSize before any bytes are
         * written. Only fields whose has-bit is set are written, so an unset uid is omitted rather
         * than written as 0. Unknown fields go last.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getReasonBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Holds -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Each field costs its tag plus its value. For example, uid 1 costs 1 tag byte plus 1
         * varint byte, which is 2. Reason "ok" costs 1 tag byte, 1 length byte and 2 data bytes,
         * which is 4. That gives 6 in total, before any unknown fields are added.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt64Size(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getReasonBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialisation goes through the replacement object that the base class returns,
         * rather than through this class's own fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * This and the other parseFrom overloads delegate to PARSER. They throw
         * InvalidProtocolBufferException when the bytes are malformed or a required field is
         * missing.
         */
        public static ZHGroupMemberChangeReason parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZHGroupMemberChangeReason parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHGroupMemberChangeReason parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZHGroupMemberChangeReason parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHGroupMemberChangeReason parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ZHGroupMemberChangeReason parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages written one
         * after another can be read back from one stream.
         */
        public static ZHGroupMemberChangeReason parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ZHGroupMemberChangeReason parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ZHGroupMemberChangeReason parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ZHGroupMemberChangeReason parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with every field at its default and no has-bits set.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set fields and unknown fields into a fresh builder; toBuilder
         * uses this to produce an editable copy.
         */
        public static Builder newBuilder(ZHGroupMemberChangeReason prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder attached to a parent builder, so that edits made to it notify the
         * parent. This is used when the message is nested inside another builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code DrateRaIM.ZHGroupMemberChangeReason}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ZHGroupMemberChangeReasonOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeReason_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeReason_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZHGroupMemberChangeReason.class, Builder.class);
            }

            // Construct using ZHGroupMemberChangeReason.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * ZHGroupMemberChangeReason has no message-typed fields, so there are no nested field
             * builders to create here.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Returns each field to its default and drops its has-bit. This leaves the builder
             * equivalent to a fresh one from newBuilder.
             */
            public Builder clear() {
                super.clear();
                uid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                reason_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies through buildPartial, so a builder that still lacks required fields can be
             * cloned without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeReason_descriptor;
            }

            public ZHGroupMemberChangeReason getDefaultInstanceForType() {
                return ZHGroupMemberChangeReason.getDefaultInstance();
            }

            /**
             * Throws when uid or reason is unset, with an exception built from the incomplete
             * result. buildPartial skips that check.
             */
            public ZHGroupMemberChangeReason build() {
                ZHGroupMemberChangeReason result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values into the new message and maps builder has-bits to message has-bits;
             * for this type the two layouts are the same (0x1 for uid, 0x2 for reason). Values are
             * copied even when their bit is clear, in which case they hold defaults.
             */
            public ZHGroupMemberChangeReason buildPartial() {
                ZHGroupMemberChangeReason result = new ZHGroupMemberChangeReason(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.reason_ = reason_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of the same type takes the typed merge below. Any other Message falls back
             * to the base class's merge, which works from descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ZHGroupMemberChangeReason) {
                    return mergeFrom((ZHGroupMemberChangeReason)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite this builder's values, while fields unset in other are
             * left alone. Merging the default instance does nothing, which is checked by identity.
             * reason_ is copied in whichever form other holds, so no decode or encode happens
             * here.
             */
            public Builder mergeFrom(ZHGroupMemberChangeReason other) {
                if (other == ZHGroupMemberChangeReason.getDefaultInstance()) return this;
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasReason()) {
                    bitField0_ |= 0x00000002;
                    reason_ = other.reason_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Unlike the message's isInitialized, this result is not memoized, because builder
             * fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasUid()) {

                    return false;
                }
                if (!hasReason()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder. If parsing fails
             * partway, the fields read so far are still merged in the finally block before the
             * exception propagates, so the builder can end up partly updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ZHGroupMemberChangeReason parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZHGroupMemberChangeReason) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder has-bits, using the same positions as the message: 0x1 for uid and 0x2 for
             * reason.
             */
            private int bitField0_;

            // required uint64 uid = 1;
            private long uid_;
            public boolean hasUid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getUid() {
                return uid_;
            }
            /**
             * Marks uid present even when value is 0, so the field is written on serialisation and
             * satisfies the required-field check.
             */
            public Builder setUid(long value) {
                bitField0_ |= 0x00000001;
                uid_ = value;
                onChanged();
                return this;
            }
            /**
             * Drops the has-bit, which makes build fail until uid is set again.
             */
            public Builder clearUid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0L;
                onChanged();
                return this;
            }

            // required string reason = 2;
            private Object reason_ = "";
            public boolean hasReason() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Unlike the message's getter, this one stores the decoded String back in reason_
             * whether or not the bytes were valid UTF-8.
             */
            public String getReason() {
                Object ref = reason_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    reason_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getReasonBytes() {
                Object ref = reason_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    reason_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected with NullPointerException; clearReason is the way to unset the
             * field.
             */
            public Builder setReason(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                reason_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the empty-string default taken from the default instance and drops the
             * has-bit.
             */
            public Builder clearReason() {
                bitField0_ = (bitField0_ & ~0x00000002);
                reason_ = getDefaultInstance().getReason();
                onChanged();
                return this;
            }
            /**
             * Stores the bytes as given without checking that they are UTF-8; getReason decodes
             * them later.
             */
            public Builder setReasonBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                reason_ = value;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHGroupMemberChangeReason)
        }

        static {
            // Creates the shared default instance once, when the class loads. initFields gives it
            // uid 0 and an empty reason, with no has-bits set.
            defaultInstance = new ZHGroupMemberChangeReason(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:DrateRaIM.ZHGroupMemberChangeReason)
    }

    /**
     * Read accessors shared by the notification message and its Builder. The list getters expose
     * the added, removed and addedReasons entries either as whole lists, by index, or as a count.
     */
    public interface ZHGroupMemberChangeNotificationOrBuilder
            extends MessageOrBuilder {

        // required uint64 groupId = 1;

        boolean hasGroupId();

        /**
         * Returns 0 when groupId is unset; hasGroupId tells the two cases apart.
         */
        long getGroupId();

        // repeated .DrateRaIM.ZHUserVCardLite added = 2;

        List<ZHUserVCardLiteProto.ZHUserVCardLite>
        getAddedList();

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getAddedCount() - 1.
         */
        ZHUserVCardLiteProto.ZHUserVCardLite getAdded(int index);

        int getAddedCount();

        /**
         * The same entries as getAddedList, typed as the read interface so that builder-backed
         * entries fit as well.
         */
        List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
        getAddedOrBuilderList();

        ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getAddedOrBuilder(
                int index);

        // repeated .DrateRaIM.ZHUserVCardLite removed = 3;

        List<ZHUserVCardLiteProto.ZHUserVCardLite>
        getRemovedList();

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getRemovedCount() - 1.
         */
        ZHUserVCardLiteProto.ZHUserVCardLite getRemoved(int index);

        int getRemovedCount();

        List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
        getRemovedOrBuilderList();

        ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getRemovedOrBuilder(
                int index);

        // optional uint64 opid = 4;

        boolean hasOpid();

        /**
         * Returns 0 when opid is unset; hasOpid tells the two cases apart.
         */
        long getOpid();

        // repeated .DrateRaIM.ZHGroupMemberChangeReason addedReasons = 5;

        List<ZHGroupMemberChangeReason>
        getAddedReasonsList();

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getAddedReasonsCount() - 1.
         */
        ZHGroupMemberChangeReason getAddedReasons(int index);

        int getAddedReasonsCount();

        List<? extends ZHGroupMemberChangeReasonOrBuilder>
        getAddedReasonsOrBuilderList();

        ZHGroupMemberChangeReasonOrBuilder getAddedReasonsOrBuilder(
                int index);

        // optional uint64 timestamp = 6;

        boolean hasTimestamp();

        /**
         * Returns 0 when timestamp is unset; hasTimestamp tells the two cases apart.
         */
        long getTimestamp();
    }

    /**
     * Immutable notification with a required groupId, three repeated message lists and two
     * optional uint64 values. Lists have no has-bits: a list is present when it is non-empty, and
     * it is written one element per tag. Nothing ties the sizes or order of added and addedReasons
     * to each other.
     */
    public static final class ZHGroupMemberChangeNotification extends GeneratedMessage
            implements ZHGroupMemberChangeNotificationOrBuilder {
        // Use ZHGroupMemberChangeNotification.newBuilder() to construct.
        private ZHGroupMemberChangeNotification(GeneratedMessage.Builder<?> builder) {
            // The base class takes the builder's shared state. The fields and lists are assigned
            // by Builder.buildPartial afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Called only by this class's static initializer to create the default instance.
         */
        private ZHGroupMemberChangeNotification(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with groupId 0, empty lists and no has-bits set. Builder.mergeFrom
         * compares against it by identity.
         */
        private static final ZHGroupMemberChangeNotification defaultInstance;
        public static ZHGroupMemberChangeNotification getDefaultInstance() {
            return defaultInstance;
        }

        public ZHGroupMemberChangeNotification getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognised wire fields, kept so that writeTo emits them again.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Uses the same read loop as ZHGroupMemberChangeReason, and appends the elements of
         * repeated fields in the order they arrive. Scalars that appear more than once keep their
         * last value. On failure, the partly filled message is attached to the exception.
         */
        private ZHGroupMemberChangeNotification(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flags recording which lists have been swapped from the shared empty list to a
            // fresh ArrayList. They reuse the builder's bit positions (0x2, 0x4, 0x10), not the
            // message's.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0, which is field 1 (groupId) as a varint, with message
                        // has-bit 0x1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readUInt64();
                            break;
                        }
                        // 18 = (2 << 3) | 2, which is one added entry as a length-delimited
                        // submessage. The first occurrence replaces the shared empty list with an
                        // ArrayList, and later occurrences append to it, so three such tags give a
                        // list of three in wire order.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                added_ = new ArrayList<ZHUserVCardLiteProto.ZHUserVCardLite>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            added_.add(input.readMessage(ZHUserVCardLiteProto.ZHUserVCardLite.PARSER, extensionRegistry));
                            break;
                        }
                        // 26 = (3 << 3) | 2, which is one removed entry, handled the same way as
                        // added.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                removed_ = new ArrayList<ZHUserVCardLiteProto.ZHUserVCardLite>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            removed_.add(input.readMessage(ZHUserVCardLiteProto.ZHUserVCardLite.PARSER, extensionRegistry));
                            break;
                        }
                        // 32 = (4 << 3) | 0, which is the opid varint. Its message has-bit is 0x2,
                        // because only the three scalar fields use message has-bits.
                        case 32: {
                            bitField0_ |= 0x00000002;
                            opid_ = input.readUInt64();
                            break;
                        }
                        // 42 = (5 << 3) | 2, which is one ZHGroupMemberChangeReason, read with
                        // that type's PARSER.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                addedReasons_ = new ArrayList<ZHGroupMemberChangeReason>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            addedReasons_.add(input.readMessage(ZHGroupMemberChangeReason.PARSER, extensionRegistry));
                            break;
                        }
                        // 48 = (6 << 3) | 0, which is the timestamp varint, with message has-bit
                        // 0x4.
                        case 48: {
                            bitField0_ |= 0x00000004;
                            timestamp_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Lists created during parsing are wrapped as unmodifiable, even on failure, so
                // neither the finished message nor the partial one attached to an exception lets
                // its lists be changed through the getters. Lists that were never touched stay as
                // the shared empty list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    added_ = Collections.unmodifiableList(added_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    removed_ = Collections.unmodifiableList(removed_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    addedReasons_ = Collections.unmodifiableList(addedReasons_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the second message type of the file descriptor, which the outer class's static
         * initializer stores.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeNotification_descriptor;
        }

        /**
         * Binds the accessor table for the six properties from GroupId to Timestamp to this class
         * and its Builder on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeNotification_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZHGroupMemberChangeNotification.class, Builder.class);
        }

        /**
         * Used by every parseFrom overload. parsePartialFrom does not check required fields; the
         * AbstractParser parseFrom variants do.
         */
        public static Parser<ZHGroupMemberChangeNotification> PARSER =
                new AbstractParser<ZHGroupMemberChangeNotification>() {
                    public ZHGroupMemberChangeNotification parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ZHGroupMemberChangeNotification(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ZHGroupMemberChangeNotification> getParserForType() {
            return PARSER;
        }

        /**
         * Message has-bits cover only the scalar fields: 0x1 for groupId, 0x2 for opid and 0x4 for
         * timestamp. The builder puts opid and timestamp at 0x8 and 0x20 because its list flags
         * take bits as well, and buildPartial converts between the two layouts.
         */
        private int bitField0_;
        // required uint64 groupId = 1;
        public static final int GROUPID_FIELD_NUMBER = 1;
        private long groupId_;
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getGroupId() {
            return groupId_;
        }

        // repeated .DrateRaIM.ZHUserVCardLite added = 2;
        public static final int ADDED_FIELD_NUMBER = 2;
        /**
         * Holds either the shared empty list or an unmodifiable list, so the getters can return it
         * directly without copying.
         */
        private List<ZHUserVCardLiteProto.ZHUserVCardLite> added_;
        public List<ZHUserVCardLiteProto.ZHUserVCardLite> getAddedList() {
            return added_;
        }
        /**
         * Returns the same list object, typed as the read interface.
         */
        public List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
        getAddedOrBuilderList() {
            return added_;
        }
        public int getAddedCount() {
            return added_.size();
        }
        public ZHUserVCardLiteProto.ZHUserVCardLite getAdded(int index) {
            return added_.get(index);
        }
        public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getAddedOrBuilder(
                int index) {
            return added_.get(index);
        }

        // repeated .DrateRaIM.ZHUserVCardLite removed = 3;
        public static final int REMOVED_FIELD_NUMBER = 3;
        /**
         * Holds either the shared empty list or an unmodifiable list, in the same way as added_.
         */
        private List<ZHUserVCardLiteProto.ZHUserVCardLite> removed_;
        public List<ZHUserVCardLiteProto.ZHUserVCardLite> getRemovedList() {
            return removed_;
        }
        public List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
        getRemovedOrBuilderList() {
            return removed_;
        }
        public int getRemovedCount() {
            return removed_.size();
        }
        public ZHUserVCardLiteProto.ZHUserVCardLite getRemoved(int index) {
            return removed_.get(index);
        }
        public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getRemovedOrBuilder(
                int index) {
            return removed_.get(index);
        }

        // optional uint64 opid = 4;
        public static final int OPID_FIELD_NUMBER = 4;
        private long opid_;
        /**
         * Reads message bit 0x2. The builder keeps opid at 0x8 instead.
         */
        public boolean hasOpid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getOpid() {
            return opid_;
        }

        // repeated .DrateRaIM.ZHGroupMemberChangeReason addedReasons = 5;
        public static final int ADDEDREASONS_FIELD_NUMBER = 5;
        /**
         * Filled and sized independently of added_; no code in this class matches its entries to
         * the added list.
         */
        private List<ZHGroupMemberChangeReason> addedReasons_;
        public List<ZHGroupMemberChangeReason> getAddedReasonsList() {
            return addedReasons_;
        }
        public List<? extends ZHGroupMemberChangeReasonOrBuilder>
        getAddedReasonsOrBuilderList() {
            return addedReasons_;
        }
        public int getAddedReasonsCount() {
            return addedReasons_.size();
        }
        public ZHGroupMemberChangeReason getAddedReasons(int index) {
            return addedReasons_.get(index);
        }
        public ZHGroupMemberChangeReasonOrBuilder getAddedReasonsOrBuilder(
                int index) {
            return addedReasons_.get(index);
        }

        // optional uint64 timestamp = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        private long timestamp_;
        /**
         * Reads message bit 0x4. The builder keeps timestamp at 0x20 instead.
         */
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Empty lists start as Collections.emptyList(), which is shared and immutable, so a
         * message with no entries allocates no list.
         */
        private void initFields() {
            groupId_ = 0L;
            added_ = Collections.emptyList();
            removed_ = Collections.emptyList();
            opid_ = 0L;
            addedReasons_ = Collections.emptyList();
            timestamp_ = 0L;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Requires groupId and then checks every element of added, removed and addedReasons,
         * returning false at the first incomplete one. opid and timestamp are optional and not
         * checked. For example, if groupId is set and one addedReasons entry lacks reason, the
         * result is false.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getAddedCount(); i++) {
                if (!getAdded(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getRemovedCount(); i++) {
                if (!getRemoved(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAddedReasonsCount(); i++) {
                if (!getAddedReasons(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, with each list element as its own tag plus a
         * length-prefixed submessage; an empty list writes nothing. Unset opid and timestamp are
         * left out, and unknown fields come last.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, groupId_);
            }
            for (int i = 0; i < added_.size(); i++) {
                output.writeMessage(2, added_.get(i));
            }
            for (int i = 0; i < removed_.size(); i++) {
                output.writeMessage(3, removed_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(4, opid_);
            }
            for (int i = 0; i < addedReasons_.size(); i++) {
                output.writeMessage(5, addedReasons_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(6, timestamp_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Holds -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Each list element costs a tag, a length varint and the element's own size. For example,
         * groupId 5 costs 2 bytes (tag plus a one-byte varint). One added entry whose own size is
         * 10 costs 1 + 1 + 10 = 12 bytes. That gives 14 bytes when nothing else is set.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt64Size(1, groupId_);
            }
            for (int i = 0; i < added_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, added_.get(i));
            }
            for (int i = 0; i < removed_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, removed_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(4, opid_);
            }
            for (int i = 0; i < addedReasons_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, addedReasons_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt64Size(6, timestamp_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialisation goes through the base class's replacement object rather than through
         * this class's fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * This and the other parseFrom overloads delegate to PARSER. They throw
         * InvalidProtocolBufferException on malformed bytes or when groupId, or a required field
         * inside a list element, is missing.
         */
        public static ZHGroupMemberChangeNotification parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZHGroupMemberChangeNotification parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHGroupMemberChangeNotification parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ZHGroupMemberChangeNotification parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHGroupMemberChangeNotification parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ZHGroupMemberChangeNotification parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so consecutive notifications can be read back from
         * one stream.
         */
        public static ZHGroupMemberChangeNotification parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ZHGroupMemberChangeNotification parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ZHGroupMemberChangeNotification parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ZHGroupMemberChangeNotification parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set scalars, its list entries and its unknown fields into a fresh
         * builder. Lists are adopted without copying until the first edit.
         */
        public static Builder newBuilder(ZHGroupMemberChangeNotification prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder attached to a parent builder, so that edits to it notify the parent
         * when the message is nested.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code DrateRaIM.ZHGroupMemberChangeNotification}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ZHGroupMemberChangeNotificationOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeNotification_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeNotification_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZHGroupMemberChangeNotification.class, Builder.class);
            }

            // Construct using ZHGroupMemberChangeNotification.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library's alwaysUseFieldBuilders flag is on, all three nested field
             * builders are created at once. That moves the lists into them and switches every list
             * accessor to its field-builder branch.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAddedFieldBuilder();
                    getRemovedFieldBuilder();
                    getAddedReasonsFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each scalar and drops its has-bit. A list is reset either by replacing it
             * with the empty list and dropping its mutable bit or, if a field builder already owns
             * it, by clearing that field builder, which is kept.
             */
            public Builder clear() {
                super.clear();
                groupId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (addedBuilder_ == null) {
                    added_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    addedBuilder_.clear();
                }
                if (removedBuilder_ == null) {
                    removed_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    removedBuilder_.clear();
                }
                opid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                if (addedReasonsBuilder_ == null) {
                    addedReasons_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    addedReasonsBuilder_.clear();
                }
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies through buildPartial, so a builder that still lacks groupId can be cloned
             * without throwing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZHGroupMemberChangeNotificationProto.internal_static_DrateRaIM_ZHGroupMemberChangeNotification_descriptor;
            }

            public ZHGroupMemberChangeNotification getDefaultInstanceForType() {
                return ZHGroupMemberChangeNotification.getDefaultInstance();
            }

            /**
             * Throws when groupId is missing or a list element is incomplete, as decided by the
             * message's isInitialized.
             */
            public ZHGroupMemberChangeNotification build() {
                ZHGroupMemberChangeNotification result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Maps builder has-bits to message has-bits: 0x1 stays 0x1, 0x8 (opid) becomes 0x2,
             * and 0x20 (timestamp) becomes 0x4. For example, a builder with groupId and timestamp
             * set holds 0x21 and yields a message holding 0x5. The list bits 0x2, 0x4 and 0x10 are
             * not carried over.
             */
            public ZHGroupMemberChangeNotification buildPartial() {
                ZHGroupMemberChangeNotification result = new ZHGroupMemberChangeNotification(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                // A list that the builder has made mutable is frozen and loses its mutable bit, so
                // the message and the builder share it read-only. The next edit through the
                // builder copies it first, in ensureAddedIsMutable.
                if (addedBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        added_ = Collections.unmodifiableList(added_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.added_ = added_;
                } else {
                    // When a field builder owns the list, the field builder produces the list of
                    // built messages.
                    result.added_ = addedBuilder_.build();
                }
                if (removedBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        removed_ = Collections.unmodifiableList(removed_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.removed_ = removed_;
                } else {
                    result.removed_ = removedBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.opid_ = opid_;
                if (addedReasonsBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        addedReasons_ = Collections.unmodifiableList(addedReasons_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.addedReasons_ = addedReasons_;
                } else {
                    result.addedReasons_ = addedReasonsBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp_ = timestamp_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of the same type takes the typed merge below; other messages use the base
             * class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ZHGroupMemberChangeNotification) {
                    return mergeFrom((ZHGroupMemberChangeNotification)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars set in other overwrite this builder's values. List entries from other are
             * appended after this builder's entries. When this builder's list is empty, other's
             * immutable list is adopted as-is and the mutable bit is cleared, so no copy is made
             * until the next edit. Merging the default instance does nothing.
             */
            public Builder mergeFrom(ZHGroupMemberChangeNotification other) {
                if (other == ZHGroupMemberChangeNotification.getDefaultInstance()) return this;
                if (other.hasGroupId()) {
                    setGroupId(other.getGroupId());
                }
                if (addedBuilder_ == null) {
                    if (!other.added_.isEmpty()) {
                        if (added_.isEmpty()) {
                            added_ = other.added_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAddedIsMutable();
                            added_.addAll(other.added_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.added_.isEmpty()) {
                        // A field builder that holds no entries is disposed and replaced by
                        // other's list. A new field builder is created only if
                        // alwaysUseFieldBuilders requires one.
                        if (addedBuilder_.isEmpty()) {
                            addedBuilder_.dispose();
                            addedBuilder_ = null;
                            added_ = other.added_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            addedBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAddedFieldBuilder() : null;
                        } else {
                            addedBuilder_.addAllMessages(other.added_);
                        }
                    }
                }
                // Merges removed with the same adopt-or-append rules as added.
                if (removedBuilder_ == null) {
                    if (!other.removed_.isEmpty()) {
                        if (removed_.isEmpty()) {
                            removed_ = other.removed_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureRemovedIsMutable();
                            removed_.addAll(other.removed_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.removed_.isEmpty()) {
                        if (removedBuilder_.isEmpty()) {
                            removedBuilder_.dispose();
                            removedBuilder_ = null;
                            removed_ = other.removed_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            removedBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getRemovedFieldBuilder() : null;
                        } else {
                            removedBuilder_.addAllMessages(other.removed_);
                        }
                    }
                }
                // opid is copied only when other has it set, so an unset opid in other does not
                // clear this builder's value.
                if (other.hasOpid()) {
                    setOpid(other.getOpid());
                }
                // Merges addedReasons with the same adopt-or-append rules as added.
                if (addedReasonsBuilder_ == null) {
                    if (!other.addedReasons_.isEmpty()) {
                        if (addedReasons_.isEmpty()) {
                            addedReasons_ = other.addedReasons_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureAddedReasonsIsMutable();
                            addedReasons_.addAll(other.addedReasons_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.addedReasons_.isEmpty()) {
                        if (addedReasonsBuilder_.isEmpty()) {
                            addedReasonsBuilder_.dispose();
                            addedReasonsBuilder_ = null;
                            addedReasons_ = other.addedReasons_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            addedReasonsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAddedReasonsFieldBuilder() : null;
                        } else {
                            addedReasonsBuilder_.addAllMessages(other.addedReasons_);
                        }
                    }
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Applies the same checks as the message's isInitialized, but without memoization,
             * because builder contents can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasGroupId()) {

                    return false;
                }
                for (int i = 0; i < getAddedCount(); i++) {
                    if (!getAdded(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getRemovedCount(); i++) {
                    if (!getRemoved(i).isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getAddedReasonsCount(); i++) {
                    if (!getAddedReasons(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a message and merges it in. If parsing throws, the fields read before the
             * error are still merged in the finally block, so the builder can end up partly
             * updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ZHGroupMemberChangeNotification parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZHGroupMemberChangeNotification) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder bits: 0x1 for groupId, 0x8 for opid and 0x20 for timestamp mark presence.
             * 0x2, 0x4 and 0x10 mean that the added, removed or addedReasons list is a private
             * ArrayList that may be changed in place.
             */
            private int bitField0_;

            // required uint64 groupId = 1;
            private long groupId_;
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getGroupId() {
                return groupId_;
            }
            /**
             * Marks groupId present even when value is 0, which satisfies the required-field
             * check.
             */
            public Builder setGroupId(long value) {
                bitField0_ |= 0x00000001;
                groupId_ = value;
                onChanged();
                return this;
            }
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = 0L;
                onChanged();
                return this;
            }

            // repeated .DrateRaIM.ZHUserVCardLite added = 2;
            private List<ZHUserVCardLiteProto.ZHUserVCardLite> added_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: the first edit copies the current list, which may be shared with a
             * message or another builder, into a new ArrayList and sets 0x2. Later edits skip the
             * copy.
             */
            private void ensureAddedIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    added_ = new ArrayList<ZHUserVCardLiteProto.ZHUserVCardLite>(added_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until a nested builder is requested. Once created, it owns the entries and
             * added_ is null, so every added accessor checks this field first to choose its
             * source.
             */
            private RepeatedFieldBuilderV3<
                    ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> addedBuilder_;

            /**
             * Wrapped as unmodifiable so that callers cannot change the list without going through
             * ensureAddedIsMutable.
             */
            public List<ZHUserVCardLiteProto.ZHUserVCardLite> getAddedList() {
                if (addedBuilder_ == null) {
                    return Collections.unmodifiableList(added_);
                } else {
                    return addedBuilder_.getMessageList();
                }
            }
            public int getAddedCount() {
                if (addedBuilder_ == null) {
                    return added_.size();
                } else {
                    return addedBuilder_.getCount();
                }
            }
            public ZHUserVCardLiteProto.ZHUserVCardLite getAdded(int index) {
                if (addedBuilder_ == null) {
                    return added_.get(index);
                } else {
                    return addedBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the entry at index; List.set throws IndexOutOfBoundsException for an index
             * outside 0 to count - 1.
             */
            public Builder setAdded(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite value) {
                if (addedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAddedIsMutable();
                    added_.set(index, value);
                    onChanged();
                } else {
                    addedBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Calls build on builderForValue right away, so the list stores the resulting message
             * rather than the builder.
             */
            public Builder setAdded(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
                if (addedBuilder_ == null) {
                    ensureAddedIsMutable();
                    added_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    addedBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Rejects null, then appends to the end of the list.
             */
            public Builder addAdded(ZHUserVCardLiteProto.ZHUserVCardLite value) {
                if (addedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAddedIsMutable();
                    added_.add(value);
                    onChanged();
                } else {
                    addedBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later entries up. The index may equal the count, which
             * appends.
             */
            public Builder addAdded(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite value) {
                if (addedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAddedIsMutable();
                    added_.add(index, value);
                    onChanged();
                } else {
                    addedBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addAdded(
                    ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
                if (addedBuilder_ == null) {
                    ensureAddedIsMutable();
                    added_.add(builderForValue.build());
                    onChanged();
                } else {
                    addedBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addAdded(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
                if (addedBuilder_ == null) {
                    ensureAddedIsMutable();
                    added_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    addedBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Makes the list private first; the base builder's addAll then appends values to
             * added_.
             */
            public Builder addAllAdded(
                    Iterable<? extends ZHUserVCardLiteProto.ZHUserVCardLite> values) {
                if (addedBuilder_ == null) {
                    ensureAddedIsMutable();
                    super.addAll(values, added_);
                    onChanged();
                } else {
                    addedBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Replaces the list with the shared empty list and drops its mutable bit, so nothing
             * is copied.
             */
            public Builder clearAdded() {
                if (addedBuilder_ == null) {
                    added_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    addedBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the entry at index and shifts later entries down.
             */
            public Builder removeAdded(int index) {
                if (addedBuilder_ == null) {
                    ensureAddedIsMutable();
                    added_.remove(index);
                    onChanged();
                } else {
                    addedBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Forces the field builder to exist. After that, added_ is null and all access to
             * added goes through addedBuilder_.
             */
            public ZHUserVCardLiteProto.ZHUserVCardLite.Builder getAddedBuilder(
                    int index) {
                return getAddedFieldBuilder().getBuilder(index);
            }
            public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getAddedOrBuilder(
                    int index) {
                if (addedBuilder_ == null) {
                    return added_.get(index);  } else {
                    return addedBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
            getAddedOrBuilderList() {
                if (addedBuilder_ != null) {
                    return addedBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(added_);
                }
            }
            /**
             * Appends a default ZHUserVCardLite and returns its builder; edits made through that
             * builder show up in this list.
             */
            public ZHUserVCardLiteProto.ZHUserVCardLite.Builder addAddedBuilder() {
                return getAddedFieldBuilder().addBuilder(
                        ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance());
            }
            public ZHUserVCardLiteProto.ZHUserVCardLite.Builder addAddedBuilder(
                    int index) {
                return getAddedFieldBuilder().addBuilder(
                        index, ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance());
            }
            public List<ZHUserVCardLiteProto.ZHUserVCardLite.Builder>
            getAddedBuilderList() {
                return getAddedFieldBuilder().getBuilderList();
            }
            /**
             * Passes the current list and its mutable flag to RepeatedFieldBuilderV3, which uses
             * the flag to know whether the list may be changed in place. getParentForChildren
             * links nested edits back to this builder.
             */
            private RepeatedFieldBuilderV3<
                    ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
            getAddedFieldBuilder() {
                if (addedBuilder_ == null) {
                    addedBuilder_ = new RepeatedFieldBuilderV3<
                            ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>(
                            added_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the entries, so the plain list is dropped to
                    // leave a single source of truth.
                    added_ = null;
                }
                return addedBuilder_;
            }

            // repeated .DrateRaIM.ZHUserVCardLite removed = 3;
            private List<ZHUserVCardLiteProto.ZHUserVCardLite> removed_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for removed, using bit 0x4, in the same way as ensureAddedIsMutable.
             */
            private void ensureRemovedIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    removed_ = new ArrayList<ZHUserVCardLiteProto.ZHUserVCardLite>(removed_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null until a nested builder is requested; once created it owns the removed entries
             * and removed_ is null.
             */
            private RepeatedFieldBuilderV3<
                    ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> removedBuilder_;

            /**
             * Wrapped as unmodifiable so that edits go through the builder's own methods.
             */
            public List<ZHUserVCardLiteProto.ZHUserVCardLite> getRemovedList() {
                if (removedBuilder_ == null) {
                    return Collections.unmodifiableList(removed_);
                } else {
                    return removedBuilder_.getMessageList();
                }
            }
            public int getRemovedCount() {
                if (removedBuilder_ == null) {
                    return removed_.size();
                } else {
                    return removedBuilder_.getCount();
                }
            }
            public ZHUserVCardLiteProto.ZHUserVCardLite getRemoved(int index) {
                if (removedBuilder_ == null) {
                    return removed_.get(index);
                } else {
                    return removedBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the entry at index and rejects null; List.set throws
             * IndexOutOfBoundsException outside 0 to count - 1.
             */
            public Builder setRemoved(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite value) {
                if (removedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRemovedIsMutable();
                    removed_.set(index, value);
                    onChanged();
                } else {
                    removedBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue immediately and stores the resulting message.
             */
            public Builder setRemoved(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
                if (removedBuilder_ == null) {
                    ensureRemovedIsMutable();
                    removed_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    removedBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Rejects null, then appends after making the list private.
             */
            public Builder addRemoved(ZHUserVCardLiteProto.ZHUserVCardLite value) {
                if (removedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRemovedIsMutable();
                    removed_.add(value);
                    onChanged();
                } else {
                    removedBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later entries up.
             */
            public Builder addRemoved(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite value) {
                if (removedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRemovedIsMutable();
                    removed_.add(index, value);
                    onChanged();
                } else {
                    removedBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addRemoved(
                    ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
                if (removedBuilder_ == null) {
                    ensureRemovedIsMutable();
                    removed_.add(builderForValue.build());
                    onChanged();
                } else {
                    removedBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addRemoved(
                    int index, ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
                if (removedBuilder_ == null) {
                    ensureRemovedIsMutable();
                    removed_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    removedBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Makes the list private, then appends values through the base builder's addAll.
             */
            public Builder addAllRemoved(
                    Iterable<? extends ZHUserVCardLiteProto.ZHUserVCardLite> values) {
                if (removedBuilder_ == null) {
                    ensureRemovedIsMutable();
                    super.addAll(values, removed_);
                    onChanged();
                } else {
                    removedBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Drops the entries by switching back to the shared empty list and clearing bit 0x4.
             */
            public Builder clearRemoved() {
                if (removedBuilder_ == null) {
                    removed_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    removedBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the entry at index and shifts later entries down.
             */
            public Builder removeRemoved(int index) {
                if (removedBuilder_ == null) {
                    ensureRemovedIsMutable();
                    removed_.remove(index);
                    onChanged();
                } else {
                    removedBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Forces the field builder to exist, after which removed_ is null.
             */
            public ZHUserVCardLiteProto.ZHUserVCardLite.Builder getRemovedBuilder(
                    int index) {
                return getRemovedFieldBuilder().getBuilder(index);
            }
            public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getRemovedOrBuilder(
                    int index) {
                if (removedBuilder_ == null) {
                    return removed_.get(index);  } else {
                    return removedBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
            getRemovedOrBuilderList() {
                if (removedBuilder_ != null) {
                    return removedBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(removed_);
                }
            }
            /**
             * Appends a default ZHUserVCardLite and returns a builder whose edits show up in this
             * list.
             */
            public ZHUserVCardLiteProto.ZHUserVCardLite.Builder addRemovedBuilder() {
                return getRemovedFieldBuilder().addBuilder(
                        ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance());
            }
            public ZHUserVCardLiteProto.ZHUserVCardLite.Builder addRemovedBuilder(
                    int index) {
                return getRemovedFieldBuilder().addBuilder(
                        index, ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance());
            }
            public List<ZHUserVCardLiteProto.ZHUserVCardLite.Builder>
            getRemovedBuilderList() {
                return getRemovedFieldBuilder().getBuilderList();
            }
            /**
             * Moves the removed entries and their mutable flag into a new RepeatedFieldBuilderV3
             * on first call, then returns the same instance on later calls.
             */
            private RepeatedFieldBuilderV3<
                    ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
            getRemovedFieldBuilder() {
                if (removedBuilder_ == null) {
                    removedBuilder_ = new RepeatedFieldBuilderV3<
                            ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>(
                            removed_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the entries.
                    removed_ = null;
                }
                return removedBuilder_;
            }

            // optional uint64 opid = 4;
            private long opid_;
            /**
             * Reads builder bit 0x8, which buildPartial maps to message bit 0x2.
             */
            public boolean hasOpid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getOpid() {
                return opid_;
            }
            /**
             * Marks opid present even for 0, so the value is written on serialisation.
             */
            public Builder setOpid(long value) {
                bitField0_ |= 0x00000008;
                opid_ = value;
                onChanged();
                return this;
            }
            /**
             * Drops bit 0x8, so opid is left out of the built message.
             */
            public Builder clearOpid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                opid_ = 0L;
                onChanged();
                return this;
            }

            // repeated .DrateRaIM.ZHGroupMemberChangeReason addedReasons = 5;
            private List<ZHGroupMemberChangeReason> addedReasons_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for addedReasons using bit 0x10: the first edit copies the list into a
             * new ArrayList.
             */
            private void ensureAddedReasonsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    addedReasons_ = new ArrayList<ZHGroupMemberChangeReason>(addedReasons_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Null until a nested builder is requested; once created it owns the addedReasons
             * entries and addedReasons_ is null.
             */
            private RepeatedFieldBuilder<
                    ZHGroupMemberChangeReason, ZHGroupMemberChangeReason.Builder, ZHGroupMemberChangeReasonOrBuilder> addedReasonsBuilder_;

            /**
             * Wrapped as unmodifiable so that edits go through the builder's own methods.
             */
            public List<ZHGroupMemberChangeReason> getAddedReasonsList() {
                if (addedReasonsBuilder_ == null) {
                    return Collections.unmodifiableList(addedReasons_);
                } else {
                    return addedReasonsBuilder_.getMessageList();
                }
            }
            public int getAddedReasonsCount() {
                if (addedReasonsBuilder_ == null) {
                    return addedReasons_.size();
                } else {
                    return addedReasonsBuilder_.getCount();
                }
            }
            public ZHGroupMemberChangeReason getAddedReasons(int index) {
                if (addedReasonsBuilder_ == null) {
                    return addedReasons_.get(index);
                } else {
                    return addedReasonsBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the entry at index and rejects null; List.set throws
             * IndexOutOfBoundsException outside 0 to count - 1.
             */
            public Builder setAddedReasons(
                    int index, ZHGroupMemberChangeReason value) {
                if (addedReasonsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAddedReasonsIsMutable();
                    addedReasons_.set(index, value);
                    onChanged();
                } else {
                    addedReasonsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue immediately, which throws if it lacks uid or reason.
             */
            public Builder setAddedReasons(
                    int index, ZHGroupMemberChangeReason.Builder builderForValue) {
                if (addedReasonsBuilder_ == null) {
                    ensureAddedReasonsIsMutable();
                    addedReasons_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    addedReasonsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Rejects null, then appends after making the list private. An entry missing uid or
             * reason is accepted here and only makes build fail later.
             */
            public Builder addAddedReasons(ZHGroupMemberChangeReason value) {
                if (addedReasonsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAddedReasonsIsMutable();
                    addedReasons_.add(value);
                    onChanged();
                } else {
                    addedReasonsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later entries up.
             */
            public Builder addAddedReasons(
                    int index, ZHGroupMemberChangeReason value) {
                if (addedReasonsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAddedReasonsIsMutable();
                    addedReasons_.add(index, value);
                    onChanged();
                } else {
                    addedReasonsBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addAddedReasons(
                    ZHGroupMemberChangeReason.Builder builderForValue) {
                if (addedReasonsBuilder_ == null) {
                    ensureAddedReasonsIsMutable();
                    addedReasons_.add(builderForValue.build());
                    onChanged();
                } else {
                    addedReasonsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addAddedReasons(
                    int index, ZHGroupMemberChangeReason.Builder builderForValue) {
                if (addedReasonsBuilder_ == null) {
                    ensureAddedReasonsIsMutable();
                    addedReasons_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    addedReasonsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Makes the list private, then appends values through the base builder's addAll.
             */
            public Builder addAllAddedReasons(
                    Iterable<? extends ZHGroupMemberChangeReason> values) {
                if (addedReasonsBuilder_ == null) {
                    ensureAddedReasonsIsMutable();
                    super.addAll(values, addedReasons_);
                    onChanged();
                } else {
                    addedReasonsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Switches back to the shared empty list and clears bit 0x10.
             */
            public Builder clearAddedReasons() {
                if (addedReasonsBuilder_ == null) {
                    addedReasons_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    addedReasonsBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the entry at index and shifts later entries down.
             */
            public Builder removeAddedReasons(int index) {
                if (addedReasonsBuilder_ == null) {
                    ensureAddedReasonsIsMutable();
                    addedReasons_.remove(index);
                    onChanged();
                } else {
                    addedReasonsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Forces the field builder to exist, after which addedReasons_ is null.
             */
            public ZHGroupMemberChangeReason.Builder getAddedReasonsBuilder(
                    int index) {
                return getAddedReasonsFieldBuilder().getBuilder(index);
            }
            public ZHGroupMemberChangeReasonOrBuilder getAddedReasonsOrBuilder(
                    int index) {
                if (addedReasonsBuilder_ == null) {
                    return addedReasons_.get(index);  } else {
                    return addedReasonsBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends ZHGroupMemberChangeReasonOrBuilder>
            getAddedReasonsOrBuilderList() {
                if (addedReasonsBuilder_ != null) {
                    return addedReasonsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(addedReasons_);
                }
            }
            /**
             * Appends a default ZHGroupMemberChangeReason, which has neither uid nor reason set,
             * so build fails until both are set through the returned builder.
             */
            public ZHGroupMemberChangeReason.Builder addAddedReasonsBuilder() {
                return getAddedReasonsFieldBuilder().addBuilder(
                        ZHGroupMemberChangeReason.getDefaultInstance());
            }
            public ZHGroupMemberChangeReason.Builder addAddedReasonsBuilder(
                    int index) {
                return getAddedReasonsFieldBuilder().addBuilder(
                        index, ZHGroupMemberChangeReason.getDefaultInstance());
            }
            public List<ZHGroupMemberChangeReason.Builder>
            getAddedReasonsBuilderList() {
                return getAddedReasonsFieldBuilder().getBuilderList();
            }
            /**
             * Moves the addedReasons entries and their mutable flag into a field builder on first
             * call, then returns the same instance on later calls.
             */
            private RepeatedFieldBuilder<
                    ZHGroupMemberChangeReason, ZHGroupMemberChangeReason.Builder, ZHGroupMemberChangeReasonOrBuilder>
            getAddedReasonsFieldBuilder() {
                if (addedReasonsBuilder_ == null) {
                    addedReasonsBuilder_ = new RepeatedFieldBuilder<
                            ZHGroupMemberChangeReason, ZHGroupMemberChangeReason.Builder, ZHGroupMemberChangeReasonOrBuilder>(
                            addedReasons_,
                            ((bitField0_ & 0x00000010) == 0x00000010),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the entries.
                    addedReasons_ = null;
                }
                return addedReasonsBuilder_;
            }

            // optional uint64 timestamp = 6;
            private long timestamp_;
            /**
             * Reads builder bit 0x20, which buildPartial maps to message bit 0x4.
             */
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public long getTimestamp() {
                return timestamp_;
            }
            /**
             * Marks timestamp present even for 0, so the value is written on serialisation.
             */
            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000020;
                timestamp_ = value;
                onChanged();
                return this;
            }
            /**
             * Drops bit 0x20, so timestamp is left out of the built message.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000020);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHGroupMemberChangeNotification)
        }

        static {
            // Creates the shared default instance once, when the class loads, with groupId 0,
            // empty lists and no has-bits set.
            defaultInstance = new ZHGroupMemberChangeNotification(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:DrateRaIM.ZHGroupMemberChangeNotification)
    }

    /**
     * Filled by the assigner in the static block below, and read by the getDescriptor and
     * internalGetFieldAccessorTable methods of ZHGroupMemberChangeReason.
     */
    static Descriptors.Descriptor
            internal_static_DrateRaIM_ZHGroupMemberChangeReason_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHGroupMemberChangeReason_fieldAccessorTable;
    /**
     * Filled by the assigner in the static block below, and read by the notification's
     * getDescriptor and accessor-table methods.
     */
    static Descriptors.Descriptor
            internal_static_DrateRaIM_ZHGroupMemberChangeNotification_descriptor;
    static
    GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHGroupMemberChangeNotification_fieldAccessorTable;

    /**
     * Returns the file descriptor built by the static block below; ZHGroupMemberChangeReason and
     * ZHGroupMemberChangeNotification read their message descriptors from it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor held as an escaped string and read by
        // internalBuildGeneratedFileFrom. It must agree with the field numbers and wire types that
        // the parsing and writing code above uses.
        String[] descriptorData = {
                "\n1GroupServer/ZHGroupMemberChangeNotific" +
                        "ation.proto\022\tDrateRaIM\032\036Elements/ZHUserV" +
                        "CardLite.proto\"8\n\031ZHGroupMemberChangeRea" +
                        "son\022\013\n\003uid\030\001 \002(\004\022\016\n\006reason\030\002 \002(\t\"\352\001\n\037ZHG" +
                        "roupMemberChangeNotification\022\017\n\007groupId\030" +
                        "\001 \002(\004\022)\n\005added\030\002 \003(\0132\032.DrateRaIM.ZHUserV" +
                        "CardLite\022+\n\007removed\030\003 \003(\0132\032.DrateRaIM.ZH" +
                        "UserVCardLite\022\014\n\004opid\030\004 \001(\004\022:\n\014addedReas" +
                        "ons\030\005 \003(\0132$.DrateRaIM.ZHGroupMemberChang" +
                        "eReason\022\024\n\ttimestamp\030\006 \001(\004:\0010BG\n\037com.dra" +
                        "tera.lannono.proto.groupB$ZHGroupMemberC" +
                        "hangeNotificationProto"
        };
        // Fills in the message descriptors and accessor tables once the file descriptor is built
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called back once the file descriptor has been built and linked to its
                    // dependency. Indexes 0 and 1 follow the order in which the message types are
                    // declared in the descriptor, with the reason type first. Each name array
                    // lists properties in the descriptor's field order, and the accessor table
                    // turns them into getter and setter names such as getUid.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_DrateRaIM_ZHGroupMemberChangeReason_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_DrateRaIM_ZHGroupMemberChangeReason_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_DrateRaIM_ZHGroupMemberChangeReason_descriptor,
                                new String[] { "Uid", "Reason", });
                        internal_static_DrateRaIM_ZHGroupMemberChangeNotification_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_DrateRaIM_ZHGroupMemberChangeNotification_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_DrateRaIM_ZHGroupMemberChangeNotification_descriptor,
                                new String[] { "GroupId", "Added", "Removed", "Opid", "AddedReasons", "Timestamp", });
                        // Returns null because this file declares no extensions that need
                        // registering.
                        return null;
                    }
                };
        // ZHUserVCardLiteProto's descriptor is passed as a dependency, so that class is
        // initialised first and the added and removed field types can be resolved.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                ZHUserVCardLiteProto.getDescriptor(),
                        }, assigner);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
