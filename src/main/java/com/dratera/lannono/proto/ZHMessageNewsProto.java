/*
 * Defines the DrateRaIM.ZHMessageNews protocol buffer message as a read-only message class, a
 * mutable Builder and a read interface shared by both, over seven fields, four of them required.
 * Incoming bytes are decoded by the private stream constructor, which the static PARSER reaches
 * for every parseFrom overload; writeTo and getSerializedSize encode the fields back in
 * field-number order. Each object records which fields were set in a bit mask, bitField0_, and the
 * has methods, isInitialized, encoding and merging all read it. String fields hold either a String
 * or a ByteString and convert lazily, caching the result. The outer class's static block must
 * build the file descriptor and field accessor table before reflection or the Builder can use
 * them.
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

/**
 * Holds the message type, its read interface and the descriptor state they share; the private
 * constructor keeps it from being instantiated.
 */
public final class ZHMessageNewsProto {
  private ZHMessageNewsProto() {}
  /**
   * Adds nothing to the given registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code DrateRaIM.ZHMessageNews}
   */
  public static final class ZHMessageNews extends
      GeneratedMessage
      implements ZHMessageNewsOrBuilder {
    // Use ZHMessageNews.newBuilder() to construct.
    private ZHMessageNews(GeneratedMessage.Builder<?> builder) {
      // Path used by Builder.buildPartial: the superclass takes the builder state, and the
      // builder's unknown fields are carried over so fields this type does not know survive a
      // round trip.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance: it skips initFields, which the static block calls
     * afterwards, and starts with an empty unknown-field set.
     */
    private ZHMessageNews(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every field at its default and no presence bits set; the Builder's
     * clear methods read their string defaults from it.
     */
    private static final ZHMessageNews defaultInstance;
    public static ZHMessageNews getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public ZHMessageNews getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input or until parseUnknownField returns false, filling fields and
     * setting their presence bits; a repeated tag overwrites, so the last value wins. A tag is the
     * field number shifted left three bits plus the wire type: 8 is field 1 as a varint (1<<3|0),
     * 18 is field 2 length-delimited (2<<3|2), 40 is field 5 as a varint.
     */
    private ZHMessageNews(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first so absent fields read as 3, empty strings and 0.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags this type does not know are stored in the unknown-field builder rather than
              // dropped.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // A negative int32 arrives as a ten-byte varint and still reads back to the same
              // int.
              classId_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // String fields are stored as raw ByteString here; UTF-8 decoding waits until a
              // getter asks for a String.
              picurl_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              title_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              newsUrl_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              // uint64 is held in a signed long, so values above Long.MAX_VALUE read back as
              // negative numbers.
              date_ = input.readUInt64();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              desc_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              recommender_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled object to the exception so Builder.mergeFrom can keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so callers see only InvalidProtocolBufferException, again
        // with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the unknown fields read so far are attached either
        // way.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the outer class's static descriptor, which is set once that class has been
      // initialized.
      return ZHMessageNewsProto.internal_static_DrateRaIM_ZHMessageNews_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors to this class and its Builder on first use.
      return ZHMessageNewsProto.internal_static_DrateRaIM_ZHMessageNews_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZHMessageNews.class, ZHMessageNews.Builder.class);
    }

    /**
     * One parser serves all parseFrom and parseDelimitedFrom overloads and Builder.mergeFrom;
     * parsePartialFrom itself skips the required-field check that the AbstractParser parse methods
     * add on top.
     */
    public static Parser<ZHMessageNews> PARSER =
        new AbstractParser<ZHMessageNews>() {
      @Override
      public ZHMessageNews parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ZHMessageNews(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ZHMessageNews> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits, one per field in field-number order, from 0x01 for classId to 0x40 for
     * recommender; for example 0x0F means the four required fields are set.
     */
    private int bitField0_;
    // required int32 classId = 1 [default = 3];
    public static final int CLASSID_FIELD_NUMBER = 1;
    /**
     * Holds 3 until set; hasClassId, not the value, tells whether it was actually sent.
     */
    private int classId_;
    /**
     * <code>required int32 classId = 1 [default = 3];</code>
     */
    public boolean hasClassId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 classId = 1 [default = 3];</code>
     */
    public int getClassId() {
      return classId_;
    }

    // required string picurl = 2;
    public static final int PICURL_FIELD_NUMBER = 2;
    /**
     * Holds either the String or the ByteString form of the value; the two getters swap in
     * whichever form was last asked for.
     */
    private Object picurl_;
    /**
     * <code>required string picurl = 2;</code>
     */
    public boolean hasPicurl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string picurl = 2;</code>
     */
    public String getPicurl() {
      // A ByteString is decoded as UTF-8, and the String is cached only when the bytes are valid
      // UTF-8, so invalid bytes are decoded again on each call while getPicurlBytes keeps
      // returning the original bytes.
      Object ref = picurl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          picurl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string picurl = 2;</code>
     */
    public ByteString
        getPicurlBytes() {
      Object ref = picurl_;
      if (ref instanceof String) {
        // A cached String is encoded to UTF-8 once and replaced by the bytes, which writeTo and
        // getSerializedSize then reuse without encoding again.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        picurl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string title = 3;
    public static final int TITLE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and caching as picurl_.
     */
    private Object title_;
    /**
     * <code>required string title = 3;</code>
     */
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required string title = 3;</code>
     */
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string title = 3;</code>
     */
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string newsUrl = 4;
    public static final int NEWSURL_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString storage and caching as picurl_.
     */
    private Object newsUrl_;
    /**
     * <code>required string newsUrl = 4;</code>
     */
    public boolean hasNewsUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required string newsUrl = 4;</code>
     */
    public String getNewsUrl() {
      Object ref = newsUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          newsUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string newsUrl = 4;</code>
     */
    public ByteString
        getNewsUrlBytes() {
      Object ref = newsUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        newsUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint64 date = 5;
    public static final int DATE_FIELD_NUMBER = 5;
    /**
     * Defaults to 0; stores the bits of the unsigned value in a signed long.
     */
    private long date_;
    /**
     * <code>optional uint64 date = 5;</code>
     */
    public boolean hasDate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint64 date = 5;</code>
     */
    public long getDate() {
      return date_;
    }

    // optional string desc = 6;
    public static final int DESC_FIELD_NUMBER = 6;
    /**
     * Optional, so an unset desc still reads as the empty string while hasDesc is false.
     */
    private Object desc_;
    /**
     * <code>optional string desc = 6;</code>
     */
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string desc = 6;</code>
     */
    public String getDesc() {
      Object ref = desc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string desc = 6;</code>
     */
    public ByteString
        getDescBytes() {
      Object ref = desc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        desc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string recommender = 7;
    public static final int RECOMMENDER_FIELD_NUMBER = 7;
    /**
     * Optional like desc_, with the same String-or-ByteString caching.
     */
    private Object recommender_;
    /**
     * <code>optional string recommender = 7;</code>
     */
    public boolean hasRecommender() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string recommender = 7;</code>
     */
    public String getRecommender() {
      Object ref = recommender_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          recommender_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string recommender = 7;</code>
     */
    public ByteString
        getRecommenderBytes() {
      Object ref = recommender_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        recommender_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Assigns default values for the parse constructor and the default instance; presence bits are
     * left alone, so defaults never count as set.
     */
    private void initFields() {
      classId_ = 3;
      picurl_ = "";
      title_ = "";
      newsUrl_ = "";
      date_ = 0L;
      desc_ = "";
      recommender_ = "";
    }
    /**
     * Memo for isInitialized: -1 not yet computed, 0 false, 1 true; presence bits do not change
     * after construction, so the answer cannot go stale.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only the four required fields are checked; a classId that still reads 3 fails if its
      // presence bit is clear.
      if (!hasClassId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPicurl()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTitle()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNewsUrl()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes the total size before any bytes are written.
      getSerializedSize();
      // Only fields whose presence bit is set are written, in ascending field number, so unset
      // optional fields add no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, classId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPicurlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNewsUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, date_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getDescBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getRecommenderBytes());
      }
      // Unknown fields kept from parsing go out after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; field values do not change after construction, so the first
     * result is kept.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: classId 3 costs computeInt32Size(1, 3), one tag byte plus one value byte, 2 in
      // all; a title of "abc" costs one tag byte, one length byte and three data bytes, 5 in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, classId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPicurlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getNewsUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt64Size(5, date_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getDescBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getRecommenderBytes());
      }
      // Unknown fields count toward the size so the memo matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization uses the replacement object built by GeneratedMessage.
      return super.writeReplace();
    }

    /**
     * These overloads reject input missing any of the four required fields with
     * InvalidProtocolBufferException, through the parser's initialization check.
     */
    public static ZHMessageNews parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHMessageNews parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHMessageNews parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHMessageNews parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHMessageNews parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHMessageNews parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message; returns null if
     * the stream is already at its end.
     */
    public static ZHMessageNews parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ZHMessageNews parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ZHMessageNews parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHMessageNews parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder starts from the field defaults with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ZHMessageNews prototype) {
      // Copies only the prototype's set fields, so fields unset there stay unset in the builder.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Nested-builder path: the parent is told of changes through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code DrateRaIM.ZHMessageNews}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ZHMessageNewsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZHMessageNewsProto.internal_static_DrateRaIM_ZHMessageNews_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZHMessageNewsProto.internal_static_DrateRaIM_ZHMessageNews_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZHMessageNews.class, ZHMessageNews.Builder.class);
      }

      // Construct using com.dratera.lannono.proto.ZHMessageNewsProto.ZHMessageNews.Builder()
      private Builder() {
        // The body of maybeForceBuilderInitialization is empty, so this call has no effect.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ZHMessageNews.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its presence bit, so every has method returns
       * false afterwards and classId reads 3 again.
       */
      public Builder clear() {
        super.clear();
        classId_ = 3;
        bitField0_ = (bitField0_ & ~0x00000001);
        picurl_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        newsUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        date_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        recommender_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        // Copies through a partial build and a merge into a new builder, so unset required fields
        // do not throw here.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZHMessageNewsProto.internal_static_DrateRaIM_ZHMessageNews_descriptor;
      }

      @Override
      public ZHMessageNews getDefaultInstanceForType() {
        return ZHMessageNews.getDefaultInstance();
      }

      @Override
      public ZHMessageNews build() {
        // Throws UninitializedMessageException if any of the four required fields is unset;
        // buildPartial alone does not check.
        ZHMessageNews result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ZHMessageNews buildPartial() {
        // Values are copied whatever their bits, but only bits set in the builder reach the
        // result, so an unset field reads its default while its has method returns false. String
        // fields are handed over in whichever String or ByteString form the builder holds.
        ZHMessageNews result = new ZHMessageNews(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.classId_ = classId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.picurl_ = picurl_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.newsUrl_ = newsUrl_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.date_ = date_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.desc_ = desc_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.recommender_ = recommender_;
        result.bitField0_ = to_bitField0_;
        // Lets the GeneratedMessage.Builder base record that a message was built from this
        // builder.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Messages of this exact type take the field-by-field path below; any other Message falls
        // back to the superclass's reflective merge.
        if (other instanceof ZHMessageNews) {
          return mergeFrom((ZHMessageNews)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ZHMessageNews other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == ZHMessageNews.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder: merging classId 5 onto 7 gives 5, while
        // an unset classId in other leaves 7.
        if (other.hasClassId()) {
          setClassId(other.getClassId());
        }
        if (other.hasPicurl()) {
          bitField0_ |= 0x00000002;
          // The internal String or ByteString is assigned as is, without any UTF-8 conversion.
          picurl_ = other.picurl_;
          onChanged();
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000004;
          title_ = other.title_;
          onChanged();
        }
        if (other.hasNewsUrl()) {
          bitField0_ |= 0x00000008;
          newsUrl_ = other.newsUrl_;
          onChanged();
        }
        if (other.hasDate()) {
          setDate(other.getDate());
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000020;
          desc_ = other.desc_;
          onChanged();
        }
        if (other.hasRecommender()) {
          bitField0_ |= 0x00000040;
          recommender_ = other.recommender_;
          onChanged();
        }
        // Unknown fields from other are merged with this builder's, not swapped in for them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field test as the message, recomputed on each call because the builder can
       * still change.
       */
      public final boolean isInitialized() {
        if (!hasClassId()) {
          return false;
        }
        if (!hasPicurl()) {
          return false;
        }
        if (!hasTitle()) {
          return false;
        }
        if (!hasNewsUrl()) {
          return false;
        }
        return true;
      }

      /**
       * On a parse error the partial message from the exception is still merged in the finally
       * block before the exception propagates, so fields read up to the failure remain in the
       * builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ZHMessageNews parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ZHMessageNews) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, laid out like the message's.
       */
      private int bitField0_;

      // required int32 classId = 1 [default = 3];
      private int classId_ = 3;
      /**
       * <code>required int32 classId = 1 [default = 3];</code>
       */
      public boolean hasClassId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 classId = 1 [default = 3];</code>
       */
      public int getClassId() {
        return classId_;
      }
      /**
       * <code>required int32 classId = 1 [default = 3];</code>
       */
      public Builder setClassId(int value) {
        // Setting any value, 3 included, marks classId as present.
        bitField0_ |= 0x00000001;
        classId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 classId = 1 [default = 3];</code>
       */
      public Builder clearClassId() {
        // Restores 3 and clears the presence bit, so the builder fails isInitialized again until
        // classId is set.
        bitField0_ = (bitField0_ & ~0x00000001);
        classId_ = 3;
        onChanged();
        return this;
      }

      // required string picurl = 2;
      private Object picurl_ = "";
      /**
       * <code>required string picurl = 2;</code>
       */
      public boolean hasPicurl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string picurl = 2;</code>
       */
      public String getPicurl() {
        // Unlike the message getter, the decoded String is cached even when the bytes are not
        // valid UTF-8, so a later getPicurlBytes encodes the decoded text instead of returning the
        // original bytes.
        Object ref = picurl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          picurl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string picurl = 2;</code>
       */
      public ByteString
          getPicurlBytes() {
        Object ref = picurl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          picurl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string picurl = 2;</code>
       */
      public Builder setPicurl(
          String value) {
        // Null is rejected; an empty string is accepted and counts as set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        picurl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string picurl = 2;</code>
       */
      public Builder clearPicurl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, the empty string.
        picurl_ = getDefaultInstance().getPicurl();
        onChanged();
        return this;
      }
      /**
       * <code>required string picurl = 2;</code>
       */
      public Builder setPicurlBytes(
          ByteString value) {
        // Stores the bytes without a UTF-8 check; they are decoded only when getPicurl is called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        picurl_ = value;
        onChanged();
        return this;
      }

      // required string title = 3;
      private Object title_ = "";
      /**
       * <code>required string title = 3;</code>
       */
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required string title = 3;</code>
       */
      public String getTitle() {
        // Same decode-and-cache step as getPicurl in this builder, with no UTF-8 validity check.
        Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string title = 3;</code>
       */
      public ByteString
          getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          title_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string title = 3;</code>
       */
      public Builder setTitle(
          String value) {
        // Null is rejected; an empty title still sets the presence bit and satisfies the required
        // check.
        if (value == null) {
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
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Clearing a required field leaves the builder failing isInitialized until title is set
        // again.
        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }
      /**
       * <code>required string title = 3;</code>
       */
      public Builder setTitleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;
        onChanged();
        return this;
      }

      // required string newsUrl = 4;
      private Object newsUrl_ = "";
      /**
       * <code>required string newsUrl = 4;</code>
       */
      public boolean hasNewsUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required string newsUrl = 4;</code>
       */
      public String getNewsUrl() {
        // Same decode-and-cache step as getPicurl in this builder.
        Object ref = newsUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          newsUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string newsUrl = 4;</code>
       */
      public ByteString
          getNewsUrlBytes() {
        Object ref = newsUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          newsUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string newsUrl = 4;</code>
       */
      public Builder setNewsUrl(
          String value) {
        // Null is rejected; any other value, empty included, marks newsUrl as present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        newsUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string newsUrl = 4;</code>
       */
      public Builder clearNewsUrl() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // The value falls back to the empty string and the builder fails isInitialized until
        // newsUrl is set again.
        newsUrl_ = getDefaultInstance().getNewsUrl();
        onChanged();
        return this;
      }
      /**
       * <code>required string newsUrl = 4;</code>
       */
      public Builder setNewsUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        newsUrl_ = value;
        onChanged();
        return this;
      }

      // optional uint64 date = 5;
      private long date_ ;
      /**
       * <code>optional uint64 date = 5;</code>
       */
      public boolean hasDate() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint64 date = 5;</code>
       */
      public long getDate() {
        return date_;
      }
      /**
       * <code>optional uint64 date = 5;</code>
       */
      public Builder setDate(long value) {
        // Any long is accepted; negative values stand for uint64 values above Long.MAX_VALUE and
        // are encoded as ten-byte varints.
        bitField0_ |= 0x00000010;
        date_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 date = 5;</code>
       */
      public Builder clearDate() {
        // Clears presence as well as the value, so writeTo omits field 5 entirely.
        bitField0_ = (bitField0_ & ~0x00000010);
        date_ = 0L;
        onChanged();
        return this;
      }

      // optional string desc = 6;
      private Object desc_ = "";
      /**
       * <code>optional string desc = 6;</code>
       */
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public String getDesc() {
        Object ref = desc_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          desc_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public ByteString
          getDescBytes() {
        Object ref = desc_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          desc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder setDesc(
          String value) {
        // Null is rejected; an empty desc counts as set and is written with a zero length.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        desc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Optional, so clearing it leaves the builder's initialized state unaffected.
        desc_ = getDefaultInstance().getDesc();
        onChanged();
        return this;
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder setDescBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        desc_ = value;
        onChanged();
        return this;
      }

      // optional string recommender = 7;
      private Object recommender_ = "";
      /**
       * <code>optional string recommender = 7;</code>
       */
      public boolean hasRecommender() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string recommender = 7;</code>
       */
      public String getRecommender() {
        Object ref = recommender_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          recommender_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string recommender = 7;</code>
       */
      public ByteString
          getRecommenderBytes() {
        Object ref = recommender_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          recommender_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string recommender = 7;</code>
       */
      public Builder setRecommender(
          String value) {
        // Null is rejected; the value is kept as a String until bytes are requested.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        recommender_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string recommender = 7;</code>
       */
      public Builder clearRecommender() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Optional, so clearing it leaves the builder's initialized state unaffected.
        recommender_ = getDefaultInstance().getRecommender();
        onChanged();
        return this;
      }
      /**
       * <code>optional string recommender = 7;</code>
       */
      public Builder setRecommenderBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        recommender_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Runs when the message class loads: creates the shared default instance, then fills its
      // defaults, leaving its bitField0_ at 0.
      defaultInstance = new ZHMessageNews(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read methods shared by the message and its Builder, so callers can read either one without
   * building.
   */
  public interface ZHMessageNewsOrBuilder
      extends MessageOrBuilder {

    // required int32 classId = 1 [default = 3];
    /**
     * <code>required int32 classId = 1 [default = 3];</code>
     */
    boolean hasClassId();
    /**
     * <code>required int32 classId = 1 [default = 3];</code>
     */
    int getClassId();

    // required string picurl = 2;
    /**
     * <code>required string picurl = 2;</code>
     */
    boolean hasPicurl();
    /**
     * <code>required string picurl = 2;</code>
     */
    String getPicurl();
    /**
     * <code>required string picurl = 2;</code>
     */
    ByteString
        getPicurlBytes();

    // required string title = 3;
    /**
     * <code>required string title = 3;</code>
     */
    boolean hasTitle();
    /**
     * <code>required string title = 3;</code>
     */
    String getTitle();
    /**
     * <code>required string title = 3;</code>
     */
    ByteString
        getTitleBytes();

    // required string newsUrl = 4;
    /**
     * <code>required string newsUrl = 4;</code>
     */
    boolean hasNewsUrl();
    /**
     * <code>required string newsUrl = 4;</code>
     */
    String getNewsUrl();
    /**
     * <code>required string newsUrl = 4;</code>
     */
    ByteString
        getNewsUrlBytes();

    // optional uint64 date = 5;
    /**
     * <code>optional uint64 date = 5;</code>
     */
    boolean hasDate();
    /**
     * <code>optional uint64 date = 5;</code>
     */
    long getDate();

    // optional string desc = 6;
    /**
     * <code>optional string desc = 6;</code>
     */
    boolean hasDesc();
    /**
     * <code>optional string desc = 6;</code>
     */
    String getDesc();
    /**
     * <code>optional string desc = 6;</code>
     */
    ByteString
        getDescBytes();

    // optional string recommender = 7;
    /**
     * <code>optional string recommender = 7;</code>
     */
    boolean hasRecommender();
    /**
     * <code>optional string recommender = 7;</code>
     */
    String getRecommender();
    /**
     * <code>optional string recommender = 7;</code>
     */
    ByteString
        getRecommenderBytes();
  }

  /**
   * Set once by the static block below and read by both getDescriptor methods of the message and
   * its Builder.
   */
  static Descriptors.Descriptor
    internal_static_DrateRaIM_ZHMessageNews_descriptor;
  /**
   * Built in the static block and bound lazily to the message and Builder classes through
   * ensureFieldAccessorsInitialized.
   */
  static
    GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHMessageNews_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * File-level descriptor assigned from within the static block through the assigner callback.
   */
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, kept as escaped string literals and parsed by
    // internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "\n$Elements/Message/ZHMessageNews.proto\022\t" +
      "DrateRaIM\"\204\001\n\rZHMessageNews\022\022\n\007classId\030\001" +
      " \002(\005:\0013\022\016\n\006picurl\030\002 \002(\t\022\r\n\005title\030\003 \002(\t\022\017" +
      "\n\007newsUrl\030\004 \002(\t\022\014\n\004date\030\005 \001(\004\022\014\n\004desc\030\006 " +
      "\001(\t\022\023\n\013recommender\030\007 \001(\tB/\n\031com.dratera." +
      "lannono.protoB\022ZHMessageNewsProto"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Receives the built descriptor and stores it; returning null registers no extensions.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with an empty dependency array, calling the assigner above before
    // it returns.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Has to follow the build above, because getDescriptor returns the field the assigner set;
    // index 0 takes the first declared message type.
    internal_static_DrateRaIM_ZHMessageNews_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are camel-cased field names in field-number order; reflection resolves methods such as
    // getClassId, setClassId and hasClassId from "ClassId".
    internal_static_DrateRaIM_ZHMessageNews_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_DrateRaIM_ZHMessageNews_descriptor,
        new String[] { "ClassId", "Picurl", "Title", "NewsUrl", "Date", "Desc", "Recommender", });
  }
}
