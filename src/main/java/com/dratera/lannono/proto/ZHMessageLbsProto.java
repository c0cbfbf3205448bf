/*
 * Defines a three-field protocol buffer message (lon, lat and title, all required strings) and the
 * static descriptor machinery that reflection on it needs. The static initializer at the end of
 * the outer class builds the file descriptor from a serialized descriptor and fills the descriptor
 * and accessor-table fields through an assigner callback; message and builder methods read those
 * fields afterwards. Messages are made either by parsing through PARSER and the stream constructor
 * or by setting fields on a Builder and calling build. Each field is kept as an Object that is
 * either a String or a ByteString and is converted lazily by the getters. A bit mask records which
 * fields were set.
 */
package com.dratera.lannono.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message type and its descriptor state; it has no instance members of its own.
 */
public final class ZHMessageLbsProto
{
    /**
     * Private so that the holder class is never instantiated; all of its members are static.
     */
    private ZHMessageLbsProto()
    {
    }

    /**
     * Empty because the file declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry)
    {
    }

    /**
     * Returns the file descriptor that the assigner in the static initializer stores. The static
     * initializer runs before any caller outside the class can reach this method.
     */
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;

    }
    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can accept either one.
     */
    public interface ZHMessageLbsOrBuilder
            extends MessageOrBuilder
    {

        /**
         * <code>required string lon = 1;</code>
         */
        public boolean hasLon();

        /**
         * <code>required string lon = 1;</code>
         */
        public String getLon();

        /**
         * <code>required string lon = 1;</code>
         */
        public ByteString
        getLonBytes();

        /**
         * <code>required string lat = 2;</code>
         */
        public boolean hasLat();

        /**
         * <code>required string lat = 2;</code>
         */
        public String getLat();

        /**
         * <code>required string lat = 2;</code>
         */
        public ByteString
        getLatBytes();

        /**
         * <code>required string title = 3;</code>
         */
        public boolean hasTitle();

        /**
         * <code>required string title = 3;</code>
         */
        public String getTitle();

        /**
         * <code>required string title = 3;</code>
         */
        public ByteString
        getTitleBytes();
    }
    /**
     * Protobuf type {@code DrateRaIM.ZHMessageLbs}
     */
    public static final class ZHMessageLbs extends
            GeneratedMessage
            implements ZHMessageLbsOrBuilder
    {
        // Use ZHMessageLbs.newBuilder() to construct.
        private ZHMessageLbs(GeneratedMessage.Builder<?> builder)
        {
            // Takes the builder's unknown fields as well, so fields this schema does not know
            // survive a build.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create the default instance in the static block below; it gives the
         * instance an empty unknown-field set and leaves the other fields for initFields.
         */
        private ZHMessageLbs(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Assigned once in the static block of this class. Its has-bits are all clear and its
         * strings are empty.
         */
        private static final ZHMessageLbs defaultInstance;
        public static ZHMessageLbs getDefaultInstance()
        {
            return defaultInstance;
        }

        public ZHMessageLbs getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Holds tags that were read but are not fields 1 to 3. writeTo writes them back out, and
         * getSerializedSize counts them.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }
        /**
         * Parsing constructor, reached through the parser. It fills the fields straight from the
         * stream instead of through a Builder.
         */
        ZHMessageLbs(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            // Sets all three strings to "" first, so a field that is missing from the input reads
            // as empty rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    // A tag packs the field number and wire type as (number << 3) | type. For
                    // example, field 1 with type 2 (length-delimited) gives 8 + 2 = 10.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                        {
                            done = true;
                            break;
                        }
                        default:
                        {
                            // Unrecognized tags go into the unknown-field set. A false return
                            // means an end-group tag was read, which also stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 (lon), 18 is field 2 (lat) and 26 is field 3 (title),
                        // each length-delimited. Where the case labels sit relative to default
                        // does not change which one matches.
                        case 10:
                        {
                            // Sets the has-bit. A repeated occurrence of the field just overwrites
                            // the value, so the last one read wins.
                            bitField0_ |= 0x00000001;
                            // Stores the raw bytes. Decoding into a String is deferred to getLon,
                            // so invalid UTF-8 does not fail the parse.
                            lon_ = input.readBytes();
                            break;
                        }
                        case 18:
                        {
                            bitField0_ |= 0x00000002;
                            lat_ = input.readBytes();
                            break;
                        }
                        case 26:
                        {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches the partially read message to the exception, so a caller can recover
                // whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Rewraps plain I/O failures as the protocol buffer exception type and also
                // attaches the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on both success and failure, so even a partial message has a non-null
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the message-type descriptor that the outer static initializer's assigner fills
         * in.
         */
        public static final Descriptors.Descriptor
        getDescriptor()
        {
            return ZHMessageLbsProto.internal_static_DrateRaIM_ZHMessageLbs_descriptor;
        }

        /**
         * The accessor table binds the field names to this class's getters and the Builder's
         * setters on first use; after that, the already-bound table is returned.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable()
        {
            return ZHMessageLbsProto.internal_static_DrateRaIM_ZHMessageLbs_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZHMessageLbs.class, ZHMessageLbs.Builder.class);
        }

        /**
         * Used by every static parseFrom and parseDelimitedFrom overload below, and by
         * Builder.mergeFrom on a stream.
         */
        public static Parser<ZHMessageLbs> PARSER =
                new ZHMessageLbsProtoZHMessageLbsClosure();
        @Override
        public Parser<ZHMessageLbs> getParserForType()
        {
            return PARSER;
        }

        /**
         * Has-bits for this message: 0x1 means lon was set, 0x2 lat and 0x4 title. A clear bit
         * means the field was absent, even though its getter still returns "".
         */
        private int bitField0_;
        public static final int LON_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters below convert between the two and
         * cache the converted form in this field.
         */
        private Object lon_;
        /**
         * <code>required string lon = 1;</code>
         */
        public boolean hasLon()
        {
            // Tests only the has-bit, so a field that was explicitly set to "" still reports true.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string lon = 1;</code>
         */
        public String getLon()
        {
            // A value that came from parsing is still a ByteString here until it is first read.
            Object ref = lon_;
            if (ref instanceof String)
            {
                return (String) ref;
            }
            else
            {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the String only when the bytes are valid UTF-8. Otherwise each call
                // decodes again and returns a string with replacement characters, while the bytes
                // remain available from getLonBytes.
                if (bs.isValidUtf8())
                {
                    lon_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string lon = 1;</code>
         */
        public ByteString
        getLonBytes()
        {
            // Encodes a String value to UTF-8 once and caches the bytes. writeTo and
            // getSerializedSize both use this path.
            Object ref = lon_;
            if (ref instanceof String)
            {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lon_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        public static final int LAT_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString scheme and lazy caching as lon_, with has-bit 0x2.
         */
        private Object lat_;
        /**
         * <code>required string lat = 2;</code>
         */
        public boolean hasLat()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required string lat = 2;</code>
         */
        public String getLat()
        {
            Object ref = lat_;
            if (ref instanceof String)
            {
                return (String) ref;
            }
            else
            {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                {
                    lat_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string lat = 2;</code>
         */
        public ByteString
        getLatBytes()
        {
            Object ref = lat_;
            if (ref instanceof String)
            {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lat_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString scheme and lazy caching as lon_, with has-bit 0x4.
         */
        private Object title_;
        /**
         * <code>required string title = 3;</code>
         */
        public boolean hasTitle()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required string title = 3;</code>
         */
        public String getTitle()
        {
            Object ref = title_;
            if (ref instanceof String)
            {
                return (String) ref;
            }
            else
            {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8())
                {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string title = 3;</code>
         */
        public ByteString
        getTitleBytes()
        {
            Object ref = title_;
            if (ref instanceof String)
            {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        /**
         * Sets the empty-string defaults. The parsing constructor calls it before reading, and the
         * static block calls it on the default instance.
         */
        private void initFields()
        {
            lon_ = "";
            lat_ = "";
            title_ = "";
        }
        /**
         * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true. Caching is valid because the message does not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            // Returns the cached answer once one exists, so the has-bit checks run at most once
            // per message.
            if (isInitialized != -1) return isInitialized == 1;

            // All three fields are required, so the message counts as initialized only when every
            // has-bit is set. An empty string still counts as set.
            if (!hasLon())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLat())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTitle())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose has-bits are set, in field-number order, and then appends
         * any unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            // Called for its side effect of filling memoizedSerializedSize; its return value is
            // not needed here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeBytes(1, getLonBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeBytes(2, getLatBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.writeBytes(3, getTitleBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Caches the encoded size, with -1 meaning not yet computed. The message does not change
         * after construction, so one computation serves every later call.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                // Each field costs one tag byte, a varint length and the UTF-8 bytes. For example,
                // lon "12.5" adds 1 + 1 + 4 = 6 bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getLonBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream
                        .computeBytesSize(2, getLatBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream
                        .computeBytesSize(3, getTitleBytes());
            }
            // Unknown fields are included so that the total matches what writeTo actually writes.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is routed through the superclass's replacement object instead of
         * writing this object's fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }
        private static final long serialVersionUID = 0L;
        /**
         * All parseFrom overloads pass the input to PARSER. The variants that take a registry pass
         * it along as well, although this file registers no extensions.
         */
        public static ZHMessageLbs parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ZHMessageLbs parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHMessageLbs parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ZHMessageLbs parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHMessageLbs parseFrom(InputStream input)
                throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static ZHMessageLbs parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from the same stream.
         */
        public static ZHMessageLbs parseDelimitedFrom(InputStream input)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ZHMessageLbs parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ZHMessageLbs parseFrom(
                CodedInputStream input)
                throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static ZHMessageLbs parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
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
         * Starts a builder that already holds a copy of the prototype's set fields and unknown
         * fields.
         */
        public static Builder newBuilder(ZHMessageLbs prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Lets a caller change a copy of this message; the message itself is never altered.
         */
        public Builder toBuilder()
        {
            return newBuilder(this);
        }
        /**
         * Used by nested-builder support. The parent is told about changes made through this
         * builder.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code DrateRaIM.ZHMessageLbs}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements ZHMessageLbsOrBuilder
        {
            public static final Descriptors.Descriptor
            getDescriptor()
            {
                return ZHMessageLbsProto.internal_static_DrateRaIM_ZHMessageLbs_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable()
            {
                return ZHMessageLbsProto.internal_static_DrateRaIM_ZHMessageLbs_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ZHMessageLbs.class, ZHMessageLbs.Builder.class);
            }

            // Construct using ZHMessageLbsProto.ZHMessageLbs.newBuilder()
            private Builder()
            {
                // The private constructors force callers to go through newBuilder, create or the
                // parent-aware overload.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Does nothing in either case, because this message has no nested message fields that
             * would need builders.
             */
            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                {
                }
            }
            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Resets every field to "" and clears its has-bit, so afterwards build fails until all
             * three fields are set again.
             */
            public Builder clear()
            {
                super.clear();
                lon_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                lat_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies the builder by building a partial message and merging it into a fresh
             * builder, which also carries over the has-bits.
             */
            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType()
            {
                return ZHMessageLbsProto.internal_static_DrateRaIM_ZHMessageLbs_descriptor;
            }

            public ZHMessageLbs getDefaultInstanceForType()
            {
                return ZHMessageLbs.getDefaultInstance();
            }

            /**
             * Throws if any required field is missing. For example, setting only lon and lat and
             * then calling build fails because bit 0x4 (title) is clear.
             */
            public ZHMessageLbs build()
            {
                ZHMessageLbs result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds without checking the required fields. The result shares the builder's current
             * String or ByteString references, which are immutable.
             */
            public ZHMessageLbs buildPartial()
            {
                ZHMessageLbs result = new ZHMessageLbs(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not the bit is set. An unset field therefore
                // carries "" or a cleared value, but hasLon on the result still reports false.
                result.lon_ = lon_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.lat_ = lat_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004))
                {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                // The result gets a new mask built bit by bit from the builder's mask, so later
                // changes to the builder do not affect it.
                result.bitField0_ = to_bitField0_;
                // Notifies the superclass that a message was produced from this builder.
                onBuilt();
                return result;
            }

            /**
             * Uses the typed field-by-field merge when possible and falls back to the superclass's
             * descriptor-based merge for other message types.
             */
            public Builder mergeFrom(Message other)
            {
                if (other instanceof ZHMessageLbs)
                {
                    return mergeFrom((ZHMessageLbs) other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ZHMessageLbs other)
            {
                // Merging the default instance is a no-op, since none of its fields are set.
                if (other == ZHMessageLbs.getDefaultInstance()) return this;
                // Only fields that are set in other overwrite this builder's values. Fields that
                // are unset in other keep their current values here.
                if (other.hasLon())
                {
                    bitField0_ |= 0x00000001;
                    lon_ = other.lon_;
                    onChanged();
                }
                if (other.hasLat())
                {
                    bitField0_ |= 0x00000002;
                    lat_ = other.lat_;
                    onChanged();
                }
                if (other.hasTitle())
                {
                    bitField0_ |= 0x00000004;
                    title_ = other.title_;
                    onChanged();
                }
                // Unknown fields are merged as well, so they are not lost when a message is copied
                // into a builder.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            /**
             * Unlike the message's version, this result is not cached, because the builder can
             * change between calls.
             */
            public final boolean isInitialized()
            {
                if (!hasLon())
                {

                    return false;
                }
                if (!hasLat())
                {

                    return false;
                }
                if (!hasTitle())
                {

                    return false;
                }
                return true;
            }

            /**
             * Parses a partial message from the stream and merges it into this builder. Missing
             * required fields are not an error at this stage; build checks for them later.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                ZHMessageLbs parsedMessage = null;
                try
                {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    // On a parse error, the fields read so far are still merged by the finally
                    // block, and the exception is then rethrown to the caller.
                    parsedMessage = (ZHMessageLbs) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    // parsedMessage stays null only if the failure provided no unfinished message,
                    // in which case there is nothing to merge.
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Has-bits for the builder, with the same layout as the message: 0x1 for lon, 0x2 for
             * lat and 0x4 for title.
             */
            private int bitField0_;

            /**
             * Starts as "" with the has-bit clear, so getLon works before setLon has been called.
             */
            private Object lon_ = "";
            /**
             * <code>required string lon = 1;</code>
             */
            public boolean hasLon()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string lon = 1;</code>
             */
            public String getLon()
            {
                // Unlike the message getter, this caches the decoded String even when the bytes
                // are not valid UTF-8.
                Object ref = lon_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    lon_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }

            /**
             * <code>required string lon = 1;</code>
             */
            public ByteString
            getLonBytes()
            {
                Object ref = lon_;
                if (ref instanceof String)
                {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    lon_ = b;
                    return b;
                }
                else
                {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string lon = 1;</code>
             */
            public Builder setLon(
                    String value)
            {
                // Null values are rejected. Use clearLon to unset the field instead.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                lon_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string lon = 1;</code>
             */
            public Builder clearLon()
            {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's value, which is "" as set by initFields.
                lon_ = getDefaultInstance().getLon();
                onChanged();
                return this;
            }

            /**
             * <code>required string lon = 1;</code>
             */
            public Builder setLonBytes(
                    ByteString value)
            {
                // The bytes are stored as given and decoded only when getLon is called.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                lon_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage scheme as lon_, with has-bit 0x2.
             */
            private Object lat_ = "";
            /**
             * <code>required string lat = 2;</code>
             */
            public boolean hasLat()
            {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required string lat = 2;</code>
             */
            public String getLat()
            {
                Object ref = lat_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    lat_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }

            /**
             * <code>required string lat = 2;</code>
             */
            public ByteString
            getLatBytes()
            {
                Object ref = lat_;
                if (ref instanceof String)
                {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    lat_ = b;
                    return b;
                }
                else
                {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string lat = 2;</code>
             */
            public Builder setLat(
                    String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lat_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string lat = 2;</code>
             */
            public Builder clearLat()
            {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, which is "".
                lat_ = getDefaultInstance().getLat();
                onChanged();
                return this;
            }

            /**
             * <code>required string lat = 2;</code>
             */
            public Builder setLatBytes(
                    ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lat_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage scheme as lon_, with has-bit 0x4.
             */
            private Object title_ = "";
            /**
             * <code>required string title = 3;</code>
             */
            public boolean hasTitle()
            {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>required string title = 3;</code>
             */
            public String getTitle()
            {
                Object ref = title_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }

            /**
             * <code>required string title = 3;</code>
             */
            public ByteString
            getTitleBytes()
            {
                Object ref = title_;
                if (ref instanceof String)
                {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                }
                else
                {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string title = 3;</code>
             */
            public Builder setTitle(
                    String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string title = 3;</code>
             */
            public Builder clearTitle()
            {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the default instance's value, which is "".
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            /**
             * <code>required string title = 3;</code>
             */
            public Builder setTitleBytes(
                    ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Creates the shared default instance once, when the class is initialized. Its has-bits
         * are zero and all of its strings are "".
         */
        static
        {
            defaultInstance = new ZHMessageLbs(true);
            defaultInstance.initFields();
        }
    }
    /**
     * The three static fields below stay null until the assigner in the static block at the end of
     * this class runs.
     */
    static Descriptors.Descriptor
            internal_static_DrateRaIM_ZHMessageLbs_descriptor;
    static
    GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHMessageLbs_fieldAccessorTable;

    static Descriptors.FileDescriptor descriptor;

    static
    {
        // The serialized file descriptor for this message, with its bytes written out as escaped
        // string characters.
        String[] descriptorData = {"\n#Elements/Message/ZHMessageLbs.proto\022\tD" +
            "rateRaIM\"7\n\014ZHMessageLbs\022\013\n\003lon\030\001 \002(\t\022\013\n" +
            "\003lat\030\002 \002(\t\022\r\n\005title\030\003 \002(\tB.\n\031com.dratera" +
            ".lannono.protoB\021ZHMessageLbsProto"};
        // Callback that receives the built file descriptor and stores it, together with the
        // message descriptor and the accessor table, in the static fields above.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root)
                    {
                        descriptor = root;
                        // Takes the first message type declared in the file descriptor.
                        internal_static_DrateRaIM_ZHMessageLbs_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_DrateRaIM_ZHMessageLbs_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_DrateRaIM_ZHMessageLbs_descriptor,
                                new String[]{"Lon", "Lat", "Title",});
                        // Returns null because the file declares no extensions to register.
                        return null;
                    }
                };
        // Builds the file descriptor with an empty dependency array and then calls the assigner
        // with the result.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }

}
