/*
 * Defines an immutable Protocol Buffers message for a user card, plus a mutable Builder that
 * creates and changes it. The card holds a 64-bit id, nine strings, three int32 values, one nested
 * ZHUserInfoItem (region) and a repeated list of them (trades). Each side keeps presence bits in
 * its own bitField0_, and the two layouts differ, so buildPartial translates one into the other.
 * String fields hold either a String or a ByteString and convert lazily, so parsing never decodes
 * text that is never read. The outer static block builds the file descriptor from embedded data
 * and the ZHUserInfoItemProto descriptor; reflection and the accessor table depend on it.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message type, its read interface and the static descriptor state; it has no
 * instance behaviour of its own.
 */
public final class ZHPBUserVCardProto {

	/**
	 * Private so the holder is never instantiated; callers only use its static members and nested
	 * types.
	 */
	private ZHPBUserVCardProto() {
	}

	/**
	 * Leaves the registry untouched, because the body adds no extensions.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the message and its Builder, so code that only reads fields can
	 * take either one. Each has* method reports a presence bit, and the matching getter returns
	 * the field's default when that bit is clear.
	 */
	public interface ZHPBUserVCardOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		// optional uint64 uid = 1;
		boolean hasUid();

		long getUid();

		// optional string nickname = 2;
		boolean hasNickname();

		String getNickname();

		ByteString getNicknameBytes();

		// optional string title = 3;
		boolean hasTitle();

		String getTitle();

		ByteString getTitleBytes();

		// optional string avatarUrl = 4;
		boolean hasAvatarUrl();

		String getAvatarUrl();

		ByteString getAvatarUrlBytes();

		// optional string description = 5;
		boolean hasDescription();

		String getDescription();

		ByteString getDescriptionBytes();

		/**
		 * A relation that was never set reads as 0, the same as one set explicitly to 0; only
		 * hasRelation tells the two apart.
		 */
		boolean hasRelation();

		int getRelation();

		boolean hasVipType();

		int getVipType();

		// optional string nicknameSpell = 8;
		boolean hasNicknameSpell();

		String getNicknameSpell();

		ByteString getNicknameSpellBytes();

		/**
		 * getRegion never returns null: an unset region reads as ZHUserInfoItem's default
		 * instance, so presence must be tested with hasRegion.
		 */
		boolean hasRegion();

		ZHUserInfoItemProto.ZHUserInfoItem getRegion();

		ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getRegionOrBuilder();

		/**
		 * Trades has no has* method: an absent list and an empty list look the same, with
		 * getTradesCount returning 0, and getTrades throws IndexOutOfBoundsException for an index
		 * outside 0..count-1.
		 */
		List<ZHUserInfoItemProto.ZHUserInfoItem> getTradesList();

		ZHUserInfoItemProto.ZHUserInfoItem getTrades(int index);

		int getTradesCount();

		List<? extends ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTradesOrBuilderList();

		ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getTradesOrBuilder(
				int index);

		// optional string phonenumber = 11;
		boolean hasPhonenumber();

		String getPhonenumber();

		ByteString getPhonenumberBytes();

		// optional string avatarUrl_m = 12;
		boolean hasAvatarUrlM();

		String getAvatarUrlM();

		ByteString getAvatarUrlMBytes();

		// optional string avatarUrl_b = 13;
		boolean hasAvatarUrlB();

		String getAvatarUrlB();

		ByteString getAvatarUrlBBytes();

		/**
		 * userType follows the same has/get pattern as relation and vipType, with 0 as the unset
		 * value.
		 */
		boolean hasUserType();

		int getUserType();
	}
	/**
	 * Immutable once built. Instances come from Builder.buildPartial, from the parsing constructor
	 * driven by PARSER, or from the shared default instance.
	 */
	public static final class ZHPBUserVCard extends
			com.google.protobuf.GeneratedMessage implements
			ZHPBUserVCardOrBuilder {
		// Use ZHPBUserVCard.newBuilder() to construct.
		private ZHPBUserVCard(GeneratedMessage.Builder<?> builder) {
			// The builder constructor copies only unknown fields; buildPartial writes every
			// declared field straight into the new object's private fields afterwards.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only by the static initializer to make the default instance; its fields stay unset
		 * until initFields runs on it there.
		 */
		private ZHPBUserVCard(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom below delegates to this parser instance.
		 */
		public static Parser<ZHPBUserVCard> PARSER = new ZHPBUserVCardProtoZHPBUserVCardClosure();

		/**
		 * One shared empty instance; Builder.mergeFrom compares against it by identity and skips
		 * the merge at once when it is passed in.
		 */
		private static final ZHPBUserVCard defaultInstance;

		public static ZHPBUserVCard getDefaultInstance() {
			return defaultInstance;
		}

		public ZHPBUserVCard getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds every tag the parse loop did not recognise. writeTo writes it back and
		 * getSerializedSize counts it, so fields this class does not know still survive a
		 * parse-then-write round trip.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		// Parsing constructor, invoked by PARSER.
		ZHPBUserVCard(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Runs first so any field missing from the stream keeps its default; without it
			// strings, region_ and trades_ would remain Java nulls and the getters would fail.
			initFields();
			// Local flag marking whether trades_ has already been swapped for a growable ArrayList
			// during this parse. It stays apart from bitField0_ because in the message bit 0x200
			// means phonenumber is present.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag is (field number << 3) | wire type, so 18 is (2 << 3) | 2, field 2 as
					// length-delimited bytes. A tag of 0 means the input is exhausted and ends the
					// loop.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// 8 is (1 << 3) | 0: field 1 as a varint. Setting the presence bit beside
						// the value is what lets hasUid and writeTo see it.
						case 8: {
							bitField0_ |= 0x00000001;
							uid_ = input.readUInt64();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							// Strings are kept as raw bytes with no UTF-8 check here; decoding
							// waits until getNickname is first called.
							nickname_ = input.readBytes();
							break;
						}
						case 26: {
							bitField0_ |= 0x00000004;
							title_ = input.readBytes();
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							avatarUrl_ = input.readBytes();
							break;
						}
						case 42: {
							bitField0_ |= 0x00000010;
							description_ = input.readBytes();
							break;
						}
						// 48 is (6 << 3) | 0, a varint. readInt32 keeps the low 32 bits, so a
						// value written as -1 reads back as -1.
						case 48: {
							bitField0_ |= 0x00000020;
							relation_ = input.readInt32();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000040;
							vipType_ = input.readInt32();
							break;
						}
						case 66: {
							bitField0_ |= 0x00000080;
							nicknameSpell_ = input.readBytes();
							break;
						}
						// 74 is (9 << 3) | 2. If region already appeared earlier in the same
						// stream, the new occurrence is merged into it field by field instead of
						// replacing it, which is protobuf's rule for a singular message field seen
						// twice.
						case 74: {
							ZHUserInfoItemProto.ZHUserInfoItem.Builder subBuilder = null;
							if (((bitField0_ & 0x00000100) == 0x00000100)) {
								subBuilder = region_.toBuilder();
							}
							region_ = input.readMessage(
									ZHUserInfoItemProto.ZHUserInfoItem.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(region_);
								region_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000100;
							break;
						}
						// 82 is (10 << 3) | 2. Each occurrence appends one element; the list is
						// created on the first one only, so a stream with no trades leaves the
						// shared empty list from initFields in place.
						case 82: {
							if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
								trades_ = new ArrayList<ZHUserInfoItemProto.ZHUserInfoItem>();
								mutable_bitField0_ |= 0x00000200;
							}
							trades_.add(input.readMessage(
									ZHUserInfoItemProto.ZHUserInfoItem.PARSER,
									extensionRegistry));
							break;
						}
						// 90 is field 11. Its presence bit is 0x200 rather than 0x400 because
						// trades, being repeated, takes no bit in the message, so every later
						// field moves down one position.
						case 90: {
							bitField0_ |= 0x00000200;
							phonenumber_ = input.readBytes();
							break;
						}
						case 98: {
							bitField0_ |= 0x00000400;
							avatarUrlM_ = input.readBytes();
							break;
						}
						case 106: {
							bitField0_ |= 0x00000800;
							avatarUrlB_ = input.readBytes();
							break;
						}
						// 112 is (14 << 3) | 0, a varint, the last declared field.
						case 112: {
							bitField0_ |= 0x00001000;
							userType_ = input.readInt32();
							break;
						}
						// Any other tag goes to the unknown-field set; if parseUnknownField
						// returns false, the loop stops there and the message ends.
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
				// Attaches the partly filled message to the exception so a caller such as
				// Builder.mergeFrom can keep the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is rethrown as InvalidProtocolBufferException, so parse
				// callers see a single exception type that still carries the partial message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so the message handed out, even a partial
				// one, always has a read-only trades list and a built unknown-field set.
				if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
					trades_ = Collections.unmodifiableList(trades_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Returns the static descriptor field of the outer class; it is usable only once the outer
		 * static block has built the file descriptor.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_descriptor;
		}

		/**
		 * Supplies the table that reflection-based access uses; ensureFieldAccessorsInitialized
		 * binds the accessors to this class and Builder on first use.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_fieldAccessorTable
					.ensureFieldAccessorsInitialized(ZHPBUserVCard.class,
							Builder.class);
		}

		@Override
		public Parser<ZHPBUserVCard> getParserForType() {
			return PARSER;
		}

		/**
		 * Message presence bits: 0x1 uid through 0x80 nicknameSpell in field order, 0x100 region,
		 * 0x200 phonenumber, 0x400 avatarUrlM, 0x800 avatarUrlB, 0x1000 userType. Trades has no
		 * bit.
		 */
		private int bitField0_;
		// optional uint64 uid = 1;
		public static final int UID_FIELD_NUMBER = 1;
		private long uid_;
		public boolean hasUid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public long getUid() {
			return uid_;
		}

		// optional string nickname = 2;
		public static final int NICKNAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString; the getters below swap the stored form on demand
		 * and cache the result.
		 */
		private Object nickname_;
		public boolean hasNickname() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Decodes stored bytes on first call and caches the String only when the bytes are valid
		 * UTF-8. Invalid input is decoded again on every call, but the original bytes stay intact
		 * for getNicknameBytes and writeTo.
		 */
		public String getNickname() {
			Object ref = nickname_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					nickname_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a String to UTF-8 once and caches the bytes; writeTo and getSerializedSize call
		 * this, so after serialization the field holds a ByteString.
		 */
		public ByteString getNicknameBytes() {
			Object ref = nickname_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				nickname_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string title = 3;
		public static final int TITLE_FIELD_NUMBER = 3;
		private Object title_;
		public boolean hasTitle() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * Same lazy String/ByteString caching as nickname: valid UTF-8 is cached as text, while
		 * invalid bytes are kept unchanged.
		 */
		public String getTitle() {
			Object ref = title_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					title_ = s;
				}
				return s;
			}
		}

		public ByteString getTitleBytes() {
			Object ref = title_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				title_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string avatarUrl = 4;
		public static final int AVATARURL_FIELD_NUMBER = 4;
		private Object avatarUrl_;
		public boolean hasAvatarUrl() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * Same lazy decoding as the other string getters; the decoded text replaces the bytes only
		 * when it round-trips exactly.
		 */
		public String getAvatarUrl() {
			Object ref = avatarUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					avatarUrl_ = s;
				}
				return s;
			}
		}

		public ByteString getAvatarUrlBytes() {
			Object ref = avatarUrl_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				avatarUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string description = 5;
		public static final int DESCRIPTION_FIELD_NUMBER = 5;
		private Object description_;
		public boolean hasDescription() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * Caches decoded text only for valid UTF-8, so getDescriptionBytes can still return the
		 * received bytes for invalid input.
		 */
		public String getDescription() {
			Object ref = description_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					description_ = s;
				}
				return s;
			}
		}

		public ByteString getDescriptionBytes() {
			Object ref = description_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				description_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 relation = 6;
		public static final int RELATION_FIELD_NUMBER = 6;
		private int relation_;
		public boolean hasRelation() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public int getRelation() {
			return relation_;
		}

		// optional int32 vipType = 7;
		public static final int VIPTYPE_FIELD_NUMBER = 7;
		private int vipType_;
		public boolean hasVipType() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public int getVipType() {
			return vipType_;
		}

		// optional string nicknameSpell = 8;
		public static final int NICKNAMESPELL_FIELD_NUMBER = 8;
		private Object nicknameSpell_;
		public boolean hasNicknameSpell() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * Same caching rule as the other string getters of this message.
		 */
		public String getNicknameSpell() {
			Object ref = nicknameSpell_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					nicknameSpell_ = s;
				}
				return s;
			}
		}

		public ByteString getNicknameSpellBytes() {
			Object ref = nicknameSpell_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				nicknameSpell_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional .DrateRaIM.ZHUserInfoItem region = 9;
		public static final int REGION_FIELD_NUMBER = 9;
		/**
		 * Never null in a message: initFields sets the default item and every build path assigns a
		 * real value.
		 */
		private ZHUserInfoItemProto.ZHUserInfoItem region_;
		public boolean hasRegion() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * Returns the field as stored, which is the default item when absent; getRegionOrBuilder
		 * returns the same object typed as the read interface.
		 */
		public ZHUserInfoItemProto.ZHUserInfoItem getRegion() {
			return region_;
		}

		public ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getRegionOrBuilder() {
			return region_;
		}

		// repeated .DrateRaIM.ZHUserInfoItem trades = 10;
		public static final int TRADES_FIELD_NUMBER = 10;
		/**
		 * Always read-only in a message, either the shared empty list or an unmodifiable wrapper
		 * set by the parse or by buildPartial; the getters return it directly without copying.
		 */
		private List<ZHUserInfoItemProto.ZHUserInfoItem> trades_;
		public List<ZHUserInfoItemProto.ZHUserInfoItem> getTradesList() {
			return trades_;
		}

		public List<? extends ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTradesOrBuilderList() {
			return trades_;
		}

		public int getTradesCount() {
			return trades_.size();
		}

		public ZHUserInfoItemProto.ZHUserInfoItem getTrades(int index) {
			return trades_.get(index);
		}

		public ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getTradesOrBuilder(
				int index) {
			return trades_.get(index);
		}

		// optional string phonenumber = 11;
		public static final int PHONENUMBER_FIELD_NUMBER = 11;
		/**
		 * Presence bit 0x200 here, while the Builder uses 0x400 for the same field; buildPartial
		 * maps one onto the other.
		 */
		private Object phonenumber_;
		public boolean hasPhonenumber() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * Same decoding rule as nickname: valid UTF-8 is cached as a String, while invalid bytes
		 * stay stored as received.
		 */
		public String getPhonenumber() {
			Object ref = phonenumber_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					phonenumber_ = s;
				}
				return s;
			}
		}

		public ByteString getPhonenumberBytes() {
			Object ref = phonenumber_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				phonenumber_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string avatarUrl_m = 12;
		public static final int AVATARURL_M_FIELD_NUMBER = 12;
		private Object avatarUrlM_;
		public boolean hasAvatarUrlM() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		/**
		 * Same lazy UTF-8 handling as the other string getters, on presence bit 0x400.
		 */
		public String getAvatarUrlM() {
			Object ref = avatarUrlM_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					avatarUrlM_ = s;
				}
				return s;
			}
		}

		public ByteString getAvatarUrlMBytes() {
			Object ref = avatarUrlM_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				avatarUrlM_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string avatarUrl_b = 13;
		public static final int AVATARURL_B_FIELD_NUMBER = 13;
		private Object avatarUrlB_;
		public boolean hasAvatarUrlB() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		/**
		 * Same lazy UTF-8 handling, on presence bit 0x800.
		 */
		public String getAvatarUrlB() {
			Object ref = avatarUrlB_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					avatarUrlB_ = s;
				}
				return s;
			}
		}

		public ByteString getAvatarUrlBBytes() {
			Object ref = avatarUrlB_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				avatarUrlB_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 userType = 14;
		public static final int USERTYPE_FIELD_NUMBER = 14;
		private int userType_;
		/**
		 * Presence bit 0x1000 in the message; the Builder tracks the same field with 0x2000.
		 */
		public boolean hasUserType() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public int getUserType() {
			return userType_;
		}

		/**
		 * Sets the value each getter returns when its field is absent. It runs in the parsing
		 * constructor and on the default instance; builder-made messages receive every field from
		 * buildPartial instead.
		 */
		private void initFields() {
			uid_ = 0L;
			nickname_ = "";
			title_ = "";
			avatarUrl_ = "";
			description_ = "";
			relation_ = 0;
			vipType_ = 0;
			nicknameSpell_ = "";
			region_ = ZHUserInfoItemProto.ZHUserInfoItem.getDefaultInstance();
			trades_ = Collections.emptyList();
			phonenumber_ = "";
			avatarUrlM_ = "";
			avatarUrlB_ = "";
			userType_ = 0;
		}

		/**
		 * Three states: -1 not yet checked, 0 known false, 1 known true. Caching is sound because
		 * the message cannot change after construction.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			// The card has no required fields of its own, so only the nested region and each
			// trades element can make it uninitialized, and only an unset region is skipped.
			if (hasRegion()) {
				if (!getRegion().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			for (int i = 0; i < getTradesCount(); i++) {
				if (!getTrades(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computes and caches this message's size and, through computeMessageSize, the sizes
			// of region and trades before writeMessage needs them for length prefixes.
			getSerializedSize();
			// Fields are written in ascending field number, each guarded by its presence bit, so
			// unset fields add no bytes.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt64(1, uid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getTitleBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getAvatarUrlBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getDescriptionBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt32(6, relation_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt32(7, vipType_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(8, getNicknameSpellBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeMessage(9, region_);
			}
			// Written with no presence check: one tag-10 record per element, so an empty list
			// writes nothing.
			for (int i = 0; i < trades_.size(); i++) {
				output.writeMessage(10, trades_.get(i));
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(11, getPhonenumberBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(12, getAvatarUrlMBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeBytes(13, getAvatarUrlBBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeInt32(14, userType_);
			}
			// Unrecognised fields from the parse are appended after the known ones.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; since the message is immutable, the first computed value
		 * holds for good.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// Example: uid 300 costs one tag byte plus a two-byte varint, since 300 is at least
			// 128 and below 16384, so 3 bytes.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeUInt64Size(1, uid_);
			}
			// Example: nickname "abc" costs one tag byte, one length byte and three data bytes, so
			// 5 bytes.
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(2, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(3, getTitleBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(4, getAvatarUrlBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(5, getDescriptionBytes());
			}
			// int32 values are sign-extended to 64 bits, so a negative relation takes a 10-byte
			// varint plus the tag, 11 bytes, while 5 takes 2.
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(6, relation_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(7, vipType_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(8, getNicknameSpellBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(9, region_);
			}
			// Each element adds its own tag, length prefix and body, using the element's cached
			// size.
			for (int i = 0; i < trades_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(
						10, trades_.get(i));
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(11, getPhonenumberBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(12, getAvatarUrlMBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(13, getAvatarUrlBBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(14, userType_);
			}
			// Stored last so later calls and writeTo reuse it instead of walking the fields again.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Java serialization goes through GeneratedMessage's replacement object instead of this
		 * class's fields.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Each parseFrom overload only forwards to PARSER; the overloads differ in input type and
		 * whether an extension registry is passed.
		 */
		public static ZHPBUserVCard parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHPBUserVCard parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHPBUserVCard parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ZHPBUserVCard parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ZHPBUserVCard parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHPBUserVCard parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * The delimited variants read a varint length first and parse exactly that many bytes, so
		 * several messages can follow each other on one stream.
		 */
		public static ZHPBUserVCard parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ZHPBUserVCard parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ZHPBUserVCard parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ZHPBUserVCard parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Starts a Builder whose fields all hold the same defaults as the default instance.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields set on the prototype, plus its unknown fields, through mergeFrom.
		 */
		public static Builder newBuilder(ZHPBUserVCard prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used by the library when this message is edited as a child of another builder, so edits
		 * notify that parent.
		 */
		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message. Its bitField0_ layout differs: 0x1..0x100 as in the
		 * message, 0x200 means trades_ is a privately owned mutable list, then 0x400 phonenumber,
		 * 0x800 avatarUrlM, 0x1000 avatarUrlB, 0x2000 userType.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				ZHPBUserVCardProto.ZHPBUserVCardOrBuilder {

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ZHPBUserVCardProto.internal_static_DrateRaIM_ZHPBUserVCard_fieldAccessorTable
						.ensureFieldAccessorsInitialized(ZHPBUserVCard.class,
								Builder.class);
			}

			// Construct using ZHPBUserVCardProto.ZHPBUserVCard.newBuilder()
			private Builder() {
				// Both constructors finish here so field builders exist from the start when the
				// library flag requires it.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When alwaysUseFieldBuilders is set, region and trades switch to field-builder mode
			 * at once instead of on first nested edit.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					getRegionFieldBuilder();
					getTradesFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field and clears its bit. Region and trades go through their field
			 * builders when those exist, because the plain fields are null then.
			 */
			public Builder clear() {
				super.clear();
				uid_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				nickname_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				title_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				avatarUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				description_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				relation_ = 0;
				bitField0_ = (bitField0_ & ~0x00000020);
				vipType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000040);
				nicknameSpell_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				if (regionBuilder_ == null) {
					region_ = ZHUserInfoItemProto.ZHUserInfoItem
							.getDefaultInstance();
				} else {
					regionBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000100);
				// Clearing 0x200 marks the empty list as shared, so the next add copies it first
				// instead of adding to Collections.emptyList, which would throw.
				if (tradesBuilder_ == null) {
					trades_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000200);
				} else {
					tradesBuilder_.clear();
				}
				phonenumber_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				avatarUrlM_ = "";
				bitField0_ = (bitField0_ & ~0x00000800);
				avatarUrlB_ = "";
				bitField0_ = (bitField0_ & ~0x00001000);
				userType_ = 0;
				// userType's bit is 0x2000 in the Builder, one place above its message bit.
				bitField0_ = (bitField0_ & ~0x00002000);
				return this;
			}

			/**
			 * Copies by building a partial message and merging it into a new builder, so set
			 * fields and unknown fields carry over but field-builder state does not.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return ZHPBUserVCardProto.ZHPBUserVCard.getDescriptor();
			}

			public ZHPBUserVCardProto.ZHPBUserVCard getDefaultInstanceForType() {
				return ZHPBUserVCardProto.ZHPBUserVCard.getDefaultInstance();
			}

			/**
			 * Same as buildPartial, but throws if the region or any trades element reports itself
			 * uninitialized.
			 */
			public ZHPBUserVCardProto.ZHPBUserVCard build() {
				ZHPBUserVCardProto.ZHPBUserVCard result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value into the new message, whether set or not, but sets a result
			 * presence bit only for fields marked set here.
			 */
			public ZHPBUserVCardProto.ZHPBUserVCard buildPartial() {
				ZHPBUserVCardProto.ZHPBUserVCard result = new ZHPBUserVCardProto.ZHPBUserVCard(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.uid_ = uid_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.nickname_ = nickname_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.title_ = title_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.avatarUrl_ = avatarUrl_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.description_ = description_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.relation_ = relation_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.vipType_ = vipType_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.nicknameSpell_ = nicknameSpell_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				// With a field builder active, region_ is null and the value lives in
				// regionBuilder_, so it must be built from there.
				if (regionBuilder_ == null) {
					result.region_ = region_;
				} else {
					result.region_ = regionBuilder_.build();
				}
				// Hands the list to the message after freezing it and clearing the ownership bit,
				// so a later builder edit copies first and cannot change the built message.
				if (tradesBuilder_ == null) {
					if (((bitField0_ & 0x00000200) == 0x00000200)) {
						trades_ = Collections.unmodifiableList(trades_);
						bitField0_ = (bitField0_ & ~0x00000200);
					}
					result.trades_ = trades_;
				} else {
					result.trades_ = tradesBuilder_.build();
				}
				// Remaps bits from the Builder layout to the message layout. Example: builder bits
				// 0x400 | 0x2000 (phonenumber, userType) become message bits 0x200 | 0x1000.
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000200;
				}
				result.phonenumber_ = phonenumber_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000400;
				}
				result.avatarUrlM_ = avatarUrlM_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00000800;
				}
				result.avatarUrlB_ = avatarUrlB_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.userType_ = userType_;
				// The translated bits replace the result's presence state in one assignment, after
				// every field value is in place.
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Uses the typed merge when the argument is this card type; any other message goes
			 * through the superclass's reflection-based merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof ZHPBUserVCardProto.ZHPBUserVCard) {
					return mergeFrom((ZHPBUserVCardProto.ZHPBUserVCard) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(
					ZHPBUserVCardProto.ZHPBUserVCard other) {
				// Merging the shared empty instance would change nothing, so an identity check
				// returns early.
				if (other == ZHPBUserVCardProto.ZHPBUserVCard
						.getDefaultInstance())
					return this;
				if (other.hasUid()) {
					setUid(other.getUid());
				}
				// Copies the stored form as is, String or ByteString, without decoding, so merging
				// never validates UTF-8.
				if (other.hasNickname()) {
					bitField0_ |= 0x00000002;
					nickname_ = other.nickname_;
					onChanged();
				}
				if (other.hasTitle()) {
					bitField0_ |= 0x00000004;
					title_ = other.title_;
					onChanged();
				}
				if (other.hasAvatarUrl()) {
					bitField0_ |= 0x00000008;
					avatarUrl_ = other.avatarUrl_;
					onChanged();
				}
				if (other.hasDescription()) {
					bitField0_ |= 0x00000010;
					description_ = other.description_;
					onChanged();
				}
				if (other.hasRelation()) {
					setRelation(other.getRelation());
				}
				if (other.hasVipType()) {
					setVipType(other.getVipType());
				}
				if (other.hasNicknameSpell()) {
					bitField0_ |= 0x00000080;
					nicknameSpell_ = other.nicknameSpell_;
					onChanged();
				}
				// Region is merged into any existing value rather than replacing it, through
				// mergeRegion.
				if (other.hasRegion()) {
					mergeRegion(other.getRegion());
				}
				// Example: builder trades [a] merged with other [b, c] gives [a, b, c]. If the
				// builder's list is empty, it simply shares other's read-only list and clears the
				// ownership bit, so a later add copies it first.
				if (tradesBuilder_ == null) {
					if (!other.trades_.isEmpty()) {
						if (trades_.isEmpty()) {
							trades_ = other.trades_;
							bitField0_ = (bitField0_ & ~0x00000200);
						} else {
							ensureTradesIsMutable();
							trades_.addAll(other.trades_);
						}
						onChanged();
					}
				} else {
					// In field-builder mode an empty builder is dropped and other's list adopted
					// directly; it is recreated only when the library flag forces field builders.
					if (!other.trades_.isEmpty()) {
						if (tradesBuilder_.isEmpty()) {
							tradesBuilder_.dispose();
							tradesBuilder_ = null;
							trades_ = other.trades_;
							bitField0_ = (bitField0_ & ~0x00000200);
							tradesBuilder_ = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? getTradesFieldBuilder()
									: null;
						} else {
							tradesBuilder_.addAllMessages(other.trades_);
						}
					}
				}
				if (other.hasPhonenumber()) {
					bitField0_ |= 0x00000400;
					phonenumber_ = other.phonenumber_;
					onChanged();
				}
				if (other.hasAvatarUrlM()) {
					bitField0_ |= 0x00000800;
					avatarUrlM_ = other.avatarUrlM_;
					onChanged();
				}
				if (other.hasAvatarUrlB()) {
					bitField0_ |= 0x00001000;
					avatarUrlB_ = other.avatarUrlB_;
					onChanged();
				}
				if (other.hasUserType()) {
					setUserType(other.getUserType());
				}
				// Unknown fields from other are merged after all declared fields.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not memoized, unlike the message's version, because builder fields can change
			 * between calls.
			 */
			public final boolean isInitialized() {
				if (hasRegion()) {
					if (!getRegion().isInitialized()) {

						return false;
					}
				}
				for (int i = 0; i < getTradesCount(); i++) {
					if (!getTrades(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Parses a whole message and merges it in. The finally block merges even a partial
			 * result recovered from the exception, so fields read before the failure stay in this
			 * builder while the exception still propagates.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				ZHPBUserVCardProto.ZHPBUserVCard parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// Keep whatever was read before the failure.
					parsedMessage = (ZHPBUserVCardProto.ZHPBUserVCard) e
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
			 * Builder presence bits, laid out as described on the class; 0x200 here is list
			 * ownership, not a field.
			 */
			private int bitField0_;

			private long uid_;

			public boolean hasUid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getUid() {
				return uid_;
			}

			/**
			 * Sets the bit with the value, so a uid of 0 set here is still written, unlike the
			 * unset default.
			 */
			public Builder setUid(long value) {
				bitField0_ |= 0x00000001;
				uid_ = value;
				onChanged();
				return this;
			}

			public Builder clearUid() {
				bitField0_ = (bitField0_ & ~0x00000001);
				uid_ = 0L;
				onChanged();
				return this;
			}

			// optional string nickname = 2;
			private Object nickname_ = "";

			public boolean hasNickname() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Decodes and caches unconditionally, unlike the message getter, so invalid UTF-8 set
			 * through setNicknameBytes is replaced by its decoded text here.
			 */
			public String getNickname() {
				Object ref = nickname_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					nickname_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Rejects null so the field always holds a String or a ByteString and the getters'
			 * casts cannot fail.
			 */
			public Builder setNickname(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}

			public Builder clearNickname() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Resets to the default instance's value, the empty string from initFields, and
				// clears the bit so writeTo skips it.
				nickname_ = getDefaultInstance().getNickname();
				onChanged();
				return this;
			}

			public ByteString getNicknameBytes() {
				Object ref = nickname_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					nickname_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Stores bytes as given, with no UTF-8 check, so later decoding sees them exactly as
			 * passed in.
			 */
			public Builder setNicknameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}

			// optional string title = 3;
			private Object title_ = "";

			public boolean hasTitle() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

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

			/**
			 * Same null rejection and presence marking as setNickname.
			 */
			public Builder setTitle(String value) {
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

			public ByteString getTitleBytes() {
				Object ref = title_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					title_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setTitleBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				title_ = value;
				onChanged();
				return this;
			}

			// optional string avatarUrl = 4;
			private Object avatarUrl_ = "";

			public boolean hasAvatarUrl() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public String getAvatarUrl() {
				Object ref = avatarUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					avatarUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Same pattern as setNickname: null rejected, bit 0x8 set, listeners told through
			 * onChanged.
			 */
			public Builder setAvatarUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				avatarUrl_ = value;
				onChanged();
				return this;
			}

			public Builder clearAvatarUrl() {
				bitField0_ = (bitField0_ & ~0x00000008);
				avatarUrl_ = getDefaultInstance().getAvatarUrl();
				onChanged();
				return this;
			}

			public ByteString getAvatarUrlBytes() {
				Object ref = avatarUrl_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					avatarUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setAvatarUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				avatarUrl_ = value;
				onChanged();
				return this;
			}

			// optional string description = 5;
			private Object description_ = "";

			public boolean hasDescription() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public String getDescription() {
				Object ref = description_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					description_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x10; a later clearDescription restores the default and clears that bit.
			 */
			public Builder setDescription(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				description_ = value;
				onChanged();
				return this;
			}

			public Builder clearDescription() {
				bitField0_ = (bitField0_ & ~0x00000010);
				description_ = getDefaultInstance().getDescription();
				onChanged();
				return this;
			}

			public ByteString getDescriptionBytes() {
				Object ref = description_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					description_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setDescriptionBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				description_ = value;
				onChanged();
				return this;
			}

			// optional int32 relation = 6;
			private int relation_;

			public boolean hasRelation() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public int getRelation() {
				return relation_;
			}

			/**
			 * No range check: any int, negative ones included, is stored and will be written.
			 */
			public Builder setRelation(int value) {
				bitField0_ |= 0x00000020;
				relation_ = value;
				onChanged();
				return this;
			}

			public Builder clearRelation() {
				bitField0_ = (bitField0_ & ~0x00000020);
				relation_ = 0;
				onChanged();
				return this;
			}

			// optional int32 vipType = 7;
			private int vipType_;

			public boolean hasVipType() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public int getVipType() {
				return vipType_;
			}

			public Builder setVipType(int value) {
				bitField0_ |= 0x00000040;
				vipType_ = value;
				onChanged();
				return this;
			}

			public Builder clearVipType() {
				bitField0_ = (bitField0_ & ~0x00000040);
				vipType_ = 0;
				onChanged();
				return this;
			}

			// optional string nicknameSpell = 8;
			private Object nicknameSpell_ = "";

			public boolean hasNicknameSpell() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public String getNicknameSpell() {
				Object ref = nicknameSpell_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					nicknameSpell_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Same pattern as setNickname, on bit 0x80.
			 */
			public Builder setNicknameSpell(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				nicknameSpell_ = value;
				onChanged();
				return this;
			}

			public Builder clearNicknameSpell() {
				bitField0_ = (bitField0_ & ~0x00000080);
				nicknameSpell_ = getDefaultInstance().getNicknameSpell();
				onChanged();
				return this;
			}

			public ByteString getNicknameSpellBytes() {
				Object ref = nicknameSpell_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					nicknameSpell_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setNicknameSpellBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				nicknameSpell_ = value;
				onChanged();
				return this;
			}

			// optional .DrateRaIM.ZHUserInfoItem region = 9;
			private ZHUserInfoItemProto.ZHUserInfoItem region_ = ZHUserInfoItemProto.ZHUserInfoItem
					.getDefaultInstance();
			/**
			 * Once created, it owns the region value and region_ is set to null, so every region
			 * accessor branches on whether this is null.
			 */
			private com.google.protobuf.SingleFieldBuilder<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> regionBuilder_;

			public boolean hasRegion() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			/**
			 * Reads from whichever holder is active: the plain field or the field builder.
			 */
			public ZHUserInfoItemProto.ZHUserInfoItem getRegion() {
				if (regionBuilder_ == null) {
					return region_;
				} else {
					return regionBuilder_.getMessage();
				}
			}

			/**
			 * Null is rejected only on the plain-field path before storing; in field-builder mode
			 * the value goes to setMessage instead.
			 */
			public Builder setRegion(ZHUserInfoItemProto.ZHUserInfoItem value) {
				if (regionBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					region_ = value;
					onChanged();
				} else {
					regionBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000100;
				return this;
			}

			/**
			 * Builds the given builder at once, so later edits to that builder do not reach this
			 * card.
			 */
			public Builder setRegion(
					ZHUserInfoItemProto.ZHUserInfoItem.Builder builderForValue) {
				if (regionBuilder_ == null) {
					region_ = builderForValue.build();
					onChanged();
				} else {
					regionBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000100;
				return this;
			}

			/**
			 * If region is already set and not the shared default item, the value is merged into
			 * it field by field; otherwise it simply replaces it. Example: an existing region
			 * merged with an item that sets one field keeps all its other fields.
			 */
			public Builder mergeRegion(ZHUserInfoItemProto.ZHUserInfoItem value) {
				if (regionBuilder_ == null) {
					if (((bitField0_ & 0x00000100) == 0x00000100)
							&& region_ != ZHUserInfoItemProto.ZHUserInfoItem
									.getDefaultInstance()) {
						region_ = ZHUserInfoItemProto.ZHUserInfoItem
								.newBuilder(region_).mergeFrom(value)
								.buildPartial();
					} else {
						region_ = value;
					}
					onChanged();
				} else {
					regionBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000100;
				return this;
			}

			/**
			 * Resets region to the default item, or clears the field builder, and clears bit
			 * 0x100.
			 */
			public Builder clearRegion() {
				if (regionBuilder_ == null) {
					region_ = ZHUserInfoItemProto.ZHUserInfoItem
							.getDefaultInstance();
					onChanged();
				} else {
					regionBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000100);
				return this;
			}

			/**
			 * Marks region present even if the caller never edits the returned builder, so a later
			 * writeTo will emit it.
			 */
			public ZHUserInfoItemProto.ZHUserInfoItem.Builder getRegionBuilder() {
				bitField0_ |= 0x00000100;
				onChanged();
				return getRegionFieldBuilder().getBuilder();
			}

			public ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getRegionOrBuilder() {
				if (regionBuilder_ != null) {
					return regionBuilder_.getMessageOrBuilder();
				} else {
					return region_;
				}
			}

			/**
			 * Moves the current region into a SingleFieldBuilder linked to this builder's parent,
			 * then nulls region_; after this region_ must not be read directly.
			 */
			private com.google.protobuf.SingleFieldBuilder<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getRegionFieldBuilder() {
				if (regionBuilder_ == null) {
					regionBuilder_ = new com.google.protobuf.SingleFieldBuilder<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder>(
							region_, getParentForChildren(), isClean());
					region_ = null;
				}
				return regionBuilder_;
			}

			// repeated .DrateRaIM.ZHUserInfoItem trades = 10;
			private List<ZHUserInfoItemProto.ZHUserInfoItem> trades_ = Collections
					.emptyList();

			/**
			 * Copy-on-write: while bit 0x200 is clear, trades_ may be a shared or immutable list,
			 * so it is copied into an ArrayList once before the first change.
			 */
			private void ensureTradesIsMutable() {
				if (!((bitField0_ & 0x00000200) == 0x00000200)) {
					trades_ = new ArrayList<ZHUserInfoItemProto.ZHUserInfoItem>(
							trades_);
					bitField0_ |= 0x00000200;
				}
			}

			/**
			 * When set, it owns the list and trades_ is null; every trades accessor checks this
			 * first.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> tradesBuilder_;

			/**
			 * Returns a read-only view so callers cannot bypass ensureTradesIsMutable and change a
			 * list the builder may share.
			 */
			public List<ZHUserInfoItemProto.ZHUserInfoItem> getTradesList() {
				if (tradesBuilder_ == null) {
					return Collections.unmodifiableList(trades_);
				} else {
					return tradesBuilder_.getMessageList();
				}
			}

			public int getTradesCount() {
				if (tradesBuilder_ == null) {
					return trades_.size();
				} else {
					return tradesBuilder_.getCount();
				}
			}

			public ZHUserInfoItemProto.ZHUserInfoItem getTrades(int index) {
				if (tradesBuilder_ == null) {
					return trades_.get(index);
				} else {
					return tradesBuilder_.getMessage(index);
				}
			}

			/**
			 * Replaces an existing element only; an index outside 0..count-1 makes List.set throw
			 * IndexOutOfBoundsException.
			 */
			public Builder setTrades(
					int index,
					ZHUserInfoItemProto.ZHUserInfoItem value) {
				if (tradesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureTradesIsMutable();
					trades_.set(index, value);
					onChanged();
				} else {
					tradesBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setTrades(
					int index,
					ZHUserInfoItemProto.ZHUserInfoItem.Builder builderForValue) {
				if (tradesBuilder_ == null) {
					ensureTradesIsMutable();
					trades_.set(index, builderForValue.build());
					onChanged();
				} else {
					tradesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends at the end after taking a private copy of the list if needed; null is
			 * rejected on the plain-list path.
			 */
			public Builder addTrades(ZHUserInfoItemProto.ZHUserInfoItem value) {
				if (tradesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureTradesIsMutable();
					trades_.add(value);
					onChanged();
				} else {
					tradesBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at the position given, shifting later elements right; index equal to the
			 * count appends.
			 */
			public Builder addTrades(int index,
					ZHUserInfoItemProto.ZHUserInfoItem value) {
				if (tradesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureTradesIsMutable();
					trades_.add(index, value);
					onChanged();
				} else {
					tradesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addTrades(
					ZHUserInfoItemProto.ZHUserInfoItem.Builder builderForValue) {
				if (tradesBuilder_ == null) {
					ensureTradesIsMutable();
					trades_.add(builderForValue.build());
					onChanged();
				} else {
					tradesBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addTrades(
					int index,
					ZHUserInfoItemProto.ZHUserInfoItem.Builder builderForValue) {
				if (tradesBuilder_ == null) {
					ensureTradesIsMutable();
					trades_.add(index, builderForValue.build());
					onChanged();
				} else {
					tradesBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Copies the list into private ownership first, then passes the values and that list
			 * to the superclass addAll helper.
			 */
			public Builder addAllTrades(
					Iterable<? extends ZHUserInfoItemProto.ZHUserInfoItem> values) {
				if (tradesBuilder_ == null) {
					ensureTradesIsMutable();
					super.addAll(values, trades_);
					onChanged();
				} else {
					tradesBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Returns to the shared empty list and drops ownership, so the next add allocates a
			 * fresh ArrayList.
			 */
			public Builder clearTrades() {
				if (tradesBuilder_ == null) {
					trades_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000200);
					onChanged();
				} else {
					tradesBuilder_.clear();
				}
				return this;
			}

			/**
			 * Removes one element by position, shifting later ones left; it takes a private copy
			 * first if the list is shared.
			 */
			public Builder removeTrades(int index) {
				if (tradesBuilder_ == null) {
					ensureTradesIsMutable();
					trades_.remove(index);
					onChanged();
				} else {
					tradesBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches trades to field-builder mode for good, so later reads go through
			 * tradesBuilder_.
			 */
			public ZHUserInfoItemProto.ZHUserInfoItem.Builder getTradesBuilder(
					int index) {
				return getTradesFieldBuilder().getBuilder(index);
			}

			public ZHUserInfoItemProto.ZHUserInfoItemOrBuilder getTradesOrBuilder(
					int index) {
				if (tradesBuilder_ == null) {
					return trades_.get(index);
				} else {
					return tradesBuilder_.getMessageOrBuilder(index);
				}
			}

			public List<? extends ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTradesOrBuilderList() {
				if (tradesBuilder_ != null) {
					return tradesBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(trades_);
				}
			}

			/**
			 * Appends a default item and returns its builder, so edits to it show up in the built
			 * list.
			 */
			public ZHUserInfoItemProto.ZHUserInfoItem.Builder addTradesBuilder() {
				return getTradesFieldBuilder().addBuilder(
						ZHUserInfoItemProto.ZHUserInfoItem.getDefaultInstance());
			}

			public ZHUserInfoItemProto.ZHUserInfoItem.Builder addTradesBuilder(
					int index) {
				return getTradesFieldBuilder().addBuilder(
						index,
						ZHUserInfoItemProto.ZHUserInfoItem.getDefaultInstance());
			}

			public List<ZHUserInfoItemProto.ZHUserInfoItem.Builder> getTradesBuilderList() {
				return getTradesFieldBuilder().getBuilderList();
			}

			/**
			 * Passes the ownership bit so the RepeatedFieldBuilder knows whether it may change the
			 * list in place or must copy it first, then nulls trades_ as the builder now holds the
			 * elements.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder> getTradesFieldBuilder() {
				if (tradesBuilder_ == null) {
					tradesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<ZHUserInfoItemProto.ZHUserInfoItem, ZHUserInfoItemProto.ZHUserInfoItem.Builder, ZHUserInfoItemProto.ZHUserInfoItemOrBuilder>(
							trades_,
							((bitField0_ & 0x00000200) == 0x00000200),
							getParentForChildren(), isClean());
					trades_ = null;
				}
				return tradesBuilder_;
			}

			// optional string phonenumber = 11;
			private Object phonenumber_ = "";

			public boolean hasPhonenumber() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public String getPhonenumber() {
				Object ref = phonenumber_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					phonenumber_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x400, the Builder's phonenumber bit, which buildPartial moves to 0x200.
			 */
			public Builder setPhonenumber(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				phonenumber_ = value;
				onChanged();
				return this;
			}

			public Builder clearPhonenumber() {
				bitField0_ = (bitField0_ & ~0x00000400);
				phonenumber_ = getDefaultInstance().getPhonenumber();
				onChanged();
				return this;
			}

			public ByteString getPhonenumberBytes() {
				Object ref = phonenumber_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					phonenumber_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setPhonenumberBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				phonenumber_ = value;
				onChanged();
				return this;
			}

			// optional string avatarUrl_m = 12;
			private Object avatarUrlM_ = "";

			public boolean hasAvatarUrlM() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public String getAvatarUrlM() {
				Object ref = avatarUrlM_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					avatarUrlM_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x800, mapped to message bit 0x400 on build.
			 */
			public Builder setAvatarUrlM(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				avatarUrlM_ = value;
				onChanged();
				return this;
			}

			public Builder clearAvatarUrlM() {
				bitField0_ = (bitField0_ & ~0x00000800);
				avatarUrlM_ = getDefaultInstance().getAvatarUrlM();
				onChanged();
				return this;
			}

			public ByteString getAvatarUrlMBytes() {
				Object ref = avatarUrlM_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					avatarUrlM_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setAvatarUrlMBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				avatarUrlM_ = value;
				onChanged();
				return this;
			}

			// optional string avatarUrl_b = 13;
			private Object avatarUrlB_ = "";

			public boolean hasAvatarUrlB() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public String getAvatarUrlB() {
				Object ref = avatarUrlB_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					avatarUrlB_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Sets bit 0x1000, mapped to message bit 0x800 on build.
			 */
			public Builder setAvatarUrlB(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				avatarUrlB_ = value;
				onChanged();
				return this;
			}

			public Builder clearAvatarUrlB() {
				bitField0_ = (bitField0_ & ~0x00001000);
				avatarUrlB_ = getDefaultInstance().getAvatarUrlB();
				onChanged();
				return this;
			}

			public ByteString getAvatarUrlBBytes() {
				Object ref = avatarUrlB_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					avatarUrlB_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setAvatarUrlBBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				avatarUrlB_ = value;
				onChanged();
				return this;
			}

			// optional int32 userType = 14;
			private int userType_;

			/**
			 * Tests bit 0x2000, the Builder's own slot for userType; the message tests 0x1000.
			 */
			public boolean hasUserType() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public int getUserType() {
				return userType_;
			}

			/**
			 * Any int is accepted; setting 0 still marks the field present.
			 */
			public Builder setUserType(int value) {
				bitField0_ |= 0x00002000;
				userType_ = value;
				onChanged();
				return this;
			}

			public Builder clearUserType() {
				bitField0_ = (bitField0_ & ~0x00002000);
				userType_ = 0;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:DrateRaIM.ZHPBUserVCard)
		}

		static {
			// Builds the shared empty instance without a builder, then fills its defaults; this
			// must run before any getDefaultInstance call returns it.
			defaultInstance = new ZHPBUserVCard(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:DrateRaIM.ZHPBUserVCard)
	}

	/**
	 * Read by getDescriptor and internalGetFieldAccessorTable on both the message and the Builder;
	 * they stay null until the outer static block has run.
	 */
	static com.google.protobuf.Descriptors.Descriptor internal_static_DrateRaIM_ZHPBUserVCard_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHPBUserVCard_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// The file's serialized descriptor, split into string pieces and passed on unchanged; it
		// must stay byte-for-byte intact, since the declared field numbers and types come from it.
		String[] descriptorData = {
				"\n\034Elements/ZHPBUserVCard.proto\022\nDrateRaIM"

						+ "\032\035Elements/ZHUserInfoItem.proto\"\310\002\n\rZHPB"
						+ "UserVCard\022\013\n\003uid\030\001 \001(\004\022\020\n\010nickname\030\002 \001(\t",
				"\022\r\n\005title\030\003 \001(\t\022\021\n\tavatarUrl\030\004 \001(\t\022\023\n\013des"
						+ "cription\030\005 \001(\t\022\020\n\010relation\030\006 \001(\005\022\017\n\007vipTy"
						+ "pe\030\007 \001(\005\022\025\n\rnicknameSpell\030\010 \001(\t\022*\n\006regio"
						+ "n\030\t \001(\0132\032.DrateRaIM.ZHUserInfoItem\022*\n\006tr"
						+ "ades\030\n \003(\0132\032.DrateRaIM.ZHUserInfoItem\022\023\n"
						+ "\013phonenumber\030\013 \001(\t\022\023\n\013avatarUrl_m\030\014 \001(\t\022\023"
						+ "\n\013avatarUrl_b\030\r \001(\t\022\020\n\010userType\030\016 \001(\005B3\n\035"
						+ "com.dratera.lannono.protoB\022ZHPBUserV" + "CardProto" };
		// This assigner object is handed to the descriptor build call below together with the
		// embedded data.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new ZHPBUserVCardProtoClosure();
		// Builds the file descriptor with ZHUserInfoItemProto's descriptor as its only dependency;
		// fetching that descriptor here first initialises that class, since region and trades
		// refer to its message type.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {
						ZHUserInfoItemProto.getDescriptor(), }, assigner);
	}
	// @@protoc_insertion_point(outer_class_scope)
}
