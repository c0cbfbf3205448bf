/*
 * Wraps one stored chat-message row and fills its null fields with defaults. Attachment, sender,
 * parsed protobuf property and a blog object are loaded lazily through DatabaseHelper DAOs and
 * cached on the instance. refreshStatus works out the message state from the attachment's transfer
 * tokens and the matching transfer record, then writes the attachment and the new state back to
 * the database. Only updateWithMessage and setZHProperty clear the parsed-property cache, so a
 * direct setProperty call keeps the old parsed value until one of them runs.
 */
package com.dratera.lannono.data;

import com.peldaro.baselibrary.load.HttpDownloadInfo;
import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.baselibrary.load.LinkToTemplateInfo;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.data.helper.IMUri;
import com.dratera.lannono.load.TcpUploadInfo;
import com.dratera.lannono.proto.ZHMessageEmotionProto.ZHMessageEmotion;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto.ZHMessageForwardNews;
import com.dratera.lannono.proto.ZHMessageProto.ZHMessageProperty;

import java.io.Serializable;
import java.util.Date;

import unnamed.Message2;
import unnamed.UserSession;
import unnamed.LoadDatabaseHelper;
import unnamed.ContentNotifier;
import unnamed.HttpTransferHelper;
import unnamed.LinkTransferHelper;

public class IMMessage extends Message2 implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Values of the state column; refreshStatus maps transfer progress onto FINISHED, SENDING or
	 * ERROR.
	 */
	public final static int MSG_STATE_FINISHED = 0;
	public final static int MSG_STATE_SENDING = 1;
	public final static int MSG_STATE_RECEIVING = 2;
	public final static int MSG_STATE_ERROR = 3;

	/**
	 * Filled on first getAttachMent call by message id; getLatestAttachMent replaces it on every
	 * call.
	 */
	private IMAttachment mAttachment = null;
	/**
	 * Parsed form of the raw property bytes, rebuilt by getZHProperty after invalidateProperty
	 * sets it to null.
	 */
	private ZHMessageProperty mProperty = null;
	private IMUser mSender = null;

	/**
	 * Result of the first successful getBlogCommonMes call; updateBlogCommonMes does not reset it.
	 */
	private Object blogTag = null;

	public static final String TABLE_NAME = "message";

	public static final String MSG_REMOTE_ID = "msg_remote_id";
	public static final String MSG_ID = "msg_id";
	public static final String FRIEND_ID = "friend_id";
	public static final String GROUP_MESSAGE = "group_msg";
	public static final String SENDER_ID = "sender_id";
	public static final String MESSAGE_BODY = "msg_body";
	public static final String MESSAGE_TYPE = "msg_type";
	public static final String OUTGOING = "outgoing";
	public static final String VCARD_ID = "vcard_id";
	public static final String MESSAGE_STATE = "state";
	public static final String SUB_TYPE = "subtype";
	public static final String TIME_STAMP = "timestamp";
	public static final String MESSAGE_PROPERTY = "property";


	public IMMessage()
	{
		super();
		initValue();
	}

	/**
	 * A negative timeStamp such as -1 becomes the current time in milliseconds; the property is
	 * stored as protobuf bytes through setZHProperty.
	 */
	public IMMessage(long friendId, long senderId, int msgType, String body,
			boolean isGroup, boolean outgoing, int state, long timeStamp,ZHMessageProperty zhProperty)
	{
		super();
		initValue();
		this.setFriend_id(friendId);
		this.setSender_id(senderId);
		this.setMsg_type(msgType);
		this.setMsg_body(body);
		this.setGroup_msg(isGroup);
		this.setOutgoing(outgoing);
		this.setState(state);
		this.setTimestamp(timeStamp < 0 ? new Date().getTime() : timeStamp);
		this.setZHProperty(zhProperty);
	}

	/**
	 * Copies all thirteen columns, including both ids and the raw property bytes, then fills any
	 * that are still null.
	 */
	public IMMessage(Message2 message) {
		super(message.getMsg_id(),message.getMsg_remote_id(),message.getFriend_id(),
				message.getGroup_msg(),message.getSender_id(),message.getMsg_body(),
				message.getMsg_type(),message.getOutgoing(),message.getVcard_id(),
				message.getState(),message.getSubtype(),message.getTimestamp(),message.getProperty());

		initValue();
	}

	/**
	 * Replaces null boxed columns with 0 or false so that unboxing reads such as getOutgoing() or
	 * getSubtype() > 0 cannot throw; message ids, body and property bytes are left as they are.
	 */
	private void initValue(){
		if(null == super.getFriend_id()){
			super.setFriend_id(0L);
		}
		if(null == super.getGroup_msg()){
			super.setGroup_msg(false);
		}
		if(null == super.getSender_id()){
			super.setSender_id(0L);
		}
		if(null == super.getMsg_type()){
			super.setMsg_type(0);
		}
		if(null == super.getOutgoing()){
			super.setOutgoing(false);
		}
		if(null == super.getVcard_id()){
			super.setVcard_id(0L);
		}
		if(null == super.getState()){
			super.setState(0);
		}
		if(null == super.getSubtype()){
			super.setSubtype(0);
		}

		if(null == super.getTimestamp()){
			super.setTimestamp(0L);
		}
	}

	/**
	 * Outgoing message of type 131073 with no body from the session user; timestamp -1 becomes the
	 * current time.
	 */
	public IMMessage(long friendId, boolean isGroup, int state){
		this(friendId, UserSession.getInstance().getUid(), 131073, null, isGroup, true, state, -1,null);
	}

	public IMMessage(long friendId, int msgType, String msgBody, boolean isGroup, int state,ZHMessageProperty zhProperty){
		this(friendId, UserSession.getInstance().getUid(), msgType, msgBody, isGroup, true, state, -1,zhProperty);
	}

	/**
	 * The cast picks the property overload; the vcard id is set after that constructor has run.
	 */
	public IMMessage(long friendId, long senderId, int msgType, String body,
	        boolean isGroup, boolean outgoing, int state, long timeStamp, long vcardId)
	{
		this(friendId, senderId, msgType, body, isGroup, outgoing, state, timeStamp,(ZHMessageProperty)null);
		this.setVcard_id(vcardId);
	}

	/**
	 * Copies every column except the message ids, friend id and group flag, and ignores itself or
	 * null. The parsed property is cleared so it is parsed again from the new bytes, but the
	 * cached attachment and sender are kept.
	 */
	public void updateWithMessage(IMMessage message)
	{
		if (this == message || message == null)
			return;

		this.setSender_id(message.getSender_id());
		this.setMsg_body(message.getMsg_body());
		this.setMsg_type(message.getMsg_type());
		this.setOutgoing(message.getOutgoing());
		this.setVcard_id(message.getVcard_id());
		this.setState(message.getState());
		this.setSubtype(message.getSubtype());
		this.setTimestamp(message.getTimestamp());
		this.setProperty(message.getProperty());
		invalidateProperty();
	}

	/**
	 * When the DAO is missing or finds no row the cache stays null, so the next call queries
	 * again.
	 */
	public IMAttachment getAttachMent() {
		if (mAttachment == null) {
			AttachmentDao dao = DatabaseHelper.getHelper()
					.getAttachmentDao();
			if (dao != null) {
				mAttachment = dao.getAttachmentById(this.getMsg_id());
			}
		}
		return mAttachment;
	}
	
	/**
	 * Hands the message body to the attachment to build the forwarded-news object.
	 */
	public ZHMessageForwardNews getNews(){
		return this.getAttachMent().getNews(this.getMsg_body());
	}

	/**
	 * Queries on every call when the DAO exists and overwrites the cached attachment, including
	 * with null.
	 */
	public IMAttachment getLatestAttachMent(){
		AttachmentDao dao = DatabaseHelper.getHelper()
				.getAttachmentDao();
		if (dao != null) {
			mAttachment = dao.getAttachmentById(this.getMsg_id());
		}
		return mAttachment;
	}

	/**
	 * On a parse failure the cache stays null and null is returned, so each later call parses
	 * again.
	 */
	public ZHMessageProperty getZHProperty(){
		if(null == mProperty && null != getProperty()){
			try {
				mProperty = ZHMessageProperty.parseFrom(getProperty());
			} catch (InvalidProtocolBufferException e) {
			}
		}

		return mProperty;
	}

	/**
	 * A null property clears the stored bytes.
	 */
	public void setZHProperty(ZHMessageProperty property){
		if(null != property){
			this.setProperty(property.toByteArray());
		}else{
			this.setProperty(null);
		}

		invalidateProperty();
	}

	/**
	 * Looked up on every call, unlike getSender.
	 */
	public IMUser getVcardUser()
	{
		return DatabaseHelper.getHelper().getUserDao().getUserById(this.getVcard_id());
	}
	/**
	 * Cached after the first lookup, so a later change of sender id does not reload it.
	 */
	public IMUser getSender()
	{
		if (mSender == null)
		{
			mSender = DatabaseHelper.getHelper().getUserDao().getUserById(this.getSender_id());
		}
		return mSender;
	}

	/**
	 * True for every type at or above -65535, such as 0 or 131073.
	 */
	public boolean isClientSideMsg(){
		return getMsg_type() >= -65535;
	}

	private void invalidateProperty(){
		mProperty = null;
	}

    /**
     * The read flag lives in the subtype column, which setEmotionType also writes; any positive
     * subtype counts as read.
     */
    public boolean isRead() {
		return getSubtype() > 0;
    }

	public void setReaded(boolean read) {
		if(read){
			setSubtype(1);
		}else{
			setSubtype(0);
		}
    }

	/**
	 * Does nothing when no row has this message id.
	 */
	public void refreshFromDb() {
		IMMessage msgTable = DatabaseHelper.getHelper()
				.getMsgDao().getMessageById(this.getMsg_id());
		if (msgTable != null) {
			updateWithMessage(msgTable);
		}
	}

	/**
	 * Returns without changes when there is no attachment. Outgoing type 131077 checks the TCP
	 * upload table, type 262148 checks link info by download token, other outgoing types check the
	 * HTTP uploader, and incoming messages check the HTTP downloader. Whatever the branch, the
	 * state is then saved.
	 */
	public void refreshStatus()
	{
		if(null == this.getAttachMent()){
			return;
		}
		if (this.getOutgoing())
		{
			if (this.getMsg_type() == 131077)
			{
				long token = mAttachment.getUpload_token();
				// A token of 0 or less means no transfer record, so the message counts as
				// finished.
				if (token <= 0)
				{
					this.setState(IMMessage.MSG_STATE_FINISHED);
				}
				else
				{
					TcpUploadInfo info = LoadDatabaseHelper.getDefault().getTcpUploadDao().getUploadInfo(token);
					// For example status 30 or a missing record gives FINISHED, status 20 gives
					// ERROR and any other status gives SENDING.
					if (info == null || info.status == 30)
					{
						this.setState(IMMessage.MSG_STATE_FINISHED);
					}
					else if (info.status == 20 )
					{
						this.setState(IMMessage.MSG_STATE_ERROR);
					}
					else
					{
						this.setState(IMMessage.MSG_STATE_SENDING);
					}
				}
			}
			else if (this.getMsg_type() == 262148)
			{
				// Only a still-pending message with a positive download token is checked;
				// otherwise the state stays as it is and is still saved below.
				if (this.getState() != IMMessage.MSG_STATE_ERROR &&
						this.getState() != IMMessage.MSG_STATE_FINISHED &&
						mAttachment.getDownload_token() > 0)
				{
					// Link
					long token = mAttachment.getDownload_token();
					LinkToTemplateInfo info = (LinkToTemplateInfo) LinkTransferHelper
							.getInstance().getDownloader()
							.getLinkInfo(token);
					// Unlike the other branches, a missing record or status 30 gives ERROR here,
					// as do 20 and 22.
					if (info == null
							|| info.status == 20
							|| info.status == 30 ||
							info.status == 22)
					{
						this.setState(IMMessage.MSG_STATE_ERROR);
					}
					else
					{
						this.setState(IMMessage.MSG_STATE_SENDING);
					}
				}
			}
			else
			{
				long token = mAttachment.getUpload_token();
				if (token <= 0)
				{
					this.setState(IMMessage.MSG_STATE_FINISHED);
				}
				else
				{
					HttpUploadInfo info = HttpTransferHelper
							.getInstance().getUploader()
							.getUploadInfo(token);
					if (info == null || info.status == 30)
					{
						this.setState(IMMessage.MSG_STATE_FINISHED);
					}
					else if(info.status == 20)
					{
						this.setState(IMMessage.MSG_STATE_ERROR);
					}
					else
					{
						this.setState(IMMessage.MSG_STATE_SENDING);
					}
				}
			}
		}
		else
		{
			{
				long token = mAttachment.getDownload_token();
				if (token <= 0)
				{
					this.setState(IMMessage.MSG_STATE_FINISHED);
				}
				else
				{
					HttpDownloadInfo info = HttpTransferHelper
							.getInstance().getDownloader()
							.getDownloadInfo(token);
					if (info == null
							|| info.status == 30)
					{
						this.setState(IMMessage.MSG_STATE_FINISHED);
					}
					else if(info.status == 20)
					{
						this.setState(IMMessage.MSG_STATE_ERROR);
					}
					else
					{
						this.setState(IMMessage.MSG_STATE_SENDING);
					}
				}
			}
		}
		if (mAttachment != null)
		{
			DatabaseHelper.getHelper().getAttachmentDao()
					.update(mAttachment);
		}
		// Saves the recomputed state under this message id.
		DatabaseHelper.getHelper().getMsgDao().updateMessageState(this
				.getMsg_id(), getState());
	}

	/**
	 * These four type codes count as media.
	 */
	public boolean isMediaType(){
		return this.getMsg_type() == 131074 ||
				this.getMsg_type() == 131077 ||
				this.getMsg_type() == 131073 ||
				this.getMsg_type() == 131075;
    }

	/**
	 * The deserializer runs on the attachment description only while the cache is null, so a null
	 * result is retried and later deserializers are ignored once a value is cached.
	 */
	public Object getBlogCommonMes(BlogJsonDeserializer deserializer)
	{
		if (blogTag == null && getAttachMent() != null)
		{

			blogTag = deserializer.deserialize(getAttachMent().getDesc());
		}
		return blogTag;
    }

	/**
	 * Saves the JSON as the attachment description and notifies observers of this message's URI;
	 * without an attachment nothing happens.
	 */
	public void updateBlogCommonMes(String json)
	{
		IMAttachment attachment = getAttachMent();
		if (attachment != null)
		{
			attachment.setDesc(json);
			DatabaseHelper.getHelper().getAttachmentDao().update(attachment);
			ContentNotifier.getInstance().notifyChange(
					IMUri.getMessageUri(this.getMsg_id()), null);
		}
	}


    /**
     * An emotion message keeps its name in the body and its type in the subtype column.
     */
    public String getEmotionName(){
		return getMsg_body();
	}

	public void setEmotionName(String name){
		setMsg_body(name);
	}

	public void setEmotionType(int type){
		setSubtype(type);
	}

	public int getEmotionType(){
		return this.getSubtype();
	}

	public String getEmotionPkgName(){
		IMAttachment attachment = getAttachMent();
		return null != attachment ? attachment.getEmotionPkgName() : null;
	}

	public String getEmotionEmoName(){
		IMAttachment attachment = getAttachMent();
		return null != attachment ? attachment.getEmotionName() : null;
	}

	/**
	 * Name comes from the body and type from the subtype, and the second setType replaces the
	 * first. Generated protobuf setters reject null, so the body and the attachment's names must
	 * be non-null.
	 */
	public ZHMessageEmotion getEmotion(){
		ZHMessageEmotion.Builder builder = ZHMessageEmotion.newBuilder().setType(0).setName(this.getEmotionName()).setType(this.getEmotionType());
		IMAttachment attachment = getAttachMent();
		if(null != attachment){
			builder.setEmotionName(attachment.getEmotionName());
			builder.setPkgName(attachment.getEmotionPkgName());
		}
		return builder.build();
	}
}
