/*
 * This file defines a protobuf message with a login name (field 1) and a phone number (field 2),
 * plus its descriptors, an immutable message class and a mutable Builder. The outer static block
 * builds the file descriptor from embedded data, and its assigner fills the static descriptor and
 * accessor table that the message and Builder use for reflection. Messages are decoded by the
 * parsing constructor through PARSER, or assembled with Builder setters and build(), which rejects
 * a message that has no login name. String fields are stored as either a String or a ByteString,
 * converted on demand, and the converted form is cached.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ZHResetPasswordRequestProto
{
  /**
   * The assigner in the static block sets this field, and it stays null until that block has run.
   */
  static Descriptors.Descriptor internal_static_DrateRaIM_ZHResetPasswordRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHResetPasswordRequest_fieldAccessorTable;
  static Descriptors.FileDescriptor descriptor;

  static
  {
    // This is a serialized file descriptor split into string pieces. The runtime parses it
    // directly, so any edit must keep it a valid serialized descriptor.
    String[] descriptorData = { "\n*OfflineServer/ZHResetPasswordRequest.p" +
        "roto\022\tDrateRaIM\">\n\026ZHResetPasswordReques" +
        "t\022\022\n\nlogin_name\030\001 \002(\t\022\020\n\010phoneNum\030\002 \001(\tB" +
        "@\n!com.dratera.lannono.proto.offlineB\033ZH" +
        "ResetPasswordRequestProto" };
    // The runtime calls this once the file descriptor is built. It must fill the static fields
    // before any message class reads getDescriptor or the accessor table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        ZHResetPasswordRequestProto.descriptor = root;
        ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_descriptor = (Descriptors.Descriptor)ZHResetPasswordRequestProto.getDescriptor().getMessageTypes().get(0);
        // Reflection matches these names to the generated accessors, so "LoginName" binds to
        // getLoginName, hasLoginName and setLoginName.
        ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_descriptor, new String[] { "LoginName", "PhoneNum" });
        // Returning null tells the runtime there are no extensions to register.
        return null;
      }
    };
    // The empty array means this file depends on no other descriptor files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  private ZHResetPasswordRequestProto()
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static final class ZHResetPasswordRequest extends GeneratedMessage
    implements ZHResetPasswordRequestProto.ZHResetPasswordRequestOrBuilder
  {
    public static final int LOGIN_NAME_FIELD_NUMBER = 1;
    public static final int PHONENUM_FIELD_NUMBER = 2;
    /**
     * Every static parseFrom and parseDelimitedFrom method delegates to this parser. The field is
     * public and not final, so replacing it changes how all of those methods decode.
     */
    public static Parser<ZHResetPasswordRequest> PARSER = new ZHResetPasswordRequestProtoZHResetPasswordRequestClosure();
    private static final long serialVersionUID = 0L;
    /**
     * This instance is created with the no-init constructor before the static block below runs
     * initFields. After that block it has empty strings and no presence bits.
     */
    private static final ZHResetPasswordRequest defaultInstance = new ZHResetPasswordRequest(true);
    /**
     * These are presence bits: 0x1 means the login name was set and 0x2 means the phone number was
     * set. The getters return the stored value whether or not the bit is set.
     */
    private int bitField0_;
    /**
     * This field holds either a String or a UTF-8 ByteString; the getters convert between the two
     * and cache the result here.
     */
    private Object loginName_;
    /**
     * A value of -1 means not yet computed, 1 means initialized and 0 means a required field is
     * missing.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed. Caching is valid because the message's fields are only
     * assigned during construction or by buildPartial before the message is returned.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    private Object phoneNum_;

    static
    {
      defaultInstance.initFields();
    }

    /**
     * Reads fields until tag 0 or an end-group tag. If a field appears more than once, the last
     * occurrence wins.
     */
    ZHResetPasswordRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // Starting from empty strings makes any field absent from the input read as "".
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (true)
        {
          if (done)
            break;
          // A tag packs the field number and wire type as number*8 + type, and tag 0 signals the
          // end of input.
          int tag = input.readTag();
          switch (tag)
          {
          // Fields with unknown numbers are kept in unknownFieldsBuilder so they survive
          // re-serialization. A false return from parseUnknownField ends the loop.
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              done = true;
            break;
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1*8 + 2), the login name. It is kept as raw bytes
          // until it is read as a String.
          case 10:
            this.bitField0_ |= 1;
            this.loginName_ = input.readBytes();
            break;
          // Tag 18 is field 2 with wire type 2 (2*8 + 2), the phone number.
          case 18:
            this.bitField0_ |= 2;
            this.phoneNum_ = input.readBytes();
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // Attaching the partly filled message lets Builder.mergeFrom keep whatever was decoded
        // before the error.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        // Other I/O failures are rewrapped so callers see a single exception type, which still
        // carries the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // This runs on success and on failure, so the final unknownFields field is assigned even
        // on a message attached to an exception.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * buildPartial uses this constructor and then copies the field values and presence bits in
     * itself.
     */
    private ZHResetPasswordRequest(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * This constructor leaves the string fields null. The default instance, created here, gets its
     * fields from the initFields call in the static block.
     */
    private ZHResetPasswordRequest(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ZHResetPasswordRequest getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_descriptor;
    }

    public static ZHResetPasswordRequest parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ZHResetPasswordRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ZHResetPasswordRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static ZHResetPasswordRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ZHResetPasswordRequest parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static ZHResetPasswordRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ZHResetPasswordRequest parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static ZHResetPasswordRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ZHResetPasswordRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static ZHResetPasswordRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    public static Builder newBuilder(ZHResetPasswordRequest prototype)
    {
      // Copies only the fields the prototype has set, plus its unknown fields.
      return newBuilder().mergeFrom(prototype);
    }

    private void initFields()
    {
      this.loginName_ = "";
      this.phoneNum_ = "";
    }

    public ZHResetPasswordRequest getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    /**
     * Decodes the stored bytes on demand. The String is cached only when the bytes are valid
     * UTF-8; otherwise the original bytes are kept for writeTo and each call decodes them again,
     * with replacement characters.
     */
    public String getLoginName()
    {
      Object ref = this.loginName_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.loginName_ = s;
      return s;
    }

    /**
     * Encodes the String and caches the bytes in its place. getSerializedSize and writeTo both
     * read through this method.
     */
    public ByteString getLoginNameBytes()
    {
      Object ref = this.loginName_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.loginName_ = b;
        return b;
      }
      return (ByteString)ref;
    }

    public Parser<ZHResetPasswordRequest> getParserForType()
    {
      return PARSER;
    }

    public String getPhoneNum()
    {
      Object ref = this.phoneNum_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.phoneNum_ = s;
      return s;
    }

    public ByteString getPhoneNumBytes()
    {
      Object ref = this.phoneNum_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.phoneNum_ = b;
        return b;
      }
      return (ByteString)ref;
    }

    /**
     * For example, a 5-byte ASCII login name with no phone number costs 1 tag byte + 1 length byte
     * + 5 data bytes = 7 bytes, plus any unknown fields.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;
      size = 0;
      // Only fields whose presence bit is set are counted, so an unset field adds nothing even if
      // it holds a value.
      if ((this.bitField0_ & 0x1) == 1)
        size += CodedOutputStream.computeBytesSize(1, getLoginNameBytes());
      if ((this.bitField0_ & 0x2) == 2)
        size += CodedOutputStream.computeBytesSize(2, getPhoneNumBytes());
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public boolean hasLoginName()
    {
      return (this.bitField0_ & 0x1) == 1;
    }

    public boolean hasPhoneNum()
    {
      return (this.bitField0_ & 0x2) == 2;
    }

    /**
     * Only the login name is required. The answer is cached in memoizedIsInitialized after the
     * first check.
     */
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true;
      if (isInitialized == 0)
        return false;
      if (!hasLoginName())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes on
      // first use.
      return ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHResetPasswordRequest.class, Builder.class);
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    /**
     * This builder is tied to a parent builder and notifies it of changes through onChanged.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // This call fills memoizedSerializedSize before writing; its return value is not used here.
      getSerializedSize();
      // Fields are written in field-number order, then the unknown fields, matching what
      // getSerializedSize counts.
      if ((this.bitField0_ & 0x1) == 1)
        output.writeBytes(1, getLoginNameBytes());
      if ((this.bitField0_ & 0x2) == 2)
        output.writeBytes(2, getPhoneNumBytes());
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements ZHResetPasswordRequestProto.ZHResetPasswordRequestOrBuilder
    {
      /**
       * Uses the same bit layout as the message: 0x1 for the login name and 0x2 for the phone
       * number.
       */
      private int bitField0_;
      private Object loginName_ = "";
      private Object phoneNum_ = "";

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor()
      {
        return ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_descriptor;
      }

      private void maybeForceBuilderInitialization()
      {
        if (ZHResetPasswordRequestProto.ZHResetPasswordRequest.alwaysUseFieldBuilders);
      }

      /**
       * Throws if the login name was never set; buildPartial skips this check.
       */
      public ZHResetPasswordRequestProto.ZHResetPasswordRequest build()
      {
        ZHResetPasswordRequestProto.ZHResetPasswordRequest result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      /**
       * Values are copied even when their bit is clear, so an unset field carries its current
       * value, by default "", into the message. The stored String or ByteString reference is
       * assigned as is, not re-encoded.
       */
      public ZHResetPasswordRequestProto.ZHResetPasswordRequest buildPartial()
      {
        ZHResetPasswordRequestProto.ZHResetPasswordRequest result = new ZHResetPasswordRequestProto.ZHResetPasswordRequest(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1)
          to_bitField0_ |= 1;
        result.loginName_ = this.loginName_;
        if ((from_bitField0_ & 0x2) == 2)
          to_bitField0_ |= 2;
        result.phoneNum_ = this.phoneNum_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Masking with -2 clears bit 0x1 and masking with -3 clears bit 0x2, leaving the other bits
       * alone.
       */
      public Builder clear()
      {
        super.clear();
        this.loginName_ = "";
        this.bitField0_ &= -2;
        this.phoneNum_ = "";
        this.bitField0_ &= -3;
        return this;
      }

      public Builder clearLoginName()
      {
        this.bitField0_ &= -2;
        // The default instance's value is the empty string set by initFields.
        this.loginName_ = ZHResetPasswordRequestProto.ZHResetPasswordRequest.getDefaultInstance().getLoginName();
        onChanged();
        return this;
      }

      public Builder clearPhoneNum()
      {
        this.bitField0_ &= -3;
        this.phoneNum_ = ZHResetPasswordRequestProto.ZHResetPasswordRequest.getDefaultInstance().getPhoneNum();
        onChanged();
        return this;
      }

      public Builder clone()
      {
        // Cloning builds a partial message and merges it into a fresh builder, so an incomplete
        // builder can still be cloned.
        return create().mergeFrom(buildPartial());
      }

      private static Builder create()
      {
        return new Builder();
      }

      public ZHResetPasswordRequestProto.ZHResetPasswordRequest getDefaultInstanceForType()
      {
        return ZHResetPasswordRequestProto.ZHResetPasswordRequest.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_descriptor;
      }

      /**
       * Unlike the message getter, this replaces the stored bytes with the decoded String even
       * when they are not valid UTF-8.
       */
      public String getLoginName()
      {
        Object ref = this.loginName_;
        if (!(ref instanceof String))
        {
          String s = ((ByteString)ref).toStringUtf8();
          this.loginName_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getLoginNameBytes()
      {
        Object ref = this.loginName_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.loginName_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public String getPhoneNum()
      {
        Object ref = this.phoneNum_;
        if (!(ref instanceof String))
        {
          String s = ((ByteString)ref).toStringUtf8();
          this.phoneNum_ = s;
          return s;
        }
        return (String)ref;
      }

      public ByteString getPhoneNumBytes()
      {
        Object ref = this.phoneNum_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.phoneNum_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public boolean hasLoginName()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      public boolean hasPhoneNum()
      {
        return (this.bitField0_ & 0x2) == 2;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ZHResetPasswordRequestProto.internal_static_DrateRaIM_ZHResetPasswordRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHResetPasswordRequestProto.ZHResetPasswordRequest.class, Builder.class);
      }

      /**
       * Mirrors the message's check without caching, because the builder's fields can still
       * change.
       */
      public final boolean isInitialized()
      {
        return hasLoginName();
      }

      /**
       * Messages of any other type fall back to the superclass's reflective, field-by-field merge.
       */
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof ZHResetPasswordRequestProto.ZHResetPasswordRequest))
          return mergeFrom((ZHResetPasswordRequestProto.ZHResetPasswordRequest)other);
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(ZHResetPasswordRequestProto.ZHResetPasswordRequest other)
      {
        // Merging the default instance would change nothing, so the method returns at once.
        if (other == ZHResetPasswordRequestProto.ZHResetPasswordRequest.getDefaultInstance())
          return this;
        // Only present fields overwrite. For example, merging a message that has only a phone
        // number keeps this builder's login name.
        if (other.hasLoginName())
        {
          this.bitField0_ |= 1;
          this.loginName_ = other.loginName_;
          onChanged();
        }
        if (other.hasPhoneNum())
        {
          this.bitField0_ |= 2;
          this.phoneNum_ = other.phoneNum_;
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Decodes into a new message and merges it. On a decode error, the finally block still
       * merges the partial result before the exception propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        ZHResetPasswordRequestProto.ZHResetPasswordRequest parsedMessage = null;
        try
        {
          parsedMessage = ZHResetPasswordRequestProto.ZHResetPasswordRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (ZHResetPasswordRequestProto.ZHResetPasswordRequest)e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
        return this;
      }

      /**
       * Null is rejected because the getters cast the stored object without checking for null.
       */
      public Builder setLoginName(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0_ |= 1;
        this.loginName_ = value;
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without UTF-8 validation; getLoginName decodes them later.
       */
      public Builder setLoginNameBytes(ByteString value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0_ |= 1;
        this.loginName_ = value;
        onChanged();
        return this;
      }

      public Builder setPhoneNum(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0_ |= 2;
        this.phoneNum_ = value;
        onChanged();
        return this;
      }

      public Builder setPhoneNumBytes(ByteString value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0_ |= 2;
        this.phoneNum_ = value;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Both the message and its Builder implement this read-only view, so callers can accept either
   * one.
   */
  public static abstract interface ZHResetPasswordRequestOrBuilder extends MessageOrBuilder
  {
    public abstract String getLoginName();

    public abstract ByteString getLoginNameBytes();

    public abstract String getPhoneNum();

    public abstract ByteString getPhoneNumBytes();

    public abstract boolean hasLoginName();

    public abstract boolean hasPhoneNum();
  }
}
