/*
 * Defines the protobuf message ZHTribesStore, which holds one repeated field of ZHTribe messages
 * under field number 1, together with its wire parsing, serialization and Builder. The static
 * initializer at the end builds the file descriptor from embedded data plus ZHTribeProto's
 * descriptor. Its assigner fills the static fields that getDescriptor and
 * internalGetFieldAccessorTable read. The message exposes no setters, and changes go through
 * Builder. Builder keeps the list either as a copy-on-write list or, once nested builders are
 * requested, inside a RepeatedFieldBuilderV3. Serialized size and the initialization check are
 * cached per message.
 */
package com.dratera.lannono.proto.store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dratera.lannono.proto.group.ZHTribeProto;
import com.dratera.lannono.proto.group.ZHTribeProto.ZHTribe;
import com.dratera.lannono.proto.group.ZHTribeProto.ZHTribeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZHTribesStoreProto {
  private ZHTribesStoreProto() {}

  /**
   * Adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read tribes from either
   * one without building first.
   */
  public interface ZHTribesStoreOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    List<ZHTribe> getTribesList();

    ZHTribe getTribes(int index);

    int getTribesCount();

    List<? extends ZHTribeOrBuilder> getTribesOrBuilderList();

    ZHTribeOrBuilder getTribesOrBuilder(
        int index);
  }

  public static final class ZHTribesStore extends GeneratedMessage implements ZHTribesStoreOrBuilder
  {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which then assigns tribes_ on the result directly; both caches start
     * at -1, meaning not yet computed.
     */
    private ZHTribesStore(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only used for the default instance; the flag is ignored, and tribes_ stays null until
     * initFields runs in the static block below.
     */
    private ZHTribesStore(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ZHTribesStore defaultInstance = new ZHTribesStore(true);
    static {
      // Gives the default instance an empty list, so its getters report zero tribes instead of
      // failing on null.
      defaultInstance.initFields();
    }
    public static ZHTribesStore getDefaultInstance() {
      return defaultInstance;
    }

    public ZHTribesStore getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false; fields it
     * does not recognise are kept in unknownFields, so writeTo emits them again.
     */
    ZHTribesStore(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit 0 records whether tribes_ has been replaced by a fresh ArrayList during this parse;
        // until then it is still the shared empty list from initFields.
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
            default:
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10, so each
            // occurrence is one embedded ZHTribe, appended in wire order.
            case 10:
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                tribes_ = new ArrayList<ZHTribe>();
                mutable_bitField0_ |= 0x00000001;
              }
              tribes_.add(input.readMessage(ZHTribe.PARSER, extensionRegistry));
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaching this partly filled message lets callers recover what was read before the
          // error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs even after an error, so a partly filled list is still frozen and the unknown
          // fields collected so far are kept.
          if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
            this.tribes_ = Collections.unmodifiableList(this.tribes_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
      // The shared table binds its accessors to this class and Builder on first reflective use.
      return ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHTribesStore.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser.
     */
    public static Parser<ZHTribesStore> PARSER = new ZHTribesStoreProtoZHTribesStoreClosure();

    public Parser<ZHTribesStore> getParserForType()
    {
      return PARSER;
    }

    /**
     * Field number used in the wire tag (10) and in writeTo and getSerializedSize.
     */
    public static final int TRIBES_FIELD_NUMBER = 1;
    private List<ZHTribe> tribes_;
    /**
     * Returns the internal list itself, with no copy or extra wrapping; the OrBuilder getters
     * below share the same list.
     */
    public List<ZHTribe> getTribesList() {
      return this.tribes_;
    }
    public List<? extends ZHTribeOrBuilder> getTribesOrBuilderList() {
      return this.tribes_;
    }
    public int getTribesCount() {
      return this.tribes_.size();
    }
    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to getTribesCount() - 1.
     */
    public ZHTribe getTribes(int index) {
      return this.tribes_.get(index);
    }
    public ZHTribeOrBuilder getTribesOrBuilder(
        int index) {
      return this.tribes_.get(index);
    }

    private void initFields() {
      this.tribes_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized;
    /**
     * Caches the answer in memoizedIsInitialized (-1 unknown, 0 false, 1 true); the message counts
     * as initialized when every nested tribe is, and an empty list passes.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getTribesCount(); i++) {
        if (!getTribes(i).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException
    {
      // Computes and caches sizes first, including each nested tribe's size, which writeMessage
      // then uses for each entry's length prefix.
      getSerializedSize();
      for (int i = 0; i < this.tribes_.size(); i++) {
        // Each tribe is written as a separate field-1 entry, keeping list order.
        output.writeMessage(1, this.tribes_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize;
    /**
     * Example: a single tribe whose own size is 5 adds computeMessageSize(1, t) = 1 tag byte + 1
     * length byte + 5 = 7, and unknown fields add their size on top; caching is sound because the
     * message never changes.
     */
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < this.tribes_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, this.tribes_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization is handed to the base class's replacement object.
     */
    protected Object writeReplace()
                           throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Each overload casts PARSER's result; the delimited forms first read a varint length prefix,
     * and the ExtensionRegistryLite forms pass the registry on for nested parsing.
     */
    public static ZHTribesStore parseFrom(ByteString data)
                                          throws InvalidProtocolBufferException
    {
      return (ZHTribesStore)PARSER.parseFrom(data);
    }
    public static ZHTribesStore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ZHTribesStore)PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHTribesStore parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ZHTribesStore)PARSER.parseFrom(data);
    }
    public static ZHTribesStore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ZHTribesStore)PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHTribesStore parseFrom(InputStream input) throws IOException {
      return (ZHTribesStore)PARSER.parseFrom(input);
    }
    public static ZHTribesStore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ZHTribesStore)PARSER.parseFrom(input, extensionRegistry);
    }
    public static ZHTribesStore parseDelimitedFrom(InputStream input) throws IOException {
      return (ZHTribesStore)PARSER.parseDelimitedFrom(input);
    }
    public static ZHTribesStore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ZHTribesStore)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ZHTribesStore parseFrom(CodedInputStream input) throws IOException {
      return (ZHTribesStore)PARSER.parseFrom(input);
    }
    public static ZHTribesStore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ZHTribesStore)PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) merges into a fresh, empty builder, so it adopts the prototype's list
     * by reference until the first edit.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ZHTribesStore prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder nested under a parent builder, so edits here are reported to the parent.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Holds tribes in one of two forms: tribes_, with bit 0 of bitField0_ marking it as this
     * builder's own ArrayList, or tribesBuilder_, after which tribes_ is null. Each tribes method
     * branches on tribesBuilder_ == null to pick the live form.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ZHTribesStoreProto.ZHTribesStoreOrBuilder
    {
      /**
       * Bit 0 set means tribes_ is a private mutable copy; clear means it may be shared and must
       * be copied before any write.
       */
      private int bitField0_;
      private List<ZHTribe> tribes_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<ZHTribe, ZHTribe.Builder, ZHTribeOrBuilder> tribesBuilder_;
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHTribesStore.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        // When the base class's alwaysUseFieldBuilders flag is set, switches to the field-builder
        // form straight away.
        if (ZHTribesStore.alwaysUseFieldBuilders) {
          getTribesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets to the shared empty list; the mask 0xFFFFFFFE clears only bit 0, marking the list
       * as not owned.
       */
      public Builder clear() {
        super.clear();
        if (this.tribesBuilder_ == null) {
          this.tribes_ = Collections.emptyList();
          this.bitField0_ &= 0xFFFFFFFE;
        } else {
          this.tribesBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies through buildPartial, so a tribe that is not initialized does not throw here.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_descriptor;
      }

      public ZHTribesStore getDefaultInstanceForType() {
        return ZHTribesStore.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, rejects a result that contains an uninitialized tribe.
       */
      public ZHTribesStore build() {
        ZHTribesStore result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ZHTribesStore buildPartial() {
        ZHTribesStore result = new ZHTribesStore(this);
        int from_bitField0_ = this.bitField0_;
        if (this.tribesBuilder_ == null) {
          // Freezes the owned list and clears bit 0, so the message keeps this list and the
          // builder's next edit copies it instead of changing the message.
          if ((this.bitField0_ & 0x00000001) == 1) {
            this.tribes_ = Collections.unmodifiableList(this.tribes_);
            this.bitField0_ &= 0xFFFFFFFE;
          }
          result.tribes_ = this.tribes_;
        }
        else {
          result.tribes_ = this.tribesBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof ZHTribesStore)) {
          return mergeFrom((ZHTribesStore)other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(ZHTribesStore other)
      {
        // Merging the default instance does nothing; the check compares identity, not contents.
        if (other == ZHTribesStore.getDefaultInstance()) return this;
        if (this.tribesBuilder_ == null) {
          if (!other.tribes_.isEmpty()) {
            // While this list is empty, it adopts other's immutable list by reference and clears
            // bit 0, so a later edit copies first; otherwise other's tribes are appended, e.g. [a]
            // merged with [b, c] gives [a, b, c].
            if (this.tribes_.isEmpty()) {
              this.tribes_ = other.tribes_;
              this.bitField0_ &= 0xFFFFFFFE;
            } else {
              ensureTribesIsMutable();
              this.tribes_.addAll(other.tribes_);
            }
            onChanged();
          }
        }
        else if (!other.tribes_.isEmpty()) {
          // An empty field builder is disposed and replaced by other's list; it is recreated only
          // when alwaysUseFieldBuilders is set.
          if (this.tribesBuilder_.isEmpty()) {
            this.tribesBuilder_.dispose();
            this.tribesBuilder_ = null;
            this.tribes_ = other.tribes_;
            this.bitField0_ &= 0xFFFFFFFE;
            this.tribesBuilder_ = (ZHTribesStore.alwaysUseFieldBuilders ? getTribesFieldBuilder() : null);
          }
          else {
            this.tribesBuilder_.addAllMessages(other.tribes_);
          }
        }
        // Unknown fields are merged as well, so they survive a parse, edit and write round trip.
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, because builder contents can change between calls.
       */
      public final boolean isInitialized()
      {
        for (int i = 0; i < getTribesCount(); i++) {
          if (!getTribes(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException
        {
          // On a parse error the partly read message is still merged in before the exception is
          // rethrown, so the builder keeps the fields read before the failure.
          ZHTribesStore parsedMessage = null;
          try {
            parsedMessage = (ZHTribesStore)ZHTribesStore.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ZHTribesStore)e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
      /**
       * Copy-on-write: copies the possibly shared list into a new ArrayList the first time a
       * change needs it, then sets bit 0 so later edits write in place.
       */
      private void ensureTribesIsMutable() {
        if ((this.bitField0_ & 0x00000001) != 1) {
          this.tribes_ = new ArrayList<ZHTribe>(this.tribes_);
          this.bitField0_ |= 1;
        }
      }

      /**
       * The list form returns a read-only view; the field-builder form returns the field builder's
       * message list.
       */
      public List<ZHTribe> getTribesList() {
        if (this.tribesBuilder_ == null) {
          return Collections.unmodifiableList(this.tribes_);
        }
        return this.tribesBuilder_.getMessageList();
      }

      public int getTribesCount() {
        if (this.tribesBuilder_ == null) {
          return this.tribes_.size();
        }
        return this.tribesBuilder_.getCount();
      }

      public ZHTribe getTribes(int index) {
        if (this.tribesBuilder_ == null) {
          return this.tribes_.get(index);
        }
        return this.tribesBuilder_.getMessage(index);
      }

      /**
       * In the list form a null value is rejected before the list is copied; the index must lie
       * within the current list.
       */
      public Builder setTribes(
          int index, ZHTribe value) {
        if (this.tribesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTribesIsMutable();
          this.tribes_.set(index, value);
          onChanged();
        } else {
          this.tribesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The given builder is built at this point, so later changes to it do not reach this list.
       */
      public Builder setTribes(
          int index, ZHTribe.Builder builderForValue) {
        if (this.tribesBuilder_ == null) {
          ensureTribesIsMutable();
          this.tribes_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.tribesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addTribes(
          ZHTribe value) {
        if (this.tribesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTribesIsMutable();
          this.tribes_.add(value);
          onChanged();
        } else {
          this.tribesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later tribes right; an index equal to the count appends.
       */
      public Builder addTribes(
          int index, ZHTribe value) {
        if (this.tribesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTribesIsMutable();
          this.tribes_.add(index, value);
          onChanged();
        } else {
          this.tribesBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addTribes(
          ZHTribe.Builder builderForValue) {
        if (this.tribesBuilder_ == null) {
          ensureTribesIsMutable();
          this.tribes_.add(builderForValue.build());
          onChanged();
        } else {
          this.tribesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addTribes(
          int index, ZHTribe.Builder builderForValue) {
        if (this.tribesBuilder_ == null) {
          ensureTribesIsMutable();
          this.tribes_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.tribesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * In the list form the values are appended with the base class's addAll helper after the
       * copy-on-write step.
       */
      public Builder addAllTribes(
          Iterable<? extends ZHTribe> values) {
        if (this.tribesBuilder_ == null) {
          ensureTribesIsMutable();
          GeneratedMessage.Builder.addAll(values, this.tribes_);
          onChanged();
        } else {
          this.tribesBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Drops ownership as clear() does, leaving the shared empty list.
       */
      public Builder clearTribes() {
        if (this.tribesBuilder_ == null) {
          this.tribes_ = Collections.emptyList();
          this.bitField0_ &= 0xFFFFFFFE;
          onChanged();
        } else {
          this.tribesBuilder_.clear();
        }
        return this;
      }

      /**
       * Removes one tribe and shifts the later ones left, copying a shared list first.
       */
      public Builder removeTribes(int index) {
        if (this.tribesBuilder_ == null) {
          ensureTribesIsMutable();
          this.tribes_.remove(index);
          onChanged();
        } else {
          this.tribesBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches this builder to the field-builder form, so edits made through the returned nested
       * builder appear in the next build.
       */
      public ZHTribe.Builder getTribesBuilder(
          int index) {
        return (ZHTribe.Builder)getTribesFieldBuilder().getBuilder(index);
      }

      public ZHTribeOrBuilder getTribesOrBuilder(
          int index) {
        if (this.tribesBuilder_ == null) {
          return this.tribes_.get(index); } else {
          return (ZHTribeOrBuilder)this.tribesBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends ZHTribeOrBuilder> getTribesOrBuilderList() {
        if (this.tribesBuilder_ != null) {
          return this.tribesBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.tribes_);
      }

      /**
       * Appends a tribe that starts from ZHTribe's default instance and returns its builder,
       * switching to the field-builder form.
       */
      public ZHTribe.Builder addTribesBuilder() {
        return (ZHTribe.Builder)getTribesFieldBuilder().addBuilder(ZHTribe.getDefaultInstance());
      }

      public ZHTribe.Builder addTribesBuilder(
          int index) {
        return (ZHTribe.Builder)getTribesFieldBuilder().addBuilder(index, ZHTribe.getDefaultInstance());
      }

      public List<ZHTribe.Builder> getTribesBuilderList() {
        return getTribesFieldBuilder().getBuilderList();
      }
      /**
       * Passes tribes_ and its owned flag to the new RepeatedFieldBuilderV3, which takes over the
       * list; tribes_ is set to null so only one form is live.
       */
      private RepeatedFieldBuilderV3<ZHTribe, ZHTribe.Builder, ZHTribeOrBuilder> getTribesFieldBuilder()
      {
        if (this.tribesBuilder_ == null) {
          this.tribesBuilder_ = new RepeatedFieldBuilderV3<ZHTribe, ZHTribe.Builder, ZHTribeOrBuilder>(this.tribes_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());

          this.tribes_ = null;
        }
        return this.tribesBuilder_;
      }

    }

  }

  /**
   * Set by the assigner in the static block below and null until that block runs.
   */
  static Descriptors.Descriptor internal_static_DrateRaIM_ZHTribesStore_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHTribesStore_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized file descriptor, concatenated here and parsed by internalBuildGeneratedFileFrom.
    String[] descriptorData = { "\n\037ClientStore/ZHTribesStore.proto\022\tDrate" +
      "RaIM\032\031GroupServer/ZHTribe.proto\"3\n\rZHTri" +
      "besStore\022\"\n\006tribes\030\001 \003(\0132\022.DrateRaIM.ZHT" +
      "ribeB5\n\037com.dratera.lannono.proto.storeB" +
      "\022ZHTribesStoreProto" };

    // Runs once the file descriptor is built. It sets descriptor first, because the next line
    // reads it back through getDescriptor, then takes message type 0 and builds the accessor table
    // for field Tribes. Returning null supplies no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        ZHTribesStoreProto.descriptor = root;
        ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

        ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ZHTribesStoreProto.internal_static_DrateRaIM_ZHTribesStore_descriptor, new String[] { "Tribes" });

        return null;
      }
    };
    // ZHTribeProto's descriptor is passed as the only dependency, because field tribes refers to
    // ZHTribe; fetching it initializes that class first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { ZHTribeProto.getDescriptor() }, assigner);
  }
}
