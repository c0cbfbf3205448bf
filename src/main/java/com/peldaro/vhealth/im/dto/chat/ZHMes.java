/*
 * Chat message record as mapped by Gson, holding its type code, sender and recipient ids,
 * timestamps and a ZHMesData payload. The type code drives three helpers: fileExt picks a media
 * extension, downloaded decides whether the media is present locally, and getText chooses which
 * payload field supplies a preview. syncWith refreshes the ids and user from an IMMessage and an
 * IMUser, and the URI constants name content paths for chat changes.
 */
package com.peldaro.vhealth.im.dto.chat;

import android.net.Uri;

import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.im.dto.square.ZHUser;
import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;

import java.io.Serializable;
import java.util.Locale;

import unnamed.AppPreferences;
import unnamed.EmojiParser;
import unnamed.StringUtil;

public class ZHMes implements Serializable {
	
	
	private static final long serialVersionUID = -3274737978153113950L;
	
	public final static Uri URI_ALL = Uri
			.parse("content://com.ikaoba.kaoba/chat");
	public final static Uri URI_ADD = Uri
			.parse("content://com.ikaoba.kaoba/chat/insert");
	public final static Uri URI_UPDATE = Uri
			.parse("content://com.ikaoba.kaoba/chat/update");
	public final static Uri URI_DELETE = Uri
			.parse("content://com.ikaoba.kaoba/chat/delete");
	public final static Uri URI_ERROR = Uri
			.parse("content://com.ikaoba.kaoba/chat/error");
	public final static Uri URI_FINISH = Uri
			.parse("content://com.ikaoba.kaoba/chat/finish");
	
	@SerializedName("type")
	public int type;
	@SerializedName("from_uid")
	public long fromUid;
	@SerializedName("to_uid")
	public long toUid;
	@SerializedName("timestamp")
	public long timestamp;
	@SerializedName("mesHashcode")
	public String mesHashcode;
	@SerializedName("messageData")
	public ZHMesData messageData;
	@SerializedName("user")
	public ZHUser user;
	@SerializedName("ctime")
	public long ctime;
	@SerializedName("not_read_num")
	public int unReadNum;
	
	/**
	 * Returns whichever party is not the signed-in user: with user id 7, a message from 7 to 9
	 * gives 9, and one from 9 to 7 also gives 9.
	 */
	public long otherid() {
		return fromUid == AppPreferences.getUserId() ? toUid : fromUid;
	}
	
	public String fileExt() {
		return fileExt(type);
	}
	
	/**
	 * Only the three media types listed get an extension; any other type returns null, which
	 * callers must handle.
	 */
	public static String fileExt(int type) {
		String ext = null;
		switch(type) {
		case 131073:
			ext = "jpg";
			break;
		case 131074:
			ext = "amr";
			break;
		case 131075:
			ext = "mp4";
			break;
		}
		return ext;
	}
	
	/**
	 * Type 65537, whose preview is messageData.text, counts as downloaded at once without touching
	 * messageData. Every other type needs messageData to be non-null, with a non-empty localPath
	 * and a downloadToken below zero.
	 */
	public boolean downloaded() {
		return type == 65537 || (!StringUtil.isEmpty(messageData.localPath) && messageData.downloadToken < 0);
	}
	
	@Override
	public String toString() {
		return String.format(Locale.getDefault(), "url:%s, text: %s, timestamp:%d, id:%s", messageData.url, messageData.text, timestamp, mesHashcode);
	}
	
	/**
	 * Only the two ids and the user are replaced; type, timestamp and messageData stay as they
	 * were.
	 */
	public void syncWith(IMMessage msg, IMUser user) {
		this.fromUid = msg.getSender_id();
		this.toUid = msg.getFriend_id();
		this.user = ZHUser.createWithIMUser(user);
	}

	/**
	 * Each type reads its own payload field, so that nested object must be non-null for the
	 * message's type. Types not listed give an empty string, and every result passes through the
	 * EmojiParser singleton before it is returned.
	 */
	public CharSequence getText() {
		String text = null;

		switch (type) {
		case 65537:
			text = messageData.text;
			break;
		case 131073:
			text = "图片";
			break;
		case 131075:
			text = "视频";
			break;
		case 131074:
			text = "音频";
			break;
		case 65538:
			text = "名片";
			break;
		case 131076:
			text = "位置";
			break;
		case 524433:
			text = "资讯分享";
			break;
		case 524434:
			text = "资讯分享";
			break;
		case 524369:
			text = messageData.followed.name + "关注了您";
			break;
 
		case 524370:
			text = messageData.askFollowed.title;
			break;
		case 524371:
			text = messageData.applyJionGroup.name + "申请加入\""
					+ messageData.applyJionGroup.groupName + "\"";
			break;
		case 524372:
			text = "邀请您加入部落\""
					+ messageData.invitedToGroup.name + "\"";
			break;
		case 524373:
			text = "这活动不错，推荐您参加";
			break;
		case 524374:
			text = messageData.profileUpdated.title
					+ messageData.profileUpdated.content;
			break;
		case 524375:
			text = messageData.companyUpdated.title
					+ messageData.companyUpdated.content;
			break;
		case 524376:
			text = messageData.feedReplied.title
					+ messageData.feedReplied.content;
			break;
		case 524377:
			text = messageData.feedAt.title + messageData.feedAt.content;
			break;
		case 524385:
			text = messageData.feedPraise.title + messageData.feedPraise.content;
			break;
		case 524384:
			text = messageData.feedGolded.title + messageData.feedGolded.content;
			break;
		case 524325:
			text = "系统向您推荐了分享";
			break;
		case 524326:
			text = "系统向您推荐了供求";
			break;
		case 524327:
			text = "系统向您推荐了活动";
			break;
		case 524324:
			text = "每日一问";
			break;
		case 524304:
			text = "推荐阅读";
			break;
		}
		
		if (text == null) {
			text = "";
		}
		
		return EmojiParser.getInstance(VHApplication.getInstance()).parse(text, null, 0);
	}
}
