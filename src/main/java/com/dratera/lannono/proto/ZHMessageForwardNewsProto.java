/*
 * Defines a protocol-buffer message with an int field 1 that defaults to 3, four text fields
 * numbered 2–5 and an optional nested ZHUserVCardLite in field 6, together with its mutable
 * Builder and a shared read-only interface. Bytes reach the immutable message through PARSER,
 * which runs the private stream constructor. Otherwise Builder setters collect values,
 * buildPartial copies them into a new message, and build also rejects a message that lacks a
 * required field. Each message and each builder records which fields are present in its own
 * bitField0_, one bit per field, and those bits drive the has* methods, serialization and the
 * required-field checks. The outer static block at the end builds the file descriptor. The
 * descriptor getters and the reflective accessor table depend on it, so ZHUserVCardLiteProto must
 * initialise first.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.AbstractParser;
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
 * Holder class with a private constructor: everything here is reached through static members or
 * the nested types.
 */
public final class ZHMessageForwardNewsProto {
  private ZHMessageForwardNewsProto() {}
  /**
   * The body is empty, so passing a registry leaves it unchanged; this file declares no
   * extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Immutable message: field values are fixed by the stream constructor or by Builder.buildPartial
   * and are not changed afterwards, which is what lets isInitialized and getSerializedSize memoize
   * their results.
   */
  public static final class ZHMessageForwardNews extends
      GeneratedMessage implements
      ZHMessageForwardNewsOrBuilder  {
    /**
     * Only the unknown fields come from the builder here; buildPartial assigns every field value
     * and the has-bits right after this constructor returns.
     */
    private ZHMessageForwardNews(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance, whose fields stay null or zero until the static
     * block calls initFields.
     */
    private ZHMessageForwardNews(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Has no has-bits set and holds the initFields defaults; Builder.mergeFrom compares against it
     * by identity to skip work.
     */
    private static final ZHMessageForwardNews defaultInstance;
    public static ZHMessageForwardNews getDefaultInstance() {
      return defaultInstance;
    }

    public ZHMessageForwardNews getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every tag the parse loop did not match; writeTo emits them after the known fields, so
     * unrecognised data survives a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false, which happens on an end-group tag.
     */
    private ZHMessageForwardNews(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first so that absent fields still read sensibly: input holding only a title
      // yields getClassId() == 3 with hasClassId() false.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (fieldNumber << 3) | wireType: 8 is field 1 as a varint, 18 is field 2
          // length-delimited (2<<3|2), and 50 is field 6 length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Where default sits in the switch does not matter. A known field number with an
            // unexpected wire type, such as tag 10 for field 1, does not match a case and is kept
            // as an unknown field.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A field that appears more than once is overwritten each time, so the last value read
            // wins.
            case 8: {
              bitField0_ |= 0x00000001;
              classId_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Keeps the raw bytes; decoding to String waits for the getter, so bytes that are
              // not valid UTF-8 do not fail the parse.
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
            case 42: {
              bitField0_ |= 0x00000010;
              desc_ = input.readBytes();
              break;
            }
            case 50: {
              // When field 6 appears twice, the second copy is merged into the first through a
              // builder instead of replacing it, which is protobuf's rule for embedded messages.
              ZHUserVCardLiteProto.ZHUserVCardLite.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = publisher_.toBuilder();
              }
              publisher_ = input.readMessage(ZHUserVCardLiteProto.ZHUserVCardLite.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(publisher_);
                publisher_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the half-built message lets Builder.mergeFrom(CodedInputStream) recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so that callers see a single exception type, which still
        // carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even an unfinished message has a non-null
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static that the outer static block's assigner sets; it is null until that block
     * has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZHMessageForwardNewsProto.internal_static_DrateRaIM_ZHMessageForwardNews_descriptor;
    }

    /**
     * Binds the reflective accessors on first use, pairing the names "ClassId" … "Publisher" with
     * this class's and Builder's getters and setters.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZHMessageForwardNewsProto.internal_static_DrateRaIM_ZHMessageForwardNews_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZHMessageForwardNews.class, Builder.class);
    }

    /**
     * Every static parseFrom overload below delegates here. parsePartialFrom itself does not check
     * required fields; the AbstractParser parseFrom methods check isInitialized afterwards and
     * throw when a required field is missing.
     */
    public static Parser<ZHMessageForwardNews> PARSER =
        new AbstractParser<ZHMessageForwardNews>() {
      public ZHMessageForwardNews parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ZHMessageForwardNews(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ZHMessageForwardNews> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 classId, 0x02 picurl, 0x04 title, 0x08 newsUrl, 0x10 desc, 0x20
     * publisher.
     */
    private int bitField0_;
    public static final int CLASSID_FIELD_NUMBER = 1;
    private int classId_;
    public boolean hasClassId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getClassId() {
      return classId_;
    }

    public static final int PICURL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString, whichever form was produced or requested last.
     */
    private Object picurl_;
    public boolean hasPicurl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes stored bytes and caches the String only when the bytes are valid UTF-8; otherwise it
     * decodes again on each call and keeps the original bytes, which writeTo then emits unchanged.
     */
    public String getPicurl() {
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
     * Encodes a cached String to UTF-8 once and stores the ByteString in its place, so repeated
     * serialization does not re-encode.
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

    public static final int TITLE_FIELD_NUMBER = 3;
    private Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decode-and-cache rule as getPicurl, applied to title_.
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
     * Same encode-and-cache rule as getPicurlBytes, applied to title_.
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

    public static final int NEWSURL_FIELD_NUMBER = 4;
    private Object newsUrl_;
    public boolean hasNewsUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decode-and-cache rule as getPicurl, applied to newsUrl_.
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
     * Same encode-and-cache rule as getPicurlBytes, applied to newsUrl_.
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

    public static final int DESC_FIELD_NUMBER = 5;
    private Object desc_;
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same lazy decode-and-cache rule as getPicurl; desc is the only text field that isInitialized
     * does not require.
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
     * Same encode-and-cache rule as getPicurlBytes, applied to desc_.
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

    public static final int PUBLISHER_FIELD_NUMBER = 6;
    private ZHUserVCardLiteProto.ZHUserVCardLite publisher_;
    public boolean hasPublisher() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * When field 6 was absent, this returns the ZHUserVCardLite default instance set by
     * initFields; check hasPublisher to tell absence from an empty value.
     */
    public ZHUserVCardLiteProto.ZHUserVCardLite getPublisher() {
      return publisher_;
    }
    public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getPublisherOrBuilder() {
      return publisher_;
    }

    /**
     * Sets the defaults shown by getters for absent fields; the parse constructor and the static
     * block call it, and neither touches bitField0_.
     */
    private void initFields() {
      classId_ = 3;
      picurl_ = "";
      title_ = "";
      newsUrl_ = "";
      desc_ = "";
      publisher_ = ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance();
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Fields 1–4 are required and desc is optional; publisher is checked only when present. For
      // example, a message with every field except title returns false.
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
      if (hasPublisher()) {
        if (!getPublisher().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes before writing; writeMessage for field 6 prefixes the nested
      // message with its length, taken from that message's own size.
      getSerializedSize();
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
        output.writeBytes(5, getDescBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, publisher_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; the cached value stays valid because the message does
     * not change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, classId 3 costs 1 tag byte plus 1 varint byte, so 2 bytes; a negative int32
        // is sign-extended to a 10-byte varint, so 11 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, classId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Tag plus length varint plus payload: a title of "abc" adds 1 + 1 + 3 = 5. The Bytes
        // getter may also convert the cached String to a ByteString.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getPicurlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNewsUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getDescBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Counts the tag, the length prefix and the nested message's own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, publisher_);
      }
      // Unknown fields are counted too, matching what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization to GeneratedMessage's replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException when
     * the bytes are malformed or a required field is missing.
     */
    public static ZHMessageForwardNews parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHMessageForwardNews parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHMessageForwardNews parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHMessageForwardNews parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHMessageForwardNews parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHMessageForwardNews parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes; it returns null when the
     * stream is already at its end.
     */
    public static ZHMessageForwardNews parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ZHMessageForwardNews parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ZHMessageForwardNews parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHMessageForwardNews parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) copies only the fields present in the prototype, through mergeFrom, so
     * unset fields keep the builder defaults.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ZHMessageForwardNews prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The parent is notified through onChanged when this builder is nested inside another builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message, using the same bit layout in its own bitField0_; string
     * fields hold a String or a ByteString, as in the message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ZHMessageForwardNewsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZHMessageForwardNewsProto.internal_static_DrateRaIM_ZHMessageForwardNews_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZHMessageForwardNewsProto.internal_static_DrateRaIM_ZHMessageForwardNews_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZHMessageForwardNews.class, Builder.class);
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
       * When the library flag is set, the publisher field builder is created eagerly, so every
       * publisher access then goes through publisherBuilder_.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getPublisherFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores each default and clears its bit. If a nested publisher builder exists, it is
       * cleared in place rather than dropped, so references to it stay attached.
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
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        if (publisherBuilder_ == null) {
          publisher_ = ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance();
        } else {
          publisherBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Goes through buildPartial, so cloning a builder that lacks required fields does not throw;
       * the copy shares the immutable String, ByteString and message values.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZHMessageForwardNewsProto.internal_static_DrateRaIM_ZHMessageForwardNews_descriptor;
      }

      public ZHMessageForwardNews getDefaultInstanceForType() {
        return ZHMessageForwardNews.getDefaultInstance();
      }

      /**
       * For example, with title unset, buildPartial succeeds but this throws the library's
       * uninitialized-message exception.
       */
      public ZHMessageForwardNews build() {
        ZHMessageForwardNews result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whatever the bits say, while the result's has-bits come only from set
       * bits; an unset field carries the builder default, which equals the message default.
       */
      public ZHMessageForwardNews buildPartial() {
        ZHMessageForwardNews result = new ZHMessageForwardNews(this);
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
        result.desc_ = desc_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        // The publisher value comes from whichever side currently owns it: the plain field or the
        // nested field builder.
        if (publisherBuilder_ == null) {
          result.publisher_ = publisher_;
        } else {
          result.publisher_ = publisherBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A message of this type takes the typed path; any other Message goes to the library's
       * reflective, field-by-field merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ZHMessageForwardNews) {
          return mergeFrom((ZHMessageForwardNews)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ZHMessageForwardNews other) {
        // The default instance has no fields set, so merging it changes nothing and is skipped by
        // identity.
        if (other == ZHMessageForwardNews.getDefaultInstance()) return this;
        if (other.hasClassId()) {
          setClassId(other.getClassId());
        }
        // The other message's String or ByteString is copied as is, without conversion; each
        // present field overwrites the builder's value.
        if (other.hasPicurl()) {
          bitField0_ |= 0x00000002;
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
        if (other.hasDesc()) {
          bitField0_ |= 0x00000010;
          desc_ = other.desc_;
          onChanged();
        }
        // The publisher is merged into the existing value rather than replacing it, matching the
        // rule used while parsing.
        if (other.hasPublisher()) {
          mergePublisher(other.getPublisher());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field rule as the message, but it is not memoized because builder state
       * keeps changing.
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
        if (hasPublisher()) {
          if (!getPublisher().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * On a parse error, the finally block still merges whatever fields were read before the
       * exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ZHMessageForwardNews parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ZHMessageForwardNews) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts at 3, the same default the message gets from initFields.
       */
      private int classId_ = 3;
      public boolean hasClassId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getClassId() {
        return classId_;
      }
      /**
       * Setting any value, including 3, marks the field present, so writeTo will emit it.
       */
      public Builder setClassId(int value) {
        bitField0_ |= 0x00000001;
        classId_ = value;
        onChanged();
        return this;
      }
      public Builder clearClassId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        classId_ = 3;
        onChanged();
        return this;
      }

      private Object picurl_ = "";
      public boolean hasPicurl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message getter, this caches the decoded String even for bytes that are not
       * valid UTF-8, so after this call getPicurlBytes returns the re-encoded text, not the
       * original bytes.
       */
      public String getPicurl() {
        Object ref = picurl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          picurl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
       * Rejects null; the String is stored as is and encoded only when bytes are requested.
       */
      public Builder setPicurl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        picurl_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty string from the default instance and clears presence.
       */
      public Builder clearPicurl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        picurl_ = getDefaultInstance().getPicurl();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; any decoding happens later in a getter.
       */
      public Builder setPicurlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        picurl_ = value;
        onChanged();
        return this;
      }

      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Same decode-and-cache rule as the builder's getPicurl, applied to title_.
       */
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
       * Rejects null and marks title present, which isInitialized requires.
       */
      public Builder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;
        onChanged();
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8, as setPicurlBytes does.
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

      private Object newsUrl_ = "";
      public boolean hasNewsUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Same decode-and-cache rule as the builder's getPicurl, applied to newsUrl_.
       */
      public String getNewsUrl() {
        Object ref = newsUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          newsUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
       * Rejects null and marks newsUrl present, which isInitialized requires.
       */
      public Builder setNewsUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        newsUrl_ = value;
        onChanged();
        return this;
      }
      public Builder clearNewsUrl() {
        bitField0_ = (bitField0_ & ~0x00000008);
        newsUrl_ = getDefaultInstance().getNewsUrl();
        onChanged();
        return this;
      }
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

      private Object desc_ = "";
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Same decode-and-cache rule as the builder's getPicurl, applied to desc_.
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
       * Rejects null; desc is optional, so leaving it unset does not block build.
       */
      public Builder setDesc(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        desc_ = value;
        onChanged();
        return this;
      }
      public Builder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000010);
        desc_ = getDefaultInstance().getDesc();
        onChanged();
        return this;
      }
      public Builder setDescBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        desc_ = value;
        onChanged();
        return this;
      }

      /**
       * Only one of publisher_ and publisherBuilder_ holds the value: once
       * getPublisherFieldBuilder has run, publisher_ is null and every access goes through
       * publisherBuilder_.
       */
      private ZHUserVCardLiteProto.ZHUserVCardLite publisher_ = ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance();
      private SingleFieldBuilderV3<
          ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> publisherBuilder_;
      public boolean hasPublisher() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public ZHUserVCardLiteProto.ZHUserVCardLite getPublisher() {
        if (publisherBuilder_ == null) {
          return publisher_;
        } else {
          return publisherBuilder_.getMessage();
        }
      }
      /**
       * The null check applies only on the plain-field path; once a field builder exists, the
       * value is handed to its setMessage.
       */
      public Builder setPublisher(ZHUserVCardLiteProto.ZHUserVCardLite value) {
        if (publisherBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          publisher_ = value;
          onChanged();
        } else {
          publisherBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Builds the given builder immediately, so later changes to builderForValue are not
       * reflected here.
       */
      public Builder setPublisher(
          ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue) {
        if (publisherBuilder_ == null) {
          publisher_ = builderForValue.build();
          onChanged();
        } else {
          publisherBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges field by field only when publisher is already present and not the default instance;
       * otherwise the value replaces it. For example, with the bit clear, value is stored as is.
       */
      public Builder mergePublisher(ZHUserVCardLiteProto.ZHUserVCardLite value) {
        if (publisherBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              publisher_ != ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance()) {
            publisher_ =
              ZHUserVCardLiteProto.ZHUserVCardLite.newBuilder(publisher_).mergeFrom(value).buildPartial();
          } else {
            publisher_ = value;
          }
          onChanged();
        } else {
          publisherBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Resets to the default instance, or clears the nested builder in place, and clears
       * presence.
       */
      public Builder clearPublisher() {
        if (publisherBuilder_ == null) {
          publisher_ = ZHUserVCardLiteProto.ZHUserVCardLite.getDefaultInstance();
          onChanged();
        } else {
          publisherBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks publisher present even if the returned builder is never modified, so field 6 will be
       * written and its isInitialized checked.
       */
      public ZHUserVCardLiteProto.ZHUserVCardLite.Builder getPublisherBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getPublisherFieldBuilder().getBuilder();
      }
      public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getPublisherOrBuilder() {
        if (publisherBuilder_ != null) {
          return publisherBuilder_.getMessageOrBuilder();
        } else {
          return publisher_;
        }
      }
      /**
       * Creates the field builder on first use and hands it the current value; nulling publisher_
       * keeps the single-owner rule stated at the field.
       */
      private SingleFieldBuilderV3<
          ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>
          getPublisherFieldBuilder() {
        if (publisherBuilder_ == null) {
          publisherBuilder_ = new SingleFieldBuilderV3<
              ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder>(
                  publisher_,
                  getParentForChildren(),
                  isClean());
          publisher_ = null;
        }
        return publisherBuilder_;
      }
    }

    static {
      // Class initialisation creates the shared default instance and fills its defaults, with
      // bitField0_ left at 0 so no field reads as present.
      defaultInstance = new ZHMessageForwardNews(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only view shared by the message and its Builder, so code can read either one without
   * converting.
   */
  public interface ZHMessageForwardNewsOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    boolean hasClassId();
    int getClassId();

    boolean hasPicurl();
    String getPicurl();
    ByteString
        getPicurlBytes();

    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();

    boolean hasNewsUrl();
    String getNewsUrl();
    ByteString
        getNewsUrlBytes();

    boolean hasDesc();
    String getDesc();
    ByteString
        getDescBytes();

    boolean hasPublisher();
    ZHUserVCardLiteProto.ZHUserVCardLite getPublisher();
    ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getPublisherOrBuilder();
  }
  /**
   * Set once by the assigner below; getDescriptor and internalGetFieldAccessorTable read them.
   */
  static Descriptors.Descriptor
    internal_static_DrateRaIM_ZHMessageForwardNews_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHMessageForwardNews_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for this file, split across string literals; its field numbers and
    // types must agree with the tags and the accessor names used above.
    String[] descriptorData = {
      "\n+Elements/Message/ZHMessageForwardNews." +
      "proto\022\tDrateRaIM\032\036Elements/ZHUserVCardLi" +
      "te.proto\"\227\001\n\024ZHMessageForwardNews\022\022\n\007cla" +
      "ssId\030\001 \002(\005:\0013\022\016\n\006picurl\030\002 \002(\t\022\r\n\005title\030\003" +
      " \002(\t\022\017\n\007newsUrl\030\004 \002(\t\022\014\n\004desc\030\005 \001(\t\022-\n\tp" +
      "ublisher\030\006 \001(\0132\032.DrateRaIM.ZHUserVCardLi" +
      "teB6\n\031com.dratera.lannono.protoB\031ZHMessa" +
      "geForwardNewsProto"
    };
    // The library calls this after parsing descriptorData. The file descriptor is stored first,
    // because getDescriptor() on the next line reads it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_DrateRaIM_ZHMessageForwardNews_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names run in field-number order 1–6 and are combined with get/set/has prefixes to
          // find the accessor methods by reflection.
          internal_static_DrateRaIM_ZHMessageForwardNews_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_DrateRaIM_ZHMessageForwardNews_descriptor,
              new String[] { "ClassId", "Picurl", "Title", "NewsUrl", "Desc", "Publisher", });
          // Returning null means no extension registry is needed to finish building this
          // descriptor.
          return null;
        }
      };
    // Calling ZHUserVCardLiteProto.getDescriptor() here initialises that class first, so field 6's
    // message type can be resolved while this file's descriptor is built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ZHUserVCardLiteProto.getDescriptor(),
        }, assigner);
  }
}
