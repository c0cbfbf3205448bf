/*
 * Defines the ZHPushEvent protobuf message, which holds one optional nested ZHEvents message in
 * field 1, along with its builder and parser. A static block builds the file descriptor from
 * serialized data, with ZHEventsProto's descriptor as its dependency, and
 * ZHPushEventDescriptorAssigner fills the static descriptor and accessor-table fields. Parsing
 * runs from the static parseFrom methods through PARSER into the private stream constructor.
 * Building runs through Builder, whose buildPartial copies the events value and its presence bit
 * into a new instance. In both classes, bit 0x1 of bitField0_ records whether events is present.
 */
package com.dratera.lannono.proto.login;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ZHPushEventProto
{
    private ZHPushEventProto()
    {
    }

    /**
     * There is nothing to do here because no extensions are declared for this file, so the
     * registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Read-only view shared by ZHPushEvent and its Builder, so callers can read events from either
     * without building.
     */
    public interface ZHPushEventOrBuilder extends MessageOrBuilder
    {
        ZHEventsProto.ZHEvents getEvents();

        ZHEventsProto.ZHEventsOrBuilder getEventsOrBuilder();

        boolean hasEvents();
    }

    public static final class ZHPushEvent extends GeneratedMessage
            implements ZHPushEventOrBuilder
    {
        // Use ZHPushEvent.newBuilder() to construct.
        private ZHPushEvent(GeneratedMessage.Builder<?> builder)
        {
            super(builder);
            // Keeps the unknown fields collected by the builder, so writeTo writes them back out
            // and getSerializedSize counts them.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Called only by the static block to make the default instance; it skips the builder path,
         * starts with an empty unknown-field set and relies on initFields being called afterwards.
         */
        private ZHPushEvent(boolean noInit)
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final ZHPushEvent defaultInstance;

        public static ZHPushEvent getDefaultInstance()
        {
            return defaultInstance;
        }

        public ZHPushEvent getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        /**
         * Reads fields until tag 0 (end of input) or an end-group tag, which parseUnknownField
         * signals by returning false; every field other than events is kept as an unknown field.
         */
        private ZHPushEvent(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            // Starts events_ at the ZHEvents default instance, so getEvents never returns null
            // when the field is absent from the input.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                        // events message. If events appears twice in the input, the earlier value
                        // is turned into a builder and the later one is merged into it, so fields
                        // from both survive.
                        case 10:
                        {
                            ZHEventsProto.ZHEvents.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001))
                            {
                                subBuilder = events_.toBuilder();
                            }
                            events_ = input.readMessage(
                                    ZHEventsProto.ZHEvents.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null)
                            {
                                subBuilder.mergeFrom(events_);
                                events_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // keep what was read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e)
            {
                // Other I/O errors are rewrapped, so the constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on success and failure alike, so a partial message handed out through
                // setUnfinishedMessage still carries its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
        {
            return ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder for reflective field
         * access; the table only exists after the outer static block has run.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ZHPushEvent.class,
                            ZHPushEvent.Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
         * does not check isInitialized, while the AbstractParser parseFrom variants do.
         */
        public static Parser<ZHPushEvent> PARSER = new AbstractParser<ZHPushEvent>()
        {
            public ZHPushEvent parsePartialFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new ZHPushEvent(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ZHPushEvent> getParserForType()
        {
            return PARSER;
        }

        /**
         * Presence bits; bit 0x1 is set only when events was read from input or copied from a
         * builder that had the bit set.
         */
        private int bitField0_;
        public static final int EVENTS_FIELD_NUMBER = 1;
        private ZHEventsProto.ZHEvents events_;

        public boolean hasEvents()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ZHEventsProto.ZHEvents getEvents()
        {
            return events_;
        }

        /**
         * Returns the stored message itself, since an immutable message also serves as its own
         * OrBuilder view.
         */
        public ZHEventsProto.ZHEventsOrBuilder getEventsOrBuilder()
        {
            return events_;
        }

        private void initFields()
        {
            events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            // An absent events field never makes the message uninitialized; only a present one
            // whose own isInitialized fails does.
            if (hasEvents())
            {
                if (!getEvents().isInitialized())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws java.io.IOException
        {
            // Fills the memoized sizes of this message and of events_ before writing; writeMessage
            // then prefixes events_ with a length taken from that size.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeMessage(1, events_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached byte size, where -1 means not yet computed; caching holds because the message's
         * fields do not change after construction.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                // Adds the field tag (1 byte for field 1), a varint length and the nested bytes;
                // for example, a 20-byte ZHEvents adds 1 + 1 + 20 = 22.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, events_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException
        {
            // Defers to GeneratedMessage's writeReplace when the message goes through Java
            // serialization.
            return super.writeReplace();
        }

        public static ZHPushEvent parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ZHPushEvent parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHPushEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ZHPushEvent parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ZHPushEvent parseFrom(InputStream input)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input);
        }

        public static ZHPushEvent parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another on one stream.
         */
        public static ZHPushEvent parseDelimitedFrom(InputStream input)
                throws java.io.IOException
        {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ZHPushEvent parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ZHPushEvent parseFrom(CodedInputStream input)
                throws java.io.IOException
        {
            return PARSER.parseFrom(input);
        }

        public static ZHPushEvent parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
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
         * Copies prototype into a fresh builder via mergeFrom; the prototype itself is left
         * unchanged.
         */
        public static Builder newBuilder(ZHPushEvent prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a child of another builder; the parent is notified
         * of changes so its cached state stays current.
         */
        @Override
        protected Builder newBuilderForType(BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code DrateRaIM.ZHPushEvent}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                ZHPushEventOrBuilder
        {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
            {
                return ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable()
            {
                return ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ZHPushEvent.class,
                                ZHPushEvent.Builder.class);
            }

            // Construct using ZHPushEventProto.ZHPushEvent.newBuilder()
            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
                // When the library flag is set, the nested builder is created at once rather than
                // on the first getEventsBuilder call.
                if (GeneratedMessage.alwaysUseFieldBuilders)
                {
                    getEventsFieldBuilder();
                }
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Resets events to the default instance, or clears the nested builder in place if one
             * exists, and drops the presence bit.
             */
            public Builder clear()
            {
                super.clear();
                if (eventsBuilder_ == null)
                {
                    events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
                }
                else
                {
                    eventsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone()
            {
                // Copies by building a partial message and merging it into a new builder, so the
                // two builders share no nested builder state.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
            {
                return ZHPushEventProto.internal_static_DrateRaIM_ZHPushEvent_descriptor;
            }

            public ZHPushEvent getDefaultInstanceForType()
            {
                return ZHPushEvent.getDefaultInstance();
            }

            /**
             * Works like buildPartial, but throws UninitializedMessageException when a present
             * events message is itself uninitialized.
             */
            public ZHPushEvent build()
            {
                ZHPushEvent result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bit and either the stored events_ or the nested builder's built
             * message into a new message; onBuilt then marks this builder clean for its parent.
             */
            public ZHPushEvent buildPartial()
            {
                ZHPushEvent result = new ZHPushEvent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                if (eventsBuilder_ == null)
                {
                    result.events_ = events_;
                }
                else
                {
                    result.events_ = eventsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of any other type is merged reflectively, field by field, by the base
             * class.
             */
            public Builder mergeFrom(com.google.protobuf.Message other)
            {
                if (other instanceof ZHPushEvent)
                {
                    return mergeFrom((ZHPushEvent) other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ZHPushEvent other)
            {
                // Identity check: merging the default instance does nothing, since it has no
                // fields set and no unknown fields.
                if (other == ZHPushEvent.getDefaultInstance())
                    return this;
                if (other.hasEvents())
                {
                    // Merges rather than replaces, so fields already set in this builder's events
                    // survive unless other overrides them.
                    mergeEvents(other.getEvents());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Unlike the message class, this check is not cached, because the builder can still
             * change.
             */
            public final boolean isInitialized()
            {
                if (hasEvents())
                {
                    if (!getEvents().isInitialized())
                    {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Whatever was read before a parse error is merged into this builder before the
             * exception propagates, so partial input is not lost.
             */
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException
            {
                ZHPushEvent parsedMessage = null;
                try
                {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (ZHPushEvent) e.getUnfinishedMessage();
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
             * Builder-side presence bits, with the same layout as the message's bitField0_; bit
             * 0x1 means events is set.
             */
            private int bitField0_;

            // optional .DrateRaIM.ZHEvents events = 1;
            private ZHEventsProto.ZHEvents events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
            /**
             * Null until first needed; each events accessor below branches on whether this nested
             * builder exists or the plain events_ field holds the value.
             */
            private SingleFieldBuilderV3<ZHEventsProto.ZHEvents, ZHEventsProto.ZHEvents.Builder, ZHEventsProto.ZHEventsOrBuilder> eventsBuilder_;

            public boolean hasEvents()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public ZHEventsProto.ZHEvents getEvents()
            {
                if (eventsBuilder_ == null)
                {
                    return events_;
                }
                else
                {
                    return eventsBuilder_.getMessage();
                }
            }

            /**
             * On the plain path a null value throws NullPointerException before anything changes.
             */
            public Builder setEvents(ZHEventsProto.ZHEvents value)
            {
                if (eventsBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    events_ = value;
                    onChanged();
                }
                else
                {
                    eventsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Builds the given builder at once, so later changes to builderForValue do not reach
             * this field.
             */
            public Builder setEvents(
                    ZHEventsProto.ZHEvents.Builder builderForValue)
            {
                if (eventsBuilder_ == null)
                {
                    events_ = builderForValue.build();
                    onChanged();
                }
                else
                {
                    eventsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * If events is already set to a non-default message, value is merged into it field by
             * field; otherwise value simply replaces it. For example, with no events set,
             * mergeEvents(x) leaves events equal to x and sets the bit.
             */
            public Builder mergeEvents(ZHEventsProto.ZHEvents value)
            {
                if (eventsBuilder_ == null)
                {
                    if (((bitField0_ & 0x00000001) == 0x00000001)
                            && events_ != ZHEventsProto.ZHEvents.getDefaultInstance())
                    {
                        events_ = ZHEventsProto.ZHEvents
                                .newBuilder(events_).mergeFrom(value)
                                .buildPartial();
                    }
                    else
                    {
                        events_ = value;
                    }
                    onChanged();
                }
                else
                {
                    eventsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Drops the value and the presence bit, after which hasEvents returns false and
             * getEvents returns the default instance.
             */
            public Builder clearEvents()
            {
                if (eventsBuilder_ == null)
                {
                    events_ = ZHEventsProto.ZHEvents.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    eventsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Marks events present even if the returned builder is never touched, so a later build
             * writes the field whether or not it holds data.
             */
            public ZHEventsProto.ZHEvents.Builder getEventsBuilder()
            {
                bitField0_ |= 0x00000001;
                onChanged();
                return getEventsFieldBuilder().getBuilder();
            }

            public ZHEventsProto.ZHEventsOrBuilder getEventsOrBuilder()
            {
                if (eventsBuilder_ != null)
                {
                    return eventsBuilder_.getMessageOrBuilder();
                }
                else
                {
                    return events_;
                }
            }

            /**
             * Hands the current events_ value to the new field builder and nulls events_, after
             * which the field builder is the only holder of the value.
             */
            private SingleFieldBuilderV3<ZHEventsProto.ZHEvents, ZHEventsProto.ZHEvents.Builder, ZHEventsProto.ZHEventsOrBuilder> getEventsFieldBuilder()
            {
                if (eventsBuilder_ == null)
                {
                    eventsBuilder_ = new SingleFieldBuilderV3<ZHEventsProto.ZHEvents, ZHEventsProto.ZHEvents.Builder, ZHEventsProto.ZHEventsOrBuilder>(
                            events_, getParentForChildren(), isClean());
                    events_ = null;
                }
                return eventsBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:DrateRaIM.ZHPushEvent)
        }

        /**
         * Runs when the class loads; the default instance has bitField0_ 0, so hasEvents is false
         * and getEvents returns the ZHEvents default instance.
         */
        static
        {
            defaultInstance = new ZHPushEvent(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:DrateRaIM.ZHPushEvent)
    }

    /**
     * Read by ZHPushEvent.getDescriptor and both internalGetFieldAccessorTable methods, so
     * reflective access works only after the static block below has run.
     */
    static Descriptors.Descriptor internal_static_DrateRaIM_ZHPushEvent_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHPushEvent_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static
    {
        // Serialized descriptor of this file in escaped string form; it must stay in step with the
        // message and field layout used in the code above.
        String[] descriptorData = {
                "\n\035LoginServer/ZHPushEvent.proto\022\tDrateRa" +
                        "IM\032\032LoginServer/ZHEvents.proto\"2\n\013ZHPush" +
                        "Event\022#\n\006events\030\001 \001(\0132\023.DrateRaIM.ZHEven" +
                        "tsB3\n\037com.dratera.lannono.proto.loginB\020Z" +
                        "HPushEventProto" };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assign = new ZHPushEventDescriptorAssigner();
        // The dependency array calls ZHEventsProto.getDescriptor(), which loads that class first.
        // The data is then parsed, linked to that descriptor and handed to the assigner, which
        // fills descriptor and the message's static fields.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        ZHEventsProto.getDescriptor(),},
                assign);
    }
}
