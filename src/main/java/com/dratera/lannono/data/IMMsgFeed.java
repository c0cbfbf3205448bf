/*
 * Holds one conversation-list entry keyed by friend id: last message id, timestamp, unread count,
 * group flag, hidden flag and pin time. Null columns are filled with defaults. update moves the
 * entry to a new message and counts unread ones. Pinning saves the row and notifies listeners
 * through the feed DAO.
 */
package com.dratera.lannono.data;

import com.dratera.lannono.data.helper.DatabaseHelper;

import java.io.Serializable;
import java.util.Date;

import unnamed.MsgFeed;

public class IMMsgFeed extends MsgFeed implements Serializable
{

	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "msg_feed";

	public static final String UNREAD_MSG_COUNT = "unread_msg_count";
	public static final String HIDDEN = "hidden";
	public static final String FROM_GROUP = "from_group";
	//the time the feed is topped.
	public static final String TOP_TIME = "top_time";

	/**
	 * top_time -1 means unpinned, since isTop needs a value above 0.
	 */
	private void initValue(){
		if(super.getFriend_id() == null){
			super.setFriend_id(0L);
		}
		if(super.getMsg_id() == null){
			super.setMsg_id(0L);
		}
		if(super.getTimestamp() == null){
			super.setTimestamp(0L);
		}
		if(super.getUnread_msg_count() == null){
			super.setUnread_msg_count(0L);
		}
		if(super.getFrom_group() == null){
			super.setFrom_group(false);
		}
		if(super.getHidden() == null){
			super.setHidden(false);
		}
		if(super.getTop_time() == null){
			super.setTop_time(-1L);
		}
	}

	public IMMsgFeed()
	{
		super();
		initValue();
	}

	public IMMsgFeed(MsgFeed msgFeed)
	{
		super(msgFeed.getFriend_id(),msgFeed.getMsg_id(),
				msgFeed.getTimestamp(), msgFeed.getUnread_msg_count(), msgFeed.getFrom_group(), msgFeed.getHidden(),msgFeed.getTop_time());
		initValue();
	}
	/**
	 * initValue runs first so the unread count is 0 before update adds to it.
	 */
	public IMMsgFeed(long friendId, long msgId, long timeStamp, boolean fromGroup, boolean readed)
	{
		super();
		initValue();
		this.setFriend_id(friendId);
		this.setFrom_group(fromGroup);
		this.update(msgId, timeStamp, readed);
	}

	/**
	 * Negative timestamps become the current time. Each unread message adds one, for example 0 to
	 * 1 to 2; this method never lowers the count.
	 */
	public void update(long msgId, long timeStamp, boolean readed)
	{
		this.setMsg_id(msgId);
		this.setTimestamp(timeStamp < 0 ? new Date().getTime() : timeStamp);
		if (!readed)
		{
			this.setUnread_msg_count(this.getUnread_msg_count() + 1);
		}
	}

	public IMMessage getMessage()
	{
		return DatabaseHelper.getHelper().getMsgDao().getMessageById(this.getMsg_id());
	}

	/**
	 * getUser and getGroup both look up the friend id, in the user or group table.
	 */
	public IMUser getUser()
	{
		return DatabaseHelper.getHelper().getUserDao().getUserById(this.getFriend_id());
	}

	public IMGroup getGroup()
	{
		return DatabaseHelper.getHelper().getGroupDao().getGroupById(this.getFriend_id());
	}

	public boolean isTop(){
		return getTop_time() > 0;
	}

	public void setTop(boolean top){
		if(top){
			top();
		}else{
			unTop();
		}
	}

	/**
	 * Pin time is in seconds, whereas update stores timestamps in milliseconds.
	 */
	public void top(){
		changeTopTime(System.currentTimeMillis() / 1000);
	}

	public void unTop(){
		changeTopTime(-1);
	}

	/**
	 * Saves the whole row, then notifies with the friend id and code 2.
	 */
	private void changeTopTime(long time){
		setTop_time(time);
		DatabaseHelper.getHelper().getMsgFeedDao().update(this);
		DatabaseHelper.getHelper().getMsgFeedDao().notifyChanged(getFriend_id(),2);
	}
}
