/*
 * Defines the DrateRaIM.ZHAgreeAuthRequest protobuf message with two required fields, a uint64
 * authId (field 1) and a bool agreed (field 2), together with its Builder and parser. The outer
 * class's static block builds the file descriptor from embedded serialized data and hands it to
 * DescriptorAssigner, which fills the static descriptor and accessor-table fields that the message
 * and Builder read for reflection. The message offers no setters; a Builder collects values with
 * one presence bit per field, and build() rejects a result missing either field. Parsing runs
 * through PARSER, which calls the stream-reading constructor and keeps unrecognized fields so they
 * are written back out on serialization.
 */
package com.dratera.lannono.proto.offline;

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

@SuppressWarnings("all")
public final class ZHAgreeAuthRequestProto {
  private ZHAgreeAuthRequestProto() {}
  /**
   * Adds nothing to the registry, since the descriptor setup here declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either;
   * each has method reports whether the field was set, which differs from holding the default 0 or
   * false.
   */
  public interface ZHAgreeAuthRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint64 authId = 1;</code>
     */
    boolean hasAuthId();
    /**
     * <code>required uint64 authId = 1;</code>
     */
    long getAuthId();

    /**
     * <code>required bool agreed = 2;</code>
     */
    boolean hasAgreed();
    /**
     * <code>required bool agreed = 2;</code>
     */
    boolean getAgreed();
  }
  /**
   * Protobuf type {@code DrateRaIM.ZHAgreeAuthRequest}
   */
  public static final class ZHAgreeAuthRequest extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:DrateRaIM.ZHAgreeAuthRequest)
      ZHAgreeAuthRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use ZHAgreeAuthRequest.newBuilder() to construct.
    private ZHAgreeAuthRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block calls initFields on it afterwards.
     */
    private ZHAgreeAuthRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message; Builder.mergeFrom skips it by identity as a shortcut.
     */
    private static final ZHAgreeAuthRequest defaultInstance;
    public static ZHAgreeAuthRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ZHAgreeAuthRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until end of input (tag 0) or a tag that parseUnknownField refuses,
     * such as an end-group tag. A tag is the field number shifted left 3 bits combined with the
     * wire type: field 1 as a varint gives 1<<3|0 = 8, field 2 as a varint gives 2<<3|0 = 16.
     * Required fields are not checked here; a missing one shows up later through isInitialized.
     */
    private ZHAgreeAuthRequest(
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
            // Any other tag, including field 1 or 2 arriving with a different wire type, is kept
            // in unknownFields instead of being rejected.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // If field 1 occurs twice, the later value overwrites the earlier one.
              bitField0_ |= 0x00000001;
              authId_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // readBool treats any nonzero varint as true.
              agreed_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped so callers see one exception type, still carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so a partial message also gets its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZHAgreeAuthRequest.class, ZHAgreeAuthRequest.Builder.class);
    }

    /**
     * parsePartialFrom does not enforce the required fields; the parseFrom methods inherited from
     * AbstractParser check isInitialized afterwards and throw if one is missing.
     */
    public static Parser<ZHAgreeAuthRequest> PARSER =
        new AbstractParser<ZHAgreeAuthRequest>() {
      public ZHAgreeAuthRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ZHAgreeAuthRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ZHAgreeAuthRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for authId and 0x2 for agreed. A bit is set only when the field was read
     * or copied from a builder that set it, so a field holding 0 or false can still count as
     * present.
     */
    private int bitField0_;
    public static final int AUTHID_FIELD_NUMBER = 1;
    /**
     * Holds the unsigned 64-bit value in a signed long; values above Long.MAX_VALUE read as
     * negative here but are encoded unchanged.
     */
    private long authId_;
    /**
     * <code>required uint64 authId = 1;</code>
     */
    public boolean hasAuthId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 authId = 1;</code>
     */
    public long getAuthId() {
      return authId_;
    }

    public static final int AGREED_FIELD_NUMBER = 2;
    private boolean agreed_;
    /**
     * <code>required bool agreed = 2;</code>
     */
    public boolean hasAgreed() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required bool agreed = 2;</code>
     */
    public boolean getAgreed() {
      return agreed_;
    }

    private void initFields() {
      authId_ = 0L;
      agreed_ = false;
    }
    /**
     * Cached isInitialized result: -1 not yet computed, 0 a required field is missing, 1 complete.
     * Caching holds because nothing changes the message's fields after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasAuthId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAgreed()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Computes and caches the size first, then writes only fields whose presence bit is set, in
     * field-number order, followed by any retained unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, authId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, agreed_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: with authId 300 and agreed true, field 1 costs one tag byte plus a two-byte varint
     * for 300, giving 3, and field 2 costs one tag byte plus one value byte, giving 2, so the
     * total is 5 plus the unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, authId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, agreed_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the protobuf base class, which has Java serialization write the message in its
     * protobuf byte form.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and throws if authId or agreed is absent;
     * parseDelimitedFrom first reads a varint length prefix and returns null when the stream is
     * already at its end.
     */
    public static ZHAgreeAuthRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHAgreeAuthRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHAgreeAuthRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHAgreeAuthRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHAgreeAuthRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHAgreeAuthRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ZHAgreeAuthRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ZHAgreeAuthRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ZHAgreeAuthRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHAgreeAuthRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and copies only the fields the prototype has set, plus its
     * unknown fields.
     */
    public static Builder newBuilder(ZHAgreeAuthRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder, for when this message is edited inside another
     * message's builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code DrateRaIM.ZHAgreeAuthRequest}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DrateRaIM.ZHAgreeAuthRequest)
        ZHAgreeAuthRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZHAgreeAuthRequestProto.internal_static_DrateRaIM_ZHAgreeAuthRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZHAgreeAuthRequest.class, ZHAgreeAuthRequest.Builder.class);
      }

      // Construct using com.dratera.lannono.proto.offline.ZHAgreeAuthRequestProto.ZHAgreeAuthRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because this message has no message-typed fields that would need field
       * builders.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both values and clears both presence bits, so build() fails until both fields are
       * set again.
       */
      public Builder clear() {
        super.clear();
        authId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        agreed_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Goes through buildPartial, so an incomplete builder can be cloned without throwing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZHAgreeAuthRequest.getDescriptor();
      }

      public ZHAgreeAuthRequest getDefaultInstanceForType() {
        return ZHAgreeAuthRequest.getDefaultInstance();
      }

      /**
       * Throws if either required field was never set; buildPartial returns an incomplete message
       * instead.
       */
      public ZHAgreeAuthRequest build() {
        ZHAgreeAuthRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied unconditionally but presence bits only when set, so an unset authId
       * arrives as 0 with hasAuthId false.
       */
      public ZHAgreeAuthRequest buildPartial() {
        ZHAgreeAuthRequest result = new ZHAgreeAuthRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.authId_ = authId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.agreed_ = agreed_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of another type fall back to the base class's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ZHAgreeAuthRequest) {
          return mergeFrom((ZHAgreeAuthRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ZHAgreeAuthRequest other) {
        // Identity check only: an empty message that is a different object takes the full path
        // below with the same result.
        if (other == ZHAgreeAuthRequest.getDefaultInstance()) return this;
        // Only fields present in other are copied, and each replaces this builder's value rather
        // than combining with it; absent fields keep their current values.
        if (other.hasAuthId()) {
          setAuthId(other.getAuthId());
        }
        if (other.hasAgreed()) {
          setAgreed(other.getAgreed());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on every call, unlike the message's cached check, because builder state can
       * change.
       */
      public final boolean isInitialized() {
        if (!hasAuthId()) {
          
          return false;
        }
        if (!hasAgreed()) {
          
          return false;
        }
        return true;
      }

      /**
       * If parsing fails, the fields read before the failure are still merged into this builder in
       * the finally block, and then the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ZHAgreeAuthRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ZHAgreeAuthRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      private long authId_ ;
      /**
       * <code>required uint64 authId = 1;</code>
       */
      public boolean hasAuthId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required uint64 authId = 1;</code>
       */
      public long getAuthId() {
        return authId_;
      }
      /**
       * <code>required uint64 authId = 1;</code>
       */
      public Builder setAuthId(long value) {
        bitField0_ |= 0x00000001;
        authId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 authId = 1;</code>
       */
      public Builder clearAuthId() {
        // Clears the presence bit along with the value, so build() fails until authId is set
        // again.
        bitField0_ = (bitField0_ & ~0x00000001);
        authId_ = 0L;
        onChanged();
        return this;
      }

      private boolean agreed_ ;
      /**
       * <code>required bool agreed = 2;</code>
       */
      public boolean hasAgreed() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required bool agreed = 2;</code>
       */
      public boolean getAgreed() {
        return agreed_;
      }
      /**
       * <code>required bool agreed = 2;</code>
       */
      public Builder setAgreed(boolean value) {
        // Marks the field present even for false, so false is written on serialization.
        bitField0_ |= 0x00000002;
        agreed_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bool agreed = 2;</code>
       */
      public Builder clearAgreed() {
        // Clears the presence bit along with the value, so build() fails until agreed is set
        // again.
        bitField0_ = (bitField0_ & ~0x00000002);
        agreed_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHAgreeAuthRequest)
    }

    static {
      // Built without parsing; initFields sets 0 and false, and with no presence bits set this
      // instance reports isInitialized as false.
      defaultInstance = new ZHAgreeAuthRequest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:DrateRaIM.ZHAgreeAuthRequest)
  }

  /**
   * Assigned by DescriptorAssigner while the static block below runs; the message and Builder read
   * it from there.
   */
  static Descriptors.Descriptor
    internal_static_DrateRaIM_ZHAgreeAuthRequest_descriptor;
  static 
      GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHAgreeAuthRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor held as string data; internalBuildGeneratedFileFrom parses it
    // with no dependency files and then calls the assigner to fill the static fields above.
    String[] descriptorData = {
      "\n&OfflineServer/ZHAgreeAuthRequest.proto" +
      "\022\tDrateRaIM\"4\n\022ZHAgreeAuthRequest\022\016\n\006aut" +
      "hId\030\001 \002(\004\022\016\n\006agreed\030\002 \002(\010B<\n!com.dratera" +
      ".lannono.proto.offlineB\027ZHAgreeAuthReque" +
      "stProto"
    };
    DescriptorAssigner assigner = new DescriptorAssigner();
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

}
