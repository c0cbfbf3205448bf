/*
 * Defines the Java message type ZHMessageAuth, which has a required nested ZHUserVCard card, an
 * optional text footer and an optional unsigned 64-bit authId, plus the protobuf descriptor that
 * describes it. Bytes enter through the static parseFrom overloads or Builder.mergeFrom, which go
 * through PARSER into the stream-reading constructor. Values built in code go through Builder,
 * whose buildPartial copies fields and presence bits into a new immutable message. writeTo and
 * getSerializedSize turn a message back into bytes. The outer class's static block must build the
 * file descriptor before reflection-based access such as getDescriptor or the field accessor
 * tables can work, and it depends on ZHUserVCardProto's descriptor.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * Static-only holder: the private constructor prevents instances, and all state is the static
 * descriptor fields set when the class loads.
 */
public final class ZHMessageAuthProto {

    private ZHMessageAuthProto() {
    }

    /**
     * Registers nothing, because the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by ZHMessageAuth and its Builder, so code that only reads the fields
     * can accept either one.
     */
    public interface ZHMessageAuthOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // required .DrateRaIM.ZHUserVCard card = 1;
        boolean hasCard();

        ZHUserVCardProto.ZHUserVCard getCard();

        ZHUserVCardProto.ZHUserVCardOrBuilder getCardOrBuilder();

        // optional string footer = 2;
        boolean hasFooter();

        String getFooter();

        ByteString getFooterBytes();

        // optional uint64 authId = 3;
        boolean hasAuthId();

        long getAuthId();
    }

    /**
     * Immutable message; all field values are fixed by the parsing constructor or by
     * Builder.buildPartial, and only the cached footer representation and the memo fields change
     * afterwards.
     */
    public static final class ZHMessageAuth extends GeneratedMessage
            implements ZHMessageAuthOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Takes only the unknown fields from the builder; buildPartial assigns the field values
         * and presence bits right after this call.
         */
        private ZHMessageAuth(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create defaultInstance, which gets its field values from initFields in the
         * static block.
         */
        private ZHMessageAuth(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ZHMessageAuth getDefaultInstance() {
            return defaultInstance;
        }

        public ZHMessageAuth getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until tag 0, meaning end of input, or until parseUnknownField returns false.
         * Tags that match no field are kept in unknownFields so that writing the message back
         * keeps them.
         */
        ZHMessageAuth(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                        // Tag 10 is (1 << 3) | 2, field 1 length-delimited. If a card was already
                        // read, the new occurrence is merged into it rather than replacing it,
                        // following the protobuf rule for repeated embedded messages.
                        case 10: {
                            ZHUserVCardProto.ZHUserVCard.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = card_.toBuilder();
                            }
                            card_ = input.readMessage(ZHUserVCardProto.ZHUserVCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(card_);
                                card_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 length-delimited. The raw bytes are stored unchecked,
                        // and getFooter decodes them later.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            footer_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with varint wire type, so (3 << 3) | 0.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            authId_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets callers such as Builder.mergeFrom
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknownFields is never left unassigned, even
                // on the unfinished message attached to an exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZHMessageAuthProto.internal_static_DrateRaIM_ZHMessageAuth_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZHMessageAuthProto.internal_static_DrateRaIM_ZHMessageAuth_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZHMessageAuth.class, ZHMessageAuth.Builder.class);
        }

        /**
         * Presence bits: 0x1 card, 0x2 footer, 0x4 authId. Values alone can't tell an unset field
         * from one set to its default, for example authId 0.
         */
        private int bitField0_;
        // required .DrateRaIM.ZHUserVCard card = 1;
        public static final int CARD_FIELD_NUMBER = 1;
        private ZHUserVCardProto.ZHUserVCard card_;

        public boolean hasCard() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ZHUserVCardProto.ZHUserVCard getCard() {
            return card_;
        }

        public ZHUserVCardProto.ZHUserVCardOrBuilder getCardOrBuilder() {
            return card_;
        }

        // optional string footer = 2;
        public static final int FOOTER_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Each footer getter converts between the two and
         * caches the result here.
         */
        private Object footer_;

        public boolean hasFooter() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes stay
         * stored as-is and getFooterBytes still returns them exactly.
         */
        public String getFooter() {
            Object ref = footer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    footer_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 encoding in place of the String, so repeated serialization doesn't
         * re-encode.
         */
        public ByteString getFooterBytes() {
            Object ref = footer_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                footer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional uint64 authId = 3;
        public static final int AUTHID_FIELD_NUMBER = 3;
        private long authId_;

        public boolean hasAuthId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getAuthId() {
            return authId_;
        }

        /**
         * Sets defaults. The parsing constructor calls it before reading, so absent fields read as
         * these values and the card reads as ZHUserVCard's default instance.
         */
        private void initFields() {
            card_ = ZHUserVCardProto.ZHUserVCard.getDefaultInstance();
            footer_ = "";
            authId_ = 0L;
        }

        /**
         * Memo with three states: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only card is required, and its own required fields must also be set. footer and
            // authId are optional and are not checked.
            if (!hasCard()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getCard().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the sizes first, so the length prefixes written for nested
            // messages can use cached values.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, card_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFooterBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, authId_);
            }
            // Unknown fields are written last, after the known fields in field-number order.
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The memo is computed once, because no field value changes after construction. For
         * example, authId 300 alone adds computeUInt64Size(3, 300) = 1 tag byte plus 2 varint
         * bytes = 3.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, card_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getFooterBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(3, authId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom and parseDelimitedFrom overload delegates to PARSER. The registry
         * variants pass extensionRegistry through to nested reads.
         */
        public static ZHMessageAuth parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZHMessageAuth parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHMessageAuth parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ZHMessageAuth parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHMessageAuth parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ZHMessageAuth parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static ZHMessageAuth parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ZHMessageAuth parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ZHMessageAuth parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ZHMessageAuth parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and copies in every field the prototype has set.
         */
        public static Builder newBuilder(ZHMessageAuth prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the library when this message is edited as a child of another builder, so
         * changes here notify that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with its own presence bits. The card value lives either in card_ or,
         * once created, in cardBuilder_, never in both.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ZHMessageAuthOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ZHMessageAuthProto.internal_static_DrateRaIM_ZHMessageAuth_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ZHMessageAuthProto.internal_static_DrateRaIM_ZHMessageAuth_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZHMessageAuth.class, Builder.class);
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
             * When the library's alwaysUseFieldBuilders flag is set, creates the card field
             * builder right away instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getCardFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field and clears its presence bit. The card is reset through
             * cardBuilder_ when it exists, because card_ is null in that case.
             */
            public Builder clear() {
                super.clear();
                if (cardBuilder_ == null) {
                    card_ = ZHUserVCardProto.ZHUserVCard.getDefaultInstance();
                } else {
                    cardBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                footer_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                authId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Goes through buildPartial so cloning works even while the required card is missing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ZHMessageAuthProto.internal_static_DrateRaIM_ZHMessageAuth_descriptor;
            }

            public ZHMessageAuth getDefaultInstanceForType() {
                return ZHMessageAuth.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, throws if the required card is unset or incomplete.
             */
            public ZHMessageAuth build() {
                ZHMessageAuth result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each presence bit one at a time. The card value is copied even when unset, so
             * result.card_ is the default instance and never null.
             */
            public ZHMessageAuth buildPartial() {
                ZHMessageAuth result = new ZHMessageAuth(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (cardBuilder_ == null) {
                    result.card_ = card_;
                } else {
                    result.card_ = cardBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.footer_ = footer_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.authId_ = authId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for ZHMessageAuth and the library's field-by-field reflective
             * merge for any other Message.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ZHMessageAuth) {
                    return mergeFrom((ZHMessageAuth) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Returns early for the shared default instance, which has nothing set. Set scalar
             * fields overwrite this builder's values, while the card is merged. footer_ is copied
             * in whatever form it has, String or ByteString, so it is not decoded here.
             */
            public Builder mergeFrom(ZHMessageAuth other) {
                if (other == ZHMessageAuth.getDefaultInstance()) return this;
                if (other.hasCard()) {
                    mergeCard(other.getCard());
                }
                if (other.hasFooter()) {
                    bitField0_ |= 0x00000002;
                    footer_ = other.footer_;
                    onChanged();
                }
                if (other.hasAuthId()) {
                    setAuthId(other.getAuthId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because the builder's fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasCard()) {

                    return false;
                }
                if (!getCard().isInitialized()) {

                    return false;
                }
                return true;
            }

            /**
             * On a parse error, the unfinished message is still merged in the finally block before
             * the exception propagates, so the builder keeps every field read up to the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ZHMessageAuth parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ZHMessageAuth) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as ZHMessageAuth.bitField0_; buildPartial copies it across.
             */
            private int bitField0_;

            // required .DrateRaIM.ZHUserVCard card = 1;
            private ZHUserVCardProto.ZHUserVCard card_ = ZHUserVCardProto.ZHUserVCard.getDefaultInstance();
            /**
             * Null until getCardFieldBuilder creates it. From then on it owns the card value and
             * card_ is null, so each card method branches on it.
             */
            private SingleFieldBuilderV3<
                    ZHUserVCardProto.ZHUserVCard, ZHUserVCardProto.ZHUserVCard.Builder, ZHUserVCardProto.ZHUserVCardOrBuilder> cardBuilder_;

            public boolean hasCard() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ZHUserVCardProto.ZHUserVCard getCard() {
                if (cardBuilder_ == null) {
                    return card_;
                } else {
                    return cardBuilder_.getMessage();
                }
            }

            /**
             * Rejects null only on the card_ path. On the cardBuilder_ path, null handling is left
             * to SingleFieldBuilderV3.setMessage.
             */
            public Builder setCard(ZHUserVCardProto.ZHUserVCard value) {
                if (cardBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    card_ = value;
                    onChanged();
                } else {
                    cardBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setCard(
                    ZHUserVCardProto.ZHUserVCard.Builder builderForValue) {
                if (cardBuilder_ == null) {
                    card_ = builderForValue.build();
                    onChanged();
                } else {
                    cardBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Example: if card is set and is not the default instance (an identity check), the two
             * cards are merged field by field. If card is unset or the default, value simply
             * replaces it.
             */
            public Builder mergeCard(ZHUserVCardProto.ZHUserVCard value) {
                if (cardBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            card_ != ZHUserVCardProto.ZHUserVCard.getDefaultInstance()) {
                        card_ =
                                ZHUserVCardProto.ZHUserVCard.newBuilder(card_).mergeFrom(value).buildPartial();
                    } else {
                        card_ = value;
                    }
                    onChanged();
                } else {
                    cardBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCard() {
                if (cardBuilder_ == null) {
                    card_ = ZHUserVCardProto.ZHUserVCard.getDefaultInstance();
                    onChanged();
                } else {
                    cardBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks card as present even if the caller never edits the returned builder.
             */
            public ZHUserVCardProto.ZHUserVCard.Builder getCardBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getCardFieldBuilder().getBuilder();
            }

            public ZHUserVCardProto.ZHUserVCardOrBuilder getCardOrBuilder() {
                if (cardBuilder_ != null) {
                    return cardBuilder_.getMessageOrBuilder();
                } else {
                    return card_;
                }
            }

            /**
             * Created lazily. It takes over the current card_ value and then nulls card_, and it
             * reports edits to this builder's parent.
             */
            private SingleFieldBuilderV3<
                    ZHUserVCardProto.ZHUserVCard, ZHUserVCardProto.ZHUserVCard.Builder, ZHUserVCardProto.ZHUserVCardOrBuilder>
            getCardFieldBuilder() {
                if (cardBuilder_ == null) {
                    cardBuilder_ = new SingleFieldBuilderV3<
                            ZHUserVCardProto.ZHUserVCard, ZHUserVCardProto.ZHUserVCard.Builder, ZHUserVCardProto.ZHUserVCardOrBuilder>(
                            card_,
                            getParentForChildren(),
                            isClean());
                    card_ = null;
                }
                return cardBuilder_;
            }

            // optional string footer = 2;
            private Object footer_ = "";

            public boolean hasFooter() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message's getFooter, caches the decoded String without checking UTF-8
             * validity.
             */
            public String getFooter() {
                Object ref = footer_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    footer_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFooterBytes() {
                Object ref = footer_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    footer_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFooter(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                footer_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default footer, the empty string set by initFields on the default
             * instance.
             */
            public Builder clearFooter() {
                bitField0_ = (bitField0_ & ~0x00000002);
                footer_ = ZHMessageAuth.getDefaultInstance().getFooter();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. getFooter decodes them when asked.
             */
            public Builder setFooterBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                footer_ = value;
                onChanged();
                return this;
            }

            // optional uint64 authId = 3;
            private long authId_;

            public boolean hasAuthId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getAuthId() {
                return authId_;
            }

            public Builder setAuthId(long value) {
                bitField0_ |= 0x00000004;
                authId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit as well as the value, so hasAuthId becomes false rather than
             * reporting 0.
             */
            public Builder clearAuthId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                authId_ = 0L;
                onChanged();
                return this;
            }
        }

        /**
         * The parser object that all parseFrom overloads and Builder.mergeFrom delegate to.
         */
        public static Parser<ZHMessageAuth> PARSER =
                new ZHMessageAuthProtoZHMessageAuthClosure();

        @Override
        public Parser<ZHMessageAuth> getParserForType() {
            return PARSER;
        }

        /**
         * Every presence bit is clear. getDefaultInstance and getDefaultInstanceForType return
         * this instance, and mergeFrom compares against it by identity.
         */
        private static final ZHMessageAuth defaultInstance;

        static {
            defaultInstance = new ZHMessageAuth(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Stays null until the static block's assigner sets it.
     */
    static Descriptors.Descriptor
            internal_static_DrateRaIM_ZHMessageAuth_descriptor;
    static GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHMessageAuth_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor in string form, which the library parses at class load.
        String[] descriptorData = {
                "\n$Elements/Message/ZHMessageAuth.proto\022\t" +
                        "DrateRaIM\032\032Elements/ZHUserVCard.proto\"U\n" +
                        "\rZHMessageAuth\022$\n\004card\030\001 \002(\0132\026.DrateRaIM" +
                        ".ZHUserVCard\022\016\n\006footer\030\002 \001(\t\022\016\n\006authId\030\003" +
                        " \001(\004B/\n\031com.dratera.lannono.protoB\022ZHMes" +
                        "sageAuthProto"
        };
        // Callback that the library runs with the built FileDescriptor. The accessor names are
        // listed in field order 1 to 3, and the library uses them to find the getX, setX and hasX
        // methods.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_DrateRaIM_ZHMessageAuth_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_DrateRaIM_ZHMessageAuth_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_DrateRaIM_ZHMessageAuth_descriptor,
                                new String[]{"Card", "Footer", "AuthId",});
                        return null;
                    }
                };
        // ZHUserVCardProto.getDescriptor() is passed as a dependency, so that class's descriptor
        // must be built first, and the card field can then refer to its message type.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ZHUserVCardProto.getDescriptor(),
                        }, assigner);
    }

}
