/*
 * Defines the ZHUserInfoItem message and the descriptor it is read and written through. The
 * message holds an int in field 1, a string in field 2 and an int in field 3; fields 1 and 2 must
 * be set for isInitialized to pass. The static block at the end builds the file descriptor and
 * accessor table. Reading them from ZHUserInfoItem triggers the outer class's initialization
 * first. Messages come either from a Builder, whose build checks the two needed fields, or from
 * the stream constructor that reads tags. Both record which fields are present in bitField0_, one
 * bit per field, and only present fields are serialized.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class ZHUserInfoItemProto {
	private ZHUserInfoItemProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static final class ZHUserInfoItem extends GeneratedMessage
			implements ZHUserInfoItemOrBuilder {
		// Use ZHUserInfoItem.newBuilder() to construct.
		private ZHUserInfoItem(
				GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Keeps the fields the builder carried that this type does not know, so writeTo writes
			// them back out.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; it bypasses any builder and starts with no unknown
		 * fields, leaving initFields to set the values.
		 */
		private ZHUserInfoItem(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final ZHUserInfoItem defaultInstance;

		public static ZHUserInfoItem getDefaultInstance() {
			return defaultInstance;
		}

		public ZHUserInfoItem getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A tag is
		 * the field number shifted left 3 bits, combined with the wire type. So 8 is field 1 as a
		 * varint, 18 is field 2 length-delimited, and 24 is field 3 as a varint. Any other tag
		 * goes into unknownFields. A field that repeats in the input overwrites its earlier value.
		 */
		private ZHUserInfoItem(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Sets defaults first, so fields absent from the input read as 0 and the empty string.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						itemId_ = input.readInt32();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						// Kept as raw bytes; getItemDesc decodes them to a String on first use.
						itemDesc_ = input.readBytes();
						break;
					}
					case 24: {
						bitField0_ |= 0x00000004;
						itemId2_ = input.readInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message so Builder.mergeFrom can still merge what was
				// read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so a finished or partial message holds the
				// unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return ZHUserInfoItemProto.internal_static_DrateRaIM_ZHUserInfoItem_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ZHUserInfoItemProto.internal_static_DrateRaIM_ZHUserInfoItem_fieldAccessorTable
					.ensureFieldAccessorsInitialized(ZHUserInfoItem.class,
							com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder.class);
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom below delegates to this parser, as does
		 * Builder.mergeFrom.
		 */
		public static Parser<ZHUserInfoItem> PARSER = new ZHUserInfoItemProtoZHUserInfoItemClosure();

		@Override
		public Parser<ZHUserInfoItem> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits: 0x1 itemId, 0x2 itemDesc, 0x4 itemId2. A field counts as set only when
		 * its bit is on, whatever value is stored.
		 */
		private int bitField0_;
		public static final int ITEMID_FIELD_NUMBER = 1;
		private int itemId_;

		public boolean hasItemId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getItemId() {
			return itemId_;
		}

		public static final int ITEMDESC_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString; the two getters below convert between them and
		 * cache the form they produce.
		 */
		private Object itemDesc_;

		public boolean hasItemDesc() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Decodes stored bytes as UTF-8, but replaces them with the String only when they are
		 * valid UTF-8. Invalid input therefore keeps its original bytes for writeTo. For example,
		 * bytes 0x68 0x69 decode to "hi" and that String is cached.
		 */
		public String getItemDesc() {
			Object ref = itemDesc_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					itemDesc_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a stored String to UTF-8 once and caches the bytes, so getSerializedSize and
		 * writeTo reuse them.
		 */
		public com.google.protobuf.ByteString getItemDescBytes() {
			Object ref = itemDesc_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				itemDesc_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public static final int ITEMID2_FIELD_NUMBER = 3;
		private int itemId2_;

		public boolean hasItemId2() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getItemId2() {
			return itemId2_;
		}

		/**
		 * Sets values only; the presence bits stay off, so a default value does not count as set.
		 */
		private void initFields() {
			itemId_ = 0;
			itemDesc_ = "";
			itemId2_ = 0;
		}

		/**
		 * -1 means not yet checked, 0 means itemId or itemDesc is missing, and 1 means both are
		 * set; itemId2 is never required.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;
			if (!hasItemId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasItemDesc()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Calls getSerializedSize first so the size cache is filled before writing. Fields then go
		 * out in field-number order, each only when its bit is on, followed by the unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, itemId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getItemDescBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, itemId2_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Computed once and cached. For itemId 5 and itemDesc "ab" with no unknown fields, field 1
		 * takes 1 tag byte plus 1 varint byte. Field 2 takes 1 tag byte, 1 length byte and 2 data
		 * bytes, giving 6 in total. A negative int32 is written as a 10-byte varint.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(1, itemId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeBytesSize(2, getItemDescBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(3, itemId2_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static ZHUserInfoItem parseFrom(
				com.google.protobuf.ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHUserInfoItem parseFrom(
				com.google.protobuf.ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHUserInfoItem parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHUserInfoItem parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHUserInfoItem parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHUserInfoItem parseFrom(java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ZHUserInfoItem parseDelimitedFrom(
				java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ZHUserInfoItem parseDelimitedFrom(
				java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ZHUserInfoItem parseFrom(
				CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHUserInfoItem parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder newBuilder() {
			return Builder.create();
		}

		public com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from prototype's set fields and unknown fields, which can then be edited.
		 */
		public static com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder newBuilder(
				ZHUserInfoItem prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used when this message is edited as a field inside another builder; the parent is handed
		 * to the new Builder.
		 */
		@Override
		protected com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder newBuilderForType(
				BuilderParent parent) {
			com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder builder = new com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder(
					parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message with its own presence bits. Each setter turns a bit
		 * on and calls onChanged; each clearer turns the bit off and restores the default.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				ZHUserInfoItemProto.ZHUserInfoItemOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return ZHUserInfoItemProto.internal_static_DrateRaIM_ZHUserInfoItem_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ZHUserInfoItemProto.internal_static_DrateRaIM_ZHUserInfoItem_fieldAccessorTable
						.ensureFieldAccessorsInitialized(ZHUserInfoItem.class,
								com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.Builder.class);
			}

			// Construct using
			// com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (ZHUserInfoItem.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every value and presence bit, so the builder reads like a fresh one.
			 */
			public Builder clear() {
				super.clear();
				itemId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				itemDesc_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				itemId2_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			/**
			 * Copies through buildPartial, so cloning works even while itemId or itemDesc is
			 * unset.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return ZHUserInfoItemProto.internal_static_DrateRaIM_ZHUserInfoItem_descriptor;
			}

			public com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem getDefaultInstanceForType() {
				return com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem
						.getDefaultInstance();
			}

			/**
			 * Throws when itemId or itemDesc is unset; buildPartial makes the same message without
			 * that check.
			 */
			public com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem build() {
				com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value whatever its bit, and passes on only the bits that are set; the
			 * result's has-methods follow those bits. The String or ByteString in itemDesc_ is
			 * handed over unchanged.
			 */
			public com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem buildPartial() {
				com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem result = new com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.itemId_ = itemId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.itemDesc_ = itemDesc_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.itemId2_ = itemId2_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Another ZHUserInfoItem takes the typed path below; any other message goes to the
			 * superclass's descriptor-based merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem) {
					return mergeFrom((com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Returns at once for the default instance, which has no set fields. Each field set in
			 * other overwrites this builder's value. For example, an other holding only itemId2 =
			 * 7 changes itemId2 alone. Unknown fields are merged, not replaced.
			 */
			public Builder mergeFrom(com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem other) {
				if (other == com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem
						.getDefaultInstance())
					return this;
				if (other.hasItemId()) {
					setItemId(other.getItemId());
				}
				if (other.hasItemDesc()) {
					// Copies the stored object directly instead of calling setItemDesc, which
					// accepts only a String, so a ByteString is taken without decoding.
					bitField0_ |= 0x00000002;
					itemDesc_ = other.itemDesc_;
					onChanged();
				}
				if (other.hasItemId2()) {
					setItemId2(other.getItemId2());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same rule as the message's check, but not cached, since the builder can still
			 * change.
			 */
			public final boolean isInitialized() {
				if (!hasItemId()) {

					return false;
				}
				if (!hasItemDesc()) {

					return false;
				}
				return true;
			}

			/**
			 * Parses into a separate message, then merges it. On a parse error, the partial
			 * message carried by the exception is merged before the error is rethrown. Fields read
			 * before the failure therefore stay in the builder.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem) e
							.getUnfinishedMessage();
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

			private int itemId_;

			public boolean hasItemId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getItemId() {
				return itemId_;
			}

			public Builder setItemId(int value) {
				bitField0_ |= 0x00000001;
				itemId_ = value;
				onChanged();
				return this;
			}

			public Builder clearItemId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				itemId_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Starts as the empty string, matching the message's default.
			 */
			private Object itemDesc_ = "";

			public boolean hasItemDesc() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Decodes a stored ByteString as UTF-8 and keeps the String in its place for later
			 * calls.
			 */
			public String getItemDesc() {
				Object ref = itemDesc_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					itemDesc_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getItemDescBytes() {
				Object ref = itemDesc_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					itemDesc_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Null is rejected; clearItemDesc is the way to unset the field.
			 */
			public Builder setItemDesc(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				itemDesc_ = value;
				onChanged();
				return this;
			}

			public Builder clearItemDesc() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Restores the empty string that initFields gave the default instance.
				itemDesc_ = getDefaultInstance().getItemDesc();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given; they are decoded as UTF-8 only when getItemDesc is
			 * called.
			 */
			public Builder setItemDescBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				itemDesc_ = value;
				onChanged();
				return this;
			}

			private int itemId2_;

			public boolean hasItemId2() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getItemId2() {
				return itemId2_;
			}

			public Builder setItemId2(int value) {
				bitField0_ |= 0x00000004;
				itemId2_ = value;
				onChanged();
				return this;
			}

			public Builder clearItemId2() {
				bitField0_ = (bitField0_ & ~0x00000004);
				itemId2_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			// With no presence bits set, each has-method on the default instance returns false,
			// while its getters return 0 or the empty string.
			defaultInstance = new ZHUserInfoItem(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Read-only view implemented by both the message and its Builder, so code that only reads
	 * fields can take either one.
	 */
	public interface ZHUserInfoItemOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		boolean hasItemId();

		int getItemId();

		boolean hasItemDesc();

		String getItemDesc();

		com.google.protobuf.ByteString getItemDescBytes();

		boolean hasItemId2();

		int getItemId2();
	}

	/**
	 * Both fields are null until the assigner in the static block below fills them.
	 */
	static com.google.protobuf.Descriptors.Descriptor internal_static_DrateRaIM_ZHUserInfoItem_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHUserInfoItem_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor of the file that defines ZHUserInfoItem, split into string pieces.
		String[] descriptorData = {
				"\n\035Elements/ZHUserInfoItem.proto\022\nZHislan"
						+ "dIM\"C\n\016ZHUserInfoItem\022\016\n\006itemId\030\001 \002(\005\022\020\n"
						+ "\010itemDesc\030\002 \002(\t\022\017\n\007itemId2\030\003 \001(\005B4\n\035com"
						+ ".dratera.lannono.protoB\023ZHUserInfoI" + "temProto" };
		// Stores the built root, takes message type 0 as ZHUserInfoItem, and builds the accessor
		// table. The table's names must follow field order. Returning null means no extensions
		// need registering.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_DrateRaIM_ZHUserInfoItem_descriptor = getDescriptor().getMessageTypes()
						.get(0);
				internal_static_DrateRaIM_ZHUserInfoItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_DrateRaIM_ZHUserInfoItem_descriptor,
						new String[] { "ItemId", "ItemDesc", "ItemId2", });
				return null;
			}
		};
		// Builds the file descriptor with no dependency files, then hands it to the assigner.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
	}

}
