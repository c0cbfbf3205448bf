/*
 * Defines a message with a required unsigned 64-bit uid, a required string nickname and an
 * optional string avatarUrl, along with its wire parser, serializer and mutable Builder. Bytes are
 * read by the private stream constructor through PARSER, and messages are also produced by
 * Builder.buildPartial; both record which fields were present in bitField0_ (bit 0x1 uid, 0x2
 * nickname, 0x4 avatarUrl). The outer class's static block builds the file descriptor and hands it
 * to ZHIMLightUserDescriptorAssigner, which fills the static descriptor and accessor-table fields
 * that the reflective methods read. String fields are held as either String or ByteString and are
 * converted lazily when first read in the other form.
 */
package com.dratera.lannono.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ZHIMLightUserProto {
  /**
   * Not instantiable; every member is static.
   */
  private ZHIMLightUserProto() {}
  /**
   * Called like any file's extension-registration hook; this one adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can accept either; each has
   * method reports whether the field was present, while the getter returns the default (0 or empty
   * string) when it is absent.
   */
  public interface ZHIMLightUserOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DrateRaIM.ZHIMLightUser)
      MessageOrBuilder {

    /**
     * <code>required uint64 uid = 1;</code>
     */
    boolean hasUid();
    /**
     * <code>required uint64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>required string nickname = 2;</code>
     */
    boolean hasNickname();
    /**
     * <code>required string nickname = 2;</code>
     */
    String getNickname();
    /**
     * <code>required string nickname = 2;</code>
     */
    ByteString
        getNicknameBytes();

    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    boolean hasAvatarUrl();
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    String getAvatarUrl();
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    ByteString
        getAvatarUrlBytes();
  }
  /**
   * Protobuf type {@code DrateRaIM.ZHIMLightUser}
   */
  public static final class ZHIMLightUser extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:DrateRaIM.ZHIMLightUser)
      ZHIMLightUserOrBuilder {
    // Use ZHIMLightUser.newBuilder() to construct.
    private ZHIMLightUser(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Takes the builder's unknown fields, so fields not recognized during a builder merge
      // survive into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the boolean is ignored, and field values are set
     * afterwards by initFields in the static block.
     */
    private ZHIMLightUser(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no fields present; mergeFrom compares against it by identity to skip
     * work.
     */
    private static final ZHIMLightUser defaultInstance;
    public static ZHIMLightUser getDefaultInstance() {
      return defaultInstance;
    }

    public ZHIMLightUser getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message until end of input or an end-group tag, setting each known field's
     * presence bit; a later occurrence of the same field overwrites an earlier one.
     */
    private ZHIMLightUser(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place first, so fields absent from the input read as 0 and the empty
      // string.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; readTag returns 0
          // at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognized tags are kept in unknownFields; parseUnknownField returns false on an
            // end-group tag, which also ends this message. Placing default before the cases does
            // not change which case matches.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = (1 << 3) | 0: uid as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              uid_ = input.readUInt64();
              break;
            }
            // Tag 18 = (2 << 3) | 2: nickname as length-delimited bytes, kept undecoded until
            // getNickname is called.
            case 18: {
              bitField0_ |= 0x00000002;
              nickname_ = input.readBytes();
              break;
            }
            // Tag 26 = (3 << 3) | 2: avatarUrl, also stored as raw bytes.
            case 26: {
              bitField0_ |= 0x00000004;
              avatarUrl_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped so callers see a single exception type, still carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a partial message also has its unknown fields
        // set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_descriptor;
    }

    /**
     * Binds the accessor table to this class and Builder on first use; reflective get and set by
     * field name go through it.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZHIMLightUser.class, Builder.class);
    }

    /**
     * Every static parseFrom overload delegates here; parsePartialFrom does not check required
     * fields, but the library's parseFrom wrappers do.
     */
    public static Parser<ZHIMLightUser> PARSER =
        new AbstractParser<ZHIMLightUser>() {
      public ZHIMLightUser parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ZHIMLightUser(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ZHIMLightUser> getParserForType() {
      return PARSER;
    }

    /**
     * Set only during stream parsing or by Builder.buildPartial; a value of 0 means no field is
     * present, as in the default instance.
     */
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>required uint64 uid = 1;</code>
     */
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; both forms encode the same value, and each getter swaps in
     * the form it produced.
     */
    private Object nickname_;
    /**
     * <code>required string nickname = 2;</code>
     */
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string nickname = 2;</code>
     */
    public String getNickname() {
      // Caches the decoded String only when the bytes are valid UTF-8; for invalid bytes the
      // ByteString is kept, so serialization reproduces the original bytes, and each call decodes
      // again.
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string nickname = 2;</code>
     */
    public ByteString
        getNicknameBytes() {
      // Encodes a cached String to UTF-8 once and keeps the bytes, so later size computations and
      // writes don't encode again.
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AVATARURL_FIELD_NUMBER = 3;
    private Object avatarUrl_;
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    public boolean hasAvatarUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    public String getAvatarUrl() {
      // Same lazy conversion as getNickname: a decoded String replaces the bytes only when they
      // are valid UTF-8.
      Object ref = avatarUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatarUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    public ByteString
        getAvatarUrlBytes() {
      Object ref = avatarUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        avatarUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for absent fields; the presence bits are left untouched.
     */
    private void initFields() {
      uid_ = 0L;
      nickname_ = "";
      avatarUrl_ = "";
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 missing a required field, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // uid and nickname are required, while avatarUrl never affects the result; for example, a
      // message parsed from only tag 8 with value 5 has no nickname and returns false.
      if (!hasUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNickname()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing; the returned size is not used here.
      getSerializedSize();
      // Only present fields are written, in field-number order, followed by any unknown fields
      // kept from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAvatarUrlBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached after the first call; the fields don't change after construction, and switching a
     * string between String and ByteString doesn't change its encoded bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: uid 300 takes 1 tag byte plus a 2-byte varint, so 3 bytes; a nickname of 5 ASCII
      // characters takes 1 tag byte, 1 length byte and 5 data bytes, so 7 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAvatarUrlBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object rather than this class's
     * fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads all go through PARSER, which rejects input lacking uid or nickname
     * with InvalidProtocolBufferException.
     */
    public static ZHIMLightUser parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHIMLightUser parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHIMLightUser parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHIMLightUser parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHIMLightUser parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHIMLightUser parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes; returns null if the stream is
     * already at its end.
     */
    public static ZHIMLightUser parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ZHIMLightUser parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ZHIMLightUser parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHIMLightUser parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding the prototype's present fields and unknown fields.
     */
    public static Builder newBuilder(ZHIMLightUser prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder that reports its changes to the given parent, used when this message is
     * held by another builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code DrateRaIM.ZHIMLightUser}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DrateRaIM.ZHIMLightUser)
        ZHIMLightUserOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZHIMLightUser.class, Builder.class);
      }

      // Construct using com.dratera.lannono.proto.ZHIMLightUserProto.ZHIMLightUser.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all three presence bits, after the superclass
       * clears the unknown fields.
       */
      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        avatarUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so the copy
       * carries the presence bits and unknown fields.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZHIMLightUserProto.internal_static_DrateRaIM_ZHIMLightUser_descriptor;
      }

      public ZHIMLightUser getDefaultInstanceForType() {
        return ZHIMLightUser.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException if uid or nickname was never set; buildPartial
       * returns an incomplete message instead.
       */
      public ZHIMLightUser build() {
        ZHIMLightUser result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not they are present; only the presence bits decide what has
       * methods report and what gets serialized. The String or ByteString in nickname_ and
       * avatarUrl_ is shared, not converted.
       */
      public ZHIMLightUser buildPartial() {
        ZHIMLightUser result = new ZHIMLightUser(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.avatarUrl_ = avatarUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of this type take the direct field copy; any other message goes through the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ZHIMLightUser) {
          return mergeFrom((ZHIMLightUser)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ZHIMLightUser other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == ZHIMLightUser.getDefaultInstance()) return this;
        // Only present fields overwrite; for example, if this builder has uid 7 and nickname a,
        // and other has only uid 9, the result is uid 9 and nickname a.
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000002;
          // Copies the stored object directly, so no UTF-8 conversion happens during the merge.
          nickname_ = other.nickname_;
          onChanged();
        }
        if (other.hasAvatarUrl()) {
          bitField0_ |= 0x00000004;
          avatarUrl_ = other.avatarUrl_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Unlike the message's version, this is recomputed on every call, because the builder's
       * fields keep changing.
       */
      public final boolean isInitialized() {
        if (!hasUid()) {
          
          return false;
        }
        if (!hasNickname()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message first and then merges it; on a parse error the partly read message
       * is still merged before the exception propagates, so the builder keeps whatever was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ZHIMLightUser parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ZHIMLightUser) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same presence bits as the message.
       */
      private int bitField0_;

      private long uid_ ;
      /**
       * <code>required uint64 uid = 1;</code>
       */
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required uint64 uid = 1;</code>
       */
      public long getUid() {
        return uid_;
      }
      /**
       * <code>required uint64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        // Any long is accepted; uint64 values above Long.MAX_VALUE appear as negative longs with
        // the same 64 bits.
        bitField0_ |= 0x00000001;
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 uid = 1;</code>
       */
      public Builder clearUid() {
        // Clears presence, so build fails until uid is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        onChanged();
        return this;
      }

      private Object nickname_ = "";
      /**
       * <code>required string nickname = 2;</code>
       */
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string nickname = 2;</code>
       */
      public String getNickname() {
        // Unlike the message getter, this caches the decoded String even when the bytes were
        // invalid UTF-8, so this builder no longer holds those original bytes.
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          nickname_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string nickname = 2;</code>
       */
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string nickname = 2;</code>
       */
      public Builder setNickname(
          String value) {
        // Null is rejected; an empty string is allowed and still counts as present.
        if (value == null) {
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
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, the empty string.
        nickname_ = getDefaultInstance().getNickname();
        onChanged();
        return this;
      }
      /**
       * <code>required string nickname = 2;</code>
       */
      public Builder setNicknameBytes(
          ByteString value) {
        // Stores the bytes as given without UTF-8 checking; getNickname decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        onChanged();
        return this;
      }

      private Object avatarUrl_ = "";
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public boolean hasAvatarUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public String getAvatarUrl() {
        // Decodes and caches like getNickname, with the same loss of invalid bytes.
        Object ref = avatarUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          avatarUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public ByteString
          getAvatarUrlBytes() {
        Object ref = avatarUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          avatarUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public Builder setAvatarUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        avatarUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public Builder clearAvatarUrl() {
        // Clearing the optional avatarUrl doesn't affect build, which requires only uid and
        // nickname.
        bitField0_ = (bitField0_ & ~0x00000004);
        avatarUrl_ = getDefaultInstance().getAvatarUrl();
        onChanged();
        return this;
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public Builder setAvatarUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        avatarUrl_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHIMLightUser)
    }

    static {
      // Built with the noInit constructor so no builder is needed; initFields then supplies the
      // default values, and bitField0_ stays 0.
      defaultInstance = new ZHIMLightUser(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:DrateRaIM.ZHIMLightUser)
  }

  /**
   * Filled by ZHIMLightUserDescriptorAssigner during the static block below; both the message and
   * Builder read it.
   */
  static Descriptors.Descriptor
    internal_static_DrateRaIM_ZHIMLightUser_descriptor;
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_DrateRaIM_ZHIMLightUser_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The assigner sets this first, because its next step reads it through getDescriptor.
   */
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the .proto file; the file has no dependencies, hence the empty
    // array passed below.
    String[] descriptorData = {
      "\n\034Elements/ZHIMLightUser.proto\022\nDrateRaIM" +
      "\"A\n\rZHIMLightUser\022\013\n\003uid\030\001 \002(\004\022\020\n\010nickname" +
      "\030\002 \002(\t\022\021\n\tavatarUrl\030\003 \001(\tB3\n\035com.dratera." +
      "lannono.protoB\022ZHIMLightUserProto"
    };
    ZHIMLightUserDescriptorAssigner assigner =
        new ZHIMLightUserDescriptorAssigner();
    // Parses the data and builds the FileDescriptor, then calls the assigner to store the results
    // in the static fields above.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
