/*
 * Defines an immutable protobuf message holding a repeated list of ZHUserVCardLite entries, an
 * optional string key and two optional uint32 counters, along with its mutable Builder. Bytes
 * enter through PARSER, whose parsePartialFrom runs the private stream constructor, and a built
 * message writes itself back through getSerializedSize and writeTo. The Builder keeps its own
 * copies of the same fields with presence bits shifted up by one, and buildPartial remaps them
 * into the message's bit layout. The static block at the end builds the file descriptor and the
 * accessor table that both classes read for reflection.
 */
package com.dratera.lannono.proto.friend;

import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZHGetContactListResponseProto {
	private ZHGetContactListResponseProto() {
	}

	/**
	 * The body is empty, so calling this adds nothing to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the message and its Builder, so callers can read fields from either
	 * without building first.
	 */
	public interface ZHGetContactListResponseOrBuilder extends MessageOrBuilder {

		// repeated .DrateRaIM.ZHUserVCardLite userVcardLites = 1;
		List<ZHUserVCardLite> getUserVcardLitesList();

		ZHUserVCardLite getUserVcardLites(int index);

		int getUserVcardLitesCount();

		List<? extends ZHUserVCardLiteOrBuilder> getUserVcardLitesOrBuilderList();

		ZHUserVCardLiteOrBuilder getUserVcardLitesOrBuilder(int index);

		// optional string key = 2;
		boolean hasKey();

		String getKey();

		ByteString getKeyBytes();

		// optional uint32 totalCount = 3;
		boolean hasTotalCount();

		int getTotalCount();

		// optional uint32 curCount = 4;
		boolean hasCurCount();

		int getCurCount();
	}

	public static final class ZHGetContactListResponse extends
			GeneratedMessage implements ZHGetContactListResponseOrBuilder {
		// Use ZHGetContactListResponse.newBuilder() to construct.
		private ZHGetContactListResponse(GeneratedMessage.Builder<?> builder) {
			// Unknown fields collected by the builder are carried into the message so writeTo can
			// emit them again.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance; its fields stay unset until the static block at the end
		 * of the class calls initFields.
		 */
		private ZHGetContactListResponse(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * mergeFrom compares against this instance by identity to skip merging an empty message.
		 */
		private static final ZHGetContactListResponse defaultInstance = new ZHGetContactListResponse(
				true);

		public static ZHGetContactListResponse getDefaultInstance() {
			return defaultInstance;
		}

		public ZHGetContactListResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds fields whose tags the parse switch does not match, so a parse followed by writeTo
		 * keeps them instead of dropping them.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private ZHGetContactListResponse(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			// Local to this parse: bit 0x1 records that userVcardLites_ has been swapped for a
			// fresh ArrayList, and it is separate from the presence bits in bitField0_.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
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
						// parseUnknownField returns false when it meets an end-group tag, which
						// also stops this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 shifted left three bits plus wire type 2
					// (length-delimited). The first entry replaces the shared empty list with an
					// ArrayList, and each further entry is appended in wire order.
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
							userVcardLites_ = new ArrayList<ZHUserVCardLite>();
							mutable_bitField0_ |= 0x00000001;
						}
						userVcardLites_
								.add(input.readMessage(
										ZHUserVCardLite.PARSER,
										extensionRegistry));
						break;
					}
					case 18: {
						// Tag 18 is field 2, length-delimited; the raw bytes are stored and only
						// decoded when getKey is called. If the field repeats, the last value
						// wins.
						bitField0_ |= 0x00000001;
						key_ = input.readBytes();
						break;
					}
					case 24: {
						// Tag 24 is field 3 as a varint; readUInt32 returns a Java int, so a value
						// above 2147483647 reads back as negative.
						bitField0_ |= 0x00000002;
						totalCount_ = input.readUInt32();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000004;
						curCount_ = input.readUInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching the partly filled message lets Builder.mergeFrom keep the fields read
				// before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even a partial message exposes an
				// unmodifiable list.
				if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
					userVcardLites_ = Collections.unmodifiableList(userVcardLites_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptor getDescriptor() {
			return ZHGetContactListResponseProto.internal_static_DrateRaIM_ZHGetContactListResponse_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ZHGetContactListResponseProto.internal_static_DrateRaIM_ZHGetContactListResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							ZHGetContactListResponse.class,
							ZHGetContactListResponse.Builder.class);
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser.
		 */
		public static Parser<ZHGetContactListResponse> PARSER = new AbstractParser<ZHGetContactListResponse>() {
			public ZHGetContactListResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ZHGetContactListResponse(input, extensionRegistry);
			}
		};

		@Override
		public Parser<ZHGetContactListResponse> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits of the built message: 0x1 key, 0x2 totalCount, 0x4 curCount; the list has
		 * no bit and its presence is its size.
		 */
		private int bitField0_;
		// repeated .DrateRaIM.ZHUserVCardLite userVcardLites = 1;
		public static final int USERVCARDLITES_FIELD_NUMBER = 1;
		private List<ZHUserVCardLite> userVcardLites_;

		/**
		 * Returns the internal list itself; after parsing it is either the shared empty list or an
		 * unmodifiable wrapper.
		 */
		public List<ZHUserVCardLite> getUserVcardLitesList() {
			return userVcardLites_;
		}

		public List<? extends ZHUserVCardLiteOrBuilder> getUserVcardLitesOrBuilderList() {
			return userVcardLites_;
		}

		public int getUserVcardLitesCount() {
			return userVcardLites_.size();
		}

		/**
		 * An index outside 0 to count minus one throws from the underlying list.
		 */
		public ZHUserVCardLite getUserVcardLites(int index) {
			return userVcardLites_.get(index);
		}

		public ZHUserVCardLiteOrBuilder getUserVcardLitesOrBuilder(int index) {
			return userVcardLites_.get(index);
		}

		// optional string key = 2;
		public static final int KEY_FIELD_NUMBER = 2;
		private Object key_;

		public boolean hasKey() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * For raw bytes that are valid UTF-8, the decoded String replaces key_ so later calls skip
		 * decoding. Invalid bytes are decoded on each call and the original bytes stay in key_, so
		 * writeTo still sends them unchanged.
		 */
		public String getKey() {
			Object ref = key_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					key_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a cached String to UTF-8 and stores the ByteString in its place, so key_
		 * alternates between the two forms depending on which accessor ran last.
		 */
		public ByteString getKeyBytes() {
			Object ref = key_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				key_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional uint32 totalCount = 3;
		public static final int TOTALCOUNT_FIELD_NUMBER = 3;
		/**
		 * Reads 0 when absent; hasTotalCount tells an absent field from an explicit 0.
		 */
		private int totalCount_;

		public boolean hasTotalCount() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public int getTotalCount() {
			return totalCount_;
		}

		// optional uint32 curCount = 4;
		public static final int CURCOUNT_FIELD_NUMBER = 4;
		private int curCount_;

		public boolean hasCurCount() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getCurCount() {
			return curCount_;
		}

		/**
		 * Called at the start of the stream constructor and for defaultInstance; the builder
		 * constructor skips it because buildPartial assigns every field.
		 */
		private void initFields() {
			userVcardLites_ = Collections.emptyList();
			key_ = "";
			totalCount_ = 0;
			curCount_ = 0;
		}

		/**
		 * -1 means not yet computed, 0 false, 1 true; caching is sound because the message cannot
		 * change.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// Only the nested entries are checked, since no field of this message is tested
			// directly.
			for (int i = 0; i < getUserVcardLitesCount(); i++) {
				if (!getUserVcardLites(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the size first fills the memoized sizes of the nested entries, which
			// writeMessage needs for their length prefixes.
			getSerializedSize();
			// Output order is all field-1 entries, then fields 2, 3 and 4 when their bits are set,
			// then the unknown fields.
			for (int i = 0; i < userVcardLites_.size(); i++) {
				output.writeMessage(1, userVcardLites_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(2, getKeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeUInt32(3, totalCount_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeUInt32(4, curCount_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Example: with only curCount = 5 set, computeUInt32Size(4, 5) adds one tag byte and one
		 * varint byte, giving 2; a key "ab" would add 1 tag byte, 1 length byte and 2 data bytes,
		 * giving 4.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < userVcardLites_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1,
						userVcardLites_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(2, getKeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeUInt32Size(3, totalCount_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeUInt32Size(4, curCount_);
			}
			size += getUnknownFields().getSerializedSize();
			// Cached because the message is immutable; writeTo relies on this value being filled.
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Hands Java serialization to the GeneratedMessage replacement object.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static ZHGetContactListResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHGetContactListResponse parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHGetContactListResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHGetContactListResponse parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHGetContactListResponse parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHGetContactListResponse parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ZHGetContactListResponse parseDelimitedFrom(
				InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ZHGetContactListResponse parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ZHGetContactListResponse parseFrom(
				CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHGetContactListResponse parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges the prototype, so the result holds copies of the
		 * prototype's present fields.
		 */
		public static Builder newBuilder(
				ZHGetContactListResponse prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builds a child builder tied to a parent, which receives change notifications through
		 * onChanged.
		 */
		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Builder bits: 0x1 means userVcardLites_ is a private ArrayList this builder may mutate,
		 * and 0x2, 0x4, 0x8 mark key, totalCount and curCount as set. The list lives either in
		 * userVcardLites_ or, once getUserVcardLitesFieldBuilder runs, in userVcardLitesBuilder_
		 * with userVcardLites_ nulled, and each list method branches on which one is active.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				ZHGetContactListResponseOrBuilder {
			public static final Descriptor getDescriptor() {
				return ZHGetContactListResponseProto.internal_static_DrateRaIM_ZHGetContactListResponse_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ZHGetContactListResponseProto.internal_static_DrateRaIM_ZHGetContactListResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ZHGetContactListResponse.class,
								ZHGetContactListResponse.Builder.class);
			}

			// Construct using
			// ZHGetContactListResponse.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When GeneratedMessage.alwaysUseFieldBuilders is on, the list switches to
			 * field-builder mode at construction instead of on first use.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getUserVcardLitesFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Clearing the list bit drops ownership, so the next add copies into a new ArrayList;
			 * each scalar is reset with its presence bit.
			 */
			public Builder clear() {
				super.clear();
				if (userVcardLitesBuilder_ == null) {
					userVcardLites_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					userVcardLitesBuilder_.clear();
				}
				key_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				totalCount_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				curCount_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * Snapshots the current state with buildPartial and merges it into a fresh builder, so
			 * the clone shares no mutable list with this one.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptor getDescriptorForType() {
				return ZHGetContactListResponseProto.internal_static_DrateRaIM_ZHGetContactListResponse_descriptor;
			}

			public ZHGetContactListResponse getDefaultInstanceForType() {
				return ZHGetContactListResponse.getDefaultInstance();
			}

			/**
			 * Throws an UninitializedMessageException when any nested entry fails isInitialized;
			 * buildPartial performs no such check.
			 */
			public ZHGetContactListResponse build() {
				ZHGetContactListResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Presence bits are moved down one place; for example builder bits 0x2 | 0x8 = 0xA
			 * become message bits 0x1 | 0x4 = 0x5, meaning key and curCount are present.
			 */
			public ZHGetContactListResponse buildPartial() {
				ZHGetContactListResponse result = new ZHGetContactListResponse(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (userVcardLitesBuilder_ == null) {
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						// The list is wrapped and the ownership bit cleared, so a later change on
						// this builder copies first instead of altering the message's list.
						userVcardLites_ = Collections
								.unmodifiableList(userVcardLites_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.userVcardLites_ = userVcardLites_;
				} else {
					result.userVcardLites_ = userVcardLitesBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whether or not they are set; unset fields still hold their
				// defaults.
				result.key_ = key_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000002;
				}
				result.totalCount_ = totalCount_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000004;
				}
				result.curCount_ = curCount_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// A message of this exact type takes the field-by-field merge; any other message
				// goes through the reflective merge in the superclass.
				if (other instanceof ZHGetContactListResponse) {
					return mergeFrom((ZHGetContactListResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * List entries from other are appended after the existing ones, and each scalar
			 * present in other overwrites this builder's value; absent scalars are left untouched.
			 */
			public Builder mergeFrom(ZHGetContactListResponse other) {
				if (other == ZHGetContactListResponse.getDefaultInstance())
					return this;
				if (userVcardLitesBuilder_ == null) {
					if (!other.userVcardLites_.isEmpty()) {
						if (userVcardLites_.isEmpty()) {
							// An empty local list adopts other's list without copying; the cleared
							// ownership bit forces a copy before the next mutation.
							userVcardLites_ = other.userVcardLites_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureUserVcardLitesIsMutable();
							userVcardLites_.addAll(other.userVcardLites_);
						}
						onChanged();
					}
				} else {
					if (!other.userVcardLites_.isEmpty()) {
						if (userVcardLitesBuilder_.isEmpty()) {
							// An empty field builder is dropped and replaced by other's list the
							// same way, and is recreated at once only when alwaysUseFieldBuilders
							// is on.
							userVcardLitesBuilder_.dispose();
							userVcardLitesBuilder_ = null;
							userVcardLites_ = other.userVcardLites_;
							bitField0_ = (bitField0_ & ~0x00000001);
							userVcardLitesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getUserVcardLitesFieldBuilder()
									: null;
						} else {
							userVcardLitesBuilder_
									.addAllMessages(other.userVcardLites_);
						}
					}
				}
				if (other.hasKey()) {
					bitField0_ |= 0x00000002;
					// Copies the stored form, String or ByteString, directly, avoiding a decode.
					key_ = other.key_;
					onChanged();
				}
				if (other.hasTotalCount()) {
					setTotalCount(other.getTotalCount());
				}
				if (other.hasCurCount()) {
					setCurCount(other.getCurCount());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not memoized, because the builder can still change between calls.
			 */
			public final boolean isInitialized() {
				for (int i = 0; i < getUserVcardLitesCount(); i++) {
					if (!getUserVcardLites(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * On a parse error the partial message is still merged in the finally block before the
			 * exception propagates, so fields read before the failure stay in the builder.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				ZHGetContactListResponse parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ZHGetContactListResponse) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			// repeated .DrateRaIM.ZHUserVCardLite userVcardLites = 1;
			private List<ZHUserVCardLite> userVcardLites_ = Collections
					.emptyList();

			/**
			 * Copy-on-write: the list may be shared with a built message or with another message,
			 * so it is copied into an owned ArrayList before the first mutation.
			 */
			private void ensureUserVcardLitesIsMutable() {
				if (!((bitField0_ & 0x00000001) == 0x00000001)) {
					userVcardLites_ = new ArrayList<ZHUserVCardLite>(
							userVcardLites_);
					bitField0_ |= 0x00000001;
				}
			}

			private RepeatedFieldBuilderV3<ZHUserVCardLite, ZHUserVCardLite.Builder, ZHUserVCardLiteOrBuilder> userVcardLitesBuilder_;

			/**
			 * Wraps the list so callers cannot mutate the builder's storage behind its back.
			 */
			public List<ZHUserVCardLite> getUserVcardLitesList() {
				if (userVcardLitesBuilder_ == null) {
					return Collections.unmodifiableList(userVcardLites_);
				} else {
					return userVcardLitesBuilder_.getMessageList();
				}
			}

			public int getUserVcardLitesCount() {
				if (userVcardLitesBuilder_ == null) {
					return userVcardLites_.size();
				} else {
					return userVcardLitesBuilder_.getCount();
				}
			}

			public ZHUserVCardLite getUserVcardLites(int index) {
				if (userVcardLitesBuilder_ == null) {
					return userVcardLites_.get(index);
				} else {
					return userVcardLitesBuilder_.getMessage(index);
				}
			}

			public Builder setUserVcardLites(int index,
					ZHUserVCardLite value) {
				if (userVcardLitesBuilder_ == null) {
					// A null value throws NullPointerException before the list is touched.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureUserVcardLitesIsMutable();
					userVcardLites_.set(index, value);
					onChanged();
				} else {
					userVcardLitesBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setUserVcardLites(int index,
					ZHUserVCardLite.Builder builderForValue) {
				if (userVcardLitesBuilder_ == null) {
					ensureUserVcardLitesIsMutable();
					// The passed builder is built at once, so later edits to it do not reach this
					// list.
					userVcardLites_.set(index, builderForValue.build());
					onChanged();
				} else {
					userVcardLitesBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addUserVcardLites(ZHUserVCardLite value) {
				if (userVcardLitesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureUserVcardLitesIsMutable();
					userVcardLites_.add(value);
					onChanged();
				} else {
					userVcardLitesBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addUserVcardLites(int index,
					ZHUserVCardLite value) {
				if (userVcardLitesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureUserVcardLitesIsMutable();
					userVcardLites_.add(index, value);
					onChanged();
				} else {
					userVcardLitesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addUserVcardLites(
					ZHUserVCardLite.Builder builderForValue) {
				if (userVcardLitesBuilder_ == null) {
					ensureUserVcardLitesIsMutable();
					userVcardLites_.add(builderForValue.build());
					onChanged();
				} else {
					userVcardLitesBuilder_.addMessage(builderForValue
							.build());
				}
				return this;
			}

			public Builder addUserVcardLites(int index,
					ZHUserVCardLite.Builder builderForValue) {
				if (userVcardLitesBuilder_ == null) {
					ensureUserVcardLitesIsMutable();
					userVcardLites_.add(index, builderForValue.build());
					onChanged();
				} else {
					userVcardLitesBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addAllUserVcardLites(
					Iterable<? extends ZHUserVCardLite> values) {
				if (userVcardLitesBuilder_ == null) {
					ensureUserVcardLitesIsMutable();
					// Ownership is ensured first so the appended values never land in a list
					// shared with a built message.
					super.addAll(values, userVcardLites_);
					onChanged();
				} else {
					userVcardLitesBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearUserVcardLites() {
				// Points back to the shared empty list and drops ownership instead of clearing in
				// place, since the current list may be shared.
				if (userVcardLitesBuilder_ == null) {
					userVcardLites_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					userVcardLitesBuilder_.clear();
				}
				return this;
			}

			public Builder removeUserVcardLites(int index) {
				if (userVcardLitesBuilder_ == null) {
					ensureUserVcardLitesIsMutable();
					userVcardLites_.remove(index);
					onChanged();
				} else {
					userVcardLitesBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches the field to field-builder mode for the rest of this builder's life; edits
			 * through the returned builder appear in the next build.
			 */
			public ZHUserVCardLite.Builder getUserVcardLitesBuilder(
					int index) {
				return getUserVcardLitesFieldBuilder().getBuilder(index);
			}

			public ZHUserVCardLiteOrBuilder getUserVcardLitesOrBuilder(
					int index) {
				if (userVcardLitesBuilder_ == null) {
					return userVcardLites_.get(index);
				} else {
					return userVcardLitesBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends ZHUserVCardLiteOrBuilder> getUserVcardLitesOrBuilderList() {
				if (userVcardLitesBuilder_ != null) {
					return userVcardLitesBuilder_
							.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(userVcardLites_);
				}
			}

			/**
			 * Appends a default-instance entry and returns its builder, so a caller can fill the
			 * new entry in place.
			 */
			public ZHUserVCardLite.Builder addUserVcardLitesBuilder() {
				return getUserVcardLitesFieldBuilder().addBuilder(
						ZHUserVCardLite.getDefaultInstance());
			}

			public ZHUserVCardLite.Builder addUserVcardLitesBuilder(
					int index) {
				return getUserVcardLitesFieldBuilder().addBuilder(index,
						ZHUserVCardLite.getDefaultInstance());
			}

			public List<ZHUserVCardLite.Builder> getUserVcardLitesBuilderList() {
				return getUserVcardLitesFieldBuilder().getBuilderList();
			}

			/**
			 * Hands over the current list together with whether this builder owns it (bit 0x1),
			 * and nulls userVcardLites_ so no method reads the old list afterwards.
			 */
			private RepeatedFieldBuilderV3<ZHUserVCardLite, ZHUserVCardLite.Builder, ZHUserVCardLiteOrBuilder> getUserVcardLitesFieldBuilder() {
				if (userVcardLitesBuilder_ == null) {
					userVcardLitesBuilder_ = new RepeatedFieldBuilderV3<ZHUserVCardLite, ZHUserVCardLite.Builder, ZHUserVCardLiteOrBuilder>(
							userVcardLites_,
							((bitField0_ & 0x00000001) == 0x00000001),
							getParentForChildren(), isClean());
					userVcardLites_ = null;
				}
				return userVcardLitesBuilder_;
			}

			// optional string key = 2;
			private Object key_ = "";

			public boolean hasKey() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Unlike the message's getKey, this caches the decoded String without checking that
			 * the bytes were valid UTF-8.
			 */
			public String getKey() {
				Object ref = key_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					key_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getKeyBytes() {
				Object ref = key_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					key_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setKey(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				key_ = value;
				onChanged();
				return this;
			}

			public Builder clearKey() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Resets to the default instance's key, which initFields set, and clears the
				// presence bit so writeTo skips the field.
				key_ = getDefaultInstance().getKey();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given with no UTF-8 check; getKey decodes them only when asked.
			 */
			public Builder setKeyBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				key_ = value;
				onChanged();
				return this;
			}

			// optional uint32 totalCount = 3;
			private int totalCount_;

			public boolean hasTotalCount() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getTotalCount() {
				return totalCount_;
			}

			/**
			 * The int keeps the uint32 bit pattern, so a negative Java int stands for a value
			 * above 2147483647.
			 */
			public Builder setTotalCount(int value) {
				bitField0_ |= 0x00000004;
				totalCount_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalCount() {
				bitField0_ = (bitField0_ & ~0x00000004);
				totalCount_ = 0;
				onChanged();
				return this;
			}

			// optional uint32 curCount = 4;
			private int curCount_;

			public boolean hasCurCount() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public int getCurCount() {
				return curCount_;
			}

			public Builder setCurCount(int value) {
				bitField0_ |= 0x00000008;
				curCount_ = value;
				onChanged();
				return this;
			}

			public Builder clearCurCount() {
				bitField0_ = (bitField0_ & ~0x00000008);
				curCount_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			// Runs after defaultInstance has been constructed with noInit, giving it the default
			// field values.
			defaultInstance.initFields();
		}
	}

	/**
	 * Both fields stay null until the assigner below runs during class initialization.
	 */
	static Descriptor internal_static_DrateRaIM_ZHGetContactListResponse_descriptor;
	static FieldAccessorTable internal_static_DrateRaIM_ZHGetContactListResponse_fieldAccessorTable;

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	static FileDescriptor descriptor;
	static {
		// Serialized form of the file descriptor, consumed by internalBuildGeneratedFileFrom.
		String[] descriptorData = {
				"\n+FriendServer/ZHGetContactListResponse." +
						"proto\022\tDrateRaIM\032\036Elements/ZHUserVCardLi" +
						"te.proto\"\201\001\n\030ZHGetContactListResponse\0222\n" +
						"\016userVcardLites\030\001 \003(\0132\032.DrateRaIM.ZHUser" +
						"VCardLite\022\013\n\003key\030\002 \001(\t\022\022\n\ntotalCount\030\003 \001" +
						"(\r\022\020\n\010curCount\030\004 \001(\rBA\n com.dratera.lann" +
						"ono.proto.friendB\035ZHGetContactListRespon" +
						"seProto" };
		FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
			// Called once the file descriptor is built: stores it, takes its first message type,
			// and builds the accessor table whose names map to the getter and setter names that
			// reflection looks up.
			public ExtensionRegistry assignDescriptors(FileDescriptor root) {
				descriptor = root;
				internal_static_DrateRaIM_ZHGetContactListResponse_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_DrateRaIM_ZHGetContactListResponse_fieldAccessorTable = new FieldAccessorTable(
						internal_static_DrateRaIM_ZHGetContactListResponse_descriptor,
						new String[] { "UserVcardLites", "Key",
								"TotalCount", "CurCount", });
				// Returning null means no extension registry is needed.
				return null;
			}
		};
		// The ZHUserVCardLite file descriptor is passed as a dependency, so that class is
		// initialized before this descriptor can be built.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] { ZHUserVCardLiteProto.getDescriptor(), }, assigner);
	}
}
