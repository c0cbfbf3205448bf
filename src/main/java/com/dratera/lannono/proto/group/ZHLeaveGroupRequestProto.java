/*
 * Defines the protobuf message ZHLeaveGroupRequest, which carries one 64-bit group id as field
 * number 1, together with its parser and builder. The outer class's static block hands serialized
 * descriptor data to the protobuf runtime, whose callback fills the static descriptor and
 * accessor-table fields that reflection methods on the message and builder read. Bytes come in
 * through PARSER, whose private constructor reads tags and keeps unrecognised fields. Messages are
 * made through Builder, which sets fields and copies them into a new instance with buildPartial.
 * The group id is required: isInitialized and build reject a message where it was never set.
 */
package com.dratera.lannono.proto.group;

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

public final class ZHLeaveGroupRequestProto
{
	/**
	 * Set by ZHLeaveGroupRequestDescriptorAssigner while the static block below runs, and null
	 * before that.
	 */
	static Descriptors.FileDescriptor descriptor;
	static Descriptors.Descriptor internal_static_DrateRaIM_ZHLeaveGroupRequest_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHLeaveGroupRequest_fieldAccessorTable;

	static
	{
		// Serialized descriptor of the message; the runtime parses it and then calls the assigner
		// with the result.
		String[] descriptorData = { "\n%GroupServer/ZHLeaveGroupRequest.proto\022" +
			"\tDrateRaIM\"&\n\023ZHLeaveGroupRequest\022\017\n\007gro" +
			"upId\030\001 \002(\004B;\n\037com.dratera.lannono.proto." +
			"groupB\030ZHLeaveGroupRequestProto" };
		ZHLeaveGroupRequestDescriptorAssigner assigner = new ZHLeaveGroupRequestDescriptorAssigner();
		// The empty array means the descriptor is built with no dependencies on other files.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	}

	private ZHLeaveGroupRequestProto()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	public static abstract interface ZHLeaveGroupRequestOrBuilder extends MessageOrBuilder
	{
		public abstract boolean hasGroupId();

		public abstract long getGroupId();
	}

	public static final class ZHLeaveGroupRequest extends GeneratedMessage
			implements ZHLeaveGroupRequestProto.ZHLeaveGroupRequestOrBuilder
	{
		private static final long serialVersionUID = 0L;
		/**
		 * Bit 0 records whether groupId_ was explicitly set, because 0 is also a valid id and
		 * cannot mark absence.
		 */
		private int bitField0_;
		public static final int GROUPID_FIELD_NUMBER = 1;
		private long groupId_;
		private final UnknownFieldSet unknownFields;
		/**
		 * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Cache for getSerializedSize, -1 until first computed; caching works because no method
		 * here changes fields once buildPartial has returned.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Parsing goes through the stream constructor, so on failure callers get the partly read
		 * message from the exception.
		 */
		public static Parser<ZHLeaveGroupRequest> PARSER = new AbstractParser<ZHLeaveGroupRequest>()
		{
			public ZHLeaveGroupRequestProto.ZHLeaveGroupRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			    return new ZHLeaveGroupRequestProto.ZHLeaveGroupRequest(input, extensionRegistry);
			}
		};
		/**
		 * Made with the noInit constructor; the static block then zeroes groupId_ and leaves bit 0
		 * clear, so its hasGroupId is false.
		 */
		private static final ZHLeaveGroupRequest defaultInstance = new ZHLeaveGroupRequest(true);

		static
		{
			defaultInstance.initFields();
		}

		private ZHLeaveGroupRequest(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance; the flag is ignored and no builder is involved.
		 */
		private ZHLeaveGroupRequest(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static ZHLeaveGroupRequest getDefaultInstance() {
			return defaultInstance;
		}

		public ZHLeaveGroupRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields; }

		/**
		 * Reads tag/value pairs until end of input (tag 0) or a tag that parseUnknownField
		 * declines, such as an end-group tag.
		 */
		private ZHLeaveGroupRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			initFields();
			boolean done = false;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag)
					{
					// Any other field is kept in unknownFields so writeTo can write it back out
					// unchanged.
					default:
						if (parseUnknownField(input, unknownFields, extensionRegistry, 
								tag))
							continue;
						done = true;
						break;
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If field 1
					// appears twice, the later value overwrites the earlier.
					case 8:
						this.bitField0_ |= 1;
						this.groupId_ = input.readUInt64();
					}

				}

			} catch (InvalidProtocolBufferException e) {
				// Attaching this lets Builder.mergeFrom keep whatever was read before the error.
				throw e.setUnfinishedMessage(this); } catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally {
				// Runs on success and on failure, so the unfinished message also carries its
				// unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHLeaveGroupRequest.class, Builder.class);
		}

		public Parser<ZHLeaveGroupRequest> getParserForType()
		{
			return PARSER;
		}

		public boolean hasGroupId()
		{
			return (this.bitField0_ & 0x1) == 1;
		}

		public long getGroupId()
		{
			return this.groupId_;
		}

		private void initFields()
		{
			this.groupId_ = 0L;
		}

		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// A missing required group id fails the check; the answer is cached either way.
			if (!hasGroupId()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException
		{
			// Fills memoizedSerializedSize before any bytes are written.
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeUInt64(1, this.groupId_);
			}
			getUnknownFields().writeTo(output);
		}

		public int getSerializedSize()
		{
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1)
			{
				// Example: groupId 300 takes one tag byte plus two varint bytes, so 3 bytes.
				size += CodedOutputStream.computeUInt64Size(1, this.groupId_);
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace()
				throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public static ZHLeaveGroupRequest parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static ZHLeaveGroupRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHLeaveGroupRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static ZHLeaveGroupRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHLeaveGroupRequest parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHLeaveGroupRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, so several messages can share one stream; the
		 * library returns null if the stream is already at its end.
		 */
		public static ZHLeaveGroupRequest parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static ZHLeaveGroupRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ZHLeaveGroupRequest parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHLeaveGroupRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}
		public Builder newBuilderForType() {
			return newBuilder(); }

		/**
		 * Copies the prototype's group id only where it is set; see Builder.mergeFrom.
		 */
		public static Builder newBuilder(ZHLeaveGroupRequest prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this); }

		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart with its own bit 0 and groupId_; build and buildPartial copy them
		 * into a new message.
		 */
		public static final class Builder extends GeneratedMessage.Builder<ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.Builder>
				implements ZHLeaveGroupRequestProto.ZHLeaveGroupRequestOrBuilder
		{
			private int bitField0_;
			private long groupId_;

			public static final Descriptors.Descriptor getDescriptor()
			{
				return ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.class, ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.Builder.class);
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
				if (ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.alwaysUseFieldBuilders);
			}

			private static Builder create()
			{
				return new Builder();
			}

			public Builder clear()
			{
				super.clear();
				this.groupId_ = 0L;
				// -2 is ~1, so this clears only bit 0 and marks the group id as unset.
				this.bitField0_ &= -2;
				return this;
			}

			/**
			 * Goes through buildPartial, so the copy keeps both the set bit and the value.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return ZHLeaveGroupRequestProto.internal_static_DrateRaIM_ZHLeaveGroupRequest_descriptor;
			}

			public ZHLeaveGroupRequestProto.ZHLeaveGroupRequest getDefaultInstanceForType() {
				return ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.getDefaultInstance();
			}

			public ZHLeaveGroupRequestProto.ZHLeaveGroupRequest build() {
				// Unlike buildPartial, this throws when the group id was never set.
				ZHLeaveGroupRequestProto.ZHLeaveGroupRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public ZHLeaveGroupRequestProto.ZHLeaveGroupRequest buildPartial() {
				// The message constructor takes this builder's unknown fields.
				ZHLeaveGroupRequestProto.ZHLeaveGroupRequest result = new ZHLeaveGroupRequestProto.ZHLeaveGroupRequest(this);
				int to_bitField0_ = 0;
				int from_bitField0_ = this.bitField0_;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 1;
				}
				// groupId_ is copied even when unset; the result's hasGroupId still reports false
				// because only bit 0 carries presence.
				result.groupId_ = this.groupId_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// Same-type messages take the field-by-field path; any other message goes through
				// the descriptor-based merge in the superclass.
				if ((other instanceof ZHLeaveGroupRequestProto.ZHLeaveGroupRequest)) {
					return mergeFrom((ZHLeaveGroupRequestProto.ZHLeaveGroupRequest)other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(ZHLeaveGroupRequestProto.ZHLeaveGroupRequest other)
			{
				// Merging the default instance adds nothing, so this returns at once.
				if (other == ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.getDefaultInstance()) return this;
				// A set id in other overwrites this builder's; an unset one leaves it as is.
				if (other.hasGroupId()) {
					setGroupId(other.getGroupId());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized()
			{
				return hasGroupId();
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				ZHLeaveGroupRequestProto.ZHLeaveGroupRequest parsedMessage = null;
				try {
					// parsePartialFrom does not check the required field, so input lacking field 1
					// still merges.
					parsedMessage = ZHLeaveGroupRequestProto.ZHLeaveGroupRequest.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error, the partly read message is merged in the finally block
					// before the exception propagates.
					parsedMessage = (ZHLeaveGroupRequestProto.ZHLeaveGroupRequest)e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasGroupId()
			{
				return (this.bitField0_ & 0x1) == 1;
			}

			public long getGroupId()
			{
				return this.groupId_;
			}

			/**
			 * Any long is accepted, 0 included; it is written as an unsigned 64-bit varint, so a
			 * negative value takes ten bytes.
			 */
			public Builder setGroupId(long value)
			{
				this.bitField0_ |= 1;
				this.groupId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Returns to the unset state; build then throws until setGroupId is called again.
			 */
			public Builder clearGroupId() {
				this.bitField0_ &= -2;
				this.groupId_ = 0L;
				onChanged();
				return this;
			}
		}
	}
}
