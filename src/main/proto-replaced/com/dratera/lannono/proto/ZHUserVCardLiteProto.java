/*
 * Defines a protocol buffer message type for a user card: a required unsigned 64-bit id and
 * nickname, three optional strings, three optional int32 values, a boolean that defaults to true,
 * and a nested property message. Bytes come in through PARSER and the private parsing constructor,
 * which fills the fields and sets one presence bit per field read. The Builder gathers values with
 * the same presence bits, and buildPartial copies them into a fresh message. writeTo and
 * getSerializedSize serialize only fields whose bit is set, followed by any unknown fields. The
 * static blocks build the file descriptor from embedded data, with the nested property descriptor
 * as its one dependency.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holder class for the message, its builder, its read interface and the descriptor statics; the
 * private constructor means it is never instantiated.
 */
public final class ZHUserVCardLiteProto
{
    private ZHUserVCardLiteProto()
    {
    }

    /**
     * The body is empty, so calling this leaves the registry unchanged; the type here declares no
     * extensions to add.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Message values are fixed once built, except that each string field may switch between its
     * String and ByteString form when a getter is called. Each field has a presence bit in
     * bitField0_, so has methods and getters answer different questions: an unset int field still
     * reads as 0.
     */
    public static final class ZHUserVCardLite extends
            GeneratedMessage implements
            ZHUserVCardLiteOrBuilder
    {
        // Use ZHUserVCardLite.newBuilder() to construct.
        private ZHUserVCardLite(GeneratedMessage.Builder<?> builder)
        {
            // Only the unknown fields are taken from the builder here; buildPartial writes every
            // known field and the presence bits straight into the new object after this
            // constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private ZHUserVCardLite(boolean noInit)
        {
            // The only caller is the static block that makes defaultInstance. Fields stay at Java
            // zero values until that block calls initFields.
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance with no presence bits set. Every has method returns false on it,
         * and isInitialized returns false because uid and nickname are required.
         */
        private static final ZHUserVCardLite defaultInstance;

        public static ZHUserVCardLite getDefaultInstance()
        {
            return defaultInstance;
        }

        public ZHUserVCardLite getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Holds tags the parsing switch did not recognise. writeTo writes them back after the
         * known fields, so data from a newer schema survives a parse and reserialize.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        private ZHUserVCardLite(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            // Defaults are filled in first, so any field missing from the input keeps its default
            // value (for example enableAPNS true, strings empty) instead of a Java zero value or
            // null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    // A tag is the field number shifted left 3 bits, ORed with the wire type.
                    // readTag returns 0 when the input is exhausted, which ends the loop through
                    // case 0.
                    int tag = input.readTag();
                    // Java matches case labels by value, so listing default before the numbered
                    // cases does not change which branch a tag takes.
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            // parseUnknownField stores the field in the unknown set and returns
                            // false only when it reads an end-group tag, which also ends this
                            // message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                        // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                        case 8:
                        {
                            // The bit is set whatever value is read, so an explicit uid of 0 on
                            // the wire still makes hasUid true.
                            bitField0_ |= 0x00000001;
                            uid_ = input.readUInt64();
                            break;
                        }
                        // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. readBytes
                        // keeps the raw bytes without a UTF-8 check; decoding waits until
                        // getNickname is called.
                        case 18:
                        {
                            bitField0_ |= 0x00000002;
                            nickname_ = input.readBytes();
                            break;
                        }
                        case 26:
                        {
                            bitField0_ |= 0x00000004;
                            nicknameSpell_ = input.readBytes();
                            break;
                        }
                        case 34:
                        {
                            bitField0_ |= 0x00000008;
                            title_ = input.readBytes();
                            break;
                        }
                        case 42:
                        {
                            bitField0_ |= 0x00000010;
                            avatarUrl_ = input.readBytes();
                            break;
                        }
                        // 48 is field 6 as a varint. readInt32 takes the low 32 bits, so a
                        // negative value sent as a 10-byte varint comes back as the same negative
                        // int.
                        case 48:
                        {
                            bitField0_ |= 0x00000020;
                            relation_ = input.readInt32();
                            break;
                        }
                        case 56:
                        {
                            bitField0_ |= 0x00000040;
                            userType_ = input.readInt32();
                            break;
                        }
                        case 64:
                        {
                            bitField0_ |= 0x00000080;
                            vipType_ = input.readInt32();
                            break;
                        }
                        // 72 is field 9 as a varint; any nonzero varint reads as true.
                        case 72:
                        {
                            bitField0_ |= 0x00000100;
                            enableAPNS_ = input.readBool();
                            break;
                        }
                        // 82 is field 10, length-delimited: 10 << 3 | 2. If the field has already
                        // appeared in this input, the new occurrence is merged into the earlier
                        // value rather than replacing it, as protobuf requires for repeated
                        // singular message fields.
                        case 82:
                        {
                            ZHUserVCardPropertyProto.ZHUserVCardProperty.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000200) == 0x00000200))
                            {
                                subBuilder = property_.toBuilder();
                            }
                            property_ = input.readMessage(
                                    ZHUserVCardPropertyProto.ZHUserVCardProperty.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(property_);
                                property_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }

                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaching this half-built object lets a caller recover the fields read before
                // the failure; Builder.mergeFrom(CodedInputStream, ...) relies on this.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e)
            {
                // Any other I/O failure is rewrapped so callers see one exception type, still
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on success and on failure alike, so the partial message handed out with an
                // exception still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor()
        {
            return ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable()
        {
            // ensureFieldAccessorsInitialized binds the reflection accessors on first use,
            // matching field names against the methods of this class and Builder.
            return ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ZHUserVCardLite.class, Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser,
         * and Builder.mergeFrom uses its parsePartialFrom.
         */
        public static Parser<ZHUserVCardLite> PARSER = new ZHUserVCardLiteProtoZHUserVCardLiteClosure();

        @Override
        public Parser<ZHUserVCardLite> getParserForType()
        {
            return PARSER;
        }

        /**
         * One presence bit per field, in field-number order: 0x1 is uid, 0x2 nickname, through
         * 0x200 for property. A message with only uid and nickname set holds 0x3.
         */
        private int bitField0_;
        // required uint64 uid = 1;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * The uint64 value is kept in a signed long, so wire values above Long.MAX_VALUE read as
         * negative; the maximum unsigned value reads as -1.
         */
        private long uid_;
        /**
         * <code>required uint64 uid = 1;</code>
         */
        public boolean hasUid()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required uint64 uid = 1;</code>
         */
        public long getUid()
        {
            return uid_;
        }

        // required string nickname = 2;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Parsing stores a ByteString, and the two getters
         * below swap the stored form to whichever was last asked for.
         */
        private java.lang.Object nickname_;
        /**
         * <code>required string nickname = 2;</code>
         */
        public boolean hasNickname()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required string nickname = 2;</code>
         */
        public String getNickname()
        {
            // Returns at once if the String form is cached; otherwise decodes the stored bytes as
            // UTF-8.
            java.lang.Object ref = nickname_;
            if (ref instanceof String)
            {
                return (String) ref;
            }
            else
            {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. For invalid
                // bytes the field keeps the original ByteString, so getNicknameBytes and
                // reserializing still give back the exact input bytes.
                if (bs.isValidUtf8())
                {
                    nickname_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string nickname = 2;</code>
         */
        public ByteString
        getNicknameBytes()
        {
            // Encodes a cached String to UTF-8 and stores the result, so repeated serialization
            // does not encode again.
            java.lang.Object ref = nickname_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        // optional string nicknameSpell = 3;
        public static final int NICKNAMESPELL_FIELD_NUMBER = 3;
        private java.lang.Object nicknameSpell_;
        /**
         * <code>optional string nicknameSpell = 3;</code>
         */
        public boolean hasNicknameSpell()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string nicknameSpell = 3;</code>
         */
        public String getNicknameSpell()
        {
            // Same lazy String/ByteString conversion as getNickname, applied to field 3.
            java.lang.Object ref = nicknameSpell_;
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
                    nicknameSpell_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string nicknameSpell = 3;</code>
         */
        public ByteString
        getNicknameSpellBytes()
        {
            java.lang.Object ref = nicknameSpell_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nicknameSpell_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        // optional string title = 4;
        public static final int TITLE_FIELD_NUMBER = 4;
        private java.lang.Object title_;
        /**
         * <code>optional string title = 4;</code>
         */
        public boolean hasTitle()
        {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string title = 4;</code>
         */
        public String getTitle()
        {
            // Same lazy conversion as getNickname, applied to field 4.
            java.lang.Object ref = title_;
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
         * <code>optional string title = 4;</code>
         */
        public ByteString
        getTitleBytes()
        {
            java.lang.Object ref = title_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        // optional string avatarUrl = 5;
        public static final int AVATARURL_FIELD_NUMBER = 5;
        private java.lang.Object avatarUrl_;
        /**
         * <code>optional string avatarUrl = 5;</code>
         */
        public boolean hasAvatarUrl()
        {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string avatarUrl = 5;</code>
         */
        public String getAvatarUrl()
        {
            // Same lazy conversion as getNickname, applied to field 5.
            java.lang.Object ref = avatarUrl_;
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
                    avatarUrl_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string avatarUrl = 5;</code>
         */
        public ByteString
        getAvatarUrlBytes()
        {
            java.lang.Object ref = avatarUrl_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                avatarUrl_ = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        // optional int32 relation = 6;
        public static final int RELATION_FIELD_NUMBER = 6;
        /**
         * int32 field; like userType_ and vipType_, it is encoded as a plain varint, so a negative
         * value takes 10 bytes on the wire.
         */
        private int relation_;
        /**
         * <code>optional int32 relation = 6;</code>
         */
        public boolean hasRelation()
        {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int32 relation = 6;</code>
         */
        public int getRelation()
        {
            return relation_;
        }

        // optional int32 userType = 7;
        public static final int USERTYPE_FIELD_NUMBER = 7;
        private int userType_;
        /**
         * <code>optional int32 userType = 7;</code>
         */
        public boolean hasUserType()
        {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional int32 userType = 7;</code>
         */
        public int getUserType()
        {
            return userType_;
        }

        // optional int32 vipType = 8;
        public static final int VIPTYPE_FIELD_NUMBER = 8;
        private int vipType_;
        /**
         * <code>optional int32 vipType = 8;</code>
         */
        public boolean hasVipType()
        {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional int32 vipType = 8;</code>
         */
        public int getVipType()
        {
            return vipType_;
        }

        // optional bool enableAPNS = 9 [default = true];
        public static final int ENABLEAPNS_FIELD_NUMBER = 9;
        /**
         * Defaults to true through initFields, so getEnableAPNS returns true when hasEnableAPNS is
         * false; only the presence bit tells an explicit true from an absent value.
         */
        private boolean enableAPNS_;
        /**
         * <code>optional bool enableAPNS = 9 [default = true];</code>
         */
        public boolean hasEnableAPNS()
        {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional bool enableAPNS = 9 [default = true];</code>
         */
        public boolean getEnableAPNS()
        {
            return enableAPNS_;
        }

        // optional .DrateRaIM.ZHUserVCardProperty property = 10;
        public static final int PROPERTY_FIELD_NUMBER = 10;
        /**
         * Never null after initFields: when the field is absent it holds the property type's
         * default instance.
         */
        private ZHUserVCardPropertyProto.ZHUserVCardProperty property_;
        /**
         * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
         */
        public boolean hasProperty()
        {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
         */
        public ZHUserVCardPropertyProto.ZHUserVCardProperty getProperty()
        {
            return property_;
        }
        /**
         * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
         */
        public ZHUserVCardPropertyProto.ZHUserVCardPropertyOrBuilder getPropertyOrBuilder()
        {
            // The message is immutable, so the same object serves as the read-only view.
            return property_;
        }

        /**
         * Called before parsing and for the default instance. It sets values only and leaves
         * bitField0_ untouched, so no field counts as present afterwards.
         */
        private void initFields()
        {
            uid_ = 0L;
            nickname_ = "";
            nicknameSpell_ = "";
            title_ = "";
            avatarUrl_ = "";
            relation_ = 0;
            userType_ = 0;
            vipType_ = 0;
            enableAPNS_ = true;
            property_ = ZHUserVCardPropertyProto.ZHUserVCardProperty.getDefaultInstance();
        }
        /**
         * -1 means not yet computed, 0 means missing required data, 1 means complete. Caching is
         * sound because the message does not change after it is built.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // uid and nickname are the two required fields; if either presence bit is clear, the
            // message cannot pass build().
            if (!hasUid())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNickname())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            // The nested message is checked only when present; the default instance used for an
            // absent field is never examined.
            if (hasProperty())
            {
                if (!getProperty().isInitialized())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException
        {
            // Computing the size first memoizes the nested property size, which writeMessage needs
            // for its length prefix, so it is not recomputed during writing.
            getSerializedSize();
            // Fields are written in ascending field number, and only those whose presence bit is
            // set; defaults are never written.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeUInt64(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                // May replace a cached String with its encoded ByteString as a side effect.
                output.writeBytes(2, getNicknameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.writeBytes(3, getNicknameSpellBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                output.writeBytes(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.writeBytes(5, getAvatarUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                output.writeInt32(6, relation_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                output.writeInt32(7, userType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                output.writeInt32(8, vipType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                output.writeBool(9, enableAPNS_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                // Writes the tag, then the nested message's memoized size as a length, then its
                // fields.
                output.writeMessage(10, property_);
            }
            // Unknown fields kept from parsing always come last.
            getUnknownFields().writeTo(output);
        }
        /**
         * -1 means not yet computed. The cached value stays valid because the fields do not change
         * after build.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: uid 1 and nickname "ab" only. computeUInt64Size gives 1 tag byte + 1 value
            // byte = 2, computeBytesSize gives 1 tag + 1 length + 2 data = 4, so the total is 6
            // with no unknown fields.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                size += CodedOutputStream
                        .computeUInt64Size(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream
                        .computeBytesSize(2, getNicknameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream
                        .computeBytesSize(3, getNicknameSpellBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                size += CodedOutputStream
                        .computeBytesSize(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += CodedOutputStream
                        .computeBytesSize(5, getAvatarUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                // A negative value costs 11 bytes here: 1 tag byte plus a 10-byte sign-extended
                // varint.
                size += CodedOutputStream
                        .computeInt32Size(6, relation_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                size += CodedOutputStream
                        .computeInt32Size(7, userType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                size += CodedOutputStream
                        .computeInt32Size(8, vipType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                size += CodedOutputStream
                        .computeBoolSize(9, enableAPNS_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                // Includes the tag, the length varint and the nested message's own serialized
                // size.
                size += CodedOutputStream
                        .computeMessageSize(10, property_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException
        {
            // Java serialization goes through the replacement object the superclass builds, not
            // through this class's fields.
            return super.writeReplace();
        }

        public static ZHUserVCardLite parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException
        {
            // All parseFrom overloads differ only in input type and whether an extension registry
            // is passed; the work is done by PARSER.
            return PARSER.parseFrom(data);
        }
        public static ZHUserVCardLite parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHUserVCardLite parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        public static ZHUserVCardLite parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ZHUserVCardLite parseFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input);
        }
        public static ZHUserVCardLite parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static ZHUserVCardLite parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            // Reads a varint length prefix first, then exactly that many bytes as one message, so
            // several messages can be read in sequence from one stream.
            return PARSER.parseDelimitedFrom(input);
        }
        public static ZHUserVCardLite parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ZHUserVCardLite parseFrom(
                CodedInputStream input)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input);
        }
        public static ZHUserVCardLite parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            // Each call returns a new, independent builder with every field cleared.
            return Builder.create();
        }
        public Builder newBuilderForType()
        {
            return newBuilder();
        }
        public static Builder newBuilder(
                ZHUserVCardLite prototype)
        {
            // Only fields whose presence bit is set in the prototype are copied, along with its
            // unknown fields.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent)
        {
            // A builder made with a parent reports its changes to that parent, so an enclosing
            // message builder knows it has to rebuild.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message with the same presence-bit layout. The property field
         * is stored either as a plain message or through a SingleFieldBuilder, never both at once.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ZHUserVCardLiteOrBuilder
        {
            public static final Descriptors.Descriptor
            getDescriptor()
            {
                return ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable()
            {
                return ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ZHUserVCardLite.class, Builder.class);
            }

            // Construct using ZHUserVCardLite.newBuilder()
            private Builder()
            {
                // The library's alwaysUseFieldBuilders flag makes the nested property builder be
                // created eagerly; otherwise it is made on first need.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization()
            {
                if (ZHUserVCardLite.alwaysUseFieldBuilders)
                {
                    getPropertyFieldBuilder();
                }
            }
            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                // The superclass clear runs first, then each field is reset to the same value
                // initFields uses and its presence bit is cleared.
                super.clear();
                uid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                nickname_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                nicknameSpell_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                avatarUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                relation_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                userType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                vipType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                enableAPNS_ = true;
                bitField0_ = (bitField0_ & ~0x00000100);
                // If a nested builder already exists it is cleared in place, so child builders
                // handed out earlier stay attached to this builder.
                if (propertyBuilder_ == null)
                {
                    property_ = ZHUserVCardPropertyProto.ZHUserVCardProperty.getDefaultInstance();
                }
                else
                {
                    propertyBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Builder clone()
            {
                // Goes through buildPartial, so a builder missing required fields can still be
                // cloned; the copy shares no mutable state with the original.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType()
            {
                return ZHUserVCardLiteProto.internal_static_DrateRaIM_ZHUserVCardLite_descriptor;
            }

            public ZHUserVCardLite getDefaultInstanceForType()
            {
                return ZHUserVCardLite.getDefaultInstance();
            }

            public ZHUserVCardLite build()
            {
                ZHUserVCardLite result = buildPartial();
                // Fails when uid or nickname is unset, or when a present property is incomplete.
                // Use buildPartial to get the message anyway.
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ZHUserVCardLite buildPartial()
            {
                // The message constructor copies only the unknown fields; the loop below fills in
                // everything else.
                ZHUserVCardLite result = new ZHUserVCardLite(this);
                int from_bitField0_ = bitField0_;
                // Presence bits are rebuilt one field at a time; with this layout the result
                // equals the builder's bits, for example 0x3 stays 0x3.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not the bit is set, so an unset field carries its
                // default into the message.
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.nickname_ = nickname_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004))
                {
                    to_bitField0_ |= 0x00000004;
                }
                result.nicknameSpell_ = nicknameSpell_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008))
                {
                    to_bitField0_ |= 0x00000008;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010))
                {
                    to_bitField0_ |= 0x00000010;
                }
                result.avatarUrl_ = avatarUrl_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020))
                {
                    to_bitField0_ |= 0x00000020;
                }
                result.relation_ = relation_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040))
                {
                    to_bitField0_ |= 0x00000040;
                }
                result.userType_ = userType_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080))
                {
                    to_bitField0_ |= 0x00000080;
                }
                result.vipType_ = vipType_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100))
                {
                    to_bitField0_ |= 0x00000100;
                }
                result.enableAPNS_ = enableAPNS_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200))
                {
                    to_bitField0_ |= 0x00000200;
                }
                // Takes the property from whichever store is active; once a field builder exists,
                // property_ is null and must not be read.
                if (propertyBuilder_ == null)
                {
                    result.property_ = property_;
                }
                else
                {
                    result.property_ = propertyBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Lets the library mark the builder as clean, so later edits trigger change
                // notices again.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other)
            {
                // A message of this exact type takes the typed merge; any other message goes
                // through the generic reflection-based merge.
                if (other instanceof ZHUserVCardLite)
                {
                    return mergeFrom((ZHUserVCardLite) other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ZHUserVCardLite other)
            {
                // Merging the shared empty instance adds nothing, so it returns without walking
                // the fields.
                if (other == ZHUserVCardLite.getDefaultInstance()) return this;
                // Only fields present in other overwrite values here; fields absent there leave
                // this builder's values alone.
                if (other.hasUid())
                {
                    setUid(other.getUid());
                }
                if (other.hasNickname())
                {
                    // The raw String or ByteString is copied as it stands, avoiding a conversion.
                    // The setters are skipped because they would reject a ByteString.
                    bitField0_ |= 0x00000002;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.hasNicknameSpell())
                {
                    bitField0_ |= 0x00000004;
                    nicknameSpell_ = other.nicknameSpell_;
                    onChanged();
                }
                if (other.hasTitle())
                {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                    onChanged();
                }
                if (other.hasAvatarUrl())
                {
                    bitField0_ |= 0x00000010;
                    avatarUrl_ = other.avatarUrl_;
                    onChanged();
                }
                if (other.hasRelation())
                {
                    setRelation(other.getRelation());
                }
                if (other.hasUserType())
                {
                    setUserType(other.getUserType());
                }
                if (other.hasVipType())
                {
                    setVipType(other.getVipType());
                }
                if (other.hasEnableAPNS())
                {
                    setEnableAPNS(other.getEnableAPNS());
                }
                if (other.hasProperty())
                {
                    // The nested property is merged field by field into any existing value instead
                    // of replacing it.
                    mergeProperty(other.getProperty());
                }
                // Unknown fields from both sides are combined rather than replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same checks as the message's isInitialized, but not cached, since the builder can
             * change between calls.
             */
            public final boolean isInitialized()
            {
                if (!hasUid())
                {

                    return false;
                }
                if (!hasNickname())
                {

                    return false;
                }
                if (hasProperty())
                {
                    if (!getProperty().isInitialized())
                    {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException
            {
                ZHUserVCardLite parsedMessage = null;
                try
                {
                    // parsePartialFrom skips the required-field check, so incomplete data still
                    // merges; build() enforces completeness later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    // On a parse error, the fields read before the failure are recovered from the
                    // exception, merged by the finally block, and then the error is rethrown.
                    parsedMessage = (ZHUserVCardLite) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message's bitField0_, which lets buildPartial copy the bits
             * directly.
             */
            private int bitField0_;

            // required uint64 uid = 1;
            private long uid_;
            /**
             * <code>required uint64 uid = 1;</code>
             */
            public boolean hasUid()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required uint64 uid = 1;</code>
             */
            public long getUid()
            {
                return uid_;
            }
            /**
             * <code>required uint64 uid = 1;</code>
             */
            public Builder setUid(long value)
            {
                // Any long is accepted; a negative value serializes as a large unsigned uint64.
                bitField0_ |= 0x00000001;
                uid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required uint64 uid = 1;</code>
             */
            public Builder clearUid()
            {
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0L;
                onChanged();
                return this;
            }

            // required string nickname = 2;
            private java.lang.Object nickname_ = "";
            /**
             * <code>required string nickname = 2;</code>
             */
            public boolean hasNickname()
            {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required string nickname = 2;</code>
             */
            public String getNickname()
            {
                // Unlike the message getter, this one caches the decoded String even if the bytes
                // are not valid UTF-8.
                java.lang.Object ref = nickname_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }
            /**
             * <code>required string nickname = 2;</code>
             */
            public ByteString
            getNicknameBytes()
            {
                java.lang.Object ref = nickname_;
                if (ref instanceof String)
                {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nickname_ = b;
                    return b;
                }
                else
                {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>required string nickname = 2;</code>
             */
            public Builder setNickname(
                    String value)
            {
                // A null value is rejected before the presence bit is set, so a failed call leaves
                // the builder unchanged.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nickname_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string nickname = 2;</code>
             */
            public Builder clearNickname()
            {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's value, which initFields sets to the empty
                // string.
                nickname_ = getDefaultInstance().getNickname();
                onChanged();
                return this;
            }
            /**
             * <code>required string nickname = 2;</code>
             */
            public Builder setNicknameBytes(
                    ByteString value)
            {
                // The bytes are stored without any UTF-8 check; invalid bytes are still written as
                // given.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nickname_ = value;
                onChanged();
                return this;
            }

            // optional string nicknameSpell = 3;
            private java.lang.Object nicknameSpell_ = "";
            /**
             * <code>optional string nicknameSpell = 3;</code>
             */
            public boolean hasNicknameSpell()
            {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string nicknameSpell = 3;</code>
             */
            public String getNicknameSpell()
            {
                // Same conversion as the builder's getNickname, applied to field 3.
                java.lang.Object ref = nicknameSpell_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref).toStringUtf8();
                    nicknameSpell_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string nicknameSpell = 3;</code>
             */
            public ByteString
            getNicknameSpellBytes()
            {
                java.lang.Object ref = nicknameSpell_;
                if (ref instanceof String)
                {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nicknameSpell_ = b;
                    return b;
                }
                else
                {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string nicknameSpell = 3;</code>
             */
            public Builder setNicknameSpell(
                    String value)
            {
                // Same null rule as setNickname.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nicknameSpell_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string nicknameSpell = 3;</code>
             */
            public Builder clearNicknameSpell()
            {
                bitField0_ = (bitField0_ & ~0x00000004);
                nicknameSpell_ = getDefaultInstance().getNicknameSpell();
                onChanged();
                return this;
            }
            /**
             * <code>optional string nicknameSpell = 3;</code>
             */
            public Builder setNicknameSpellBytes(
                    ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nicknameSpell_ = value;
                onChanged();
                return this;
            }

            // optional string title = 4;
            private java.lang.Object title_ = "";
            /**
             * <code>optional string title = 4;</code>
             */
            public boolean hasTitle()
            {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string title = 4;</code>
             */
            public String getTitle()
            {
                // Same conversion as the builder's getNickname, applied to field 4.
                java.lang.Object ref = title_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string title = 4;</code>
             */
            public ByteString
            getTitleBytes()
            {
                java.lang.Object ref = title_;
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
             * <code>optional string title = 4;</code>
             */
            public Builder setTitle(
                    String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string title = 4;</code>
             */
            public Builder clearTitle()
            {
                bitField0_ = (bitField0_ & ~0x00000008);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            /**
             * <code>optional string title = 4;</code>
             */
            public Builder setTitleBytes(
                    ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;
                onChanged();
                return this;
            }

            // optional string avatarUrl = 5;
            private java.lang.Object avatarUrl_ = "";
            /**
             * <code>optional string avatarUrl = 5;</code>
             */
            public boolean hasAvatarUrl()
            {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional string avatarUrl = 5;</code>
             */
            public String getAvatarUrl()
            {
                // Same conversion as the builder's getNickname, applied to field 5.
                java.lang.Object ref = avatarUrl_;
                if (!(ref instanceof String))
                {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarUrl_ = s;
                    return s;
                }
                else
                {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string avatarUrl = 5;</code>
             */
            public ByteString
            getAvatarUrlBytes()
            {
                java.lang.Object ref = avatarUrl_;
                if (ref instanceof String)
                {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatarUrl_ = b;
                    return b;
                }
                else
                {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string avatarUrl = 5;</code>
             */
            public Builder setAvatarUrl(
                    String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                avatarUrl_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string avatarUrl = 5;</code>
             */
            public Builder clearAvatarUrl()
            {
                bitField0_ = (bitField0_ & ~0x00000010);
                avatarUrl_ = getDefaultInstance().getAvatarUrl();
                onChanged();
                return this;
            }
            /**
             * <code>optional string avatarUrl = 5;</code>
             */
            public Builder setAvatarUrlBytes(
                    ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                avatarUrl_ = value;
                onChanged();
                return this;
            }

            // optional int32 relation = 6;
            private int relation_;
            /**
             * <code>optional int32 relation = 6;</code>
             */
            public boolean hasRelation()
            {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional int32 relation = 6;</code>
             */
            public int getRelation()
            {
                return relation_;
            }
            /**
             * <code>optional int32 relation = 6;</code>
             */
            public Builder setRelation(int value)
            {
                // Setting the value 0 still marks the field present, so it is written to the wire
                // even though it equals the default.
                bitField0_ |= 0x00000020;
                relation_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 relation = 6;</code>
             */
            public Builder clearRelation()
            {
                bitField0_ = (bitField0_ & ~0x00000020);
                relation_ = 0;
                onChanged();
                return this;
            }

            // optional int32 userType = 7;
            private int userType_;
            /**
             * <code>optional int32 userType = 7;</code>
             */
            public boolean hasUserType()
            {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional int32 userType = 7;</code>
             */
            public int getUserType()
            {
                return userType_;
            }
            /**
             * <code>optional int32 userType = 7;</code>
             */
            public Builder setUserType(int value)
            {
                bitField0_ |= 0x00000040;
                userType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 userType = 7;</code>
             */
            public Builder clearUserType()
            {
                bitField0_ = (bitField0_ & ~0x00000040);
                userType_ = 0;
                onChanged();
                return this;
            }

            // optional int32 vipType = 8;
            private int vipType_;
            /**
             * <code>optional int32 vipType = 8;</code>
             */
            public boolean hasVipType()
            {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <code>optional int32 vipType = 8;</code>
             */
            public int getVipType()
            {
                return vipType_;
            }
            /**
             * <code>optional int32 vipType = 8;</code>
             */
            public Builder setVipType(int value)
            {
                bitField0_ |= 0x00000080;
                vipType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 vipType = 8;</code>
             */
            public Builder clearVipType()
            {
                bitField0_ = (bitField0_ & ~0x00000080);
                vipType_ = 0;
                onChanged();
                return this;
            }

            // optional bool enableAPNS = 9 [default = true];
            private boolean enableAPNS_ = true;
            /**
             * <code>optional bool enableAPNS = 9 [default = true];</code>
             */
            public boolean hasEnableAPNS()
            {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>optional bool enableAPNS = 9 [default = true];</code>
             */
            public boolean getEnableAPNS()
            {
                return enableAPNS_;
            }
            /**
             * <code>optional bool enableAPNS = 9 [default = true];</code>
             */
            public Builder setEnableAPNS(boolean value)
            {
                bitField0_ |= 0x00000100;
                enableAPNS_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool enableAPNS = 9 [default = true];</code>
             */
            public Builder clearEnableAPNS()
            {
                // Clearing restores true, the field's declared default, not false.
                bitField0_ = (bitField0_ & ~0x00000100);
                enableAPNS_ = true;
                onChanged();
                return this;
            }

            // optional .DrateRaIM.ZHUserVCardProperty property = 10;
            private ZHUserVCardPropertyProto.ZHUserVCardProperty property_ = ZHUserVCardPropertyProto.ZHUserVCardProperty.getDefaultInstance();
            /**
             * Null until a nested builder is needed. After getPropertyFieldBuilder creates it, it
             * owns the property value and property_ is set to null.
             */
            private SingleFieldBuilder<
                    ZHUserVCardPropertyProto.ZHUserVCardProperty, ZHUserVCardPropertyProto.ZHUserVCardProperty.Builder, ZHUserVCardPropertyProto.ZHUserVCardPropertyOrBuilder> propertyBuilder_;
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public boolean hasProperty()
            {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public ZHUserVCardPropertyProto.ZHUserVCardProperty getProperty()
            {
                if (propertyBuilder_ == null)
                {
                    return property_;
                }
                else
                {
                    // getMessage builds from the nested builder if it has been edited since the
                    // last build.
                    return propertyBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public Builder setProperty(ZHUserVCardPropertyProto.ZHUserVCardProperty value)
            {
                // The null check happens only when no field builder exists; otherwise the value
                // goes straight to setMessage.
                if (propertyBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    property_ = value;
                    onChanged();
                }
                else
                {
                    propertyBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public Builder setProperty(
                    ZHUserVCardPropertyProto.ZHUserVCardProperty.Builder builderForValue)
            {
                if (propertyBuilder_ == null)
                {
                    // The given builder is built right away, so later edits to it do not reach
                    // this field.
                    property_ = builderForValue.build();
                    onChanged();
                }
                else
                {
                    propertyBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public Builder mergeProperty(ZHUserVCardPropertyProto.ZHUserVCardProperty value)
            {
                if (propertyBuilder_ == null)
                {
                    // Merges only when a non-default property is already present. If the bit is
                    // clear or the stored value is the shared default, the incoming value is
                    // stored as it is, with no copy made.
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            property_ != ZHUserVCardPropertyProto.ZHUserVCardProperty.getDefaultInstance())
                    {
                        // buildPartial is used, so merging an incomplete property does not throw
                        // here.
                        property_ =
                                ZHUserVCardPropertyProto.ZHUserVCardProperty.newBuilder(property_).mergeFrom(value).buildPartial();
                    }
                    else
                    {
                        property_ = value;
                    }
                    onChanged();
                }
                else
                {
                    propertyBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public Builder clearProperty()
            {
                if (propertyBuilder_ == null)
                {
                    property_ = ZHUserVCardPropertyProto.ZHUserVCardProperty.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    propertyBuilder_.clear();
                }
                // The presence bit is cleared last on both paths, so hasProperty returns false
                // afterwards.
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public ZHUserVCardPropertyProto.ZHUserVCardProperty.Builder getPropertyBuilder()
            {
                // Asking for the nested builder marks property present even if nothing is ever set
                // on it. The field is then serialized, as an empty message if it was default.
                bitField0_ |= 0x00000200;
                onChanged();
                return getPropertyFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            public ZHUserVCardPropertyProto.ZHUserVCardPropertyOrBuilder getPropertyOrBuilder()
            {
                if (propertyBuilder_ != null)
                {
                    // Returns the live nested builder if one exists, so edits made through
                    // getPropertyBuilder are visible without a build.
                    return propertyBuilder_.getMessageOrBuilder();
                }
                else
                {
                    return property_;
                }
            }
            /**
             * <code>optional .DrateRaIM.ZHUserVCardProperty property = 10;</code>
             */
            private SingleFieldBuilder<
                    ZHUserVCardPropertyProto.ZHUserVCardProperty, ZHUserVCardPropertyProto.ZHUserVCardProperty.Builder, ZHUserVCardPropertyProto.ZHUserVCardPropertyOrBuilder>
            getPropertyFieldBuilder()
            {
                if (propertyBuilder_ == null)
                {
                    // The current property becomes the field builder's starting value. isClean
                    // tells it whether this builder has unreported changes when it wires up change
                    // notices.
                    propertyBuilder_ = new SingleFieldBuilder<
                            ZHUserVCardPropertyProto.ZHUserVCardProperty, ZHUserVCardPropertyProto.ZHUserVCardProperty.Builder, ZHUserVCardPropertyProto.ZHUserVCardPropertyOrBuilder>(
                            property_,
                            getParentForChildren(),
                            isClean());
                    // Clearing property_ hands ownership to the field builder; every later read
                    // and write must go through propertyBuilder_.
                    property_ = null;
                }
                return propertyBuilder_;
            }
        }

        static
        {
            // Uses the no-init constructor and then initFields, giving an instance with default
            // values and no presence bits.
            defaultInstance = new ZHUserVCardLite(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read methods shared by the message and its Builder, so code that only reads can take either
     * one.
     */
    public interface ZHUserVCardLiteOrBuilder extends MessageOrBuilder
    {
        String getAvatarUrl();

        ByteString getAvatarUrlBytes();

        /**
         * Returns true when the field is absent; check hasEnableAPNS to tell that apart from an
         * explicit value.
         */
        boolean getEnableAPNS();

        String getNickname();

        ByteString getNicknameBytes();

        String getNicknameSpell();

        ByteString getNicknameSpellBytes();

        ZHUserVCardPropertyProto.ZHUserVCardProperty getProperty();

        ZHUserVCardPropertyProto.ZHUserVCardPropertyOrBuilder getPropertyOrBuilder();

        int getRelation();

        String getTitle();

        ByteString getTitleBytes();

        /**
         * Carries an unsigned 64-bit value in a signed long.
         */
        long getUid();

        int getUserType();

        int getVipType();

        boolean hasAvatarUrl();

        boolean hasEnableAPNS();

        boolean hasNickname();

        boolean hasNicknameSpell();

        boolean hasProperty();

        boolean hasRelation();

        boolean hasTitle();

        boolean hasUid();

        boolean hasUserType();

        boolean hasVipType();
    }

    /**
     * Read by both getDescriptor methods and by internalGetFieldAccessorTable in the message and
     * the Builder.
     */
    static Descriptors.Descriptor
            internal_static_DrateRaIM_ZHUserVCardLite_descriptor;
    static
    GeneratedMessage.FieldAccessorTable
            internal_static_DrateRaIM_ZHUserVCardLite_fieldAccessorTable;

    /**
     * Returns the file-level descriptor that describes this message type and links to its property
     * dependency.
     */
    public static Descriptors.FileDescriptor
    getDescriptor()
    {
        return descriptor;
    }
    static Descriptors.FileDescriptor
            descriptor;
    static
    {
        // Serialized descriptor for the message schema, split across string literals; it is
        // consumed only by the descriptor build below.
        java.lang.String[] descriptorData = {
                "\n\036Elements/ZHUserVCardLite.proto\022\nZHisla" +
                        "ndIM\032\"Elements/ZHUserVCardProperty.prot" +
                        "o\"\353\001\n\017ZHUserVCardLite\022\013\n\003uid\030\001 \002(\004\022\020\n\010ni" +
                        "ckname\030\002 \002(\t\022\025\n\rnicknameSpell\030\003 \001(\t\022\r\n\005t" +
                        "itle\030\004 \001(\t\022\021\n\tavatarUrl\030\005 \001(\t\022\020\n\010relatio" +
                        "n\030\006 \001(\005\022\020\n\010userType\030\007 \001(\005\022\017\n\007vipType\030\010 " +
                        "\001(\005\022\030\n\nenableAPNS\030\t \001(\010:\004true\0221\n\010propert" +
                        "y\030\n \001(\0132\037.DrateRaIM.ZHUserVCardPropert" +
                        "yB5\n\035com.dratera.lannono.protoB\024ZHUs" +
                        "erVCardLiteProto"
        };
        // The library passes the built file descriptor to this assigner once the descriptor is
        // complete.
        ZHUserVCardLiteProtoClosure assigner = new ZHUserVCardLiteProtoClosure();
        // The dependency array must list the property file's descriptor, because field 10 refers
        // to a message type defined there; building this class therefore initializes that class
        // first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]
                        {
                                ZHUserVCardPropertyProto.getDescriptor(),
                        }, assigner);
    }
}
