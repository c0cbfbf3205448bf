/*
 * Holds one login-reply message type and moves it to and from the protobuf wire format. Its fields
 * are a session id, access token, user card, proxy server, a list of session servers, a
 * first-login flag, a status code, a description, an inviter name, a proxy card and a keep-alive
 * time. Bytes come in through the static parseFrom helpers, which hand off to PARSER; PARSER's
 * streaming constructor fills the fields and a presence bit set. writeTo and getSerializedSize
 * turn those fields back into bytes, and a mutable Builder keeps its own copy of the fields and
 * produces immutable instances. The static block at the end must run first, because it builds the
 * file descriptor and the field accessor table that descriptor lookups and reflection read.
 */
package com.dratera.lannono.proto.friend;

public final class ZHLoginResponseProto {

	/**
	 * Private so the outer class is never instantiated; it only groups the static descriptor state
	 * and the nested message, builder and view types.
	 */
	private ZHLoginResponseProto()
	{

	}

	/**
	 * Stays null until the assigner in the static initializer at the bottom stores the built file
	 * descriptor in it; getDescriptor simply returns whatever is here.
	 */
	static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	/**
	 * Descriptor of the single message type, taken as entry 0 of the file's message types; the
	 * message's and the Builder's getDescriptor and getDescriptorForType all return this one
	 * object.
	 */
	static com.google.protobuf.Descriptors.Descriptor internal_static_DrateRaIM_ZHLoginResponse_descriptor;
	/**
	 * Reflection table that links the eleven field names to their accessor methods;
	 * internalGetFieldAccessorTable calls ensureFieldAccessorsInitialized on it each time, so the
	 * method lookups happen lazily on first reflective use.
	 */
	static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_DrateRaIM_ZHLoginResponse_fieldAccessorTable;

	/**
	 * The file declares no extensions, so there is nothing to add to the registry and the body is
	 * empty.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry)
	{
	}

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor()
	{
		// Valid only after the static initializer has finished, since that block is what assigns
		// descriptor.
		return descriptor;
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so code that only reads
	 * fields can accept either. Each singular field has a has* presence check next to its getter,
	 * while the repeated sessionSvrs field instead offers whole-list, count and indexed access,
	 * plus OrBuilder variants that return views without forcing a build.
	 */
	public interface ZHLoginResponseOrBuilder extends
			com.google.protobuf.MessageOrBuilder
	{

		// required uint32 sessionId = 1;
		/**
		 * <code>required uint32 sessionId = 1;</code>
		 */
		boolean hasSessionId();

		/**
		 * <code>required uint32 sessionId = 1;</code>
		 */
		int getSessionId();

		// required string accessToken = 2;
		/**
		 * <code>required string accessToken = 2;</code>
		 */
		boolean hasAccessToken();

		/**
		 * <code>required string accessToken = 2;</code>
		 */
		java.lang.String getAccessToken();

		/**
		 * <code>required string accessToken = 2;</code>
		 */
		com.google.protobuf.ByteString getAccessTokenBytes();

		// required .DrateRaIM.ZHUserVCard userVcard = 3;
		/**
		 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
		 */
		boolean hasUserVcard();

		/**
		 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
		 */
		com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard getUserVcard();

		/**
		 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
		 */
		com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder getUserVcardOrBuilder();

		// required .DrateRaIM.ZHServerAddress proxySvr = 4;
		/**
		 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
		 */
		boolean hasProxySvr();

		/**
		 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
		 */
		com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress getProxySvr();

		/**
		 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
		 */
		com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder getProxySvrOrBuilder();

		// repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;
		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		java.util.List<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress> getSessionSvrsList();

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress getSessionSvrs(
				int index);

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		int getSessionSvrsCount();

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		java.util.List<? extends com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> getSessionSvrsOrBuilderList();

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder getSessionSvrsOrBuilder(
				int index);

		// optional bool firstLogin = 6 [default = false];
		/**
		 * <code>optional bool firstLogin = 6 [default = false];</code>
		 * 
		 * <pre>
		 * 是否是第一次登陆
		 * </pre>
		 */
		boolean hasFirstLogin();

		/**
		 * <code>optional bool firstLogin = 6 [default = false];</code>
		 * 
		 * <pre>
		 * 是否是第一次登陆
		 * </pre>
		 */
		boolean getFirstLogin();

		// optional int32 statusCode = 7;
		/**
		 * <code>optional int32 statusCode = 7;</code>
		 */
		boolean hasStatusCode();

		/**
		 * <code>optional int32 statusCode = 7;</code>
		 */
		int getStatusCode();

		// optional string description = 8;
		/**
		 * <code>optional string description = 8;</code>
		 */
		boolean hasDescription();

		/**
		 * <code>optional string description = 8;</code>
		 */
		java.lang.String getDescription();

		/**
		 * <code>optional string description = 8;</code>
		 */
		com.google.protobuf.ByteString getDescriptionBytes();

		// optional string inviterName = 9;
		/**
		 * <code>optional string inviterName = 9;</code>
		 * 
		 * <pre>
		 * 邀请者昵称
		 * </pre>
		 */
		boolean hasInviterName();

		/**
		 * <code>optional string inviterName = 9;</code>
		 * 
		 * <pre>
		 * 邀请者昵称
		 * </pre>
		 */
		java.lang.String getInviterName();

		/**
		 * <code>optional string inviterName = 9;</code>
		 * 
		 * <pre>
		 * 邀请者昵称
		 * </pre>
		 */
		com.google.protobuf.ByteString getInviterNameBytes();

		// optional .DrateRaIM.ZHUserVCard proxyVcard = 10;
		/**
		 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
		 * 
		 * <pre>
		 * 用户proxy user id
		 * </pre>
		 */
		boolean hasProxyVcard();

		/**
		 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
		 * 
		 * <pre>
		 * 用户proxy user id
		 * </pre>
		 */
		com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard getProxyVcard();

		/**
		 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
		 * 
		 * <pre>
		 * 用户proxy user id
		 * </pre>
		 */
		com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder getProxyVcardOrBuilder();

		// optional int32 keepAliveTime = 11;
		/**
		 * <code>optional int32 keepAliveTime = 11;</code>
		 * 
		 * <pre>
		 * 心跳时间
		 * </pre>
		 */
		boolean hasKeepAliveTime();

		/**
		 * <code>optional int32 keepAliveTime = 11;</code>
		 * 
		 * <pre>
		 * 心跳时间
		 * </pre>
		 */
		int getKeepAliveTime();
	}

	/**
	 * Protobuf type {@code DrateRaIM.ZHLoginResponse}
	 */
	public static final class ZHLoginResponse extends
			com.google.protobuf.GeneratedMessage implements
			ZHLoginResponseOrBuilder
	{
		// Use ZHLoginResponse.newBuilder() to construct.
		private ZHLoginResponse(
				com.google.protobuf.GeneratedMessage.Builder<?> builder)
		{
			// Hands the Builder to the superclass first; the Builder's unknown fields are then
			// kept so data this type does not recognise still survives a parse-modify-serialize
			// round trip.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to create the default instance; the parameter is ignored, and the fields are
		 * left unset here because the static block calls initFields right after construction.
		 */
		private ZHLoginResponse(boolean noInit)
		{
			this.unknownFields = com.google.protobuf.UnknownFieldSet
					.getDefaultInstance();
		}

		/**
		 * Shared empty message returned by getDefaultInstance; mergeFrom compares against it by
		 * identity to skip no-op merges.
		 */
		private static final ZHLoginResponse defaultInstance;

		public static ZHLoginResponse getDefaultInstance()
		{
			return defaultInstance;
		}

		public ZHLoginResponse getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * Final because the message is immutable once built; set from the Builder or from the set
		 * collected during parsing.
		 */
		private final com.google.protobuf.UnknownFieldSet unknownFields;

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		private ZHLoginResponse(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			// Defaults are filled first so that fields missing from the input read as 0, the empty
			// string or an empty sub-message rather than null, while their presence bits stay
			// clear.
			initFields();
			// A local flag set, separate from bitField0_, that records only whether sessionSvrs_
			// has been swapped for a fresh ArrayList during this parse. Its bit 0x10 is unrelated
			// to the firstLogin presence bit 0x10 in bitField0_.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
					.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					// readTag returns 0 at end of input, which case 0 turns into loop exit. Each
					// other tag packs the field number and wire type as (number << 3) | type. For
					// example, 8 = (1 << 3) | 0 is the varint sessionId, 18 = (2 << 3) | 2 is the
					// length-delimited accessToken, and 88 = (11 << 3) | 0 is the varint
					// keepAliveTime.
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						done = true;
						break;
					// Sits before the numbered cases, but every case ends in break, so order does
					// not matter. Any tag not listed, including a known field number sent with a
					// different wire type, is kept in unknownFields. parseUnknownField returns
					// false on an end-group tag, which also stops the loop.
					default:
					{
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag))
						{
							done = true;
						}
						break;
					}
					case 8:
					{
						// Presence bits in the message follow field order: 0x01 sessionId, 0x02
						// accessToken, 0x04 userVcard, 0x08 proxySvr, then 0x10 firstLogin up to
						// 0x200 keepAliveTime. sessionSvrs has no bit, because an empty list
						// stands for absence.
						bitField0_ |= 0x00000001;
						// uint32 lands in a signed Java int, so values above 2147483647 read back
						// negative; for example 4294967295 on the wire becomes -1 here and is
						// written back unchanged by writeUInt32.
						sessionId_ = input.readUInt32();
						break;
					}
					case 18:
					{
						bitField0_ |= 0x00000002;
						// Kept as raw bytes; decoding to String is deferred to getAccessToken, so
						// bytes that are not valid UTF-8 do not make the parse fail.
						accessToken_ = input.readBytes();
						break;
					}
					case 26:
					{
						com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder subBuilder = null;
						// If userVcard already appeared earlier in the same input, the new
						// occurrence is merged into the earlier one instead of replacing it.
						// Protobuf treats a repeated occurrence of a singular message field this
						// way.
						if (((bitField0_ & 0x00000004) == 0x00000004))
						{
							subBuilder = userVcard_.toBuilder();
						}
						userVcard_ = input
								.readMessage(
										com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.PARSER,
										extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(userVcard_);
							// buildPartial is used so a sub-message lacking its required fields
							// does not throw here; required-field checks are left to
							// isInitialized.
							userVcard_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000004;
						break;
					}
					case 34:
					{
						com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder subBuilder = null;
						// Same merge-on-repeat handling as userVcard, using presence bit 0x08 for
						// proxySvr.
						if (((bitField0_ & 0x00000008) == 0x00000008))
						{
							subBuilder = proxySvr_.toBuilder();
						}
						proxySvr_ = input
								.readMessage(
										com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.PARSER,
										extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(proxySvr_);
							proxySvr_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000008;
						break;
					}
					case 42:
					{
						// The list starts as the immutable emptyList from initFields, so the first
						// entry seen swaps in an ArrayList; later entries append to it in wire
						// order, and duplicates are kept.
						if (!((mutable_bitField0_ & 0x00000010) == 0x00000010))
						{
							sessionSvrs_ = new java.util.ArrayList<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress>();
							mutable_bitField0_ |= 0x00000010;
						}
						sessionSvrs_
								.add(input
										.readMessage(
												com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.PARSER,
												extensionRegistry));
						break;
					}
					case 48:
					{
						bitField0_ |= 0x00000010;
						// Stored under message bit 0x10, although the Builder tracks the same
						// field with bit 0x20; buildPartial does the translation.
						firstLogin_ = input.readBool();
						break;
					}
					case 56:
					{
						bitField0_ |= 0x00000020;
						// int32 is read as a plain varint, so negative status codes arrive
						// correctly here but take ten bytes on the wire.
						statusCode_ = input.readInt32();
						break;
					}
					case 66:
					{
						bitField0_ |= 0x00000040;
						// Same deferred UTF-8 decoding as accessToken, with presence bit 0x40.
						description_ = input.readBytes();
						break;
					}
					case 74:
					{
						bitField0_ |= 0x00000080;
						// Same deferred UTF-8 decoding, with presence bit 0x80.
						inviterName_ = input.readBytes();
						break;
					}
					case 82:
					{
						com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder subBuilder = null;
						// Optional proxyVcard uses the same merge-on-repeat handling as userVcard,
						// with presence bit 0x100.
						if (((bitField0_ & 0x00000100) == 0x00000100))
						{
							subBuilder = proxyVcard_.toBuilder();
						}
						proxyVcard_ = input
								.readMessage(
										com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.PARSER,
										extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(proxyVcard_);
							proxyVcard_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000100;
						break;
					}
					case 88:
					{
						bitField0_ |= 0x00000200;
						// keepAliveTime uses the last presence bit, 0x200; any eleventh field
						// would need bit 0x400.
						keepAliveTime_ = input.readInt32();
						break;
					}
					}
				}
			}
			catch (com.google.protobuf.InvalidProtocolBufferException e)
			{
				// Attaches the partly filled message to the exception, so callers such as
				// Builder.mergeFrom can still keep the fields read before the error.
				throw e.setUnfinishedMessage(this);
			}
			catch (java.io.IOException e)
			{
				// Plain I/O failures are rethrown as InvalidProtocolBufferException with the same
				// message and the partial message attached, so callers handle a single exception
				// type.
				throw new com.google.protobuf.InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// Runs on success and failure alike. It freezes the list so the finished message
				// cannot be changed through getSessionSvrsList. When no entry was read,
				// sessionSvrs_ is still the immutable emptyList and needs no wrapping.
				if (((mutable_bitField0_ & 0x00000010) == 0x00000010))
				{
					sessionSvrs_ = java.util.Collections
							.unmodifiableList(sessionSvrs_);
				}
				this.unknownFields = unknownFields.build();
				// The message declares no extensions, so this freeze step has nothing of its own
				// to lock.
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
		{
			// Static lookup of the message type's descriptor; it is null if called before the
			// outer class's static initializer has run.
			return com.dratera.lannono.proto.friend.ZHLoginResponseProto.internal_static_DrateRaIM_ZHLoginResponse_descriptor;
		}

		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// The Builder class is passed along with the message class so reflection can find
			// setters as well as getters.
			return com.dratera.lannono.proto.friend.ZHLoginResponseProto.internal_static_DrateRaIM_ZHLoginResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse.class,
							com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse.Builder.class);
		}

		/**
		 * Every static parseFrom overload goes through this. parsePartialFrom runs the streaming
		 * constructor without checking required fields, while the inherited
		 * AbstractParser.parseFrom methods add an isInitialized check and throw on a message
		 * missing required fields.
		 */
		public static com.google.protobuf.Parser<ZHLoginResponse> PARSER = new com.google.protobuf.AbstractParser<ZHLoginResponse>()
		{
			public ZHLoginResponse parsePartialFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException
			{
				// A new instance for each parse; nothing is cached or reused between calls.
				return new ZHLoginResponse(input, extensionRegistry);
			}
		};

		@java.lang.Override
		public com.google.protobuf.Parser<ZHLoginResponse> getParserForType()
		{
			// Lets generic code obtain the parser from an instance without knowing this concrete
			// type.
			return PARSER;
		}

		/**
		 * Presence bits for the ten singular fields, in the message layout described at the
		 * parsing constructor; set only during parsing or by buildPartial.
		 */
		private int bitField0_;
		// required uint32 sessionId = 1;
		public static final int SESSIONID_FIELD_NUMBER = 1;
		private int sessionId_;
		/**
		 * <code>required uint32 sessionId = 1;</code>
		 */
		public boolean hasSessionId()
		{
			// Required field: isInitialized reports false while this bit is clear, even though
			// getSessionId then returns 0.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>required uint32 sessionId = 1;</code>
		 */
		public int getSessionId()
		{
			// Returns the raw int; a uint32 above 2147483647 shows as a negative number.
			return sessionId_;
		}

		// required string accessToken = 2;
		public static final int ACCESSTOKEN_FIELD_NUMBER = 2;
		private java.lang.Object accessToken_;
		/**
		 * <code>required string accessToken = 2;</code>
		 */
		public boolean hasAccessToken()
		{
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>required string accessToken = 2;</code>
		 */
		public java.lang.String getAccessToken()
		{
			// The field holds either a String or a ByteString. Bytes are decoded on demand, and
			// the String replaces them only when they are valid UTF-8. A malformed token is
			// therefore decoded again on each call, with replacement characters, while its
			// original bytes remain for serialization.
			java.lang.Object ref = accessToken_;
			if (ref instanceof java.lang.String)
			{
				return (java.lang.String) ref;
			}
			else
			{
				// Reaching this branch means the field came from parsing, or from a Builder that
				// stored bytes via setAccessTokenBytes.
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				java.lang.String s = bs.toStringUtf8();
				if (bs.isValidUtf8())
				{
					accessToken_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>required string accessToken = 2;</code>
		 */
		public com.google.protobuf.ByteString getAccessTokenBytes()
		{
			java.lang.Object ref = accessToken_;
			if (ref instanceof java.lang.String)
			{
				// The reverse conversion: a String is encoded once and the ByteString is cached in
				// its place. writeTo and getSerializedSize call this method, so both reuse that
				// encoding.
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((java.lang.String) ref);
				accessToken_ = b;
				return b;
			}
			else
			{
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// required .DrateRaIM.ZHUserVCard userVcard = 3;
		public static final int USERVCARD_FIELD_NUMBER = 3;
		private com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard userVcard_;
		/**
		 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
		 */
		public boolean hasUserVcard()
		{
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
		 */
		public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard getUserVcard()
		{
			// Returns the stored reference; an absent field reads as the default ZHUserVCard
			// rather than null, so use hasUserVcard to tell the two apart.
			return userVcard_;
		}

		/**
		 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
		 */
		public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder getUserVcardOrBuilder()
		{
			// The same object as getUserVcard, typed as the read-only view; a message has no
			// nested builder to hand out.
			return userVcard_;
		}

		// required .DrateRaIM.ZHServerAddress proxySvr = 4;
		public static final int PROXYSVR_FIELD_NUMBER = 4;
		private com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress proxySvr_;
		/**
		 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
		 */
		public boolean hasProxySvr()
		{
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
		 */
		public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress getProxySvr()
		{
			// Like userVcard, an absent proxySvr reads as the default ZHServerAddress instance.
			return proxySvr_;
		}

		/**
		 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
		 */
		public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder getProxySvrOrBuilder()
		{
			return proxySvr_;
		}

		// repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;
		public static final int SESSIONSVRS_FIELD_NUMBER = 5;
		private java.util.List<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress> sessionSvrs_;
		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		public java.util.List<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress> getSessionSvrsList()
		{
			// After parsing this is an unmodifiable list or the empty list; from a Builder it is
			// the list buildPartial handed over, which is either wrapped unmodifiable or built by
			// the field builder.
			return sessionSvrs_;
		}

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		public java.util.List<? extends com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> getSessionSvrsOrBuilderList()
		{
			// The same list object as getSessionSvrsList, since each ZHServerAddress is also its
			// own OrBuilder view.
			return sessionSvrs_;
		}

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		public int getSessionSvrsCount()
		{
			// Zero when the field was absent; this is the only way to tell a repeated field's
			// presence.
			return sessionSvrs_.size();
		}

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress getSessionSvrs(
				int index)
		{
			// Throws IndexOutOfBoundsException for an index outside 0 to getSessionSvrsCount() -
			// 1.
			return sessionSvrs_.get(index);
		}

		/**
		 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
		 */
		public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder getSessionSvrsOrBuilder(
				int index)
		{
			return sessionSvrs_.get(index);
		}

		// optional bool firstLogin = 6 [default = false];
		public static final int FIRSTLOGIN_FIELD_NUMBER = 6;
		private boolean firstLogin_;
		/**
		 * <code>optional bool firstLogin = 6 [default = false];</code>
		 * 
		 * <pre>
		 * 是否是第一次登陆
		 * </pre>
		 */
		public boolean hasFirstLogin()
		{
			// Message bit 0x10; the Builder's hasFirstLogin tests 0x20 for the same field.
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * <code>optional bool firstLogin = 6 [default = false];</code>
		 * 
		 * <pre>
		 * 是否是第一次登陆
		 * </pre>
		 */
		public boolean getFirstLogin()
		{
			// Returns false both when the field is absent and when it was sent as false;
			// hasFirstLogin tells the cases apart.
			return firstLogin_;
		}

		// optional int32 statusCode = 7;
		public static final int STATUSCODE_FIELD_NUMBER = 7;
		private int statusCode_;
		/**
		 * <code>optional int32 statusCode = 7;</code>
		 */
		public boolean hasStatusCode()
		{
			// Optional, so isInitialized never looks at this bit.
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * <code>optional int32 statusCode = 7;</code>
		 */
		public int getStatusCode()
		{
			// Returns 0 when absent, so 0 and missing are only distinguishable through
			// hasStatusCode.
			return statusCode_;
		}

		// optional string description = 8;
		public static final int DESCRIPTION_FIELD_NUMBER = 8;
		private java.lang.Object description_;
		/**
		 * <code>optional string description = 8;</code>
		 */
		public boolean hasDescription()
		{
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		/**
		 * <code>optional string description = 8;</code>
		 */
		public java.lang.String getDescription()
		{
			// Same String-or-ByteString caching as getAccessToken: decoded text replaces the bytes
			// only when they are valid UTF-8.
			java.lang.Object ref = description_;
			if (ref instanceof java.lang.String)
			{
				return (java.lang.String) ref;
			}
			else
			{
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				java.lang.String s = bs.toStringUtf8();
				if (bs.isValidUtf8())
				{
					description_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string description = 8;</code>
		 */
		public com.google.protobuf.ByteString getDescriptionBytes()
		{
			java.lang.Object ref = description_;
			if (ref instanceof java.lang.String)
			{
				// Encodes a cached String once and stores the ByteString in its place, for use by
				// the serializer.
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((java.lang.String) ref);
				description_ = b;
				return b;
			}
			else
			{
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string inviterName = 9;
		public static final int INVITERNAME_FIELD_NUMBER = 9;
		private java.lang.Object inviterName_;
		/**
		 * <code>optional string inviterName = 9;</code>
		 * 
		 * <pre>
		 * 邀请者昵称
		 * </pre>
		 */
		public boolean hasInviterName()
		{
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * <code>optional string inviterName = 9;</code>
		 * 
		 * <pre>
		 * 邀请者昵称
		 * </pre>
		 */
		public java.lang.String getInviterName()
		{
			// Same lazy decoding and caching as the other two string fields.
			java.lang.Object ref = inviterName_;
			if (ref instanceof java.lang.String)
			{
				return (java.lang.String) ref;
			}
			else
			{
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				java.lang.String s = bs.toStringUtf8();
				if (bs.isValidUtf8())
				{
					inviterName_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string inviterName = 9;</code>
		 * 
		 * <pre>
		 * 邀请者昵称
		 * </pre>
		 */
		public com.google.protobuf.ByteString getInviterNameBytes()
		{
			java.lang.Object ref = inviterName_;
			if (ref instanceof java.lang.String)
			{
				// Encodes a cached String once and stores the ByteString in its place, for use by
				// the serializer.
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((java.lang.String) ref);
				inviterName_ = b;
				return b;
			}
			else
			{
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional .DrateRaIM.ZHUserVCard proxyVcard = 10;
		public static final int PROXYVCARD_FIELD_NUMBER = 10;
		private com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard proxyVcard_;
		/**
		 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
		 * 
		 * <pre>
		 * 用户proxy user id
		 * </pre>
		 */
		public boolean hasProxyVcard()
		{
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
		 * 
		 * <pre>
		 * 用户proxy user id
		 * </pre>
		 */
		public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard getProxyVcard()
		{
			// An absent proxyVcard reads as the default ZHUserVCard; isInitialized checks its
			// required fields only when hasProxyVcard is true.
			return proxyVcard_;
		}

		/**
		 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
		 * 
		 * <pre>
		 * 用户proxy user id
		 * </pre>
		 */
		public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder getProxyVcardOrBuilder()
		{
			return proxyVcard_;
		}

		// optional int32 keepAliveTime = 11;
		public static final int KEEPALIVETIME_FIELD_NUMBER = 11;
		private int keepAliveTime_;
		/**
		 * <code>optional int32 keepAliveTime = 11;</code>
		 * 
		 * <pre>
		 * 心跳时间
		 * </pre>
		 */
		public boolean hasKeepAliveTime()
		{
			// Message bit 0x200; the Builder keeps the same field under 0x400.
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * <code>optional int32 keepAliveTime = 11;</code>
		 * 
		 * <pre>
		 * 心跳时间
		 * </pre>
		 */
		public int getKeepAliveTime()
		{
			// Returns 0 when absent; nothing here checks that the value is positive.
			return keepAliveTime_;
		}

		private void initFields()
		{
			// Sets every field to its proto default. It is called by the parsing constructor and
			// for the default instance, and it never touches bitField0_, so no field reads as
			// present afterwards.
			sessionId_ = 0;
			accessToken_ = "";
			userVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
					.getDefaultInstance();
			proxySvr_ = com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
					.getDefaultInstance();
			// A shared immutable empty list. Parsing swaps it for an ArrayList only when a
			// sessionSvrs entry arrives, so messages without entries allocate no list.
			sessionSvrs_ = java.util.Collections.emptyList();
			firstLogin_ = false;
			statusCode_ = 0;
			description_ = "";
			inviterName_ = "";
			proxyVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
					.getDefaultInstance();
			keepAliveTime_ = 0;
		}

		/**
		 * Cached validity: -1 means not yet computed, 0 means false and 1 means true. Caching is
		 * sound because the fields do not change after construction.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// Checks the four required top-level fields first, then the required fields inside
			// userVcard and proxySvr, then every sessionSvrs entry, and finally proxyVcard only
			// when present. For example, a reply with all four fields set but one session server
			// whose own isInitialized is false returns false and caches 0.
			if (!hasSessionId())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasAccessToken())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUserVcard())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasProxySvr())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if (!getUserVcard().isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if (!getProxySvr().isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			for (int i = 0; i < getSessionSvrsCount(); i++)
			{
				if (!getSessionSvrs(i).isInitialized())
				{
					memoizedIsInitialized = 0;
					return false;
				}
			}
			// proxyVcard is optional, so its contents are validated only when it was actually set.
			if (hasProxyVcard())
			{
				if (!getProxyVcard().isInitialized())
				{
					memoizedIsInitialized = 0;
					return false;
				}
			}
			// Reached only when every check above passed; later calls return true straight from
			// the cache.
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException
		{
			// Computes and caches the sizes before writing. Each nested writeMessage needs the
			// sub-message's byte length as a prefix, and those lengths come from the memoized
			// sizes.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001))
			{
				// Fields are written in field-number order, each only when its presence bit is
				// set, so an unset field writes nothing even if it holds a non-zero value.
				output.writeUInt32(1, sessionId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002))
			{
				output.writeBytes(2, getAccessTokenBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004))
			{
				output.writeMessage(3, userVcard_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008))
			{
				output.writeMessage(4, proxySvr_);
			}
			// Each list entry becomes its own field-5 record with no presence bit involved; an
			// empty list writes nothing.
			for (int i = 0; i < sessionSvrs_.size(); i++)
			{
				output.writeMessage(5, sessionSvrs_.get(i));
			}
			if (((bitField0_ & 0x00000010) == 0x00000010))
			{
				output.writeBool(6, firstLogin_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020))
			{
				output.writeInt32(7, statusCode_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040))
			{
				output.writeBytes(8, getDescriptionBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080))
			{
				output.writeBytes(9, getInviterNameBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100))
			{
				output.writeMessage(10, proxyVcard_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200))
			{
				output.writeInt32(11, keepAliveTime_);
			}
			// Unknown fields go last, so data this type could not interpret is passed through
			// rather than dropped.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 until the first getSerializedSize call; valid for the message's lifetime because its
		 * fields are fixed.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			// Sums the tag and payload bytes of each present field. For example, a message with
			// only sessionId = 5 costs computeUInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2. A
			// statusCode of -1 adds 1 tag byte + 10 varint bytes = 11.
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeUInt32Size(1, sessionId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002))
			{
				// Calling getAccessTokenBytes caches the UTF-8 encoding, so the later writeTo
				// reuses it instead of encoding the token again.
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(2, getAccessTokenBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(3, userVcard_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, proxySvr_);
			}
			// The entries are sized one by one; each computeMessageSize adds a tag byte, a length
			// prefix and the entry's own size.
			for (int i = 0; i < sessionSvrs_.size(); i++)
			{
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(5, sessionSvrs_.get(i));
			}
			if (((bitField0_ & 0x00000010) == 0x00000010))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(6, firstLogin_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(7, statusCode_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(8, getDescriptionBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(9, getInviterNameBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(10, proxyVcard_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200))
			{
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(11, keepAliveTime_);
			}
			// Unknown fields add exactly the bytes writeTo will copy for them.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Fixed at 0; Java serialization is routed through writeReplace, so this class's field
		 * layout does not reach the stream.
		 */
		private static final long serialVersionUID = 0L;

		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException
		{
			// Java serialization writes the superclass's replacement object rather than this
			// class's fields.
			return super.writeReplace();
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			// Every parseFrom and parseDelimitedFrom overload is a thin wrapper around PARSER;
			// they differ only in input type and in whether an extension registry is passed.
			return PARSER.parseFrom(data);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				java.io.InputStream input) throws java.io.IOException
		{
			return PARSER.parseFrom(input);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseDelimitedFrom(
				java.io.InputStream input) throws java.io.IOException
		{
			// Reads a varint length prefix first, then exactly that many bytes, so several
			// messages can follow one another on one stream.
			return PARSER.parseDelimitedFrom(input);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				com.google.protobuf.CodedInputStream input) throws java.io.IOException
		{
			return PARSER.parseFrom(input);
		}

		public static com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			// Starts from an all-default Builder with no presence bits set.
			return Builder.create();
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		public static Builder newBuilder(
				com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse prototype)
		{
			// An empty Builder merged with the prototype, so only the prototype's present fields
			// and its session servers are copied in.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder()
		{
			// A Builder seeded from this message; changing it never alters this immutable
			// instance.
			return newBuilder(this);
		}

		@java.lang.Override
		protected Builder newBuilderForType(
				com.google.protobuf.GeneratedMessage.BuilderParent parent)
		{
			// Used when this message is nested in another Builder, so changes here can notify the
			// parent.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code DrateRaIM.ZHLoginResponse}
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder> implements
				com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponseOrBuilder
		{
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
			{
				// Same descriptor as the message's getDescriptor; it needs the outer static
				// initializer to have run.
				return com.dratera.lannono.proto.friend.ZHLoginResponseProto.internal_static_DrateRaIM_ZHLoginResponse_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return com.dratera.lannono.proto.friend.ZHLoginResponseProto.internal_static_DrateRaIM_ZHLoginResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse.class,
								com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse.Builder.class);
			}

			// Construct using
			// com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse.newBuilder()
			private Builder()
			{
				// A Builder with no parent; its plain fields start at the defaults given in their
				// declarations.
				maybeForceBuilderInitialization();
			}

			private Builder(
					com.google.protobuf.GeneratedMessage.BuilderParent parent)
			{
				// With a parent, changes reported through onChanged reach the enclosing builder.
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization()
			{
				// A library-wide switch; when set, the builders for the four message-typed fields
				// are created up front instead of on first request.
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders)
				{
					getUserVcardFieldBuilder();
					getProxySvrFieldBuilder();
					getSessionSvrsFieldBuilder();
					getProxyVcardFieldBuilder();
				}
			}

			private static Builder create()
			{
				return new Builder();
			}

			public Builder clear()
			{
				// Resets each field to its default and clears its presence bit, using the
				// Builder's own bit layout: 0x10 for list ownership and 0x20 to 0x400 for
				// firstLogin through keepAliveTime. A nested field that already has a field
				// builder is cleared through that builder rather than replaced.
				super.clear();
				sessionId_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				accessToken_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				if (userVcardBuilder_ == null)
				{
					userVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
							.getDefaultInstance();
				}
				else
				{
					userVcardBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				if (proxySvrBuilder_ == null)
				{
					proxySvr_ = com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
							.getDefaultInstance();
				}
				else
				{
					proxySvrBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				if (sessionSvrsBuilder_ == null)
				{
					sessionSvrs_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000010);
				}
				else
				{
					// With a field builder active, the list state lives in the builder, so the
					// ownership bit is not touched here.
					sessionSvrsBuilder_.clear();
				}
				firstLogin_ = false;
				bitField0_ = (bitField0_ & ~0x00000020);
				statusCode_ = 0;
				bitField0_ = (bitField0_ & ~0x00000040);
				description_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				inviterName_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				if (proxyVcardBuilder_ == null)
				{
					proxyVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
							.getDefaultInstance();
				}
				else
				{
					proxyVcardBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000200);
				keepAliveTime_ = 0;
				bitField0_ = (bitField0_ & ~0x00000400);
				return this;
			}

			public Builder clone()
			{
				// Copies through buildPartial, so missing required fields do not throw, then
				// merges the snapshot into a fresh Builder.
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
			{
				return com.dratera.lannono.proto.friend.ZHLoginResponseProto.internal_static_DrateRaIM_ZHLoginResponse_descriptor;
			}

			public com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse getDefaultInstanceForType()
			{
				return com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse
						.getDefaultInstance();
			}

			public com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse build()
			{
				com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse result = buildPartial();
				// Unlike buildPartial, this refuses to return a message missing required fields
				// and throws an UninitializedMessageException that names them.
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse buildPartial()
			{
				// Passing this lets the message constructor take the Builder's unknown fields.
				com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse result = new com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse(
						this);
				// Translates the Builder's bits into the message layout. Bits 0x01 to 0x08 carry
				// over unchanged, bit 0x10 (list ownership) is dropped, and each bit from 0x20 to
				// 0x400 shifts down one place. For example, a Builder with sessionId and
				// keepAliveTime set holds 0x401, and the message gets 0x201.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001))
				{
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whether or not the bit is set; has* on the result depends only
				// on to_bitField0_.
				result.sessionId_ = sessionId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002))
				{
					to_bitField0_ |= 0x00000002;
				}
				result.accessToken_ = accessToken_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004))
				{
					to_bitField0_ |= 0x00000004;
				}
				if (userVcardBuilder_ == null)
				{
					result.userVcard_ = userVcard_;
				}
				else
				{
					// With a field builder active, the nested value is built from it; that build
					// can throw if the nested builder lacks required fields.
					result.userVcard_ = userVcardBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000008) == 0x00000008))
				{
					to_bitField0_ |= 0x00000008;
				}
				if (proxySvrBuilder_ == null)
				{
					result.proxySvr_ = proxySvr_;
				}
				else
				{
					result.proxySvr_ = proxySvrBuilder_.build();
				}
				if (sessionSvrsBuilder_ == null)
				{
					// An owned ArrayList is wrapped unmodifiable and the ownership bit cleared, so
					// the message and the Builder share one list. Any later add in the Builder
					// first copies it in ensureSessionSvrsIsMutable and never changes the built
					// message.
					if (((bitField0_ & 0x00000010) == 0x00000010))
					{
						sessionSvrs_ = java.util.Collections
								.unmodifiableList(sessionSvrs_);
						bitField0_ = (bitField0_ & ~0x00000010);
					}
					result.sessionSvrs_ = sessionSvrs_;
				}
				else
				{
					result.sessionSvrs_ = sessionSvrsBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000020) == 0x00000020))
				{
					// Example of the shift: the Builder's firstLogin bit 0x20 becomes the
					// message's 0x10.
					to_bitField0_ |= 0x00000010;
				}
				result.firstLogin_ = firstLogin_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040))
				{
					to_bitField0_ |= 0x00000020;
				}
				result.statusCode_ = statusCode_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080))
				{
					to_bitField0_ |= 0x00000040;
				}
				result.description_ = description_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100))
				{
					to_bitField0_ |= 0x00000080;
				}
				result.inviterName_ = inviterName_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200))
				{
					to_bitField0_ |= 0x00000100;
				}
				if (proxyVcardBuilder_ == null)
				{
					result.proxyVcard_ = proxyVcard_;
				}
				else
				{
					result.proxyVcard_ = proxyVcardBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000400) == 0x00000400))
				{
					to_bitField0_ |= 0x00000200;
				}
				result.keepAliveTime_ = keepAliveTime_;
				result.bitField0_ = to_bitField0_;
				// Tells the base Builder a message was produced, so later edits are reported to
				// the parent again.
				onBuilt();
				return result;
			}

			public Builder mergeFrom(
					com.google.protobuf.Message other)
			{
				// The same concrete type takes the typed, field-by-field path; any other Message
				// type falls back to the superclass's descriptor-driven merge.
				if (other instanceof com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse)
				{
					return mergeFrom((com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(
					com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse other)
			{
				// Identity check against the shared default instance: merging it would change
				// nothing, so the method returns at once.
				if (other == com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse
						.getDefaultInstance())
					return this;
				// Only fields present in other are applied. Scalars and strings overwrite this
				// Builder's values, while message fields merge recursively through the merge*
				// methods.
				if (other.hasSessionId())
				{
					setSessionId(other.getSessionId());
				}
				if (other.hasAccessToken())
				{
					bitField0_ |= 0x00000002;
					// The raw String or ByteString is shared as is, so no UTF-8 conversion happens
					// during the merge.
					accessToken_ = other.accessToken_;
					onChanged();
				}
				if (other.hasUserVcard())
				{
					mergeUserVcard(other.getUserVcard());
				}
				if (other.hasProxySvr())
				{
					mergeProxySvr(other.getProxySvr());
				}
				if (sessionSvrsBuilder_ == null)
				{
					if (!other.sessionSvrs_.isEmpty())
					{
						// An empty list here adopts other's immutable list directly and clears the
						// ownership bit, delaying a copy until the next change. Otherwise the
						// entries are copied into a private list and other's entries are appended
						// after the existing ones.
						if (sessionSvrs_.isEmpty())
						{
							sessionSvrs_ = other.sessionSvrs_;
							bitField0_ = (bitField0_ & ~0x00000010);
						}
						else
						{
							ensureSessionSvrsIsMutable();
							sessionSvrs_.addAll(other.sessionSvrs_);
						}
						onChanged();
					}
				}
				else
				{
					if (!other.sessionSvrs_.isEmpty())
					{
						// An empty field builder is discarded so the cheap adopt-the-list path can
						// be taken; a new one is created only if the library-wide switch asks for
						// it.
						if (sessionSvrsBuilder_.isEmpty())
						{
							sessionSvrsBuilder_.dispose();
							sessionSvrsBuilder_ = null;
							sessionSvrs_ = other.sessionSvrs_;
							bitField0_ = (bitField0_ & ~0x00000010);
							sessionSvrsBuilder_ = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? getSessionSvrsFieldBuilder()
									: null;
						}
						else
						{
							// With a non-empty field builder, other's entries are appended after
							// the current ones, in order.
							sessionSvrsBuilder_.addAllMessages(other.sessionSvrs_);
						}
					}
				}
				if (other.hasFirstLogin())
				{
					setFirstLogin(other.getFirstLogin());
				}
				if (other.hasStatusCode())
				{
					setStatusCode(other.getStatusCode());
				}
				if (other.hasDescription())
				{
					bitField0_ |= 0x00000080;
					description_ = other.description_;
					onChanged();
				}
				if (other.hasInviterName())
				{
					bitField0_ |= 0x00000100;
					inviterName_ = other.inviterName_;
					onChanged();
				}
				if (other.hasProxyVcard())
				{
					mergeProxyVcard(other.getProxyVcard());
				}
				if (other.hasKeepAliveTime())
				{
					setKeepAliveTime(other.getKeepAliveTime());
				}
				// Unknown fields from other are merged in as well, so nothing is lost from either
				// side.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized()
			{
				// Same checks as the message's isInitialized but not cached, since the Builder's
				// fields can change between calls.
				if (!hasSessionId())
				{

					return false;
				}
				if (!hasAccessToken())
				{

					return false;
				}
				if (!hasUserVcard())
				{

					return false;
				}
				if (!hasProxySvr())
				{

					return false;
				}
				if (!getUserVcard().isInitialized())
				{

					return false;
				}
				if (!getProxySvr().isInitialized())
				{

					return false;
				}
				for (int i = 0; i < getSessionSvrsCount(); i++)
				{
					if (!getSessionSvrs(i).isInitialized())
					{

						return false;
					}
				}
				if (hasProxyVcard())
				{
					if (!getProxyVcard().isInitialized())
					{

						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException
			{
				// Parses a complete message and then merges it in. On a parse error, the partial
				// message carried by the exception is still merged in the finally block before the
				// exception propagates, so fields read before the bad bytes are kept.
				com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse parsedMessage = null;
				try
				{
					parsedMessage = com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse.PARSER
							.parsePartialFrom(input, extensionRegistry);
				}
				catch (com.google.protobuf.InvalidProtocolBufferException e)
				{
					parsedMessage = (com.dratera.lannono.proto.friend.ZHLoginResponseProto.ZHLoginResponse) e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (parsedMessage != null)
					{
						// Merging goes through the typed mergeFrom, so a repeated singular message
						// field read from the stream is combined with what this Builder already
						// holds.
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * The Builder's own bit layout: 0x01 to 0x08 are the four required fields, 0x10 marks
			 * a privately owned sessionSvrs list, and 0x20 to 0x400 cover firstLogin to
			 * keepAliveTime.
			 */
			private int bitField0_;

			// required uint32 sessionId = 1;
			private int sessionId_;
			/**
			 * <code>required uint32 sessionId = 1;</code>
			 */
			public boolean hasSessionId()
			{
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required uint32 sessionId = 1;</code>
			 */
			public int getSessionId()
			{
				return sessionId_;
			}

			/**
			 * <code>required uint32 sessionId = 1;</code>
			 */
			public Builder setSessionId(int value)
			{
				// Any int is accepted; a negative value is written as a uint32 above 2147483647.
				bitField0_ |= 0x00000001;
				sessionId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required uint32 sessionId = 1;</code>
			 */
			public Builder clearSessionId()
			{
				bitField0_ = (bitField0_ & ~0x00000001);
				sessionId_ = 0;
				onChanged();
				return this;
			}

			// required string accessToken = 2;
			private java.lang.Object accessToken_ = "";
			/**
			 * <code>required string accessToken = 2;</code>
			 */
			public boolean hasAccessToken()
			{
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>required string accessToken = 2;</code>
			 */
			public java.lang.String getAccessToken()
			{
				java.lang.Object ref = accessToken_;
				// Unlike the message getter, this caches the decoded String even when the bytes
				// are not valid UTF-8, so the original bytes are replaced by their decoded form.
				if (!(ref instanceof java.lang.String))
				{
					java.lang.String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					accessToken_ = s;
					return s;
				}
				else
				{
					return (java.lang.String) ref;
				}
			}

			/**
			 * <code>required string accessToken = 2;</code>
			 */
			public com.google.protobuf.ByteString getAccessTokenBytes()
			{
				java.lang.Object ref = accessToken_;
				if (ref instanceof String)
				{
					// Encodes a String once and keeps the bytes in its place, so repeated calls
					// reuse them.
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((java.lang.String) ref);
					accessToken_ = b;
					return b;
				}
				else
				{
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <code>required string accessToken = 2;</code>
			 */
			public Builder setAccessToken(java.lang.String value)
			{
				// Null is rejected here; clearAccessToken is the way to unset the field.
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				accessToken_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required string accessToken = 2;</code>
			 */
			public Builder clearAccessToken()
			{
				bitField0_ = (bitField0_ & ~0x00000002);
				// Resets to the default instance's value, which is the empty string set by
				// initFields.
				accessToken_ = getDefaultInstance().getAccessToken();
				onChanged();
				return this;
			}

			/**
			 * <code>required string accessToken = 2;</code>
			 */
			public Builder setAccessTokenBytes(
					com.google.protobuf.ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				// Stored without any UTF-8 check; invalid bytes surface only when getAccessToken
				// decodes them.
				accessToken_ = value;
				onChanged();
				return this;
			}

			// required .DrateRaIM.ZHUserVCard userVcard = 3;
			private com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard userVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
					.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder> userVcardBuilder_;
			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public boolean hasUserVcard()
			{
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard getUserVcard()
			{
				// Two storage modes: the plain field userVcard_ until a field builder is
				// requested, after which userVcardBuilder_ owns the value and userVcard_ is null.
				if (userVcardBuilder_ == null)
				{
					return userVcard_;
				}
				else
				{
					return userVcardBuilder_.getMessage();
				}
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public Builder setUserVcard(
					com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard value)
			{
				if (userVcardBuilder_ == null)
				{
					// Only the plain-field path checks for null here; in builder mode the value
					// goes straight to setMessage.
					if (value == null)
					{
						throw new NullPointerException();
					}
					userVcard_ = value;
					onChanged();
				}
				else
				{
					userVcardBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public Builder setUserVcard(
					com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder builderForValue)
			{
				if (userVcardBuilder_ == null)
				{
					// build() on the nested builder throws if its required fields are missing,
					// leaving this field unchanged.
					userVcard_ = builderForValue.build();
					onChanged();
				}
				else
				{
					userVcardBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public Builder mergeUserVcard(
					com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard value)
			{
				if (userVcardBuilder_ == null)
				{
					// Merges only when a non-default value is already present; otherwise the
					// incoming message replaces the field outright. For example, merging into an
					// unset field stores value itself, with no copy.
					if (((bitField0_ & 0x00000004) == 0x00000004)
							&& userVcard_ != com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
									.getDefaultInstance())
					{
						userVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
								.newBuilder(userVcard_).mergeFrom(value)
								.buildPartial();
					}
					else
					{
						userVcard_ = value;
					}
					onChanged();
				}
				else
				{
					userVcardBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public Builder clearUserVcard()
			{
				if (userVcardBuilder_ == null)
				{
					userVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
							.getDefaultInstance();
					onChanged();
				}
				else
				{
					userVcardBuilder_.clear();
				}
				// Clearing the bit makes isInitialized fail again, because userVcard is required.
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder getUserVcardBuilder()
			{
				// Marks the field present as soon as the nested builder is handed out, even if the
				// caller never changes it.
				bitField0_ |= 0x00000004;
				onChanged();
				return getUserVcardFieldBuilder().getBuilder();
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder getUserVcardOrBuilder()
			{
				if (userVcardBuilder_ != null)
				{
					return userVcardBuilder_.getMessageOrBuilder();
				}
				else
				{
					return userVcard_;
				}
			}

			/**
			 * <code>required .DrateRaIM.ZHUserVCard userVcard = 3;</code>
			 */
			private com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder> getUserVcardFieldBuilder()
			{
				if (userVcardBuilder_ == null)
				{
					// From here on every access goes through the field builder. The plain field is
					// set to null, so the value is held in one place only.
					userVcardBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder>(
							userVcard_, getParentForChildren(), isClean());
					userVcard_ = null;
				}
				return userVcardBuilder_;
			}

			// required .DrateRaIM.ZHServerAddress proxySvr = 4;
			private com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress proxySvr_ = com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
					.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> proxySvrBuilder_;
			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public boolean hasProxySvr()
			{
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress getProxySvr()
			{
				// Same two storage modes as userVcard: plain field first, then field builder after
				// getProxySvrFieldBuilder.
				if (proxySvrBuilder_ == null)
				{
					return proxySvr_;
				}
				else
				{
					return proxySvrBuilder_.getMessage();
				}
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public Builder setProxySvr(
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress value)
			{
				if (proxySvrBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					proxySvr_ = value;
					onChanged();
				}
				else
				{
					proxySvrBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public Builder setProxySvr(
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder builderForValue)
			{
				if (proxySvrBuilder_ == null)
				{
					proxySvr_ = builderForValue.build();
					onChanged();
				}
				else
				{
					proxySvrBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public Builder mergeProxySvr(
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress value)
			{
				if (proxySvrBuilder_ == null)
				{
					// Same merge rule as mergeUserVcard: combine only with an existing non-default
					// value, otherwise replace.
					if (((bitField0_ & 0x00000008) == 0x00000008)
							&& proxySvr_ != com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
									.getDefaultInstance())
					{
						proxySvr_ = com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
								.newBuilder(proxySvr_).mergeFrom(value)
								.buildPartial();
					}
					else
					{
						proxySvr_ = value;
					}
					onChanged();
				}
				else
				{
					proxySvrBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public Builder clearProxySvr()
			{
				if (proxySvrBuilder_ == null)
				{
					proxySvr_ = com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
							.getDefaultInstance();
					onChanged();
				}
				else
				{
					proxySvrBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder getProxySvrBuilder()
			{
				// Like getUserVcardBuilder, this sets presence before the caller touches the
				// nested builder.
				bitField0_ |= 0x00000008;
				onChanged();
				return getProxySvrFieldBuilder().getBuilder();
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder getProxySvrOrBuilder()
			{
				if (proxySvrBuilder_ != null)
				{
					return proxySvrBuilder_.getMessageOrBuilder();
				}
				else
				{
					return proxySvr_;
				}
			}

			/**
			 * <code>required .DrateRaIM.ZHServerAddress proxySvr = 4;</code>
			 */
			private com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> getProxySvrFieldBuilder()
			{
				if (proxySvrBuilder_ == null)
				{
					// Moves the current value into the new field builder and nulls the plain
					// field, as for userVcard.
					proxySvrBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder>(
							proxySvr_, getParentForChildren(), isClean());
					proxySvr_ = null;
				}
				return proxySvrBuilder_;
			}

			// repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;
			private java.util.List<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress> sessionSvrs_ = java.util.Collections
					.emptyList();
			private void ensureSessionSvrsIsMutable()
			{
				// Bit 0x10 means this Builder owns a private ArrayList. Without it the list may be
				// the shared emptyList or one adopted from a message, so it is copied before any
				// write.
				if (!((bitField0_ & 0x00000010) == 0x00000010))
				{
					sessionSvrs_ = new java.util.ArrayList<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress>(
							sessionSvrs_);
					bitField0_ |= 0x00000010;
				}
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> sessionSvrsBuilder_;

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public java.util.List<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress> getSessionSvrsList()
			{
				if (sessionSvrsBuilder_ == null)
				{
					// An unmodifiable view, so callers cannot bypass the ownership bit by editing
					// the returned list.
					return java.util.Collections
							.unmodifiableList(sessionSvrs_);
				}
				else
				{
					return sessionSvrsBuilder_.getMessageList();
				}
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public int getSessionSvrsCount()
			{
				if (sessionSvrsBuilder_ == null)
				{
					return sessionSvrs_.size();
				}
				else
				{
					return sessionSvrsBuilder_.getCount();
				}
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress getSessionSvrs(
					int index)
			{
				if (sessionSvrsBuilder_ == null)
				{
					return sessionSvrs_.get(index);
				}
				else
				{
					return sessionSvrsBuilder_.getMessage(index);
				}
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder setSessionSvrs(
					int index,
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress value)
			{
				// Each list mutator has two paths: with no field builder it edits the plain list
				// after ensureSessionSvrsIsMutable, otherwise it delegates to the field builder.
				if (sessionSvrsBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureSessionSvrsIsMutable();
					// set throws IndexOutOfBoundsException for an index outside the current list.
					sessionSvrs_.set(index, value);
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder setSessionSvrs(
					int index,
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder builderForValue)
			{
				if (sessionSvrsBuilder_ == null)
				{
					ensureSessionSvrsIsMutable();
					sessionSvrs_.set(index, builderForValue.build());
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder addSessionSvrs(
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress value)
			{
				if (sessionSvrsBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureSessionSvrsIsMutable();
					sessionSvrs_.add(value);
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder addSessionSvrs(
					int index,
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress value)
			{
				if (sessionSvrsBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureSessionSvrsIsMutable();
					// add at an index shifts later entries right; the index may equal the size,
					// which appends.
					sessionSvrs_.add(index, value);
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.addMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder addSessionSvrs(
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder builderForValue)
			{
				if (sessionSvrsBuilder_ == null)
				{
					ensureSessionSvrsIsMutable();
					sessionSvrs_.add(builderForValue.build());
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder addSessionSvrs(
					int index,
					com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder builderForValue)
			{
				if (sessionSvrsBuilder_ == null)
				{
					ensureSessionSvrsIsMutable();
					sessionSvrs_.add(index, builderForValue.build());
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder addAllSessionSvrs(
					java.lang.Iterable<? extends com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress> values)
			{
				if (sessionSvrsBuilder_ == null)
				{
					ensureSessionSvrsIsMutable();
					// The superclass helper appends each element of values to the list, which
					// ensureSessionSvrsIsMutable has just made private.
					super.addAll(values, sessionSvrs_);
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder clearSessionSvrs()
			{
				if (sessionSvrsBuilder_ == null)
				{
					// Goes back to the shared empty list and drops ownership, so the next add
					// allocates a new ArrayList.
					sessionSvrs_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000010);
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.clear();
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public Builder removeSessionSvrs(int index)
			{
				if (sessionSvrsBuilder_ == null)
				{
					ensureSessionSvrsIsMutable();
					// remove shifts later entries left and throws IndexOutOfBoundsException on a
					// bad index.
					sessionSvrs_.remove(index);
					onChanged();
				}
				else
				{
					sessionSvrsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder getSessionSvrsBuilder(
					int index)
			{
				// Switches this Builder to field-builder mode for the list, and it stays in that
				// mode afterwards.
				return getSessionSvrsFieldBuilder().getBuilder(index);
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder getSessionSvrsOrBuilder(
					int index)
			{
				if (sessionSvrsBuilder_ == null)
				{
					return sessionSvrs_.get(index);
				}
				else
				{
					return sessionSvrsBuilder_.getMessageOrBuilder(index);
				}
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public java.util.List<? extends com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> getSessionSvrsOrBuilderList()
			{
				if (sessionSvrsBuilder_ != null)
				{
					return sessionSvrsBuilder_.getMessageOrBuilderList();
				}
				else
				{
					return java.util.Collections
							.unmodifiableList(sessionSvrs_);
				}
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder addSessionSvrsBuilder()
			{
				// Appends a default entry and returns its builder; the entry stays in the list
				// even if the caller never fills it.
				return getSessionSvrsFieldBuilder()
						.addBuilder(
								com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
										.getDefaultInstance());
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder addSessionSvrsBuilder(
					int index)
			{
				return getSessionSvrsFieldBuilder()
						.addBuilder(
								index,
								com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress
										.getDefaultInstance());
			}

			/**
			 * <code>repeated .DrateRaIM.ZHServerAddress sessionSvrs = 5;</code>
			 */
			public java.util.List<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder> getSessionSvrsBuilderList()
			{
				return getSessionSvrsFieldBuilder().getBuilderList();
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder> getSessionSvrsFieldBuilder()
			{
				if (sessionSvrsBuilder_ == null)
				{
					// The ownership bit is passed so the field builder knows whether it may change
					// the list in place or must copy it first.
					sessionSvrsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddress.Builder, com.dratera.lannono.proto.ZHServerAddressProto.ZHServerAddressOrBuilder>(
							sessionSvrs_,
							((bitField0_ & 0x00000010) == 0x00000010),
							getParentForChildren(), isClean());
					sessionSvrs_ = null;
				}
				return sessionSvrsBuilder_;
			}

			// optional bool firstLogin = 6 [default = false];
			private boolean firstLogin_;
			/**
			 * <code>optional bool firstLogin = 6 [default = false];</code>
			 * 
			 * <pre>
			 * 是否是第一次登陆
			 * </pre>
			 */
			public boolean hasFirstLogin()
			{
				// Builder bit 0x20, one above the message's 0x10, because 0x10 here records list
				// ownership.
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * <code>optional bool firstLogin = 6 [default = false];</code>
			 * 
			 * <pre>
			 * 是否是第一次登陆
			 * </pre>
			 */
			public boolean getFirstLogin()
			{
				return firstLogin_;
			}

			/**
			 * <code>optional bool firstLogin = 6 [default = false];</code>
			 * 
			 * <pre>
			 * 是否是第一次登陆
			 * </pre>
			 */
			public Builder setFirstLogin(boolean value)
			{
				// Setting false still marks the field present, so it is written to the wire as an
				// explicit false.
				bitField0_ |= 0x00000020;
				firstLogin_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional bool firstLogin = 6 [default = false];</code>
			 * 
			 * <pre>
			 * 是否是第一次登陆
			 * </pre>
			 */
			public Builder clearFirstLogin()
			{
				bitField0_ = (bitField0_ & ~0x00000020);
				firstLogin_ = false;
				onChanged();
				return this;
			}

			// optional int32 statusCode = 7;
			private int statusCode_;
			/**
			 * <code>optional int32 statusCode = 7;</code>
			 */
			public boolean hasStatusCode()
			{
				// Builder bit 0x40 for statusCode; buildPartial maps it to message bit 0x20.
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			/**
			 * <code>optional int32 statusCode = 7;</code>
			 */
			public int getStatusCode()
			{
				return statusCode_;
			}

			/**
			 * <code>optional int32 statusCode = 7;</code>
			 */
			public Builder setStatusCode(int value)
			{
				bitField0_ |= 0x00000040;
				statusCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 statusCode = 7;</code>
			 */
			public Builder clearStatusCode()
			{
				bitField0_ = (bitField0_ & ~0x00000040);
				statusCode_ = 0;
				onChanged();
				return this;
			}

			// optional string description = 8;
			private java.lang.Object description_ = "";
			/**
			 * <code>optional string description = 8;</code>
			 */
			public boolean hasDescription()
			{
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			/**
			 * <code>optional string description = 8;</code>
			 */
			public java.lang.String getDescription()
			{
				java.lang.Object ref = description_;
				// Same caching as getAccessToken: the decoded String replaces the bytes
				// unconditionally.
				if (!(ref instanceof java.lang.String))
				{
					java.lang.String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					description_ = s;
					return s;
				}
				else
				{
					return (java.lang.String) ref;
				}
			}

			/**
			 * <code>optional string description = 8;</code>
			 */
			public com.google.protobuf.ByteString getDescriptionBytes()
			{
				java.lang.Object ref = description_;
				if (ref instanceof String)
				{
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((java.lang.String) ref);
					description_ = b;
					return b;
				}
				else
				{
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <code>optional string description = 8;</code>
			 */
			public Builder setDescription(java.lang.String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				description_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string description = 8;</code>
			 */
			public Builder clearDescription()
			{
				bitField0_ = (bitField0_ & ~0x00000080);
				// Resets to the empty string held by the default instance.
				description_ = getDefaultInstance().getDescription();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string description = 8;</code>
			 */
			public Builder setDescriptionBytes(
					com.google.protobuf.ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				description_ = value;
				onChanged();
				return this;
			}

			// optional string inviterName = 9;
			private java.lang.Object inviterName_ = "";
			/**
			 * <code>optional string inviterName = 9;</code>
			 * 
			 * <pre>
			 * 邀请者昵称
			 * </pre>
			 */
			public boolean hasInviterName()
			{
				// Builder bit 0x100 for inviterName; buildPartial maps it to message bit 0x80.
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			/**
			 * <code>optional string inviterName = 9;</code>
			 * 
			 * <pre>
			 * 邀请者昵称
			 * </pre>
			 */
			public java.lang.String getInviterName()
			{
				java.lang.Object ref = inviterName_;
				// Same caching as the other Builder string getters: the decoded String replaces
				// the bytes.
				if (!(ref instanceof java.lang.String))
				{
					java.lang.String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					inviterName_ = s;
					return s;
				}
				else
				{
					return (java.lang.String) ref;
				}
			}

			/**
			 * <code>optional string inviterName = 9;</code>
			 * 
			 * <pre>
			 * 邀请者昵称
			 * </pre>
			 */
			public com.google.protobuf.ByteString getInviterNameBytes()
			{
				java.lang.Object ref = inviterName_;
				if (ref instanceof String)
				{
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((java.lang.String) ref);
					inviterName_ = b;
					return b;
				}
				else
				{
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <code>optional string inviterName = 9;</code>
			 * 
			 * <pre>
			 * 邀请者昵称
			 * </pre>
			 */
			public Builder setInviterName(java.lang.String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				inviterName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string inviterName = 9;</code>
			 * 
			 * <pre>
			 * 邀请者昵称
			 * </pre>
			 */
			public Builder clearInviterName()
			{
				bitField0_ = (bitField0_ & ~0x00000100);
				inviterName_ = getDefaultInstance().getInviterName();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string inviterName = 9;</code>
			 * 
			 * <pre>
			 * 邀请者昵称
			 * </pre>
			 */
			public Builder setInviterNameBytes(
					com.google.protobuf.ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				inviterName_ = value;
				onChanged();
				return this;
			}

			// optional .DrateRaIM.ZHUserVCard proxyVcard = 10;
			private com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard proxyVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
					.getDefaultInstance();
			private com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder> proxyVcardBuilder_;
			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public boolean hasProxyVcard()
			{
				// Builder bit 0x200 for proxyVcard; buildPartial maps it to message bit 0x100.
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard getProxyVcard()
			{
				if (proxyVcardBuilder_ == null)
				{
					return proxyVcard_;
				}
				else
				{
					return proxyVcardBuilder_.getMessage();
				}
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public Builder setProxyVcard(
					com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard value)
			{
				if (proxyVcardBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					proxyVcard_ = value;
					onChanged();
				}
				else
				{
					proxyVcardBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000200;
				return this;
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public Builder setProxyVcard(
					com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder builderForValue)
			{
				if (proxyVcardBuilder_ == null)
				{
					proxyVcard_ = builderForValue.build();
					onChanged();
				}
				else
				{
					proxyVcardBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000200;
				return this;
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public Builder mergeProxyVcard(
					com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard value)
			{
				if (proxyVcardBuilder_ == null)
				{
					// Same merge rule as the other message fields: combine with a present
					// non-default value, otherwise replace.
					if (((bitField0_ & 0x00000200) == 0x00000200)
							&& proxyVcard_ != com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
									.getDefaultInstance())
					{
						proxyVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
								.newBuilder(proxyVcard_).mergeFrom(value)
								.buildPartial();
					}
					else
					{
						proxyVcard_ = value;
					}
					onChanged();
				}
				else
				{
					proxyVcardBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000200;
				return this;
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public Builder clearProxyVcard()
			{
				if (proxyVcardBuilder_ == null)
				{
					proxyVcard_ = com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard
							.getDefaultInstance();
					onChanged();
				}
				else
				{
					proxyVcardBuilder_.clear();
				}
				// Clearing is enough to make isInitialized skip proxyVcard's contents, because the
				// check runs only when this bit is set.
				bitField0_ = (bitField0_ & ~0x00000200);
				return this;
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder getProxyVcardBuilder()
			{
				bitField0_ |= 0x00000200;
				onChanged();
				return getProxyVcardFieldBuilder().getBuilder();
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			public com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder getProxyVcardOrBuilder()
			{
				if (proxyVcardBuilder_ != null)
				{
					return proxyVcardBuilder_.getMessageOrBuilder();
				}
				else
				{
					return proxyVcard_;
				}
			}

			/**
			 * <code>optional .DrateRaIM.ZHUserVCard proxyVcard = 10;</code>
			 * 
			 * <pre>
			 * 用户proxy user id
			 * </pre>
			 */
			private com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder> getProxyVcardFieldBuilder()
			{
				if (proxyVcardBuilder_ == null)
				{
					// Moves the current value into the new field builder and nulls the plain
					// field, as for the other nested fields.
					proxyVcardBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard.Builder, com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCardOrBuilder>(
							proxyVcard_, getParentForChildren(), isClean());
					proxyVcard_ = null;
				}
				return proxyVcardBuilder_;
			}

			// optional int32 keepAliveTime = 11;
			private int keepAliveTime_;
			/**
			 * <code>optional int32 keepAliveTime = 11;</code>
			 * 
			 * <pre>
			 * 心跳时间
			 * </pre>
			 */
			public boolean hasKeepAliveTime()
			{
				// Builder bit 0x400, the highest bit used; buildPartial maps it to message bit
				// 0x200.
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			/**
			 * <code>optional int32 keepAliveTime = 11;</code>
			 * 
			 * <pre>
			 * 心跳时间
			 * </pre>
			 */
			public int getKeepAliveTime()
			{
				return keepAliveTime_;
			}

			/**
			 * <code>optional int32 keepAliveTime = 11;</code>
			 * 
			 * <pre>
			 * 心跳时间
			 * </pre>
			 */
			public Builder setKeepAliveTime(int value)
			{
				// Any int is accepted, including zero and negatives; nothing here limits the
				// range.
				bitField0_ |= 0x00000400;
				keepAliveTime_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 keepAliveTime = 11;</code>
			 * 
			 * <pre>
			 * 心跳时间
			 * </pre>
			 */
			public Builder clearKeepAliveTime()
			{
				bitField0_ = (bitField0_ & ~0x00000400);
				keepAliveTime_ = 0;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:DrateRaIM.ZHLoginResponse)
		}

		static
		{
			// Runs once when ZHLoginResponse is initialized; the noInit constructor leaves fields
			// unset until initFields below.
			defaultInstance = new ZHLoginResponse(true);
			// Fills in the defaults, so getters on the default instance return 0, empty strings
			// and empty sub-messages while no presence bit is set.
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:DrateRaIM.ZHLoginResponse)
	}

	static
	{
		// The serialized file descriptor, split across string literals and concatenated at compile
		// time; it is parsed by internalBuildGeneratedFileFrom below.
		String[] descriptorData = { "\n\"FriendServer/ZHLoginResponse.proto\022\tDr" +
				"ateRaIM\032\032Elements/ZHUserVCard.proto\032\036Ele" +
				"ments/ZHServerAddress.proto\"\337\002\n\017ZHLoginR" +
				"esponse\022\021\n\tsessionId\030\001 \002(\r\022\023\n\013accessToke" +
				"n\030\002 \002(\t\022)\n\tuserVcard\030\003 \002(\0132\026.DrateRaIM.Z" +
				"HUserVCard\022,\n\010proxySvr\030\004 \002(\0132\032.DrateRaIM" +
				".ZHServerAddress\022/\n\013sessionSvrs\030\005 \003(\0132\032." +
				"DrateRaIM.ZHServerAddress\022\031\n\nfirstLogin\030" +
				"\006 \001(\010:\005false\022\022\n\nstatusCode\030\007 \001(\005\022\023\n\013desc" +
				"ription\030\010 \001(\t\022\023\n\013inviterName\030\t \001(\t\022*\n\npr" +
				"oxyVcard\030\n \001(\0132\026.DrateRaIM.ZHUserVCard\022\025" +
				"\n\rkeepAliveTime\030\013 \001(\005B8\n com.dratera.lan" +
				"nono.proto.friendB\024ZHLoginResponseProto" };
		// Callback run once the file descriptor is built; it stores the descriptor and builds the
		// accessor table that reflection uses.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root)
			{
				descriptor = root;
				internal_static_DrateRaIM_ZHLoginResponse_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The names must follow field order and match the accessor suffixes. For example,
				// "SessionId" maps to getSessionId, hasSessionId and setSessionId, which
				// reflection looks up by name.
				internal_static_DrateRaIM_ZHLoginResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_DrateRaIM_ZHLoginResponse_descriptor,
						new java.lang.String[] { "SessionId", "AccessToken",
								"UserVcard", "ProxySvr", "SessionSvrs",
								"FirstLogin", "StatusCode", "Description",
								"InviterName", "ProxyVcard", "KeepAliveTime", });
				// Returns null because the file defines no extensions to register.
				return null;
			}
		};
		// Builds this file against the two dependency file descriptors; calling their
		// getDescriptor methods makes those outer classes initialize first.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
						com.dratera.lannono.proto.ZHUserVCardProto.getDescriptor(),
						com.dratera.lannono.proto.ZHServerAddressProto.getDescriptor(), }, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
