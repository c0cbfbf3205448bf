/*
 * Payload of one chat message, mapped by Gson: plain fields for text, media and location, plus one
 * nested object per notice or share kind. ZHMes.getText reads the nested object that matches the
 * message type.
 */
package com.peldaro.vhealth.im.dto.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZHMesData implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("text")
	public String text;
	@SerializedName("url")
	public String url;
	@SerializedName("localPath")
	public String localPath;
	/**
	 * The JSON key time is stored here as duration.
	 */
	@SerializedName("time")
	public long duration;
	/**
	 * Coordinates arrive as strings under the keys la and lo.
	 */
	@SerializedName("la")
	public String lat;
	@SerializedName("lo")
	public String lon;
	@SerializedName("size")
	public long size;
	/**
	 * Both tokens default to -1; ZHMes.downloaded needs downloadToken below zero plus a local path
	 * before it treats the media as present.
	 */
	@SerializedName("uploadToken")
	public long uploadToken = -1;
	@SerializedName("downloadToken")
	public long downloadToken = -1;
	/**
	 * Defaults to 100 when the key is absent.
	 */
	@SerializedName("textStatus")
	public int textStatus = 100;

	@SerializedName("info_share")
	public MesFeed infoShare;

	@SerializedName("feed_recommend")
	public MesFeed feedRecommend;
	
	@SerializedName("article_share")
	public MesFeed articleShare;

	@SerializedName("day_ask")
	public MesFeed dayAsk;
	
	@SerializedName("info_article_recommends")
	public ArrayList<MesFeed> infoArticleRecommends;

	@SerializedName("activity_recommend")
	public MesActivity activityRecommend;

	@SerializedName("followed")
	public MesPromptMes followed;

	@SerializedName("ask_followed")
	public MesPromptMes askFollowed;

	@SerializedName("apply_jion_group")
	public MesPromptMes applyJionGroup;

	@SerializedName("invited_to_group")
	public MesPromptMes invitedToGroup;

	@SerializedName("profile_updated")
	public MesUpdate profileUpdated;

	@SerializedName("company_updated")
	public MesUpdate companyUpdated;

	@SerializedName("feed_replied")
	public MesUpdate feedReplied;

	@SerializedName("feed_at")
	public MesUpdate feedAt;

	@SerializedName("feed_golded")
	public MesUpdate feedGolded;

	@SerializedName("feed_praise")
	public MesUpdate feedPraise;

}
