/*
 * Defines the wire message ZHMessageVoice, with a required uint32 time, required bytes voiceData,
 * required string voiceHashCode and optional bool isLast, along with its Builder and a read-only
 * interface shared by both. The outer class's static block builds the file descriptor from an
 * embedded serialized form and, through ZHMessageVoiceDescriptorAssigner, fills the static
 * descriptor and accessor-table fields that getDescriptor and internalGetFieldAccessorTable read.
 * A message comes either from the Builder, whose buildPartial copies values and presence bits into
 * a new instance, or from the stream-reading constructor, which reads tags until end of input. One
 * bit per field in bitField0_ records presence, and isInitialized, writeTo and getSerializedSize
 * all consult those bits.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

public final class ZHMessageVoiceProto {

	private ZHMessageVoiceProto() {
	}

	/**
	 * The body is empty, so the registry is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Message value class; its fields are set by the Builder's buildPartial, by the stream
	 * constructor, or by initFields for the default instance, and afterwards only voiceHashCode_
	 * changes, when a getter caches its other form.
	 */
	public static final class ZHMessageVoice extends
			GeneratedMessage implements ZHMessageVoiceOrBuilder {
		// Use ZHMessageVoice.newBuilder() to construct.
		private ZHMessageVoice(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Keeps the unknown fields the builder collected, so writeTo emits them again.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; the flag is ignored and the field values are filled
		 * by initFields in the static block.
		 */
		private ZHMessageVoice(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Assigned in the static block at the end of this class; it holds defaults with no
		 * presence bits set.
		 */
		private static final ZHMessageVoice defaultInstance;

		public static ZHMessageVoice getDefaultInstance() {
			return defaultInstance;
		}

		public ZHMessageVoice getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Starts from field defaults, then reads tags until readTag returns 0 at end of input. A
		 * tag is the field number shifted left three bits ORed with the wire type, so 8 is field 1
		 * as a varint, 18 and 26 are fields 2 and 3 length-delimited, and 32 is field 4 as a
		 * varint. If a field number appears twice, the later value overwrites the earlier one.
		 */
		ZHMessageVoice(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unrecognised tags are stored in unknownFields; parseUnknownField returns
						// false on an end-group tag, which ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						// readUInt32 returns the raw 32 bits as an int, so values above
						// Integer.MAX_VALUE come back negative.
						time_ = input.readUInt32();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						voiceData_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						// Stored as raw bytes with no UTF-8 check; getVoiceHashCode decodes them
						// when first asked.
						voiceHashCode_ = input.readBytes();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000008;
						isLast_ = input.readBool();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching the partly filled message lets Builder.mergeFrom keep what was read
				// before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on failure as well, so the unfinished message attached above also gets its
				// unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_descriptor;
		}

		/**
		 * The shared table fills its reflective accessors on first use, matching the names given
		 * in the assigner against this class's and the Builder's methods.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_fieldAccessorTable
					.ensureFieldAccessorsInitialized(ZHMessageVoice.class,
							ZHMessageVoice.Builder.class);
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom overload and
		 * Builder.mergeFrom(CodedInputStream) go through this parser.
		 */
		public static Parser<ZHMessageVoice> PARSER = new ZHMessageVoiceProtoZHMessageVoiceClosure();

		@Override
		public Parser<ZHMessageVoice> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits: 0x1 time, 0x2 voiceData, 0x4 voiceHashCode, 0x8 isLast. They let the has
		 * methods tell an unset field from one set to its default, e.g. time 0.
		 */
		private int bitField0_;
		// required uint32 time = 1;
		public static final int TIME_FIELD_NUMBER = 1;
		private int time_;

		public boolean hasTime() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getTime() {
			return time_;
		}

		// required bytes voiceData = 2;
		public static final int VOICEDATA_FIELD_NUMBER = 2;
		private ByteString voiceData_;

		public boolean hasVoiceData() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public ByteString getVoiceData() {
			return voiceData_;
		}

		// required string voiceHashCode = 3;
		public static final int VOICEHASHCODE_FIELD_NUMBER = 3;
		/**
		 * Holds either a String or a ByteString; each getter converts on demand and caches the
		 * form it produced.
		 */
		private Object voiceHashCode_;

		public boolean hasVoiceHashCode() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
		 * otherwise the bytes stay stored, so getVoiceHashCodeBytes still returns them unchanged
		 * and later calls decode again.
		 */
		public String getVoiceHashCode() {
			Object ref = voiceHashCode_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					voiceHashCode_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a String form once and caches the bytes, which writeTo and getSerializedSize
		 * then reuse.
		 */
		public ByteString getVoiceHashCodeBytes() {
			Object ref = voiceHashCode_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				voiceHashCode_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional bool isLast = 4;
		public static final int ISLAST_FIELD_NUMBER = 4;
		private boolean isLast_;

		public boolean hasIsLast() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public boolean getIsLast() {
			return isLast_;
		}

		/**
		 * Sets field values only and leaves bitField0_ as it is, so nothing is marked present.
		 */
		private void initFields() {
			time_ = 0;
			voiceData_ = ByteString.EMPTY;
			voiceHashCode_ = "";
			isLast_ = false;
		}

		/**
		 * -1 means not yet computed, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Only the three required fields are checked, so isLast may be missing. Caching is sound
		 * because presence bits are fixed once the message is constructed.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasTime()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasVoiceData()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasVoiceHashCode()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			// Fills the memoized size before writing; fields then go out in field-number order,
			// each only if its presence bit is set, followed by unknown fields.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt32(1, time_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, voiceData_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				// Uses the bytes form so the length written equals the one getSerializedSize
				// counted.
				output.writeBytes(3, getVoiceHashCodeBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBool(4, isLast_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Sums tag and payload sizes of present fields plus unknown fields, then caches the total.
		 * Example: time 5 costs 2 bytes (tag, one-byte varint) and a 100-byte voiceData costs 102
		 * (tag, one-byte length, payload), 104 before the other fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeUInt32Size(1, time_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeBytesSize(2, voiceData_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeBytesSize(3, getVoiceHashCodeBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeBoolSize(4, isLast_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static ZHMessageVoice parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHMessageVoice parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHMessageVoice parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHMessageVoice parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHMessageVoice parseFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHMessageVoice parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, then parses exactly that many bytes as the message.
		 */
		public static ZHMessageVoice parseDelimitedFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ZHMessageVoice parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ZHMessageVoice parseFrom(CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHMessageVoice parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(ZHMessageVoice prototype) {
			// Copies only the fields present in prototype, plus its unknown fields.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart with its own field values and presence bits; build and buildPartial
		 * copy them into a new ZHMessageVoice.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				ZHMessageVoiceOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_fieldAccessorTable
						.ensureFieldAccessorsInitialized(ZHMessageVoice.class,
								ZHMessageVoice.Builder.class);
			}

			// Construct using com.dratera.lannono.proto.ZHMessageVoiceProto.ZHMessageVoice.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The if body is empty, so this does nothing whatever the flag holds.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * After the base class reset, each field goes back to its default and its presence bit
			 * is cleared.
			 */
			public Builder clear() {
				super.clear();
				time_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				voiceData_ = ByteString.EMPTY;
				bitField0_ = (bitField0_ & ~0x00000002);
				voiceHashCode_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				isLast_ = false;
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			public Builder clone() {
				// Goes through buildPartial so a clone can be made even while required fields are
				// missing.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_descriptor;
			}

			public ZHMessageVoice getDefaultInstanceForType() {
				return ZHMessageVoice.getDefaultInstance();
			}

			/**
			 * Throws when time, voiceData or voiceHashCode is unset; buildPartial skips this
			 * check.
			 */
			public ZHMessageVoice build() {
				ZHMessageVoice result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public ZHMessageVoice buildPartial() {
				// Values are copied whatever the presence bits; only the copied bits decide
				// whether a field counts as set. ByteString and String values are shared by
				// reference with the builder.
				ZHMessageVoice result = new ZHMessageVoice(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.time_ = time_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.voiceData_ = voiceData_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.voiceHashCode_ = voiceHashCode_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.isLast_ = isLast_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// Other message types fall back to the descriptor-driven merge of the base class.
				if (other instanceof ZHMessageVoice) {
					return mergeFrom((ZHMessageVoice) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ZHMessageVoice other) {
				// The default instance has no fields set and empty unknown fields, so merging it
				// would change nothing.
				if (other == ZHMessageVoice.getDefaultInstance())
					return this;
				if (other.hasTime()) {
					setTime(other.getTime());
				}
				if (other.hasVoiceData()) {
					setVoiceData(other.getVoiceData());
				}
				if (other.hasVoiceHashCode()) {
					// Copies the raw String-or-ByteString object, so no UTF-8 conversion happens
					// during the merge.
					bitField0_ |= 0x00000004;
					voiceHashCode_ = other.voiceHashCode_;
					onChanged();
				}
				if (other.hasIsLast()) {
					setIsLast(other.getIsLast());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not memoized, because builder fields can still change after this call.
			 */
			public final boolean isInitialized() {
				if (!hasTime()) {

					return false;
				}
				if (!hasVoiceData()) {

					return false;
				}
				if (!hasVoiceHashCode()) {

					return false;
				}
				return true;
			}

			/**
			 * If parsing fails, the finally block still merges whatever the exception's unfinished
			 * message holds before the exception propagates, so fields read before the error land
			 * in this builder.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				ZHMessageVoice parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ZHMessageVoice) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			// required uint32 time = 1;
			private int time_;

			public boolean hasTime() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getTime() {
				return time_;
			}

			public Builder setTime(int value) {
				bitField0_ |= 0x00000001;
				time_ = value;
				onChanged();
				return this;
			}

			public Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x00000001);
				time_ = 0;
				onChanged();
				return this;
			}

			// required bytes voiceData = 2;
			private ByteString voiceData_ = ByteString.EMPTY;

			public boolean hasVoiceData() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public ByteString getVoiceData() {
				return voiceData_;
			}

			public Builder setVoiceData(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				voiceData_ = value;
				onChanged();
				return this;
			}

			public Builder clearVoiceData() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Resets to the default instance's value, ByteString.EMPTY as set by initFields.
				voiceData_ = getDefaultInstance().getVoiceData();
				onChanged();
				return this;
			}

			// required string voiceHashCode = 3;
			private Object voiceHashCode_ = "";

			public boolean hasVoiceHashCode() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * Decodes the bytes and replaces them with the String on every conversion, without
			 * checking that they were valid UTF-8.
			 */
			public String getVoiceHashCode() {
				Object ref = voiceHashCode_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					voiceHashCode_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getVoiceHashCodeBytes() {
				Object ref = voiceHashCode_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					voiceHashCode_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setVoiceHashCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				voiceHashCode_ = value;
				onChanged();
				return this;
			}

			public Builder clearVoiceHashCode() {
				bitField0_ = (bitField0_ & ~0x00000004);
				voiceHashCode_ = getDefaultInstance().getVoiceHashCode();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given; they are decoded as UTF-8 only when getVoiceHashCode is
			 * called.
			 */
			public Builder setVoiceHashCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				voiceHashCode_ = value;
				onChanged();
				return this;
			}

			// optional bool isLast = 4;
			private boolean isLast_;

			public boolean hasIsLast() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public boolean getIsLast() {
				return isLast_;
			}

			public Builder setIsLast(boolean value) {
				bitField0_ |= 0x00000008;
				isLast_ = value;
				onChanged();
				return this;
			}

			public Builder clearIsLast() {
				bitField0_ = (bitField0_ & ~0x00000008);
				isLast_ = false;
				onChanged();
				return this;
			}

		}

		static {
			// The default instance gets default values but no presence bits, so its has methods
			// return false and isInitialized returns false.
			defaultInstance = new ZHMessageVoice(true);
			defaultInstance.initFields();
		}
		
		// @@protoc_insertion_point(class_scope:DrateRaIM.ZHMessageVoice)
	}

	/**
	 * Implemented by both the message and its Builder, so code can read fields from either.
	 */
	public interface ZHMessageVoiceOrBuilder extends MessageOrBuilder {

		// required uint32 time = 1;
		boolean hasTime();

		int getTime();

		// required bytes voiceData = 2;
		boolean hasVoiceData();

		ByteString getVoiceData();

		// required string voiceHashCode = 3;
		boolean hasVoiceHashCode();

		String getVoiceHashCode();

		ByteString getVoiceHashCodeBytes();

		// optional bool isLast = 4;
		boolean hasIsLast();

		boolean getIsLast();

	}
	/**
	 * Set by ZHMessageVoiceDescriptorAssigner while the static block below runs.
	 */
	static Descriptors.Descriptor
			internal_static_DrateRaIM_ZHMessageVoice_descriptor;
	static
			GeneratedMessage.FieldAccessorTable
			internal_static_DrateRaIM_ZHMessageVoice_fieldAccessorTable;

	public static Descriptors.FileDescriptor
			getDescriptor() {
		return descriptor;
	}

	static Descriptors.FileDescriptor
			descriptor;
	static {
		// Serialized file descriptor split into string pieces, which the library joins before
		// parsing.
		String[] descriptorData = {
				"\n%Elements/Message/ZHMessageVoice.proto\022" +
				"\tDrateRaIM\"X\n\016ZHMessageVoice\022\014\n\004time\030\001 \002" +
				"(\r\022\021\n\tvoiceData\030\002 \002(\014\022\025\n\rvoiceHashCode\030\003" +
				" \002(\t\022\016\n\006isLast\030\004 \001(\010B0\n\031com.dratera.lann" +
				"ono.protoB\023ZHMessageVoiceProto" };
		ZHMessageVoiceDescriptorAssigner assigner = new ZHMessageVoiceDescriptorAssigner();
		// Builds the file descriptor with no dependencies, then calls the assigner, which stores
		// it and the message descriptor in the static fields above.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	}

}
