/*
 * Defines an immutable wire message with an optional unsigned 32-bit session number (field 1) and
 * an optional nested ZHEvents message (field 2), together with the schema descriptor that
 * reflection uses. Parsing runs through PARSER into the private stream constructor, which reads
 * tags in a loop and records which fields were seen in the presence bits of bitField0_. Writing
 * and size computation emit only fields whose presence bit is set. Builder keeps its own copies of
 * the fields and bits and copies them into a new message in buildPartial. The static block at the
 * end builds the file descriptor that the descriptor getters and accessor tables return.
 */
package com.dratera.lannono.proto.login;

import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

public final class ZHKeepAliveResponseProto {
  /**
   * Private so the holder is never instantiated; it only carries static members and nested types.
   */
  private ZHKeepAliveResponseProto() {}
  /**
   * Has no effect: the body registers nothing into the given registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the message and its Builder, so callers can read fields
   * from either without building.
   */
  public interface ZHKeepAliveResponseOrBuilder
      extends MessageOrBuilder {

    // optional uint32 sessionId = 1;
    boolean hasSessionId();
    int getSessionId();

    // optional .DrateRaIM.ZHEvents events = 2;
    boolean hasEvents();
    /**
     * Returns the ZHEvents default instance when the field is unset, never null on the message
     * side.
     */
    ZHEventsProto.ZHEvents getEvents();
    /**
     * On the message this returns the same object as getEvents; on the Builder it can expose a
     * live nested builder.
     */
    ZHEventsProto.ZHEventsOrBuilder getEventsOrBuilder();
  }
  public static final class ZHKeepAliveResponse extends
      GeneratedMessage
      implements ZHKeepAliveResponseOrBuilder {
    // Use ZHKeepAliveResponse.newBuilder() to construct.
    private ZHKeepAliveResponse(GeneratedMessage.Builder<?> builder) {
      // The superclass constructor takes the builder; field values are copied afterwards by
      // Builder.buildPartial.
      super(builder);
      // Carries over fields the schema does not know, so they are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance; fields are filled afterwards
     * by initFields.
     */
    private ZHKeepAliveResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared singleton; Builder.mergeFrom compares against it by identity to skip empty merges.
     */
    private static final ZHKeepAliveResponse defaultInstance;
    public static ZHKeepAliveResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ZHKeepAliveResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ZHKeepAliveResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first, so input that lacks a field still leaves sessionId_ at 0 and events_
      // at the ZHEvents default instance.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which is what case 0 below relies on to stop the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in unknownFields; a false return ends the loop, which
              // happens on an end-group tag.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field number 1 shifted left by 3 with wire type 0 (varint): 1 << 3 | 0 = 8.
            case 8: {
              bitField0_ |= 0x00000001;
              // An unsigned value above 2147483647 is stored in the Java int as a negative number,
              // so callers must treat it as unsigned.
              sessionId_ = input.readUInt32();
              break;
            }
            // Tag 18 is field number 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
            case 18: {
              ZHEventsProto.ZHEvents.Builder subBuilder = null;
              // When field 2 occurs more than once, later occurrences are merged into the earlier
              // one rather than replacing it, so fields set only in the first copy survive.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = events_.toBuilder();
              }
              events_ = input.readMessage(ZHEventsProto.ZHEvents.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(events_);
                events_ = subBuilder.buildPartial();
              }
              // The bit is set after the merge check, so the first occurrence takes the plain
              // assignment path.
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly built message lets Builder.mergeFrom keep whatever was read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as a protocol error carrying the partial message too.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the unfinished message attached to an exception
        // still has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZHKeepAliveResponseProto.internal_static_DrateRaIM_ZHKeepAliveResponse_descriptor;
    }

    /**
     * Binds reflective access to the accessor names listed in the static block at the end;
     * initialization happens once and later calls reuse it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZHKeepAliveResponseProto.internal_static_DrateRaIM_ZHKeepAliveResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZHKeepAliveResponse.class, ZHKeepAliveResponse.Builder.class);
    }

    /**
     * Each parse creates a new message through the stream constructor; all static parseFrom
     * overloads delegate here.
     */
    public static Parser<ZHKeepAliveResponse> PARSER =
        new AbstractParser<ZHKeepAliveResponse>() {
      public ZHKeepAliveResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ZHKeepAliveResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ZHKeepAliveResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 means sessionId was set, 0x2 means events was set.
     */
    private int bitField0_;
    // optional uint32 sessionId = 1;
    public static final int SESSIONID_FIELD_NUMBER = 1;
    private int sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSessionId() {
      return sessionId_;
    }

    // optional .DrateRaIM.ZHEvents events = 2;
    public static final int EVENTS_FIELD_NUMBER = 2;
    private ZHEventsProto.ZHEvents events_;
    public boolean hasEvents() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ZHEventsProto.ZHEvents getEvents() {
      return events_;
    }
    public ZHEventsProto.ZHEventsOrBuilder getEventsOrBuilder() {
      return events_;
    }

    /**
     * Default values also used for the default instance and at the start of stream parsing.
     */
    private void initFields() {
      sessionId_ = 0;
      events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
    }
    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true; caching holds
     * because the message never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // The result depends only on the nested events message, and only when it is present;
      // sessionId never makes the message uninitialized.
      if (hasEvents()) {
        if (!getEvents().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes, including the nested message's, before any bytes are
      // written.
      getSerializedSize();
      // Presence decides what is written, so an explicitly set 0 is still emitted while an unset
      // field is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, sessionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, events_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Size cache, -1 meaning not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For sessionId 5 this adds 2 bytes: one byte of tag and one byte of varint value.
        size += CodedOutputStream.computeUInt32Size(1, sessionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counts the tag, the length prefix and the nested message body.
        size += CodedOutputStream.computeMessageSize(2, events_);
      }
      // Unknown fields are counted so the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to the superclass replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads fail with InvalidProtocolBufferException when the parsed result
     * reports isInitialized as false.
     */
    public static ZHKeepAliveResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHKeepAliveResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHKeepAliveResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ZHKeepAliveResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ZHKeepAliveResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHKeepAliveResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static ZHKeepAliveResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ZHKeepAliveResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ZHKeepAliveResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ZHKeepAliveResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields and unknown fields into a new builder through
     * mergeFrom.
     */
    public static Builder newBuilder(ZHKeepAliveResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * A builder made with a parent reports its changes to that parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message; its presence bits use the same positions as the
     * message's bitField0_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ZHKeepAliveResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ZHKeepAliveResponseProto.internal_static_DrateRaIM_ZHKeepAliveResponse_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ZHKeepAliveResponseProto.internal_static_DrateRaIM_ZHKeepAliveResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ZHKeepAliveResponse.class, ZHKeepAliveResponse.Builder.class);
      }

      // Construct using ZHKeepAliveResponseProto.ZHKeepAliveResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library-wide flag is on, the nested field builder is created right away instead
        // of on first use.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getEventsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * A live field builder is cleared in place rather than replaced, so nested builders already
       * handed out stay attached.
       */
      public Builder clear() {
        super.clear();
        sessionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (eventsBuilder_ == null) {
          events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
        } else {
          eventsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ZHKeepAliveResponseProto.internal_static_DrateRaIM_ZHKeepAliveResponse_descriptor;
      }

      public ZHKeepAliveResponse getDefaultInstanceForType() {
        return ZHKeepAliveResponse.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, this throws when the nested events message is present but not
       * initialized.
       */
      public ZHKeepAliveResponse build() {
        ZHKeepAliveResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ZHKeepAliveResponse buildPartial() {
        ZHKeepAliveResponse result = new ZHKeepAliveResponse(this);
        // Presence bits are copied bit by bit; sessionId_ is copied regardless and is 0 whenever
        // its bit is clear.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.sessionId_ = sessionId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Once a field builder exists, events_ is null and the value has to come from that
        // builder.
        if (eventsBuilder_ == null) {
          result.events_ = events_;
        } else {
          result.events_ = eventsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the field-by-field merge; any other message goes
        // through the reflective merge in the superclass.
        if (other instanceof ZHKeepAliveResponse) {
          return mergeFrom((ZHKeepAliveResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ZHKeepAliveResponse other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == ZHKeepAliveResponse.getDefaultInstance()) return this;
        // Only present fields of other are applied: sessionId is overwritten, while events is
        // merged into the current value.
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        if (other.hasEvents()) {
          mergeEvents(other.getEvents());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (hasEvents()) {
          if (!getEvents().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ZHKeepAliveResponse parsedMessage = null;
        try {
          // On a parse error the partial message is still merged in the finally block before the
          // exception propagates, so fields read before the failure remain in this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ZHKeepAliveResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message's.
       */
      private int bitField0_;

      // optional uint32 sessionId = 1;
      private int sessionId_ ;
      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSessionId() {
        return sessionId_;
      }
      /**
       * Marks the field present even for 0, so it will be serialized.
       */
      public Builder setSessionId(int value) {
        bitField0_ |= 0x00000001;
        sessionId_ = value;
        // Notifies a parent builder, if any, that this one changed.
        onChanged();
        return this;
      }
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = 0;
        onChanged();
        return this;
      }

      // optional .DrateRaIM.ZHEvents events = 2;
      private ZHEventsProto.ZHEvents events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
      private SingleFieldBuilderV3<
          ZHEventsProto.ZHEvents, ZHEventsProto.ZHEvents.Builder, ZHEventsProto.ZHEventsOrBuilder> eventsBuilder_;
      public boolean hasEvents() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Reads through the field builder once it exists, because events_ is set to null when that
       * builder is created.
       */
      public ZHEventsProto.ZHEvents getEvents() {
        if (eventsBuilder_ == null) {
          return events_;
        } else {
          return eventsBuilder_.getMessage();
        }
      }
      /**
       * The explicit null check covers the direct path only; with a field builder the value is
       * passed to setMessage instead.
       */
      public Builder setEvents(ZHEventsProto.ZHEvents value) {
        if (eventsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          events_ = value;
          onChanged();
        } else {
          eventsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * builderForValue.build() can throw if the given nested builder is not initialized.
       */
      public Builder setEvents(
          ZHEventsProto.ZHEvents.Builder builderForValue) {
        if (eventsBuilder_ == null) {
          events_ = builderForValue.build();
          onChanged();
        } else {
          eventsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into the existing value only if it is present and not the default instance; for
       * example, when events is unset, value is stored as is.
       */
      public Builder mergeEvents(ZHEventsProto.ZHEvents value) {
        if (eventsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              events_ != ZHEventsProto.ZHEvents.getDefaultInstance()) {
            events_ =
              ZHEventsProto.ZHEvents.newBuilder(events_).mergeFrom(value).buildPartial();
          } else {
            events_ = value;
          }
          onChanged();
        } else {
          eventsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearEvents() {
        if (eventsBuilder_ == null) {
          events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
          onChanged();
        } else {
          eventsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks events present before returning, so the nested builder's contents are included even
       * when the caller sets nothing on it.
       */
      public ZHEventsProto.ZHEvents.Builder getEventsBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getEventsFieldBuilder().getBuilder();
      }
      public ZHEventsProto.ZHEventsOrBuilder getEventsOrBuilder() {
        if (eventsBuilder_ != null) {
          return eventsBuilder_.getMessageOrBuilder();
        } else {
          return events_;
        }
      }
      /**
       * Created at most once; it takes over the current events_ value and parent link, and events_
       * is then cleared so the field builder is the single holder.
       */
      private SingleFieldBuilderV3<
          ZHEventsProto.ZHEvents, ZHEventsProto.ZHEvents.Builder, ZHEventsProto.ZHEventsOrBuilder>
          getEventsFieldBuilder() {
        if (eventsBuilder_ == null) {
          eventsBuilder_ = new SingleFieldBuilderV3<
              ZHEventsProto.ZHEvents, ZHEventsProto.ZHEvents.Builder, ZHEventsProto.ZHEventsOrBuilder>(
                  events_,
                  getParentForChildren(),
                  isClean());
          events_ = null;
        }
        return eventsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHKeepAliveResponse)
    }

    static {
      // The default instance is built without a builder and then given default field values.
      defaultInstance = new ZHKeepAliveResponse(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:DrateRaIM.ZHKeepAliveResponse)
  }

  /**
   * Filled in by the static block below when the outer class is initialized.
   */
  static Descriptors.Descriptor
    internal_static_DrateRaIM_ZHKeepAliveResponse_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHKeepAliveResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file, split into string pieces and consumed by
    // internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "\n%LoginServer/ZHKeepAliveResponse.proto\022" +
      "\tDrateRaIM\032\032LoginServer/ZHEvents.proto\"M" +
      "\n\023ZHKeepAliveResponse\022\021\n\tsessionId\030\001 \001(\r" +
      "\022#\n\006events\030\002 \001(\0132\023.DrateRaIM.ZHEventsB;\n" +
      "\037com.dratera.lannono.proto.loginB\030ZHKeep" +
      "AliveResponseProto"
    };
    // Callback run once the file descriptor is built; it stores the root and takes message type
    // index 0 as this message's descriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_DrateRaIM_ZHKeepAliveResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names SessionId and Events must match the accessor method suffixes for reflective
          // access to find them.
          internal_static_DrateRaIM_ZHKeepAliveResponse_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_DrateRaIM_ZHKeepAliveResponse_descriptor,
              new String[] { "SessionId", "Events", });
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // Passes ZHEventsProto's descriptor as a dependency, since field 2 refers to the ZHEvents
    // type.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ZHEventsProto.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
