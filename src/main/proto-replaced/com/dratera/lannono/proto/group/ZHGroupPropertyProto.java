/*
 * Defines a group record as a protocol-buffer message: an immutable ZHGroupProperty value, its
 * mutable Builder, and a read interface that both implement. Bytes enter through PARSER, whose
 * private stream constructor reads tagged fields straight into a new message; values set on a
 * Builder are copied into a message by buildPartial; writeTo and getSerializedSize turn a message
 * back into bytes. Each singular field's presence is a bit in bitField0_, and the message and the
 * builder lay those bits out differently. The static block at the end must finish before any
 * descriptor or reflection call, and it loads the user-card and tribe descriptors first.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZHGroupPropertyProto
{
	/**
	 * Holds only static members and nested types; the private constructor keeps it from being
	 * instantiated.
	 */
	private ZHGroupPropertyProto()
	{
	}
	
	/**
	 * No extensions are declared for this message type, so the registry passed in is left
	 * unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}
	
	/**
	 * Read-only view shared by the message and its Builder, so code can read either one without
	 * building first. Each hasX reports whether a singular field was set; getX returns the stored
	 * value or the default when it was not set: zero for numbers, an empty string for text, and
	 * true for enableAPNS and enableLink.
	 */
	public static abstract interface ZHGroupPropertyOrBuilder
			extends MessageOrBuilder
	{
		public abstract boolean hasGroupId();
		
		public abstract long getGroupId();
		
		public abstract boolean hasName();
		
		public abstract String getName();
		
		public abstract ByteString getNameBytes();
		
		public abstract boolean hasAvatarUrl();
		
		public abstract String getAvatarUrl();
		
		public abstract ByteString getAvatarUrlBytes();
		
		public abstract boolean hasOwner();
		
		public abstract long getOwner();
		
		public abstract boolean hasMaxMemberCount();
		
		public abstract int getMaxMemberCount();
		
		/**
		 * Repeated fields have no has method; an empty list means the field is absent, and
		 * getMembers(index) throws for an index outside 0 to getMembersCount() minus one.
		 */
		public abstract List<ZHUserVCardLiteProto.ZHUserVCardLite> getMembersList();
		
		public abstract ZHUserVCardLiteProto.ZHUserVCardLite getMembers(
				int paramInt);
		
		public abstract int getMembersCount();
		
		public abstract List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> getMembersOrBuilderList();
		
		public abstract ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getMembersOrBuilder(
				int paramInt);
		
		public abstract boolean hasEnableAPNS();
		
		public abstract boolean getEnableAPNS();
		
		public abstract boolean hasProfile();
		
		public abstract String getProfile();
		
		public abstract ByteString getProfileBytes();
		
		public abstract List<ZHTribeProto.ZHTribe> getRelatedTribesList();
		
		public abstract ZHTribeProto.ZHTribe getRelatedTribes(int paramInt);
		
		public abstract int getRelatedTribesCount();
		
		public abstract List<? extends ZHTribeProto.ZHTribeOrBuilder> getRelatedTribesOrBuilderList();
		
		public abstract ZHTribeProto.ZHTribeOrBuilder getRelatedTribesOrBuilder(
				int paramInt);
		
		public abstract boolean hasEnableLink();
		
		public abstract boolean getEnableLink();
		
		public abstract boolean hasMemberDesc();
		
		public abstract String getMemberDesc();
		
		public abstract ByteString getMemberDescBytes();
		
		/**
		 * busTags is a repeated string field; getBusTagsBytes returns one element as its raw UTF-8
		 * bytes without decoding it.
		 */
		public abstract List<String> getBusTagsList();
		
		public abstract int getBusTagsCount();
		
		public abstract String getBusTags(int paramInt);
		
		public abstract ByteString getBusTagsBytes(int paramInt);
		
		public abstract boolean hasPrivacy();
		
		public abstract int getPrivacy();
		
		public abstract boolean hasAuthType();
		
		public abstract int getAuthType();
		
		/**
		 * admins and mutes are repeated 64-bit values held as boxed Long objects; the index
		 * getters unbox one element.
		 */
		public abstract List<Long> getAdminsList();
		
		public abstract int getAdminsCount();
		
		public abstract long getAdmins(int paramInt);
		
		public abstract List<Long> getMutesList();
		
		public abstract int getMutesCount();
		
		public abstract long getMutes(int paramInt);
		
		public abstract boolean hasOneClickCmd();
		
		public abstract int getOneClickCmd();
	}
	
	/**
	 * Immutable once it has been constructed by the parsing constructor or by
	 * Builder.buildPartial; any change goes through toBuilder and a new build. Values live in
	 * plain fields, and presence of the singular ones lives in bitField0_.
	 */
	public static final class ZHGroupProperty extends GeneratedMessage
			implements ZHGroupPropertyProto.ZHGroupPropertyOrBuilder
	{
		/**
		 * Message presence bits, one per singular field in field-number order: 0x1 groupId, 0x2
		 * name, 0x4 avatarUrl, 0x8 owner, 0x10 maxMemberCount, 0x20 enableAPNS, 0x40 profile, 0x80
		 * enableLink, 0x100 memberDesc, 0x200 privacy, 0x400 authType, 0x800 oneClickCmd. Repeated
		 * fields take no bit here.
		 */
		private int bitField0_;
		
		/**
		 * Field numbers are the wire identifiers; each encoded tag is the number shifted left
		 * three bits, ORed with the wire type, so groupId as a varint gets tag 8.
		 */
		public static final int GROUPID_FIELD_NUMBER = 1;
		
		private long groupId_;
		
		public static final int NAME_FIELD_NUMBER = 2;
		
		/**
		 * Holds either a String or the ByteString read from the wire; the getters convert between
		 * the two on demand and cache the result in this same field.
		 */
		private Object name_;
		
		public static final int AVATARURL_FIELD_NUMBER = 3;
		
		private Object avatarUrl_;
		
		public static final int OWNER_FIELD_NUMBER = 4;
		
		private long owner_;
		
		public static final int MAXMEMBERCOUNT_FIELD_NUMBER = 5;
		
		private int maxMemberCount_;
		
		public static final int MEMBERS_FIELD_NUMBER = 6;
		
		/**
		 * Either the shared empty list or an unmodifiable list fixed when the message was made; it
		 * is read directly by the getters, writeTo and getSerializedSize.
		 */
		private List<ZHUserVCardLiteProto.ZHUserVCardLite> members_;
		
		public static final int ENABLEAPNS_FIELD_NUMBER = 7;
		
		private boolean enableAPNS_;
		
		public static final int PROFILE_FIELD_NUMBER = 8;
		
		private Object profile_;
		
		public static final int RELATEDTRIBES_FIELD_NUMBER = 9;
		
		private List<ZHTribeProto.ZHTribe> relatedTribes_;
		
		public static final int ENABLELINK_FIELD_NUMBER = 10;
		
		private boolean enableLink_;
		
		public static final int MEMBERDESC_FIELD_NUMBER = 11;
		
		private Object memberDesc_;
		
		public static final int BUSTAGS_FIELD_NUMBER = 12;
		
		/**
		 * Keeps each tag as bytes or text and converts one element only when it is read.
		 */
		private LazyStringList busTags_;
		
		public static final int PRIVACY_FIELD_NUMBER = 13;
		
		private int privacy_;
		
		public static final int AUTHTYPE_FIELD_NUMBER = 14;
		
		private int authType_;
		
		public static final int ADMINS_FIELD_NUMBER = 15;
		
		private List<Long> admins_;
		
		public static final int MUTES_FIELD_NUMBER = 16;
		
		private List<Long> mutes_;
		
		public static final int ONECLICKCMD_FIELD_NUMBER = 17;
		
		private int oneClickCmd_;
		
		/**
		 * Sets every field to its default; enableAPNS_ and enableLink_ default to true, yet their
		 * presence bits stay clear, so hasEnableAPNS() is false while getEnableAPNS() is true. The
		 * default instance and the parsing constructor both call this, so fields absent from the
		 * input read as defaults.
		 */
		private void initFields()
		{
			this.groupId_ = 0L;
			this.name_ = "";
			this.avatarUrl_ = "";
			this.owner_ = 0L;
			this.maxMemberCount_ = 0;
			this.members_ = Collections.emptyList();
			this.enableAPNS_ = true;
			this.profile_ = "";
			this.relatedTribes_ = Collections.emptyList();
			this.enableLink_ = true;
			this.memberDesc_ = "";
			this.busTags_ = LazyStringArrayList.EMPTY;
			this.privacy_ = 0;
			this.authType_ = 0;
			this.admins_ = Collections.emptyList();
			this.mutes_ = Collections.emptyList();
			this.oneClickCmd_ = 0;
		}
		
		/**
		 * Cached answer of isInitialized: -1 not computed yet, 0 false, 1 true. The cache holds
		 * because the fields never change after construction.
		 */
		private byte memoizedIsInitialized = -1;
		
		/**
		 * A message is complete only when groupId is set and every nested member and related tribe
		 * is itself complete. For example, a message with groupId set and one member lacking its
		 * own required field yields false, and that result is cached for later calls.
		 */
		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1)
			{
				return isInitialized == 1;
			}
			if (!hasGroupId())
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			for (int i = 0; i < getMembersCount(); i++)
			{
				if (!getMembers(i).isInitialized())
				{
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			for (int i = 0; i < getRelatedTribesCount(); i++)
			{
				if (!getRelatedTribes(i).isInitialized())
				{
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		/**
		 * Writes the set fields in ascending field-number order, each repeated element under its
		 * own tag, and finally any unknown fields kept from parsing. Only fields whose presence
		 * bit is set are written, so a default value that was never set adds no bytes.
		 */
		public void writeTo(CodedOutputStream output) throws IOException
		{
			// Computing the size first caches the sizes of this message and its nested messages,
			// which writeMessage needs to write each nested length prefix.
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1)
			{
				output.writeUInt64(1, this.groupId_);
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				output.writeBytes(2, getNameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4)
			{
				output.writeBytes(3, getAvatarUrlBytes());
			}
			if ((this.bitField0_ & 0x8) == 8)
			{
				output.writeUInt64(4, this.owner_);
			}
			if ((this.bitField0_ & 0x10) == 16)
			{
				output.writeUInt32(5, this.maxMemberCount_);
			}
			// Each member is written as a length-delimited nested message with tag 6; an empty
			// list writes nothing.
			for (int i = 0; i < this.members_.size(); i++)
			{
				output.writeMessage(6, this.members_.get(i));
			}
			if ((this.bitField0_ & 0x20) == 32)
			{
				output.writeBool(7, this.enableAPNS_);
			}
			if ((this.bitField0_ & 0x40) == 64)
			{
				output.writeBytes(8, getProfileBytes());
			}
			for (int i = 0; i < this.relatedTribes_.size(); i++)
			{
				output.writeMessage(9, this.relatedTribes_.get(i));
			}
			if ((this.bitField0_ & 0x80) == 128)
			{
				output.writeBool(10, this.enableLink_);
			}
			if ((this.bitField0_ & 0x100) == 256)
			{
				output.writeBytes(11, getMemberDescBytes());
			}
			// Tags are written from their stored bytes, so text that came in as bytes goes out
			// unchanged with no re-encoding.
			for (int i = 0; i < this.busTags_.size(); i++)
			{
				output.writeBytes(12, this.busTags_.getByteString(i));
			}
			if ((this.bitField0_ & 0x200) == 512)
			{
				output.writeInt32(13, this.privacy_);
			}
			if ((this.bitField0_ & 0x400) == 1024)
			{
				output.writeInt32(14, this.authType_);
			}
			// admins and mutes are written unpacked, one tag and varint per element; the parser
			// also accepts the packed form. A negative long is written as an unsigned 64-bit value
			// and takes ten bytes.
			for (int i = 0; i < this.admins_.size(); i++)
			{
				output.writeUInt64(15, this.admins_.get(i).longValue());
			}
			for (int i = 0; i < this.mutes_.size(); i++)
			{
				output.writeUInt64(16, this.mutes_.get(i).longValue());
			}
			if ((this.bitField0_ & 0x800) == 2048)
			{
				output.writeInt32(17, this.oneClickCmd_);
			}
			// Fields with numbers this class does not know are kept from parsing and written back,
			// so a pass through this class keeps them.
			getUnknownFields().writeTo(output);
		}
		
		/**
		 * -1 means the size has not been computed; the message is immutable, so the first computed
		 * value stays valid.
		 */
		private int memoizedSerializedSize = -1;
		
		/**
		 * Mirrors writeTo field by field and must stay in step with it, since the nested length
		 * prefixes and any byte-array buffer size depend on this number. The result is cached
		 * after the first call.
		 */
		public int getSerializedSize()
		{
			int size = this.memoizedSerializedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1)
			{
				// computeUInt64Size counts the tag byte plus the varint; a groupId of 300 takes 1
				// plus 2, so 3 bytes.
				size += CodedOutputStream.computeUInt64Size(1, this.groupId_);
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				size += CodedOutputStream.computeBytesSize(2, getNameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4)
			{
				size += CodedOutputStream.computeBytesSize(3, getAvatarUrlBytes());
			}
			if ((this.bitField0_ & 0x8) == 8)
			{
				size += CodedOutputStream.computeUInt64Size(4, this.owner_);
			}
			if ((this.bitField0_ & 0x10) == 16)
			{
				size += CodedOutputStream
						.computeUInt32Size(5, this.maxMemberCount_);
			}
			for (int i = 0; i < this.members_.size(); i++)
			{
				size += CodedOutputStream.computeMessageSize(6,
						this.members_.get(i));
			}
			if ((this.bitField0_ & 0x20) == 32)
			{
				size += CodedOutputStream.computeBoolSize(7, this.enableAPNS_);
			}
			if ((this.bitField0_ & 0x40) == 64)
			{
				size += CodedOutputStream.computeBytesSize(8, getProfileBytes());
			}
			for (int i = 0; i < this.relatedTribes_.size(); i++)
			{
				size += CodedOutputStream.computeMessageSize(9,
						this.relatedTribes_.get(i));
			}
			if ((this.bitField0_ & 0x80) == 128)
			{
				size += CodedOutputStream.computeBoolSize(10, this.enableLink_);
			}
			if ((this.bitField0_ & 0x100) == 256)
			{
				size += CodedOutputStream.computeBytesSize(11,
						getMemberDescBytes());
			}
			// For repeated strings the per-element data size (length prefix plus bytes) is summed
			// first and the tags are added separately. Example: busTags of "ab" and "c" give data
			// (1+2)+(1+1)=5, plus 2 tag bytes, 7 in total.
			int dataSize = 0;
			for (int i = 0; i < this.busTags_.size(); i++)
			{
				dataSize += CodedOutputStream.computeBytesSizeNoTag(this.busTags_
						.getByteString(i));
			}
			size += dataSize;
			// The tag of field 12 with wire type 2 is 98, under 128, so it takes one varint byte
			// per element.
			size += 1 * getBusTagsList().size();
			if ((this.bitField0_ & 0x200) == 512)
			{
				// A negative int32 is sign-extended and takes ten varint bytes; a privacy of -1
				// therefore adds 1 tag byte plus 10, so 11.
				size += CodedOutputStream.computeInt32Size(13, this.privacy_);
			}
			if ((this.bitField0_ & 0x400) == 1024)
			{
				size += CodedOutputStream.computeInt32Size(14, this.authType_);
			}
			dataSize = 0;
			for (int i = 0; i < this.admins_.size(); i++)
			{
				dataSize += CodedOutputStream
						.computeUInt64SizeNoTag(this.admins_.get(i)
								.longValue());
			}
			size += dataSize;
			// The tag of field 15 with wire type 0 is 120, which still fits in one byte, so each
			// admin adds one tag byte plus its varint.
			size += 1 * getAdminsList().size();
			dataSize = 0;
			for (int i = 0; i < this.mutes_.size(); i++)
			{
				dataSize += CodedOutputStream
						.computeUInt64SizeNoTag(this.mutes_.get(i)
								.longValue());
			}
			size += dataSize;
			// The tag of field 16 is 128, the first value that needs two varint bytes, so each
			// mute costs two tag bytes. Example: mutes of 5 and 300 give data 1+2=3 plus 4 tag
			// bytes, 7 in total.
			size += 2 * getMutesList().size();
			if ((this.bitField0_ & 0x800) == 2048)
			{
				// Field 17 also has a tag of 128 or more (136), and computeInt32Size counts those
				// two tag bytes itself.
				size += CodedOutputStream.computeInt32Size(17, this.oneClickCmd_);
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * Hands Java serialization to the base class's replacement object, so the message is
		 * written through its protocol-buffer bytes and not its Java fields.
		 */
		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}
		
		/**
		 * Each parseFrom and parseDelimitedFrom variant passes to PARSER, which builds the message
		 * and then rejects one that fails isInitialized, for example input with no groupId, by
		 * throwing InvalidProtocolBufferException.
		 */
		public static ZHGroupProperty parseFrom(ByteString data)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		/**
		 * The extension registry is passed down to nested parsing of members and tribes; this type
		 * declares no extensions of its own.
		 */
		public static ZHGroupProperty parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ZHGroupProperty parseFrom(byte[] data)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}
		
		public static ZHGroupProperty parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static ZHGroupProperty parseFrom(InputStream input)
				throws IOException
		{
			return PARSER.parseFrom(input);
		}
		
		public static ZHGroupProperty parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can follow one another on one stream.
		 */
		public static ZHGroupProperty parseDelimitedFrom(InputStream input)
				throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}
		
		public static ZHGroupProperty parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		/**
		 * Reads until tag 0, the end of the stream, or an end-group tag, without needing the
		 * stream to end right after the message.
		 */
		public static ZHGroupProperty parseFrom(CodedInputStream input)
				throws IOException
		{
			return PARSER.parseFrom(input);
		}
		
		public static ZHGroupProperty parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		/**
		 * Starts from an empty builder whose fields hold the same defaults as the default
		 * instance.
		 */
		public static Builder newBuilder()
		{
			return Builder.create();
		}
		
		public Builder newBuilderForType()
		{
			return newBuilder();
		}
		
		/**
		 * Copies through mergeFrom, so only the prototype's set fields are marked set and its
		 * repeated lists are shared until the builder first changes them.
		 */
		public static Builder newBuilder(ZHGroupProperty prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder()
		{
			return newBuilder(this);
		}
		
		/**
		 * Used when this message is a field of another builder; the parent is passed on so that
		 * edits here mark the enclosing builder as changed.
		 */
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			Builder builder = new Builder(parent);
			return builder;
		}
		
		/**
		 * Mutable counterpart used to assemble a message; every setter returns this builder for
		 * chaining, and every change calls onChanged so any parent builder is told.
		 */
		public static final class Builder
				extends GeneratedMessage.Builder<Builder>
				implements ZHGroupPropertyProto.ZHGroupPropertyOrBuilder
		{
			/**
			 * Builder bits, one per field in field-number order: 0x1 groupId, 0x2 name, 0x4
			 * avatarUrl, 0x8 owner, 0x10 maxMemberCount, 0x20 members, 0x40 enableAPNS, 0x80
			 * profile, 0x100 relatedTribes, 0x200 enableLink, 0x400 memberDesc, 0x800 busTags,
			 * 0x1000 privacy, 0x2000 authType, 0x4000 admins, 0x8000 mutes, 0x10000 oneClickCmd.
			 * For repeated fields the bit means the list is a private ArrayList this builder may
			 * change, not presence.
			 */
			private int bitField0_;
			
			private long groupId_;
			
			private Object name_ = "";
			
			private Object avatarUrl_ = "";
			
			private long owner_;
			
			private int maxMemberCount_;
			
			private List<ZHUserVCardLiteProto.ZHUserVCardLite> members_ = Collections
					.emptyList();
			
			/**
			 * Null until nested member builders are first requested; once it exists, members_ is
			 * null and every members accessor reads from this field builder.
			 */
			private RepeatedFieldBuilder<ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> membersBuilder_;
			
			private boolean enableAPNS_ = true;
			
			private Object profile_ = "";
			
			private List<ZHTribeProto.ZHTribe> relatedTribes_ = Collections
					.emptyList();
			
			private RepeatedFieldBuilder<ZHTribeProto.ZHTribe, ZHTribeProto.ZHTribe.Builder, ZHTribeProto.ZHTribeOrBuilder> relatedTribesBuilder_;
			
			private boolean enableLink_ = true;
			
			private Object memberDesc_ = "";
			
			private LazyStringList busTags_ = LazyStringArrayList.EMPTY;
			
			private int privacy_;
			
			private int authType_;
			
			private List<Long> admins_ = Collections.emptyList();
			
			private List<Long> mutes_ = Collections.emptyList();
			
			private int oneClickCmd_;
			
			public static final Descriptors.Descriptor getDescriptor()
			{
				return ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_descriptor;
			}
			
			/**
			 * The accessor table is filled in the first time it is needed; both the message class
			 * and this builder class are bound to it for reflection.
			 */
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ZHGroupPropertyProto.ZHGroupProperty.class,
								Builder.class);
			}
			
			private Builder()
			{
				maybeForceBuilderInitialization();
			}
			
			private Builder(
					GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * When the base class's alwaysUseFieldBuilders flag is set, both nested-list builders
			 * are created at once, so every members and tribes call takes the field-builder
			 * branch.
			 */
			private void maybeForceBuilderInitialization()
			{
				if (ZHGroupPropertyProto.ZHGroupProperty.alwaysUseFieldBuilders)
				{
					getMembersFieldBuilder();
					getRelatedTribesFieldBuilder();
				}
			}
			
			private static Builder create()
			{
				return new Builder();
			}
			
			/**
			 * Resets every field to its default and clears every bit; enableAPNS_ and enableLink_
			 * go back to true. Existing nested-list builders are emptied in place and kept, so
			 * later calls still go through them.
			 */
			public Builder clear()
			{
				super.clear();
				this.groupId_ = 0L;
				this.bitField0_ &= 0xFFFFFFFE;
				this.name_ = "";
				this.bitField0_ &= 0xFFFFFFFD;
				this.avatarUrl_ = "";
				this.bitField0_ &= 0xFFFFFFFB;
				this.owner_ = 0L;
				this.bitField0_ &= 0xFFFFFFF7;
				this.maxMemberCount_ = 0;
				this.bitField0_ &= 0xFFFFFFEF;
				if (this.membersBuilder_ == null)
				{
					this.members_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFDF;
				}
				else
				{
					this.membersBuilder_.clear();
				}
				this.enableAPNS_ = true;
				this.bitField0_ &= 0xFFFFFFBF;
				this.profile_ = "";
				this.bitField0_ &= 0xFFFFFF7F;
				if (this.relatedTribesBuilder_ == null)
				{
					this.relatedTribes_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFEFF;
				}
				else
				{
					this.relatedTribesBuilder_.clear();
				}
				this.enableLink_ = true;
				this.bitField0_ &= 0xFFFFFDFF;
				this.memberDesc_ = "";
				this.bitField0_ &= 0xFFFFFBFF;
				this.busTags_ = LazyStringArrayList.EMPTY;
				this.bitField0_ &= 0xFFFFF7FF;
				this.privacy_ = 0;
				this.bitField0_ &= 0xFFFFEFFF;
				this.authType_ = 0;
				this.bitField0_ &= 0xFFFFDFFF;
				this.admins_ = Collections.emptyList();
				this.bitField0_ &= 0xFFFFBFFF;
				this.mutes_ = Collections.emptyList();
				this.bitField0_ &= 0xFFFF7FFF;
				this.oneClickCmd_ = 0;
				this.bitField0_ &= 0xFFFEFFFF;
				return this;
			}
			
			/**
			 * Copies through buildPartial, so a builder with no groupId can still be cloned; the
			 * copy shares the now-frozen lists until one side changes them.
			 */
			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_descriptor;
			}
			
			public ZHGroupPropertyProto.ZHGroupProperty getDefaultInstanceForType()
			{
				return ZHGroupPropertyProto.ZHGroupProperty.getDefaultInstance();
			}
			
			/**
			 * Throws the base class's uninitialized-message exception when groupId is unset or any
			 * nested member or tribe is incomplete; buildPartial skips this check.
			 */
			public ZHGroupPropertyProto.ZHGroupProperty build()
			{
				ZHGroupPropertyProto.ZHGroupProperty result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			/**
			 * Copies every value into a new message and maps the builder's 17-bit layout onto the
			 * message's 12-bit presence layout, leaving out the repeated-field bits. Example:
			 * builder bits 0x40 (enableAPNS) and 0x1000 (privacy) become message bits 0x20 and
			 * 0x200, so result.bitField0_ is 0x220.
			 */
			public ZHGroupPropertyProto.ZHGroupProperty buildPartial()
			{
				ZHGroupPropertyProto.ZHGroupProperty result = new ZHGroupPropertyProto.ZHGroupProperty(
						this);
				// The bits are read once before the lists are frozen below, because freezing
				// clears the ownership bits in this.bitField0_.
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1)
				{
					to_bitField0_ |= 0x1;
				}
				result.groupId_ = this.groupId_;
				if ((from_bitField0_ & 0x2) == 2)
				{
					to_bitField0_ |= 0x2;
				}
				result.name_ = this.name_;
				if ((from_bitField0_ & 0x4) == 4)
				{
					to_bitField0_ |= 0x4;
				}
				result.avatarUrl_ = this.avatarUrl_;
				if ((from_bitField0_ & 0x8) == 8)
				{
					to_bitField0_ |= 0x8;
				}
				result.owner_ = this.owner_;
				if ((from_bitField0_ & 0x10) == 16)
				{
					to_bitField0_ |= 0x10;
				}
				result.maxMemberCount_ = this.maxMemberCount_;
				// Without a field builder the list itself is handed over; with one, its build()
				// produces an immutable list of built nested messages.
				if (this.membersBuilder_ == null)
				{
					if ((this.bitField0_ & 0x20) == 32)
					{
						// Freezes the list and drops ownership, so the message and builder share
						// it; the next builder edit copies it through ensureMembersIsMutable and
						// leaves the built message untouched.
						this.members_ = Collections.unmodifiableList(this.members_);
						this.bitField0_ &= 0xFFFFFFDF;
					}
					result.members_ = this.members_;
				}
				else
				{
					result.members_ = this.membersBuilder_.build();
				}
				if ((from_bitField0_ & 0x40) == 64)
				{
					to_bitField0_ |= 0x20;
				}
				result.enableAPNS_ = this.enableAPNS_;
				if ((from_bitField0_ & 0x80) == 128)
				{
					to_bitField0_ |= 0x40;
				}
				result.profile_ = this.profile_;
				if (this.relatedTribesBuilder_ == null)
				{
					if ((this.bitField0_ & 0x100) == 256)
					{
						this.relatedTribes_ = Collections.unmodifiableList(this.relatedTribes_);
						this.bitField0_ &= 0xFFFFFEFF;
					}
					result.relatedTribes_ = this.relatedTribes_;
				}
				else
				{
					result.relatedTribes_ = this.relatedTribesBuilder_.build();
				}
				if ((from_bitField0_ & 0x200) == 512)
				{
					to_bitField0_ |= 0x80;
				}
				result.enableLink_ = this.enableLink_;
				if ((from_bitField0_ & 0x400) == 1024)
				{
					to_bitField0_ |= 0x100;
				}
				result.memberDesc_ = this.memberDesc_;
				// busTags is wrapped as an unmodifiable lazy list the same way, shared until the
				// builder next adds or sets a tag.
				if ((this.bitField0_ & 0x800) == 2048)
				{
					this.busTags_ = new UnmodifiableLazyStringList(
							this.busTags_);
					this.bitField0_ &= 0xFFFFF7FF;
				}
				result.busTags_ = this.busTags_;
				if ((from_bitField0_ & 0x1000) == 4096)
				{
					to_bitField0_ |= 0x200;
				}
				result.privacy_ = this.privacy_;
				if ((from_bitField0_ & 0x2000) == 8192)
				{
					to_bitField0_ |= 0x400;
				}
				result.authType_ = this.authType_;
				if ((this.bitField0_ & 0x4000) == 16384)
				{
					this.admins_ = Collections.unmodifiableList(this.admins_);
					this.bitField0_ &= 0xFFFFBFFF;
				}
				result.admins_ = this.admins_;
				if ((this.bitField0_ & 0x8000) == 32768)
				{
					this.mutes_ = Collections.unmodifiableList(this.mutes_);
					this.bitField0_ &= 0xFFFF7FFF;
				}
				result.mutes_ = this.mutes_;
				if ((from_bitField0_ & 0x10000) == 65536)
				{
					to_bitField0_ |= 0x800;
				}
				// Values are copied even when unset, but only set fields get a presence bit, so an
				// unset field is still skipped by writeTo.
				result.oneClickCmd_ = this.oneClickCmd_;
				
				result.bitField0_ = to_bitField0_;
				// Marks the builder as clean, so the next onChanged tells any parent builder
				// again.
				onBuilt();
				return result;
			}
			
			/**
			 * Messages of any other type fall back to the base class's descriptor-driven merge.
			 */
			public Builder mergeFrom(Message other)
			{
				if ((other instanceof ZHGroupPropertyProto.ZHGroupProperty))
				{
					return mergeFrom((ZHGroupPropertyProto.ZHGroupProperty) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			/**
			 * Singular fields that are set in other overwrite this builder's values; repeated
			 * fields are appended after the current elements; unset fields in other leave this
			 * builder unchanged. Example: this has name "a" and admins [1], other has name "b" and
			 * admins [2]; the result has name "b" and admins [1, 2].
			 */
			public Builder mergeFrom(
					ZHGroupPropertyProto.ZHGroupProperty other)
			{
				// Compared by identity: the default instance has nothing set, so merging it
				// changes nothing.
				if (other == ZHGroupPropertyProto.ZHGroupProperty
						.getDefaultInstance())
				{
					return this;
				}
				if (other.hasGroupId())
				{
					setGroupId(other.getGroupId());
				}
				if (other.hasName())
				{
					// The stored String or ByteString object is copied as it is, with no UTF-8
					// conversion, and the presence bit is set directly.
					this.bitField0_ |= 0x2;
					this.name_ = other.name_;
					onChanged();
				}
				if (other.hasAvatarUrl())
				{
					this.bitField0_ |= 0x4;
					this.avatarUrl_ = other.avatarUrl_;
					onChanged();
				}
				if (other.hasOwner())
				{
					setOwner(other.getOwner());
				}
				if (other.hasMaxMemberCount())
				{
					setMaxMemberCount(other.getMaxMemberCount());
				}
				if (this.membersBuilder_ == null)
				{
					// When this list is empty, other's immutable list is shared and ownership is
					// cleared, so no copy is made until the next edit; otherwise it is copied and
					// appended to.
					if (!other.members_.isEmpty())
					{
						if (this.members_.isEmpty())
						{
							this.members_ = other.members_;
							this.bitField0_ &= 0xFFFFFFDF;
						}
						else
						{
							ensureMembersIsMutable();
							this.members_.addAll(other.members_);
						}
						onChanged();
					}
				}
				else if (!other.members_.isEmpty())
				{
					// An empty field builder is dropped in favour of sharing other's list, then
					// recreated only when the base class's alwaysUseFieldBuilders flag demands it;
					// a non-empty one appends other's members as new entries.
					if (this.membersBuilder_.isEmpty())
					{
						this.membersBuilder_.dispose();
						this.membersBuilder_ = null;
						this.members_ = other.members_;
						this.bitField0_ &= 0xFFFFFFDF;
						this.membersBuilder_ = (ZHGroupPropertyProto.ZHGroupProperty.alwaysUseFieldBuilders ? getMembersFieldBuilder()
								: null);
					}
					else
					{
						this.membersBuilder_.addAllMessages(other.members_);
					}
				}
				if (other.hasEnableAPNS())
				{
					setEnableAPNS(other.getEnableAPNS());
				}
				if (other.hasProfile())
				{
					this.bitField0_ |= 0x80;
					this.profile_ = other.profile_;
					onChanged();
				}
				if (this.relatedTribesBuilder_ == null)
				{
					if (!other.relatedTribes_.isEmpty())
					{
						if (this.relatedTribes_.isEmpty())
						{
							this.relatedTribes_ = other.relatedTribes_;
							this.bitField0_ &= 0xFFFFFEFF;
						}
						else
						{
							ensureRelatedTribesIsMutable();
							this.relatedTribes_.addAll(other.relatedTribes_);
						}
						onChanged();
					}
				}
				else if (!other.relatedTribes_.isEmpty())
				{
					if (this.relatedTribesBuilder_.isEmpty())
					{
						this.relatedTribesBuilder_.dispose();
						this.relatedTribesBuilder_ = null;
						this.relatedTribes_ = other.relatedTribes_;
						this.bitField0_ &= 0xFFFFFEFF;
						
						this.relatedTribesBuilder_ = (ZHGroupPropertyProto.ZHGroupProperty.alwaysUseFieldBuilders ? getRelatedTribesFieldBuilder()
								: null);
					}
					else
					{
						this.relatedTribesBuilder_
								.addAllMessages(other.relatedTribes_);
					}
				}
				if (other.hasEnableLink())
				{
					setEnableLink(other.getEnableLink());
				}
				if (other.hasMemberDesc())
				{
					this.bitField0_ |= 0x400;
					this.memberDesc_ = other.memberDesc_;
					onChanged();
				}
				// Same sharing rule as the members list: an empty busTags adopts other's list, a
				// non-empty one is copied and appended to.
				if (!other.busTags_.isEmpty())
				{
					if (this.busTags_.isEmpty())
					{
						this.busTags_ = other.busTags_;
						this.bitField0_ &= 0xFFFFF7FF;
					}
					else
					{
						ensureBusTagsIsMutable();
						this.busTags_.addAll(other.busTags_);
					}
					onChanged();
				}
				if (other.hasPrivacy())
				{
					setPrivacy(other.getPrivacy());
				}
				if (other.hasAuthType())
				{
					setAuthType(other.getAuthType());
				}
				if (!other.admins_.isEmpty())
				{
					if (this.admins_.isEmpty())
					{
						this.admins_ = other.admins_;
						this.bitField0_ &= 0xFFFFBFFF;
					}
					else
					{
						ensureAdminsIsMutable();
						this.admins_.addAll(other.admins_);
					}
					onChanged();
				}
				if (!other.mutes_.isEmpty())
				{
					if (this.mutes_.isEmpty())
					{
						this.mutes_ = other.mutes_;
						this.bitField0_ &= 0xFFFF7FFF;
					}
					else
					{
						ensureMutesIsMutable();
						this.mutes_.addAll(other.mutes_);
					}
					onChanged();
				}
				if (other.hasOneClickCmd())
				{
					setOneClickCmd(other.getOneClickCmd());
				}
				// Unknown fields from other are merged in too, so they survive into the next
				// build.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			/**
			 * Same rule as the message's isInitialized but computed on each call, since the
			 * builder's contents keep changing.
			 */
			public final boolean isInitialized()
			{
				if (!hasGroupId())
				{
					return false;
				}
				for (int i = 0; i < getMembersCount(); i++)
				{
					if (!getMembers(i).isInitialized())
					{
						
						return false;
					}
				}
				for (int i = 0; i < getRelatedTribesCount(); i++)
				{
					if (!getRelatedTribes(i).isInitialized())
					{
						
						return false;
					}
				}
				return true;
			}
			
			/**
			 * Parses with parsePartialFrom, so input with no groupId is accepted here and only
			 * build() will reject it. On a parse error the fields read before the error are still
			 * merged in through the finally block, and then the exception is rethrown.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				ZHGroupPropertyProto.ZHGroupProperty parsedMessage = null;
				try
				{
					parsedMessage = ZHGroupPropertyProto.ZHGroupProperty.PARSER
							.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					// The exception carries the message built so far, set by the parsing
					// constructor's catch blocks.
					parsedMessage = (ZHGroupPropertyProto.ZHGroupProperty) e
							.getUnfinishedMessage();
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
			
			public boolean hasGroupId()
			{
				return (this.bitField0_ & 0x1) == 1;
			}
			
			public long getGroupId()
			{
				return this.groupId_;
			}
			
			public Builder setGroupId(long value)
			{
				this.bitField0_ |= 0x1;
				this.groupId_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearGroupId()
			{
				this.bitField0_ &= 0xFFFFFFFE;
				this.groupId_ = 0L;
				onChanged();
				return this;
			}
			
			public boolean hasName()
			{
				return (this.bitField0_ & 0x2) == 2;
			}
			
			/**
			 * Decodes stored bytes to a String once and keeps the String in place of the bytes.
			 */
			public String getName()
			{
				Object ref = this.name_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.name_ = s;
					return s;
				}
				return (String) ref;
			}
			
			/**
			 * Encodes a stored String to UTF-8 once and keeps the bytes, so writing the message
			 * again does not re-encode.
			 */
			public ByteString getNameBytes()
			{
				Object ref = this.name_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.name_ = b;
					return b;
				}
				return (ByteString) ref;
			}
			
			/**
			 * Null throws NullPointerException; an empty string is accepted and still marks the
			 * field present.
			 */
			public Builder setName(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x2;
				this.name_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Restores the default instance's value, an empty string, and clears presence, so name
			 * is no longer written.
			 */
			public Builder clearName()
			{
				this.bitField0_ &= 0xFFFFFFFD;
				this.name_ = ZHGroupPropertyProto.ZHGroupProperty
						.getDefaultInstance().getName();
				onChanged();
				return this;
			}
			
			/**
			 * Stores the bytes as they are, without checking that they are valid UTF-8.
			 */
			public Builder setNameBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x2;
				this.name_ = value;
				onChanged();
				return this;
			}
			
			public boolean hasAvatarUrl()
			{
				return (this.bitField0_ & 0x4) == 4;
			}
			
			public String getAvatarUrl()
			{
				Object ref = this.avatarUrl_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.avatarUrl_ = s;
					return s;
				}
				return (String) ref;
			}
			
			public ByteString getAvatarUrlBytes()
			{
				Object ref = this.avatarUrl_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.avatarUrl_ = b;
					return b;
				}
				return (ByteString) ref;
			}
			
			public Builder setAvatarUrl(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x4;
				this.avatarUrl_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearAvatarUrl()
			{
				this.bitField0_ &= 0xFFFFFFFB;
				this.avatarUrl_ = ZHGroupPropertyProto.ZHGroupProperty
						.getDefaultInstance().getAvatarUrl();
				onChanged();
				return this;
			}
			
			public Builder setAvatarUrlBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x4;
				this.avatarUrl_ = value;
				onChanged();
				return this;
			}
			
			public boolean hasOwner()
			{
				return (this.bitField0_ & 0x8) == 8;
			}
			
			public long getOwner()
			{
				return this.owner_;
			}
			
			public Builder setOwner(long value)
			{
				this.bitField0_ |= 0x8;
				this.owner_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearOwner()
			{
				this.bitField0_ &= 0xFFFFFFF7;
				this.owner_ = 0L;
				onChanged();
				return this;
			}
			
			public boolean hasMaxMemberCount()
			{
				return (this.bitField0_ & 0x10) == 16;
			}
			
			public int getMaxMemberCount()
			{
				return this.maxMemberCount_;
			}
			
			public Builder setMaxMemberCount(int value)
			{
				this.bitField0_ |= 0x10;
				this.maxMemberCount_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearMaxMemberCount()
			{
				this.bitField0_ &= 0xFFFFFFEF;
				this.maxMemberCount_ = 0;
				onChanged();
				return this;
			}
			
			/**
			 * Copy-on-write step: replaces a shared or frozen list with a private ArrayList once,
			 * and the ownership bit keeps later calls from copying again.
			 */
			private void ensureMembersIsMutable()
			{
				if ((this.bitField0_ & 0x20) != 32)
				{
					this.members_ = new ArrayList(this.members_);
					this.bitField0_ |= 0x20;
				}
			}
			
			/**
			 * A read-only view of the current list; it is not a snapshot, but a later
			 * copy-on-write swaps the list under it.
			 */
			public List<ZHUserVCardLiteProto.ZHUserVCardLite> getMembersList()
			{
				if (this.membersBuilder_ == null)
				{
					return Collections.unmodifiableList(this.members_);
				}
				return this.membersBuilder_.getMessageList();
			}
			
			public int getMembersCount()
			{
				if (this.membersBuilder_ == null)
				{
					return this.members_.size();
				}
				return this.membersBuilder_.getCount();
			}
			
			public ZHUserVCardLiteProto.ZHUserVCardLite getMembers(int index)
			{
				if (this.membersBuilder_ == null)
				{
					return this.members_.get(index);
				}
				return this.membersBuilder_.getMessage(index);
			}
			
			/**
			 * The index must already exist in the list, or the list throws
			 * IndexOutOfBoundsException; null is rejected up front only on the plain-list branch.
			 */
			public Builder setMembers(int index,
					ZHUserVCardLiteProto.ZHUserVCardLite value)
			{
				if (this.membersBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureMembersIsMutable();
					this.members_.set(index, value);
					onChanged();
				}
				else
				{
					this.membersBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			/**
			 * The nested builder is built at once, so later edits to builderForValue do not reach
			 * this list, and build() throws if that nested message is incomplete.
			 */
			public Builder setMembers(
					int index,
					ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue)
			{
				if (this.membersBuilder_ == null)
				{
					ensureMembersIsMutable();
					this.members_.set(index, builderForValue.build());
					onChanged();
				}
				else
				{
					this.membersBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}
			
			public Builder addMembers(ZHUserVCardLiteProto.ZHUserVCardLite value)
			{
				if (this.membersBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureMembersIsMutable();
					this.members_.add(value);
					onChanged();
				}
				else
				{
					this.membersBuilder_.addMessage(value);
				}
				return this;
			}
			
			public Builder addMembers(int index,
					ZHUserVCardLiteProto.ZHUserVCardLite value)
			{
				if (this.membersBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureMembersIsMutable();
					this.members_.add(index, value);
					onChanged();
				}
				else
				{
					this.membersBuilder_.addMessage(index, value);
				}
				return this;
			}
			
			public Builder addMembers(
					ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue)
			{
				if (this.membersBuilder_ == null)
				{
					ensureMembersIsMutable();
					this.members_.add(builderForValue.build());
					onChanged();
				}
				else
				{
					this.membersBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			
			public Builder addMembers(
					int index,
					ZHUserVCardLiteProto.ZHUserVCardLite.Builder builderForValue)
			{
				if (this.membersBuilder_ == null)
				{
					ensureMembersIsMutable();
					this.members_.add(index, builderForValue.build());
					onChanged();
				}
				else
				{
					this.membersBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}
			
			/**
			 * The base class's addAll helper throws NullPointerException on a null element.
			 */
			public Builder addAllMembers(
					Iterable<? extends ZHUserVCardLiteProto.ZHUserVCardLite> values)
			{
				if (this.membersBuilder_ == null)
				{
					ensureMembersIsMutable();
					GeneratedMessage.Builder.addAll(values, this.members_);
					onChanged();
				}
				else
				{
					this.membersBuilder_.addAllMessages(values);
				}
				return this;
			}
			
			/**
			 * Without a field builder the shared empty list is restored and ownership cleared;
			 * with one, its contents are cleared in place.
			 */
			public Builder clearMembers()
			{
				if (this.membersBuilder_ == null)
				{
					this.members_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFDF;
					onChanged();
				}
				else
				{
					this.membersBuilder_.clear();
				}
				return this;
			}
			
			public Builder removeMembers(int index)
			{
				if (this.membersBuilder_ == null)
				{
					ensureMembersIsMutable();
					this.members_.remove(index);
					onChanged();
				}
				else
				{
					this.membersBuilder_.remove(index);
				}
				return this;
			}
			
			/**
			 * Forces the switch to field-builder mode for members, which this builder then keeps,
			 * and returns a live builder whose edits reach this one.
			 */
			public ZHUserVCardLiteProto.ZHUserVCardLite.Builder getMembersBuilder(
					int index)
			{
				return (ZHUserVCardLiteProto.ZHUserVCardLite.Builder) getMembersFieldBuilder()
						.getBuilder(index);
			}
			
			/**
			 * Returns a built message or a live nested builder, whichever mode the list is in.
			 */
			public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getMembersOrBuilder(
					int index)
			{
				if (this.membersBuilder_ == null)
				{
					return this.members_.get(index);
				}
				return this.membersBuilder_.getMessageOrBuilder(index);
			}
			
			public List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> getMembersOrBuilderList()
			{
				if (this.membersBuilder_ != null)
				{
					return this.membersBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(this.members_);
			}
			
			public ZHUserVCardLiteProto.ZHUserVCardLite.Builder addMembersBuilder()
			{
				return (ZHUserVCardLiteProto.ZHUserVCardLite.Builder) getMembersFieldBuilder()
						.addBuilder(
								ZHUserVCardLiteProto.ZHUserVCardLite
										.getDefaultInstance());
			}
			
			public ZHUserVCardLiteProto.ZHUserVCardLite.Builder addMembersBuilder(
					int index)
			{
				return (ZHUserVCardLiteProto.ZHUserVCardLite.Builder) getMembersFieldBuilder()
						.addBuilder(
								index,
								ZHUserVCardLiteProto.ZHUserVCardLite
										.getDefaultInstance());
			}
			
			public List<ZHUserVCardLiteProto.ZHUserVCardLite.Builder> getMembersBuilderList()
			{
				return getMembersFieldBuilder().getBuilderList();
			}
			
			/**
			 * Creates the field builder from the current list, tells it whether this builder owns
			 * that list, and sets members_ to null so every later members call takes the
			 * field-builder branch.
			 */
			private RepeatedFieldBuilder<ZHUserVCardLiteProto.ZHUserVCardLite, ZHUserVCardLiteProto.ZHUserVCardLite.Builder, ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> getMembersFieldBuilder()
			{
				if (this.membersBuilder_ == null)
				{
					this.membersBuilder_ = new RepeatedFieldBuilder(
							this.members_,
							(this.bitField0_ & 0x20) == 32, getParentForChildren(),
							isClean());
					
					this.members_ = null;
				}
				return this.membersBuilder_;
			}
			
			public boolean hasEnableAPNS()
			{
				return (this.bitField0_ & 0x40) == 64;
			}
			
			public boolean getEnableAPNS()
			{
				return this.enableAPNS_;
			}
			
			public Builder setEnableAPNS(boolean value)
			{
				this.bitField0_ |= 0x40;
				this.enableAPNS_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Clearing restores the default of true, not false, and clears the presence bit.
			 */
			public Builder clearEnableAPNS()
			{
				this.bitField0_ &= 0xFFFFFFBF;
				this.enableAPNS_ = true;
				onChanged();
				return this;
			}
			
			public boolean hasProfile()
			{
				return (this.bitField0_ & 0x80) == 128;
			}
			
			public String getProfile()
			{
				Object ref = this.profile_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.profile_ = s;
					return s;
				}
				return (String) ref;
			}
			
			public ByteString getProfileBytes()
			{
				Object ref = this.profile_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.profile_ = b;
					return b;
				}
				return (ByteString) ref;
			}
			
			public Builder setProfile(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x80;
				this.profile_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearProfile()
			{
				this.bitField0_ &= 0xFFFFFF7F;
				this.profile_ = ZHGroupPropertyProto.ZHGroupProperty
						.getDefaultInstance().getProfile();
				onChanged();
				return this;
			}
			
			public Builder setProfileBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x80;
				this.profile_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Same copy-on-write rule as the members list, using ownership bit 0x100.
			 */
			private void ensureRelatedTribesIsMutable()
			{
				if ((this.bitField0_ & 0x100) != 256)
				{
					this.relatedTribes_ = new ArrayList(this.relatedTribes_);
					
					this.bitField0_ |= 0x100;
				}
			}
			
			public List<ZHTribeProto.ZHTribe> getRelatedTribesList()
			{
				if (this.relatedTribesBuilder_ == null)
				{
					return Collections.unmodifiableList(this.relatedTribes_);
				}
				return this.relatedTribesBuilder_.getMessageList();
			}
			
			public int getRelatedTribesCount()
			{
				if (this.relatedTribesBuilder_ == null)
				{
					return this.relatedTribes_.size();
				}
				return this.relatedTribesBuilder_.getCount();
			}
			
			public ZHTribeProto.ZHTribe getRelatedTribes(int index)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					return this.relatedTribes_.get(index);
				}
				return this.relatedTribesBuilder_.getMessage(index);
			}
			
			public Builder setRelatedTribes(int index,
					ZHTribeProto.ZHTribe value)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.set(index, value);
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			public Builder setRelatedTribes(
					int index,
					ZHTribeProto.ZHTribe.Builder builderForValue)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.set(index, builderForValue.build());
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}
			
			public Builder addRelatedTribes(ZHTribeProto.ZHTribe value)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.add(value);
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.addMessage(value);
				}
				return this;
			}
			
			public Builder addRelatedTribes(int index,
					ZHTribeProto.ZHTribe value)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.add(index, value);
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.addMessage(index, value);
				}
				return this;
			}
			
			public Builder addRelatedTribes(
					ZHTribeProto.ZHTribe.Builder builderForValue)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.add(builderForValue.build());
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.addMessage(builderForValue
							.build());
				}
				return this;
			}
			
			public Builder addRelatedTribes(
					int index,
					ZHTribeProto.ZHTribe.Builder builderForValue)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.add(index, builderForValue.build());
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}
			
			public Builder addAllRelatedTribes(
					Iterable<? extends ZHTribeProto.ZHTribe> values)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					ensureRelatedTribesIsMutable();
					GeneratedMessage.Builder.addAll(values,
							this.relatedTribes_);
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.addAllMessages(values);
				}
				return this;
			}
			
			public Builder clearRelatedTribes()
			{
				if (this.relatedTribesBuilder_ == null)
				{
					this.relatedTribes_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFEFF;
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.clear();
				}
				return this;
			}
			
			public Builder removeRelatedTribes(int index)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					ensureRelatedTribesIsMutable();
					this.relatedTribes_.remove(index);
					onChanged();
				}
				else
				{
					this.relatedTribesBuilder_.remove(index);
				}
				return this;
			}
			
			/**
			 * Like getMembersBuilder, this moves relatedTribes into field-builder mode for the
			 * rest of this builder's life.
			 */
			public ZHTribeProto.ZHTribe.Builder getRelatedTribesBuilder(
					int index)
			{
				return (ZHTribeProto.ZHTribe.Builder) getRelatedTribesFieldBuilder()
						.getBuilder(index);
			}
			
			public ZHTribeProto.ZHTribeOrBuilder getRelatedTribesOrBuilder(
					int index)
			{
				if (this.relatedTribesBuilder_ == null)
				{
					return this.relatedTribes_.get(index);
				}
				return this.relatedTribesBuilder_.getMessageOrBuilder(index);
			}
			
			public List<? extends ZHTribeProto.ZHTribeOrBuilder> getRelatedTribesOrBuilderList()
			{
				if (this.relatedTribesBuilder_ != null)
				{
					return this.relatedTribesBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(this.relatedTribes_);
			}
			
			public ZHTribeProto.ZHTribe.Builder addRelatedTribesBuilder()
			{
				return (ZHTribeProto.ZHTribe.Builder) getRelatedTribesFieldBuilder()
						.addBuilder(
								ZHTribeProto.ZHTribe.getDefaultInstance());
			}
			
			public ZHTribeProto.ZHTribe.Builder addRelatedTribesBuilder(
					int index)
			{
				return (ZHTribeProto.ZHTribe.Builder) getRelatedTribesFieldBuilder()
						.addBuilder(index,
								ZHTribeProto.ZHTribe.getDefaultInstance());
			}
			
			public List<ZHTribeProto.ZHTribe.Builder> getRelatedTribesBuilderList()
			{
				return getRelatedTribesFieldBuilder().getBuilderList();
			}
			
			/**
			 * Same switch as getMembersFieldBuilder: the tribes list moves into the field builder
			 * with ownership bit 0x100, and relatedTribes_ is set to null.
			 */
			private RepeatedFieldBuilder<ZHTribeProto.ZHTribe, ZHTribeProto.ZHTribe.Builder, ZHTribeProto.ZHTribeOrBuilder> getRelatedTribesFieldBuilder()
			{
				if (this.relatedTribesBuilder_ == null)
				{
					this.relatedTribesBuilder_ = new RepeatedFieldBuilder(
							this.relatedTribes_,
							(this.bitField0_ & 0x100) == 256,
							getParentForChildren(), isClean());
					
					this.relatedTribes_ = null;
				}
				return this.relatedTribesBuilder_;
			}
			
			public boolean hasEnableLink()
			{
				return (this.bitField0_ & 0x200) == 512;
			}
			
			public boolean getEnableLink()
			{
				return this.enableLink_;
			}
			
			public Builder setEnableLink(boolean value)
			{
				this.bitField0_ |= 0x200;
				this.enableLink_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Clearing restores the default of true and clears the presence bit.
			 */
			public Builder clearEnableLink()
			{
				this.bitField0_ &= 0xFFFFFDFF;
				this.enableLink_ = true;
				onChanged();
				return this;
			}
			
			public boolean hasMemberDesc()
			{
				return (this.bitField0_ & 0x400) == 1024;
			}
			
			public String getMemberDesc()
			{
				Object ref = this.memberDesc_;
				if (!(ref instanceof String))
				{
					String s = ((ByteString) ref).toStringUtf8();
					this.memberDesc_ = s;
					return s;
				}
				return (String) ref;
			}
			
			public ByteString getMemberDescBytes()
			{
				Object ref = this.memberDesc_;
				if ((ref instanceof String))
				{
					ByteString b = ByteString.copyFromUtf8((String) ref);
					this.memberDesc_ = b;
					return b;
				}
				return (ByteString) ref;
			}
			
			public Builder setMemberDesc(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x400;
				this.memberDesc_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearMemberDesc()
			{
				this.bitField0_ &= 0xFFFFFBFF;
				this.memberDesc_ = ZHGroupPropertyProto.ZHGroupProperty
						.getDefaultInstance().getMemberDesc();
				onChanged();
				return this;
			}
			
			public Builder setMemberDescBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x400;
				this.memberDesc_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Copy-on-write for tags: copies into a private LazyStringArrayList once, guarded by
			 * ownership bit 0x800.
			 */
			private void ensureBusTagsIsMutable()
			{
				if ((this.bitField0_ & 0x800) != 2048)
				{
					this.busTags_ = new LazyStringArrayList(
							this.busTags_);
					
					this.bitField0_ |= 0x800;
				}
			}
			
			/**
			 * Wraps the current lazy list in a read-only view; elements stored as bytes are
			 * decoded when read.
			 */
			public List<String> getBusTagsList()
			{
				return Collections
						.unmodifiableList(this.busTags_);
			}
			
			public int getBusTagsCount()
			{
				return this.busTags_.size();
			}
			
			public String getBusTags(int index)
			{
				return this.busTags_.get(index);
			}
			
			public ByteString getBusTagsBytes(int index)
			{
				return this.busTags_.getByteString(index);
			}
			
			public Builder setBusTags(int index, String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				ensureBusTagsIsMutable();
				this.busTags_.set(index, value);
				onChanged();
				return this;
			}
			
			public Builder addBusTags(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				ensureBusTagsIsMutable();
				this.busTags_.add(value);
				onChanged();
				return this;
			}
			
			/**
			 * Copies first, so tags already shared with a built message are not affected.
			 */
			public Builder addAllBusTags(Iterable<String> values)
			{
				ensureBusTagsIsMutable();
				GeneratedMessage.Builder.addAll(values, this.busTags_);
				onChanged();
				return this;
			}
			
			public Builder clearBusTags()
			{
				this.busTags_ = LazyStringArrayList.EMPTY;
				this.bitField0_ &= 0xFFFFF7FF;
				onChanged();
				return this;
			}
			
			/**
			 * Adds raw bytes as one tag without UTF-8 validation; the conversion to text happens
			 * only when the tag is read as a String.
			 */
			public Builder addBusTagsBytes(ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				ensureBusTagsIsMutable();
				this.busTags_.add(value);
				onChanged();
				return this;
			}
			
			public boolean hasPrivacy()
			{
				return (this.bitField0_ & 0x1000) == 4096;
			}
			
			public int getPrivacy()
			{
				return this.privacy_;
			}
			
			public Builder setPrivacy(int value)
			{
				this.bitField0_ |= 0x1000;
				this.privacy_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearPrivacy()
			{
				this.bitField0_ &= 0xFFFFEFFF;
				this.privacy_ = 0;
				onChanged();
				return this;
			}
			
			public boolean hasAuthType()
			{
				return (this.bitField0_ & 0x2000) == 8192;
			}
			
			public int getAuthType()
			{
				return this.authType_;
			}
			
			public Builder setAuthType(int value)
			{
				this.bitField0_ |= 0x2000;
				this.authType_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearAuthType()
			{
				this.bitField0_ &= 0xFFFFDFFF;
				this.authType_ = 0;
				onChanged();
				return this;
			}
			
			private void ensureAdminsIsMutable()
			{
				if ((this.bitField0_ & 0x4000) != 16384)
				{
					this.admins_ = new ArrayList(this.admins_);
					this.bitField0_ |= 0x4000;
				}
			}
			
			public List<Long> getAdminsList()
			{
				return Collections.unmodifiableList(this.admins_);
			}
			
			public int getAdminsCount()
			{
				return this.admins_.size();
			}
			
			public long getAdmins(int index)
			{
				return this.admins_.get(index).longValue();
			}
			
			/**
			 * Boxes the value into the private copy; the index must already exist.
			 */
			public Builder setAdmins(int index, long value)
			{
				ensureAdminsIsMutable();
				this.admins_.set(index, Long.valueOf(value));
				onChanged();
				return this;
			}
			
			public Builder addAdmins(long value)
			{
				ensureAdminsIsMutable();
				this.admins_.add(Long.valueOf(value));
				onChanged();
				return this;
			}
			
			/**
			 * Appends every value from the iterable, after copying a shared list first.
			 */
			public Builder addAllAdmins(Iterable<? extends Long> values)
			{
				ensureAdminsIsMutable();
				GeneratedMessage.Builder.addAll(values, this.admins_);
				onChanged();
				return this;
			}
			
			/**
			 * Puts back the shared empty list and clears ownership instead of emptying a list a
			 * built message may hold.
			 */
			public Builder clearAdmins()
			{
				this.admins_ = Collections.emptyList();
				this.bitField0_ &= 0xFFFFBFFF;
				onChanged();
				return this;
			}
			
			private void ensureMutesIsMutable()
			{
				if ((this.bitField0_ & 0x8000) != 32768)
				{
					this.mutes_ = new ArrayList(this.mutes_);
					this.bitField0_ |= 0x8000;
				}
			}
			
			public List<Long> getMutesList()
			{
				return Collections.unmodifiableList(this.mutes_);
			}
			
			public int getMutesCount()
			{
				return this.mutes_.size();
			}
			
			public long getMutes(int index)
			{
				return this.mutes_.get(index).longValue();
			}
			
			public Builder setMutes(int index, long value)
			{
				ensureMutesIsMutable();
				this.mutes_.set(index, Long.valueOf(value));
				onChanged();
				return this;
			}
			
			public Builder addMutes(long value)
			{
				ensureMutesIsMutable();
				this.mutes_.add(Long.valueOf(value));
				onChanged();
				return this;
			}
			
			public Builder addAllMutes(Iterable<? extends Long> values)
			{
				ensureMutesIsMutable();
				GeneratedMessage.Builder.addAll(values, this.mutes_);
				onChanged();
				return this;
			}
			
			public Builder clearMutes()
			{
				this.mutes_ = Collections.emptyList();
				this.bitField0_ &= 0xFFFF7FFF;
				onChanged();
				return this;
			}
			
			public boolean hasOneClickCmd()
			{
				return (this.bitField0_ & 0x10000) == 65536;
			}
			
			public int getOneClickCmd()
			{
				return this.oneClickCmd_;
			}
			
			public Builder setOneClickCmd(int value)
			{
				this.bitField0_ |= 0x10000;
				this.oneClickCmd_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Clears presence and resets the value to 0, the same value initFields gives.
			 */
			public Builder clearOneClickCmd()
			{
				this.bitField0_ &= 0xFFFEFFFF;
				this.oneClickCmd_ = 0;
				onChanged();
				return this;
			}
		}
		
		/**
		 * Used by buildPartial, which fills the fields after this returns; only the builder's
		 * unknown fields are taken here.
		 */
		private ZHGroupProperty(
				GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		
		/**
		 * Used only for the default instance; its fields are filled by initFields in the static
		 * block below.
		 */
		private ZHGroupProperty(boolean noInit)
		{
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		/**
		 * The one default instance, created once when the class loads; mergeFrom compares against
		 * it by identity.
		 */
		private static final ZHGroupProperty defaultInstance = new ZHGroupProperty(
				true);
		
		static
		{
			defaultInstance.initFields();
		}
		
		public static ZHGroupProperty getDefaultInstance()
		{
			return defaultInstance;
		}
		
		public ZHGroupProperty getDefaultInstanceForType()
		{
			return defaultInstance;
		}
		
		private final UnknownFieldSet unknownFields;
		
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}
		
		/**
		 * Reads one tag at a time and fills fields until tag 0 or an end-group tag. Each case
		 * value is the field number shifted left three bits, ORed with the wire type: 8 is field 1
		 * as a varint, 18 is field 2 length-delimited, 122 is field 15 packed. A field seen twice
		 * keeps its last value; repeated fields append.
		 */
		private ZHGroupProperty(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			initFields();
			// Records which lists have been replaced by fresh ArrayLists during this parse, using
			// the builder's bit positions for those lists.
			int mutable_bitField0_ = 0;
			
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
						// Tag 0 means the input has run out.
						case 0:
							done = true;
							break;
						case 8:
							this.bitField0_ |= 0x1;
							this.groupId_ = input.readUInt64();
							break;
						case 18:
							this.bitField0_ |= 0x2;
							this.name_ = input.readBytes();
							break;
						case 26:
							this.bitField0_ |= 0x4;
							this.avatarUrl_ = input.readBytes();
							break;
						case 32:
							this.bitField0_ |= 0x8;
							this.owner_ = input.readUInt64();
							break;
						case 40:
							this.bitField0_ |= 0x10;
							this.maxMemberCount_ = input.readUInt32();
							break;
						// The first members record swaps the shared empty list for a fresh
						// ArrayList; every later one appends to it.
						case 50:
							if ((mutable_bitField0_ & 0x20) != 32)
							{
								this.members_ = new ArrayList();
								
								mutable_bitField0_ |= 0x20;
							}
							// Reads the length prefix and parses exactly that many bytes as a
							// nested user card.
							this.members_.add(input.readMessage(
									ZHUserVCardLiteProto.ZHUserVCardLite.PARSER,
									extensionRegistry));
							break;
						case 56:
							this.bitField0_ |= 0x20;
							this.enableAPNS_ = input.readBool();
							break;
						case 66:
							this.bitField0_ |= 0x40;
							this.profile_ = input.readBytes();
							break;
						case 74:
							if ((mutable_bitField0_ & 0x100) != 256)
							{
								this.relatedTribes_ = new ArrayList();
								
								mutable_bitField0_ |= 0x100;
							}
							this.relatedTribes_.add(input.readMessage(
									ZHTribeProto.ZHTribe.PARSER,
									extensionRegistry));
							break;
						case 80:
							this.bitField0_ |= 0x80;
							this.enableLink_ = input.readBool();
							break;
						case 90:
							this.bitField0_ |= 0x100;
							this.memberDesc_ = input.readBytes();
							break;
						case 98:
							if ((mutable_bitField0_ & 0x800) != 2048)
							{
								this.busTags_ = new LazyStringArrayList();
								
								mutable_bitField0_ |= 0x800;
							}
							// Stores the raw bytes; each tag is decoded only when it is read as a
							// String.
							this.busTags_.add(input.readBytes());
							break;
						case 104:
							this.bitField0_ |= 0x200;
							this.privacy_ = input.readInt32();
							break;
						case 112:
							this.bitField0_ |= 0x400;
							this.authType_ = input.readInt32();
							break;
						case 120:
							if ((mutable_bitField0_ & 0x4000) != 16384)
							{
								this.admins_ = new ArrayList();
								
								mutable_bitField0_ |= 0x4000;
							}
							this.admins_.add(Long.valueOf(input.readUInt64()));
							break;
						case 122:
							// Packed admins: the length prefix sets a limit, every varint inside
							// it is one admin, and popLimit then restores the outer limit. An
							// empty packed record creates no list.
							int limit = input.pushLimit(input
									.readRawVarint32());
							if (((mutable_bitField0_ & 0x4000) != 16384)
									&& (input.getBytesUntilLimit() > 0))
							{
								this.admins_ = new ArrayList();
								
								mutable_bitField0_ |= 0x4000;
							}
							while (input.getBytesUntilLimit() > 0)
							{
								this.admins_.add(Long.valueOf(input
										.readUInt64()));
							}
							input.popLimit(limit);
							break;
						case 128:
							if ((mutable_bitField0_ & 0x8000) != 32768)
							{
								this.mutes_ = new ArrayList();
								
								mutable_bitField0_ |= 0x8000;
							}
							this.mutes_.add(Long.valueOf(input.readUInt64()));
							break;
						case 130:
							// Packed mutes follow the same rule under tag 130, which is field 16
							// with wire type 2.
							int limit2 = input.pushLimit(input
									.readRawVarint32());
							if (((mutable_bitField0_ & 0x8000) != 32768)
									&& (input.getBytesUntilLimit() > 0))
							{
								this.mutes_ = new ArrayList();
								
								mutable_bitField0_ |= 0x8000;
							}
							while (input.getBytesUntilLimit() > 0)
							{
								this.mutes_.add(Long.valueOf(input
										.readUInt64()));
							}
							input.popLimit(limit2);
							break;
						case 136:
							this.bitField0_ |= 0x800;
							this.oneClickCmd_ = input.readInt32();
							break;
						// Tags this class does not know are kept in unknownFields;
						// parseUnknownField returns false on an end-group tag, which ends the
						// loop.
						default:
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag))
							{
								done = true;
							}
							break;
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// The partly filled message is attached to the exception, so Builder.mergeFrom can
				// keep the fields read before the error.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				// Other I/O errors are rethrown as InvalidProtocolBufferException with the same
				// message and the partial result.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			}
			finally
			{
				// The finally block runs on success and on error, so even a partial message
				// exposes only unmodifiable lists.
				if ((mutable_bitField0_ & 0x20) == 32)
				{
					this.members_ = Collections
							.unmodifiableList(this.members_);
				}
				if ((mutable_bitField0_ & 0x100) == 256)
				{
					this.relatedTribes_ = Collections
							.unmodifiableList(this.relatedTribes_);
				}
				if ((mutable_bitField0_ & 0x800) == 2048)
				{
					this.busTags_ = new UnmodifiableLazyStringList(
							this.busTags_);
				}
				if ((mutable_bitField0_ & 0x4000) == 16384)
				{
					this.admins_ = Collections.unmodifiableList(this.admins_);
				}
				if ((mutable_bitField0_ & 0x8000) == 32768)
				{
					this.mutes_ = Collections.unmodifiableList(this.mutes_);
				}
				// Stored before makeExtensionsImmutable so the partial message attached to an
				// exception also carries its unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		
		public static final Descriptors.Descriptor getDescriptor()
		{
			return ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_descriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							ZHGroupPropertyProto.ZHGroupProperty.class,
							Builder.class);
		}
		
		/**
		 * parsePartialFrom runs the stream constructor and checks nothing; AbstractParser builds
		 * the byte-array, ByteString, stream and delimited entry points on it and adds the
		 * isInitialized check.
		 */
		public static Parser<ZHGroupProperty> PARSER = new AbstractParser()
		{
			
			public ZHGroupPropertyProto.ZHGroupProperty parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new ZHGroupPropertyProto.ZHGroupProperty(input, extensionRegistry);
			}
		};
		
		public Parser<ZHGroupProperty> getParserForType()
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
		
		public boolean hasName()
		{
			return (this.bitField0_ & 0x2) == 2;
		}
		
		/**
		 * Caches the decoded String only when the bytes are valid UTF-8; otherwise it decodes on
		 * each call and keeps the bytes, so getNameBytes still returns exactly what was parsed.
		 */
		public String getName()
		{
			Object ref = this.name_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.name_ = s;
			}
			return s;
		}
		
		/**
		 * Encodes a stored String to UTF-8 once and keeps the bytes for writeTo and
		 * getSerializedSize.
		 */
		public ByteString getNameBytes()
		{
			Object ref = this.name_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.name_ = b;
				return b;
			}
			return (ByteString) ref;
		}
		
		public boolean hasAvatarUrl()
		{
			return (this.bitField0_ & 0x4) == 4;
		}
		
		public String getAvatarUrl()
		{
			Object ref = this.avatarUrl_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.avatarUrl_ = s;
			}
			return s;
		}
		
		public ByteString getAvatarUrlBytes()
		{
			Object ref = this.avatarUrl_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.avatarUrl_ = b;
				return b;
			}
			return (ByteString) ref;
		}
		
		public boolean hasOwner()
		{
			return (this.bitField0_ & 0x8) == 8;
		}
		
		public long getOwner()
		{
			return this.owner_;
		}
		
		public boolean hasMaxMemberCount()
		{
			return (this.bitField0_ & 0x10) == 16;
		}
		
		public int getMaxMemberCount()
		{
			return this.maxMemberCount_;
		}
		
		/**
		 * Returns the stored list itself without copying.
		 */
		public List<ZHUserVCardLiteProto.ZHUserVCardLite> getMembersList()
		{
			return this.members_;
		}
		
		public List<? extends ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder> getMembersOrBuilderList()
		{
			return this.members_;
		}
		
		public int getMembersCount()
		{
			return this.members_.size();
		}
		
		public ZHUserVCardLiteProto.ZHUserVCardLite getMembers(int index)
		{
			return this.members_.get(index);
		}
		
		public ZHUserVCardLiteProto.ZHUserVCardLiteOrBuilder getMembersOrBuilder(
				int index)
		{
			return this.members_.get(index);
		}
		
		public boolean hasEnableAPNS()
		{
			return (this.bitField0_ & 0x20) == 32;
		}
		
		public boolean getEnableAPNS()
		{
			return this.enableAPNS_;
		}
		
		public boolean hasProfile()
		{
			return (this.bitField0_ & 0x40) == 64;
		}
		
		public String getProfile()
		{
			Object ref = this.profile_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.profile_ = s;
			}
			return s;
		}
		
		public ByteString getProfileBytes()
		{
			Object ref = this.profile_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.profile_ = b;
				return b;
			}
			return (ByteString) ref;
		}
		
		public List<ZHTribeProto.ZHTribe> getRelatedTribesList()
		{
			return this.relatedTribes_;
		}
		
		public List<? extends ZHTribeProto.ZHTribeOrBuilder> getRelatedTribesOrBuilderList()
		{
			return this.relatedTribes_;
		}
		
		public int getRelatedTribesCount()
		{
			return this.relatedTribes_.size();
		}
		
		public ZHTribeProto.ZHTribe getRelatedTribes(int index)
		{
			return this.relatedTribes_.get(index);
		}
		
		public ZHTribeProto.ZHTribeOrBuilder getRelatedTribesOrBuilder(
				int index)
		{
			return this.relatedTribes_.get(index);
		}
		
		public boolean hasEnableLink()
		{
			return (this.bitField0_ & 0x80) == 128;
		}
		
		public boolean getEnableLink()
		{
			return this.enableLink_;
		}
		
		public boolean hasMemberDesc()
		{
			return (this.bitField0_ & 0x100) == 256;
		}
		
		public String getMemberDesc()
		{
			Object ref = this.memberDesc_;
			if ((ref instanceof String))
			{
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8())
			{
				this.memberDesc_ = s;
			}
			return s;
		}
		
		public ByteString getMemberDescBytes()
		{
			Object ref = this.memberDesc_;
			if ((ref instanceof String))
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.memberDesc_ = b;
				return b;
			}
			return (ByteString) ref;
		}
		
		/**
		 * Returns the stored lazy list itself; after parsing or building it is an unmodifiable
		 * wrapper.
		 */
		public List<String> getBusTagsList()
		{
			return this.busTags_;
		}
		
		public int getBusTagsCount()
		{
			return this.busTags_.size();
		}
		
		public String getBusTags(int index)
		{
			return this.busTags_.get(index);
		}
		
		public ByteString getBusTagsBytes(int index)
		{
			return this.busTags_.getByteString(index);
		}
		
		public boolean hasPrivacy()
		{
			return (this.bitField0_ & 0x200) == 512;
		}
		
		public int getPrivacy()
		{
			return this.privacy_;
		}
		
		public boolean hasAuthType()
		{
			return (this.bitField0_ & 0x400) == 1024;
		}
		
		public int getAuthType()
		{
			return this.authType_;
		}
		
		public List<Long> getAdminsList()
		{
			return this.admins_;
		}
		
		public int getAdminsCount()
		{
			return this.admins_.size();
		}
		
		public long getAdmins(int index)
		{
			return this.admins_.get(index).longValue();
		}
		
		public List<Long> getMutesList()
		{
			return this.mutes_;
		}
		
		public int getMutesCount()
		{
			return this.mutes_.size();
		}
		
		public long getMutes(int index)
		{
			return this.mutes_.get(index).longValue();
		}
		
		public boolean hasOneClickCmd()
		{
			return (this.bitField0_ & 0x800) == 2048;
		}
		
		public int getOneClickCmd()
		{
			return this.oneClickCmd_;
		}
	}
	
	/**
	 * File-level descriptor, set by the assigner in the static block below; it is null until that
	 * block has run.
	 */
	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}
	
	/**
	 * Descriptor of the single message type in this file, taken from the file descriptor by index
	 * 0.
	 */
	static Descriptors.Descriptor internal_static_DrateRaIM_ZHGroupProperty_descriptor;
	
	/**
	 * Reflection table for this message type, filled in lazily through
	 * ensureFieldAccessorsInitialized.
	 */
	static GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHGroupProperty_fieldAccessorTable;
	
	static Descriptors.FileDescriptor descriptor;
	
	static
	{
		// The serialized descriptor of this message type, kept as escaped string data and parsed
		// once when the class loads.
		String[] descriptorData = { "\n!GroupServer/ZHGroupProperty.proto\022\nDrateRaIM\032\036Elements/ZHUserVCardLite.proto\032\031GroupServer/ZHTribe.proto\"\u0085\003\n\017ZHGroupProperty\022\017\n\007groupId\030\001 \002(\004\022\014\n\004name\030\002 \001(\t\022\021\n\tavatarUrl\030\003 \001(\t\022\r\n\005owner\030\004 \001(\004\022\026\n\016maxMemberCount\030\005 \001(\r\022,\n\007members\030\006 \003(\0132\033.DrateRaIM.ZHUserVCardLite\022\030\n\nenableAPNS\030\007 \001(\b:\004true\022\017\n\007profile\030\b \001(\t\022*\n\rrelatedTribes\030\t \003(\0132\023.DrateRaIM.ZHTribe\022\030\n\nenableLink\030\n \001(\b:\004true\022\022\n\nmemberDesc\030\013 \001(\t\022\017\n\007busTags\030\f \003(\t\022\017\n\007privacy\030\r \001(\005\022\020\n\bauthType\030\016 \001(\005\022\016\n\006admins\030\017 \003(\004\022\r\n\005mutes\030\020 \003(\004\022\023\n\013oneClickCmd\030\021 \001(\005B;\n#com.dratera.lannono.proto.groupB\024ZHGroupPropertyProto" };
		
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			
			// Called once after the descriptor data has been parsed and linked; it stores the file
			// root and builds the accessor table, whose camel-case names are paired with the
			// descriptor's fields by position, so reordering the array would bind accessors to the
			// wrong fields.
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				ZHGroupPropertyProto.descriptor = root;
				ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_descriptor = (Descriptors.Descriptor) ZHGroupPropertyProto
						.getDescriptor().getMessageTypes().get(0);
				ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						ZHGroupPropertyProto.internal_static_DrateRaIM_ZHGroupProperty_descriptor,
						new String[] { "GroupId", "Name", "AvatarUrl", "Owner",
								"MaxMemberCount", "Members", "EnableAPNS",
								"Profile", "RelatedTribes", "EnableLink",
								"MemberDesc", "BusTags", "Privacy",
								"AuthType", "Admins", "Mutes",
								"OneClickCmd" });
				
				// Returning null means there are no extensions to register.
				return null;
			}
		};
		// Calling getDescriptor on the user-card and tribe classes loads their descriptors first,
		// since the members and relatedTribes fields refer to those message types.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] { ZHUserVCardLiteProto
						.getDescriptor(), ZHTribeProto.getDescriptor() },
				assigner);
	}
}
