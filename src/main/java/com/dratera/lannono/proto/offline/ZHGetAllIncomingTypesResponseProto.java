/*
 * Defines a protobuf response message with a single repeated field, number 1, that holds
 * ZHUserInfoItem messages, along with its parsing path, its Builder and its file descriptor.
 * Incoming bytes reach the wire-reading constructor through PARSER. That constructor collects the
 * items into an unmodifiable list and keeps unrecognized fields so that writeTo can emit them
 * again. Builder holds the list in one of two ways: as a plain list whose ownership is tracked by
 * bit 0 of bitField0_, or, once a nested builder is requested, inside a RepeatedFieldBuilderV3.
 * buildPartial hands the current list to the new message. Descriptor and reflection lookups from
 * both classes read the static fields of the outer class.
 */
package com.dratera.lannono.proto.offline;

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
import com.dratera.lannono.proto.ZHUserInfoItemProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the message class, its read-only interface and the descriptor state; the
 * private constructor means it is never instantiated.
 */
public final class ZHGetAllIncomingTypesResponseProto {

    private ZHGetAllIncomingTypesResponseProto() {
    }

    /**
     * The body is empty, so calling this leaves the given registry unchanged; the message declares
     * no extensions to add.
     */
    public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry)
    {
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Message-type descriptor that the static getDescriptor methods of the message and of Builder,
     * and both getDescriptorForType paths, return as is.
     */
    static Descriptors.Descriptor internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_descriptor;
    /**
     * Reflection table used by internalGetFieldAccessorTable on both the message and Builder;
     * ensureFieldAccessorsInitialized is called on each access, so the table is bound to the two
     * classes lazily.
     */
    static GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_fieldAccessorTable;
    /**
     * File-level descriptor returned by the outer getDescriptor and needed by any file whose
     * messages refer to this one.
     */
    static Descriptors.FileDescriptor descriptor;

    /**
     * Immutable message built either by Builder or by parsing; its only payload is the list in
     * types_ plus any unknown fields read from the wire.
     */
    public static final class ZHGetAllIncomingTypesResponse extends GeneratedMessage
            implements ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponseOrBuilder
    {

        /**
         * Used by Builder.buildPartial; the -1 values mark the initialization and size caches as
         * not yet computed, and the unknown fields come from the builder.
         */
        private ZHGetAllIncomingTypesResponse(GeneratedMessage.Builder<?> paramBuilder)
        {
            super(paramBuilder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = paramBuilder.getUnknownFields();
        }

        /**
         * Only used to create defaultInstance; the flag merely selects this overload, and no
         * builder is involved, so unknown fields start as the shared empty set.
         */
        private ZHGetAllIncomingTypesResponse(boolean paramBoolean)
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ZHGetAllIncomingTypesResponse getDefaultInstance()
        {
            return defaultInstance;
        }

        public ZHGetAllIncomingTypesResponse getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        /**
         * Wire-reading constructor reached through PARSER; it reads tags until the input ends or
         * an end-group tag appears, and it leaves a partly filled message attached to any
         * exception it throws.
         */
        ZHGetAllIncomingTypesResponse(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // initFields first sets types_ to the shared empty list, so a message with no field 1
            // on the wire still returns an empty, non-null list.
            initFields();
            // Local bit set: bit 0 becomes 1 once types_ has been replaced by a private ArrayList,
            // so the first item allocates the list and every later item only appends.
            int i = 0;
            UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
            try
            {
                boolean bool = false;
                while (!bool)
                {
                    // readTag returns 0 at the end of input, which the first case turns into loop
                    // exit.
                    int j = paramCodedInputStream.readTag();
                    switch (j)
                    {
                        case 0:
                            bool = true;
                            break;
                        // 10 is field number 1 shifted left by three bits with wire type 2
                        // (length-delimited), so (1 << 3) | 2 = 10; every repeated occurrence adds
                        // one item in wire order.
                        case 10:
                            if ((i & 0x1) != 1)
                            {
                                this.types_ = new ArrayList();
                                i |= 1;
                            }
                            this.types_.add(paramCodedInputStream.readMessage(ZHUserInfoItemProto.ZHUserInfoItem.PARSER, paramExtensionRegistryLite));
                            break;
                        // parseUnknownField stores the field into localBuilder and returns false
                        // only for a tag that ends a group, which stops the loop.
                        default:
                            if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j))
                                continue;
                            bool = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
            {
                // Attaching this object lets callers such as Builder.mergeFrom recover the fields
                // read before the failure.
                throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException localIOException)
            {
                // Plain I/O errors are rewrapped as InvalidProtocolBufferException so callers see
                // a single exception type, still carrying the partial message.
                throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on success and on failure alike, so even a partial message exposes an
                // unmodifiable list and its collected unknown fields; when no item was read, the
                // list stays the empty default.
                if ((i & 0x1) == 1)
                    this.types_ = Collections.unmodifiableList(this.types_);
                this.unknownFields = localBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHGetAllIncomingTypesResponse.class, Builder.class);
        }

        public Parser<ZHGetAllIncomingTypesResponse> getParserForType()
        {
            return PARSER;
        }

        /**
         * Returns the internal list without copying; it is always unmodifiable here, being either
         * the empty default, the wrapped parsed list or the frozen list handed over by
         * buildPartial.
         */
        public List<ZHUserInfoItemProto.ZHUserInfoItem> getTypesList()
        {
            return this.types_;
        }

        public List<? extends ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTypesOrBuilderList()
        {
            return this.types_;
        }

        public int getTypesCount()
        {
            return this.types_.size();
        }

        /**
         * Index bounds are those of the list, so an index outside 0 to getTypesCount() - 1 makes
         * the list throw.
         */
        public ZHUserInfoItemProto.ZHUserInfoItem getTypes(int paramInt)
        {
            return this.types_.get(paramInt);
        }

        public ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getTypesOrBuilder(int paramInt)
        {
            return this.types_.get(paramInt);
        }

        private void initFields()
        {
            this.types_ = Collections.emptyList();
        }

        /**
         * memoizedIsInitialized is a tri-state cache: -1 not yet checked, 0 false, 1 true. For
         * example, with two items where the second reports false, this stores 0 and returns false,
         * and later calls return at once from the cache.
         */
        public final boolean isInitialized()
        {
            byte b = this.memoizedIsInitialized;
            if (b != -1)
                return b == 1;
            for (int i = 0; i < getTypesCount(); i++)
            {
                if (getTypes(i).isInitialized())
                    continue;
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits each item as field 1 in list order, then the unknown fields, so a parsed message
         * is written back with the same fields.
         */
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException
        {
            // Computing the size first fills this message's size cache and, through
            // computeMessageSize, the size caches of every item, so the length prefixes written by
            // writeMessage come from values already computed.
            getSerializedSize();
            for (int i = 0; i < this.types_.size(); i++)
                paramCodedOutputStream.writeMessage(1, this.types_.get(i));
            getUnknownFields().writeTo(paramCodedOutputStream);
        }

        /**
         * Size is summed once and cached in memoizedSerializedSize, which is safe because the
         * message is immutable. For example, two items of 5 bytes each cost 1 tag byte + 1 length
         * byte + 5 = 7 bytes apiece, giving 14 plus the size of the unknown fields.
         */
        public int getSerializedSize()
        {
            int i = this.memoizedSerializedSize;
            if (i != -1)
                return i;
            int j = 0;
            for (int k = 0; k < this.types_.size(); k++)
                j += CodedOutputStream.computeMessageSize(1, this.types_.get(k));
            j += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = j;
            return j;
        }

        /**
         * Delegates to GeneratedMessage so Java serialization of this message goes through the
         * superclass replacement.
         */
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload hands its input straight to PARSER, which throws
         * InvalidProtocolBufferException when the bytes do not form a valid message.
         */
        public static ZHGetAllIncomingTypesResponse parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static ZHGetAllIncomingTypesResponse parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static ZHGetAllIncomingTypesResponse parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArrayOfByte);
        }

        public static ZHGetAllIncomingTypesResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
        }

        /**
         * Stream variants declare IOException because reading the stream itself can fail, not only
         * the decoding.
         */
        public static ZHGetAllIncomingTypesResponse parseFrom(InputStream paramInputStream)
                throws IOException
        {
            return PARSER.parseFrom(paramInputStream);
        }

        public static ZHGetAllIncomingTypesResponse parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException
        {
            return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
        }

        /**
         * Delimited variants first read a varint length prefix and then parse exactly that many
         * bytes, so several messages can be read one after another from the same stream.
         */
        public static ZHGetAllIncomingTypesResponse parseDelimitedFrom(InputStream paramInputStream)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(paramInputStream);
        }

        public static ZHGetAllIncomingTypesResponse parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
        }

        public static ZHGetAllIncomingTypesResponse parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException
        {
            return PARSER.parseFrom(paramCodedInputStream);
        }

        public static ZHGetAllIncomingTypesResponse parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException
        {
            return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Copying goes through mergeFrom into an empty builder, so the new builder shares the
         * message's immutable list until its first change.
         */
        public static Builder newBuilder(ZHGetAllIncomingTypesResponse paramZHGetAllIncomingTypesResponse)
        {
            return newBuilder().mergeFrom(paramZHGetAllIncomingTypesResponse);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Creates a builder that reports changes to the given parent, used when this message is
         * edited as a nested field of another builder.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
        {
            Builder localBuilder = new Builder(paramBuilderParent);
            return localBuilder;
        }

        /**
         * Single entry point for all parseFrom overloads and for
         * Builder.mergeFrom(CodedInputStream).
         */
        public static Parser<ZHGetAllIncomingTypesResponse> PARSER = new ZHGetAllIncomingTypesResponseProtoZHGetAllIncomingTypesResponseClosure();
        private final UnknownFieldSet unknownFields;
        public static final int TYPES_FIELD_NUMBER = 1;
        /**
         * Never null on a message: it holds the empty list from initFields, the list read from the
         * wire, or the list taken over from a builder.
         */
        private List<ZHUserInfoItemProto.ZHUserInfoItem> types_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;
        private static final ZHGetAllIncomingTypesResponse defaultInstance;

        /**
         * Builds the shared empty instance with the flag constructor, then gives it an empty list;
         * getDefaultInstance and the identity check in Builder.mergeFrom both rely on this object.
         */
        static
        {
            defaultInstance = new ZHGetAllIncomingTypesResponse(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable builder that runs in one of two modes: list mode while typesBuilder_ is null,
         * and builder mode after getTypesFieldBuilder has run, which never switches back. Every
         * accessor below branches on that mode.
         */
        public static final class Builder extends GeneratedMessage.Builder<ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.Builder>
                implements ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponseOrBuilder
        {
            /**
             * Bit 0 set means types_ is an ArrayList that only this builder owns and may modify in
             * place. When the bit is clear, types_ may be shared with a built or merged message
             * and must be copied before any change.
             */
            private int bitField0_;
            /**
             * Null in list mode; once created, it owns the items, and types_ is set to null.
             */
            private RepeatedFieldBuilderV3<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> typesBuilder_;
            private List<ZHUserInfoItemProto.ZHUserInfoItem> types_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor()
            {
                return ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent paramBuilderParent)
            {
                super(paramBuilderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the builder goes straight to
             * builder mode.
             */
            private void maybeForceBuilderInitialization()
            {
                if (ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.alwaysUseFieldBuilders)
                    getTypesFieldBuilder();
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * The branch matters: in list mode the shared empty list is restored and the ownership
             * bit cleared (-2 has every bit set except bit 0), while in builder mode the field
             * builder itself is emptied.
             */
            public Builder clear()
            {
                super.clear();
                if (this.typesBuilder_ == null)
                {
                    this.types_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                }
                else
                {
                    this.typesBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a fresh builder, so the
             * clone and this builder share the frozen list until one of them changes.
             */
            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return ZHGetAllIncomingTypesResponseProto.internal_static_DrateRaIM_ZHGetAllIncomingTypesResponse_descriptor;
            }

            public ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse getDefaultInstanceForType()
            {
                return ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws if any item reports itself as not initialized.
             */
            public ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse build()
            {
                ZHGetAllIncomingTypesResponse localZHGetAllIncomingTypesResponse = buildPartial();
                if (!localZHGetAllIncomingTypesResponse.isInitialized())
                    throw newUninitializedMessageException(localZHGetAllIncomingTypesResponse);
                return localZHGetAllIncomingTypesResponse;
            }

            /**
             * In list mode the owned list is frozen and the ownership bit cleared before it is
             * handed to the message. Any later edit on this builder then copies the list first,
             * through ensureTypesIsMutable, so the built message never changes.
             */
            public ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse buildPartial()
            {
                ZHGetAllIncomingTypesResponse localZHGetAllIncomingTypesResponse = new ZHGetAllIncomingTypesResponse(this);
                int i = this.bitField0_;
                if (this.typesBuilder_ == null)
                {
                    if ((this.bitField0_ & 0x1) == 1)
                    {
                        this.types_ = Collections.unmodifiableList(this.types_);
                        this.bitField0_ &= -2;
                    }
                    localZHGetAllIncomingTypesResponse.types_ = this.types_;
                }
                else
                {
                    localZHGetAllIncomingTypesResponse.types_ = this.typesBuilder_.build();
                }
                onBuilt();
                return localZHGetAllIncomingTypesResponse;
            }

            /**
             * Messages of this exact type take the typed path below; any other message goes to the
             * library's descriptor-based merge.
             */
            public Builder mergeFrom(Message paramMessage)
            {
                if ((paramMessage instanceof ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse))
                    return mergeFrom((ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse)paramMessage);
                super.mergeFrom(paramMessage);
                return this;
            }

            public Builder mergeFrom(ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse paramZHGetAllIncomingTypesResponse)
            {
                // Merging the default instance is a no-op, checked by identity.
                if (paramZHGetAllIncomingTypesResponse == ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.getDefaultInstance())
                    return this;
                if (this.typesBuilder_ == null)
                {
                    if (!paramZHGetAllIncomingTypesResponse.types_.isEmpty())
                    {
                        // When this builder has no items, it adopts the other message's immutable
                        // list by reference and marks it as not owned. For example, after adopting
                        // a list of 3 items, an addTypes call copies those 3 into a new ArrayList
                        // and appends, giving 4.
                        if (this.types_.isEmpty())
                        {
                            this.types_ = paramZHGetAllIncomingTypesResponse.types_;
                            this.bitField0_ &= -2;
                        }
                        else
                        {
                            // Otherwise the other message's items are appended after this
                            // builder's own, keeping both orders.
                            ensureTypesIsMutable();
                            this.types_.addAll(paramZHGetAllIncomingTypesResponse.types_);
                        }
                        onChanged();
                    }
                }
                else if (!paramZHGetAllIncomingTypesResponse.types_.isEmpty())
                {
                    // An empty field builder is discarded so the incoming list can be adopted
                    // without copying; the field builder is only recreated right away if the
                    // library flag demands builder mode.
                    if (this.typesBuilder_.isEmpty())
                    {
                        this.typesBuilder_.dispose();
                        this.typesBuilder_ = null;
                        this.types_ = paramZHGetAllIncomingTypesResponse.types_;
                        this.bitField0_ &= -2;
                        this.typesBuilder_ = (ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.alwaysUseFieldBuilders ? getTypesFieldBuilder() : null);
                    }
                    else
                    {
                        this.typesBuilder_.addAllMessages(paramZHGetAllIncomingTypesResponse.types_);
                    }
                }
                // Unknown fields are merged in every branch, even when the other message has no
                // items.
                mergeUnknownFields(paramZHGetAllIncomingTypesResponse.getUnknownFields());
                return this;
            }

            /**
             * Not cached, unlike the message version, because the builder's contents can change
             * between calls.
             */
            public final boolean isInitialized()
            {
                for (int i = 0; i < getTypesCount(); i++)
                {
                    if (getTypes(i).isInitialized())
                        continue;
                    return false;
                }
                return true;
            }

            /**
             * Parses a complete message first and merges it afterwards. If parsing fails, the
             * partial message taken from the exception is still merged in the finally block before
             * the exception continues upward, so fields read before the error are kept.
             */
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException
            {
                ZHGetAllIncomingTypesResponse localZHGetAllIncomingTypesResponse1 = null;
                try
                {
                    localZHGetAllIncomingTypesResponse1 = ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
                {
                    localZHGetAllIncomingTypesResponse1 = (ZHGetAllIncomingTypesResponseProto.ZHGetAllIncomingTypesResponse)localInvalidProtocolBufferException.getUnfinishedMessage();
                    throw localInvalidProtocolBufferException;
                }
                finally
                {
                    if (localZHGetAllIncomingTypesResponse1 != null)
                        mergeFrom(localZHGetAllIncomingTypesResponse1);
                }
                return this;
            }

            /**
             * Copy-on-write step: a list this builder does not own is copied into a new ArrayList
             * and marked as owned, so shared lists from merges or earlier builds are never
             * modified.
             */
            private void ensureTypesIsMutable()
            {
                if ((this.bitField0_ & 0x1) != 1)
                {
                    this.types_ = new ArrayList(this.types_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * List mode wraps the list so callers cannot modify it and bypass the ownership bit.
             */
            public List<ZHUserInfoItemProto.ZHUserInfoItem> getTypesList()
            {
                if (this.typesBuilder_ == null)
                    return Collections.unmodifiableList(this.types_);
                return this.typesBuilder_.getMessageList();
            }

            public int getTypesCount()
            {
                if (this.typesBuilder_ == null)
                    return this.types_.size();
                return this.typesBuilder_.getCount();
            }

            public ZHUserInfoItemProto.ZHUserInfoItem getTypes(int paramInt)
            {
                if (this.typesBuilder_ == null)
                    return this.types_.get(paramInt);
                return this.typesBuilder_.getMessage(paramInt);
            }

            /**
             * Replaces the item at the given index, which must already exist; in list mode a null
             * item is refused before anything changes.
             */
            public Builder setTypes(int paramInt, ZHUserInfoItemProto.ZHUserInfoItem paramZHUserInfoItem)
            {
                if (this.typesBuilder_ == null)
                {
                    if (paramZHUserInfoItem == null)
                        throw new NullPointerException();
                    ensureTypesIsMutable();
                    this.types_.set(paramInt, paramZHUserInfoItem);
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.setMessage(paramInt, paramZHUserInfoItem);
                }
                return this;
            }

            /**
             * Builds the given item builder right away, so later changes to that builder do not
             * reach this list.
             */
            public Builder setTypes(int paramInt, ZHUserInfoItemProto.ZHUserInfoItem.Builder paramBuilder)
            {
                if (this.typesBuilder_ == null)
                {
                    ensureTypesIsMutable();
                    this.types_.set(paramInt, paramBuilder.build());
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.setMessage(paramInt, paramBuilder.build());
                }
                return this;
            }

            /**
             * Appends at the end; in list mode a null item throws NullPointerException before the
             * list is copied or touched.
             */
            public Builder addTypes(ZHUserInfoItemProto.ZHUserInfoItem paramZHUserInfoItem)
            {
                if (this.typesBuilder_ == null)
                {
                    if (paramZHUserInfoItem == null)
                        throw new NullPointerException();
                    ensureTypesIsMutable();
                    this.types_.add(paramZHUserInfoItem);
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.addMessage(paramZHUserInfoItem);
                }
                return this;
            }

            /**
             * Inserts at the given index, shifting later items right; the index may equal the
             * current count to append.
             */
            public Builder addTypes(int paramInt, ZHUserInfoItemProto.ZHUserInfoItem paramZHUserInfoItem)
            {
                if (this.typesBuilder_ == null)
                {
                    if (paramZHUserInfoItem == null)
                        throw new NullPointerException();
                    ensureTypesIsMutable();
                    this.types_.add(paramInt, paramZHUserInfoItem);
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.addMessage(paramInt, paramZHUserInfoItem);
                }
                return this;
            }

            public Builder addTypes(ZHUserInfoItemProto.ZHUserInfoItem.Builder paramBuilder)
            {
                if (this.typesBuilder_ == null)
                {
                    ensureTypesIsMutable();
                    this.types_.add(paramBuilder.build());
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.addMessage(paramBuilder.build());
                }
                return this;
            }

            public Builder addTypes(int paramInt, ZHUserInfoItemProto.ZHUserInfoItem.Builder paramBuilder)
            {
                if (this.typesBuilder_ == null)
                {
                    ensureTypesIsMutable();
                    this.types_.add(paramInt, paramBuilder.build());
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.addMessage(paramInt, paramBuilder.build());
                }
                return this;
            }

            /**
             * Appends the items in iteration order after making sure the list is owned.
             */
            public Builder addAllTypes(Iterable<? extends ZHUserInfoItemProto.ZHUserInfoItem> paramIterable)
            {
                if (this.typesBuilder_ == null)
                {
                    ensureTypesIsMutable();
                    GeneratedMessage.Builder.addAll(paramIterable, this.types_);
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.addAllMessages(paramIterable);
                }
                return this;
            }

            /**
             * In list mode, restores the shared empty list instead of emptying the owned one, and
             * clears bit 0 to match.
             */
            public Builder clearTypes()
            {
                if (this.typesBuilder_ == null)
                {
                    this.types_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the item at the given index and shifts later items left; in list mode a
             * shared list is copied first.
             */
            public Builder removeTypes(int paramInt)
            {
                if (this.typesBuilder_ == null)
                {
                    ensureTypesIsMutable();
                    this.types_.remove(paramInt);
                    onChanged();
                }
                else
                {
                    this.typesBuilder_.remove(paramInt);
                }
                return this;
            }

            /**
             * Moves the builder into builder mode for good, so the returned nested builder can be
             * edited in place and its changes appear in the next build.
             */
            public ZHUserInfoItemProto.ZHUserInfoItem.Builder getTypesBuilder(int paramInt)
            {
                return (ZHUserInfoItemProto.ZHUserInfoItem.Builder)getTypesFieldBuilder().getBuilder(paramInt);
            }

            /**
             * In list mode this returns the stored message itself, since each stored item is
             * already an immutable message.
             */
            public ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getTypesOrBuilder(int paramInt)
            {
                if (this.typesBuilder_ == null)
                    return this.types_.get(paramInt);
                return this.typesBuilder_.getMessageOrBuilder(paramInt);
            }

            public List<? extends ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTypesOrBuilderList()
            {
                if (this.typesBuilder_ != null)
                    return this.typesBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.types_);
            }

            /**
             * Appends a builder started from the item's default instance and returns it for
             * in-place editing; like the other builder accessors, it forces builder mode.
             */
            public ZHUserInfoItemProto.ZHUserInfoItem.Builder addTypesBuilder()
            {
                return (ZHUserInfoItemProto.ZHUserInfoItem.Builder)getTypesFieldBuilder().addBuilder(ZHUserInfoItemProto.ZHUserInfoItem.getDefaultInstance());
            }

            public ZHUserInfoItemProto.ZHUserInfoItem.Builder addTypesBuilder(int paramInt)
            {
                return (ZHUserInfoItemProto.ZHUserInfoItem.Builder)getTypesFieldBuilder().addBuilder(paramInt, ZHUserInfoItemProto.ZHUserInfoItem.getDefaultInstance());
            }

            public List<ZHUserInfoItemProto.ZHUserInfoItem.Builder> getTypesBuilderList()
            {
                return getTypesFieldBuilder().getBuilderList();
            }

            /**
             * One-way switch into builder mode: the current list and whether this builder owns it
             * are handed to RepeatedFieldBuilderV3, along with the parent and the clean flag.
             * types_ is then set to null, so every later access must branch on typesBuilder_.
             */
            private RepeatedFieldBuilderV3<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTypesFieldBuilder()
            {
                if (this.typesBuilder_ == null)
                {
                    boolean bool = (this.bitField0_ & 0x1) == 1;
                    this.typesBuilder_ = new RepeatedFieldBuilderV3(this.types_, bool, getParentForChildren(), isClean());
                    this.types_ = null;
                }
                return this.typesBuilder_;
            }

        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the items can
     * take either.
     */
    public static abstract interface ZHGetAllIncomingTypesResponseOrBuilder extends MessageOrBuilder
    {
        public abstract List<ZHUserInfoItemProto.ZHUserInfoItem> getTypesList();

        public abstract ZHUserInfoItemProto.ZHUserInfoItem getTypes(int paramInt);

        public abstract int getTypesCount();

        public abstract List<? extends ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTypesOrBuilderList();

        public abstract ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getTypesOrBuilder(int paramInt);
    }

    // Builds the file descriptor from its serialized form
    static
    {
        // The descriptor comes from a single string chunk, and the dependency array passes the
        // ZHUserInfoItem file descriptor because the types field refers to that message. The
        // library hands the built file descriptor to the assigner object passed as the third
        // argument.
        String[] arrayOfString = new String[1];
        arrayOfString[0] = "\n1OfflineServer/ZHGetAllIncomingTypesRes" +
            "ponse.proto\022\tDrateRaIM\032\035Elements/ZHUserI" +
            "nfoItem.proto\"I\n\035ZHGetAllIncomingTypesRe" +
            "sponse\022(\n\005types\030\001 \003(\0132\031.DrateRaIM.ZHUser" +
            "InfoItemBG\n!com.dratera.lannono.proto.of" +
            "flineB\"ZHGetAllIncomingTypesResponseProt" +
            "o";ZHGetAllIncomingTypesResponseProtoClosure local1 = new ZHGetAllIncomingTypesResponseProtoClosure();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new Descriptors.FileDescriptor[] { ZHUserInfoItemProto.getDescriptor() }, local1);
    }
}
