/*
 * Defines an immutable protocol buffer message holding a phone string, a repeated list of
 * ZHSupplyDemandLite entries and two optional integers, plus the mutable Builder used to create,
 * copy and merge it. Bytes become a message through PARSER and the private stream constructor, and
 * writeTo with getSerializedSize turns set fields back into bytes in field-number order. Field
 * presence lives in an int bitmask whose bit layout differs between message and Builder, and
 * buildPartial translates one layout into the other. The static block at the end builds the file
 * descriptor that the reflective accessors read.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dratera.lannono.proto.ZHSupplyDemandLiteProto.ZHSupplyDemandLite;
import com.dratera.lannono.proto.ZHSupplyDemandLiteProto.ZHSupplyDemandLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZHUserVCardPropertyProto {

	private ZHUserVCardPropertyProto() {
	}

	/**
	 * No extensions are declared here, so registration adds nothing to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public interface ZHUserVCardPropertyOrBuilder extends
			MessageOrBuilder {

		boolean hasPhone();

		String getPhone();

		ByteString getPhoneBytes();

		List<ZHSupplyDemandLite> getBusTagsList();

		ZHSupplyDemandLite getBusTags(int index);

		int getBusTagsCount();

		List<? extends ZHSupplyDemandLiteOrBuilder> getBusTagsOrBuilderList();

		ZHSupplyDemandLiteOrBuilder getBusTagsOrBuilder(int index);

		boolean hasSex();

		int getSex();

		boolean hasAuthType();

		int getAuthType();
	}

	/**
	 * Immutable once constructed; instances come from the parsing constructor, from
	 * Builder.buildPartial, or as the shared default instance.
	 */
	public static final class ZHUserVCardProperty extends
			GeneratedMessage implements
			ZHUserVCardPropertyOrBuilder {

		private static final ZHUserVCardProperty defaultInstance;
		static {
			// The no-init constructor leaves the fields unset, so initFields runs next to give the
			// default instance "" for phone, an empty list and zeros.
			defaultInstance = new ZHUserVCardProperty(true);
			defaultInstance.initFields();
		}

		public static Parser<ZHUserVCardProperty> PARSER = new ZHUserVCardPropertyProtoZHUserVCardPropertyClosure();

		public static ZHUserVCardProperty getDefaultInstance() {
			return defaultInstance;
		}

		public ZHUserVCardProperty getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Only the unknown fields are taken here; buildPartial assigns the field values and
		 * presence bits on the result right after.
		 */
		private ZHUserVCardProperty(GeneratedMessage.Builder<?> builder) {
			super(builder);

			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; initFields is called separately.
		 */
		private ZHUserVCardProperty(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		// Reads fields tag by tag until the end of input or an unhandled tag.
		private ZHUserVCardProperty(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults are set first so any field missing from the input reads as "", an empty
			// list or 0 rather than null.
			initFields();
			// Bit 0x2 of this local mask records whether busTags_ has already been replaced by a
			// fresh ArrayList during this parse; the message's own bitField0_ has no bit for the
			// list.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of input, which the first case turns into loop
					// exit.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Each tag is the field number shifted left three bits plus the wire type: 10
					// is field 1 length-delimited (1<<3|2), 18 is field 2 length-delimited, 32 is
					// field 4 varint (4<<3|0) and 40 is field 5 varint.
					case 10: {
						bitField0_ |= 0x00000001;
						// Kept as a raw ByteString; getPhone converts it to a String on first use.
						phone_ = input.readBytes();
						break;
					}
					case 18: {
						// The first element replaces the immutable empty list from initFields;
						// later field-2 entries append, so the list keeps wire order.
						if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
							busTags_ = new ArrayList<ZHSupplyDemandLite>();
							mutable_bitField0_ |= 0x00000002;
						}
						busTags_.add(input.readMessage(
								ZHSupplyDemandLite.PARSER,
								extensionRegistry));
						break;
					}
					// sex is read as unsigned 32-bit, while authType below is read as signed,
					// whose negative values take ten bytes on the wire.
					case 32: {
						bitField0_ |= 0x00000002;
						sex_ = input.readUInt32();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000004;
						authType_ = input.readInt32();
						break;
					}
					// Unrecognised tags are kept in unknownFields so writeTo emits them again;
					// parseUnknownField returns false on an end-group tag, which ends this
					// message.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message rides on the exception, so Builder.mergeFrom can still
				// merge the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O errors are rewrapped so callers see a single exception type carrying
				// the partial message.
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so even the unfinished message attached to an
				// exception has an unmodifiable list and built unknown fields.
				if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
					busTags_ = Collections.unmodifiableList(busTags_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptor getDescriptor() {
			return ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							ZHUserVCardProperty.class,
							Builder.class);
		}

		public Parser<ZHUserVCardProperty> getParserForType() {
			return PARSER;
		}

		/**
		 * Message presence bits: 0x1 phone, 0x2 sex, 0x4 authType; busTags has no bit and an empty
		 * list stands for absence.
		 */
		private int bitField0_;

		public static final int PHONE_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString; the two getters below swap in whichever form was
		 * last asked for.
		 */
		private Object phone_;

		public boolean hasPhone() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public String getPhone() {
			Object ref = phone_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;

				String s = bs.toStringUtf8();

				// Only valid UTF-8 is cached as a String, so for invalid bytes each call decodes
				// again and getPhoneBytes keeps returning the original bytes.
				if (bs.isValidUtf8()) {
					phone_ = s;
				}
				return s;
			}
		}

		/**
		 * A String is encoded to UTF-8 once and the ByteString cached, so writeTo and
		 * getSerializedSize do not re-encode it.
		 */
		public ByteString getPhoneBytes() {
			Object ref = phone_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				phone_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int BUSTAGS_FIELD_NUMBER = 2;
		private List<ZHSupplyDemandLite> busTags_;

		/**
		 * Returned directly without copying; the list the message holds is unmodifiable or an
		 * empty list from Collections.emptyList.
		 */
		public List<ZHSupplyDemandLite> getBusTagsList() {
			return busTags_;
		}

		public List<? extends ZHSupplyDemandLiteOrBuilder> getBusTagsOrBuilderList() {
			return busTags_;
		}

		public int getBusTagsCount() {
			return busTags_.size();
		}

		public ZHSupplyDemandLite getBusTags(int index) {
			return busTags_.get(index);
		}

		public ZHSupplyDemandLiteOrBuilder getBusTagsOrBuilder(
				int index) {
			return busTags_.get(index);
		}

		/**
		 * Field numbers jump from 2 to 4; tags for field 3 go to the unknown-field path when
		 * parsing.
		 */
		public static final int SEX_FIELD_NUMBER = 4;
		private int sex_;

		/**
		 * Sex presence is bit 0x2 here but bit 0x4 in the Builder.
		 */
		public boolean hasSex() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public int getSex() {
			return sex_;
		}

		public static final int AUTHTYPE_FIELD_NUMBER = 5;
		private int authType_;

		public boolean hasAuthType() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getAuthType() {
			return authType_;
		}

		private void initFields() {
			phone_ = "";
			busTags_ = Collections.emptyList();
			sex_ = 0;
			authType_ = 0;
		}

		/**
		 * -1 means not yet computed, 0 false, 1 true; caching holds because the message cannot
		 * change after construction.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			// Only the nested busTags entries are checked, so a message with an empty list is
			// initialized.
			for (int i = 0; i < getBusTagsCount(); i++) {
				if (!getBusTags(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computing the size first memoizes it for this message and its nested entries, which
			// writeMessage needs for each length prefix.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getPhoneBytes());
			}
			// Each element is written as its own field-2 entry; an empty list writes nothing.
			for (int i = 0; i < busTags_.size(); i++) {
				output.writeMessage(2, busTags_.get(i));
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeUInt32(4, sex_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(5, authType_);
			}
			// Unknown fields kept from parsing are written after the known fields.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// Example: phone "123" adds computeBytesSize(1, 3 bytes) = 1 tag byte + 1 length byte
			// + 3 data bytes = 5.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1,
						getPhoneBytes());
			}
			for (int i = 0; i < busTags_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(2,
						busTags_.get(i));
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeUInt32Size(4, sex_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(5,
						authType_);
			}
			size += getUnknownFields().getSerializedSize();
			// Cached so that writeTo's call and later calls skip the recomputation.
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			// Defers to GeneratedMessage, which substitutes a serialized form for Java
			// serialization.
			return super.writeReplace();
		}

		/**
		 * Every parseFrom and parseDelimitedFrom variant below only delegates to PARSER, so
		 * parsing behaviour is the same for all input kinds.
		 */
		public static ZHUserVCardProperty parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHUserVCardProperty parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHUserVCardProperty parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHUserVCardProperty parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHUserVCardProperty parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHUserVCardProperty parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Per the Parser contract, the delimited forms read a varint length prefix before the
		 * message bytes.
		 */
		public static ZHUserVCardProperty parseDelimitedFrom(
				InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ZHUserVCardProperty parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input,
					extensionRegistry);
		}

		public static ZHUserVCardProperty parseFrom(
				CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHUserVCardProperty parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies the prototype's set fields into a fresh builder through mergeFrom, so its unset
		 * fields stay unset.
		 */
		public static Builder newBuilder(
				ZHUserVCardProperty prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * A builder with a parent reports its changes upward through onChanged when nested in
		 * another builder.
		 */
		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message; the busTags list lives either in busTags_ or, after
		 * getBusTagsFieldBuilder has run, in busTagsBuilder_, and every busTags method branches on
		 * which one is active.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				ZHUserVCardPropertyOrBuilder {

			public static final Descriptor getDescriptor() {
				return ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ZHUserVCardProperty.class,
								Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				// When the library flag alwaysUseFieldBuilders is set, the nested field builder is
				// created at once instead of on demand.
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getBusTagsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * In field-builder mode the field builder is emptied and kept rather than dropped, so
			 * busTags stays in that mode.
			 */
			public Builder clear() {
				super.clear();
				phone_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				if (busTagsBuilder_ == null) {
					busTags_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
				} else {
					busTagsBuilder_.clear();
				}
				sex_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				authType_ = 0;
				// authType presence is bit 0x8 in the Builder.
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			public Builder clone() {
				// Clones by taking a partial snapshot and merging it into a new builder, so unset
				// fields stay unset and nested entries are shared as immutable messages.
				return create().mergeFrom(buildPartial());
			}

			public Descriptor getDescriptorForType() {
				return ZHUserVCardPropertyProto.internal_static_DrateRaIM_ZHUserVCardProperty_descriptor;
			}

			public ZHUserVCardProperty getDefaultInstanceForType() {
				return ZHUserVCardProperty.getDefaultInstance();
			}

			/**
			 * Throws if any nested busTags entry is uninitialized; buildPartial skips that check.
			 */
			public ZHUserVCardProperty build() {
				ZHUserVCardProperty result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public ZHUserVCardProperty buildPartial() {
				ZHUserVCardProperty result = new ZHUserVCardProperty(
						this);
				// Example remap: builder bits 0x1|0x4|0x8 (phone, sex, authType set) become
				// message bits 0x1|0x2|0x4; builder bit 0x2 is not carried over since it only
				// records list ownership.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// Copied in whatever form it holds, String or ByteString; the message converts it
				// lazily.
				result.phone_ = phone_;
				if (busTagsBuilder_ == null) {
					// Freezes the list and gives up ownership, so the next builder change copies
					// the list instead of altering the one the built message now holds.
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						busTags_ = Collections
								.unmodifiableList(busTags_);
						bitField0_ = (bitField0_ & ~0x00000002);
					}
					result.busTags_ = busTags_;
				} else {
					result.busTags_ = busTagsBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000002;
				}
				result.sex_ = sex_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000004;
				}
				result.authType_ = authType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// Any other message type goes through the generic reflective merge in the
				// superclass.
				if (other instanceof ZHUserVCardProperty) {
					return mergeFrom((ZHUserVCardProperty) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(
					ZHUserVCardProperty other) {
				// Merging the default instance would change nothing, so an identity check returns
				// early.
				if (other == ZHUserVCardProperty
						.getDefaultInstance())
					return this;
				// Scalars present in other overwrite this builder's values, while busTags entries
				// below are appended.
				if (other.hasPhone()) {
					bitField0_ |= 0x00000001;
					phone_ = other.phone_;
					onChanged();
				}
				if (busTagsBuilder_ == null) {
					if (!other.busTags_.isEmpty()) {
						// An empty list here adopts other's immutable list without copying;
						// clearing the ownership bit makes the next change copy it first via
						// ensureBusTagsIsMutable.
						if (busTags_.isEmpty()) {
							busTags_ = other.busTags_;
							bitField0_ = (bitField0_ & ~0x00000002);
						} else {
							ensureBusTagsIsMutable();
							busTags_.addAll(other.busTags_);
						}
						onChanged();
					}
				} else {
					if (!other.busTags_.isEmpty()) {
						// An empty field builder is disposed and the list adopted directly, and
						// the field builder is recreated only when the library flag demands it.
						if (busTagsBuilder_.isEmpty()) {
							busTagsBuilder_.dispose();
							busTagsBuilder_ = null;
							busTags_ = other.busTags_;
							bitField0_ = (bitField0_ & ~0x00000002);
							busTagsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getBusTagsFieldBuilder()
									: null;
						} else {
							busTagsBuilder_.addAllMessages(other.busTags_);
						}
					}
				}
				// Goes through the setters so the Builder's own presence bits are set and
				// onChanged fires.
				if (other.hasSex()) {
					setSex(other.getSex());
				}
				if (other.hasAuthType()) {
					setAuthType(other.getAuthType());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				for (int i = 0; i < getBusTagsCount(); i++) {
					if (!getBusTags(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// On a parse error the unfinished message from the exception is still merged in
				// the finally block before the exception propagates, so fields read before the
				// error are kept.
				ZHUserVCardProperty parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ZHUserVCardProperty) e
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
			 * Builder presence bits: 0x1 phone, 0x2 busTags_ is a privately owned ArrayList, 0x4
			 * sex, 0x8 authType.
			 */
			private int bitField0_;

			private Object phone_ = "";

			public boolean hasPhone() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public String getPhone() {
				Object ref = phone_;
				// Unlike the message getter, this caches the decoded String whether or not the
				// bytes were valid UTF-8, so a later getPhoneBytes re-encodes the decoded text.
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					phone_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getPhoneBytes() {
				Object ref = phone_;
				if (ref instanceof String) {
					ByteString b = ByteString
							.copyFromUtf8((String) ref);
					phone_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setPhone(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				phone_ = value;
				onChanged();
				return this;
			}

			public Builder clearPhone() {
				bitField0_ = (bitField0_ & ~0x00000001);
				// Resets to the default instance's phone, which initFields makes "".
				phone_ = getDefaultInstance().getPhone();
				onChanged();
				return this;
			}

			public Builder setPhoneBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				phone_ = value;
				onChanged();
				return this;
			}

			private List<ZHSupplyDemandLite> busTags_ = Collections
					.emptyList();

			/**
			 * Copy-on-write: the list may be shared with a built or merged message, so it is
			 * copied into a fresh ArrayList before the first change and the bit lets later changes
			 * skip the copy.
			 */
			private void ensureBusTagsIsMutable() {
				if (!((bitField0_ & 0x00000002) == 0x00000002)) {
					busTags_ = new ArrayList<ZHSupplyDemandLite>(
							busTags_);
					bitField0_ |= 0x00000002;
				}
			}

			private RepeatedFieldBuilder<ZHSupplyDemandLite, ZHSupplyDemandLite.Builder, ZHSupplyDemandLiteOrBuilder> busTagsBuilder_;

			public List<ZHSupplyDemandLite> getBusTagsList() {
				if (busTagsBuilder_ == null) {
					// An unmodifiable view of the current list rather than a copy.
					return Collections.unmodifiableList(busTags_);
				} else {
					return busTagsBuilder_.getMessageList();
				}
			}

			public int getBusTagsCount() {
				if (busTagsBuilder_ == null) {
					return busTags_.size();
				} else {
					return busTagsBuilder_.getCount();
				}
			}

			public ZHSupplyDemandLite getBusTags(int index) {
				if (busTagsBuilder_ == null) {
					return busTags_.get(index);
				} else {
					return busTagsBuilder_.getMessage(index);
				}
			}

			public Builder setBusTags(int index,
					ZHSupplyDemandLite value) {
				if (busTagsBuilder_ == null) {
					// Null is rejected here in list mode; the else branch hands the value to
					// RepeatedFieldBuilder.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBusTagsIsMutable();
					busTags_.set(index, value);
					onChanged();
				} else {
					busTagsBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setBusTags(int index,
					ZHSupplyDemandLite.Builder builderForValue) {
				if (busTagsBuilder_ == null) {
					ensureBusTagsIsMutable();
					// builderForValue is built at call time, so later changes to that builder are
					// not seen here.
					busTags_.set(index, builderForValue.build());
					onChanged();
				} else {
					busTagsBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addBusTags(ZHSupplyDemandLite value) {
				if (busTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBusTagsIsMutable();
					busTags_.add(value);
					onChanged();
				} else {
					busTagsBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addBusTags(int index,
					ZHSupplyDemandLite value) {
				if (busTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBusTagsIsMutable();
					busTags_.add(index, value);
					onChanged();
				} else {
					busTagsBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addBusTags(
					ZHSupplyDemandLite.Builder builderForValue) {
				if (busTagsBuilder_ == null) {
					ensureBusTagsIsMutable();
					busTags_.add(builderForValue.build());
					onChanged();
				} else {
					busTagsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addBusTags(int index,
					ZHSupplyDemandLite.Builder builderForValue) {
				if (busTagsBuilder_ == null) {
					ensureBusTagsIsMutable();
					busTags_.add(index, builderForValue.build());
					onChanged();
				} else {
					busTagsBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addAllBusTags(
					Iterable<? extends ZHSupplyDemandLite> values) {
				if (busTagsBuilder_ == null) {
					ensureBusTagsIsMutable();
					// Appends each value in iteration order; the library's addAll throws
					// NullPointerException on a null element.
					GeneratedMessage.Builder.addAll(values,
							busTags_);
					onChanged();
				} else {
					busTagsBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearBusTags() {
				if (busTagsBuilder_ == null) {
					busTags_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
					onChanged();
				} else {
					busTagsBuilder_.clear();
				}
				return this;
			}

			public Builder removeBusTags(int index) {
				if (busTagsBuilder_ == null) {
					ensureBusTagsIsMutable();
					busTags_.remove(index);
					onChanged();
				} else {
					busTagsBuilder_.remove(index);
				}
				return this;
			}

			public ZHSupplyDemandLite.Builder getBusTagsBuilder(
					int index) {
				// Any method that returns element builders switches busTags into field-builder
				// mode through getBusTagsFieldBuilder.
				return getBusTagsFieldBuilder().getBuilder(index);
			}

			public ZHSupplyDemandLiteOrBuilder getBusTagsOrBuilder(
					int index) {
				if (busTagsBuilder_ == null) {
					return busTags_.get(index);
				} else {
					return busTagsBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends ZHSupplyDemandLiteOrBuilder> getBusTagsOrBuilderList() {
				if (busTagsBuilder_ != null) {
					return busTagsBuilder_
							.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(busTags_);
				}
			}

			public ZHSupplyDemandLite.Builder addBusTagsBuilder() {
				return getBusTagsFieldBuilder().addBuilder(
						ZHSupplyDemandLite.getDefaultInstance());
			}

			public ZHSupplyDemandLite.Builder addBusTagsBuilder(
					int index) {
				return getBusTagsFieldBuilder().addBuilder(
						index,
						ZHSupplyDemandLite.getDefaultInstance());
			}

			public List<ZHSupplyDemandLite.Builder> getBusTagsBuilderList() {
				return getBusTagsFieldBuilder().getBuilderList();
			}

			/**
			 * Hands the current list and its ownership flag to a RepeatedFieldBuilder and then
			 * nulls busTags_; busTagsBuilder_ is reset to null only inside mergeFrom, so list mode
			 * does not otherwise come back.
			 */
			private RepeatedFieldBuilder<ZHSupplyDemandLite, ZHSupplyDemandLite.Builder, ZHSupplyDemandLiteOrBuilder> getBusTagsFieldBuilder() {
				if (busTagsBuilder_ == null) {
					busTagsBuilder_ = new RepeatedFieldBuilder<ZHSupplyDemandLite, ZHSupplyDemandLite.Builder, ZHSupplyDemandLiteOrBuilder>(
							busTags_,
							((bitField0_ & 0x00000002) == 0x00000002),
							getParentForChildren(), isClean());

					busTags_ = null;
				}
				return busTagsBuilder_;
			}

			private int sex_;

			public boolean hasSex() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getSex() {
				return sex_;
			}

			public Builder setSex(int value) {
				// Bit 0x4 here becomes message bit 0x2 in buildPartial.
				bitField0_ |= 0x00000004;
				sex_ = value;
				onChanged();
				return this;
			}

			public Builder clearSex() {
				bitField0_ = (bitField0_ & ~0x00000004);
				sex_ = 0;
				onChanged();
				return this;
			}

			private int authType_;

			public boolean hasAuthType() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public int getAuthType() {
				return authType_;
			}

			public Builder setAuthType(int value) {
				// Bit 0x8 here becomes message bit 0x4 in buildPartial.
				bitField0_ |= 0x00000008;
				authType_ = value;
				onChanged();
				return this;
			}

			public Builder clearAuthType() {
				bitField0_ = (bitField0_ & ~0x00000008);
				authType_ = 0;
				onChanged();
				return this;
			}

		}
	}

	/**
	 * Read by getDescriptor and internalGetFieldAccessorTable in both message and Builder.
	 */
	static Descriptor internal_static_DrateRaIM_ZHUserVCardProperty_descriptor;
	static FieldAccessorTable internal_static_DrateRaIM_ZHUserVCardProperty_fieldAccessorTable;

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	static FileDescriptor descriptor;
	static {
		// Serialized file descriptor split into concatenated literals; it must stay consistent
		// with the field numbers and wire types the parsing and writing code above uses.
		String[] descriptorData = {
				"\n\"Elements/ZHUserVCardProperty.proto\022\n"
						+ "DrateRaIM\032!Elements/ZHSupplyDemandLit"
						+ "e.proto\032\035Elements/ZHUserInfoItem.proto\""
						+ "t\n\023ZHUserVCardProperty\022\r\n\005phone\030\001 \001(\t\022/\n"
						+ "\007busTags\030\002 \003(\0132\036.DrateRaIM.ZHSupplyDem"
						+ "andLite\022\013\n\003sex\030\004 \001(\r\022\020\n\010authType\030\005 \001(\005B9\n"
						+ "\035com.dratera.lannono.protoB\030ZHUserVC"
						+ "ardPropertyProto" };
		// The assigner receives the FileDescriptor built from the data and the two dependency
		// descriptors; fetching those descriptors loads their holder classes first.
		ZHUserVCardPropertyProtoClosure assigner = new ZHUserVCardPropertyProtoClosure();
		FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new FileDescriptor[] {
								ZHSupplyDemandLiteProto
										.getDescriptor(),
								ZHUserInfoItemProto
										.getDescriptor(), }, assigner);
	}

}
