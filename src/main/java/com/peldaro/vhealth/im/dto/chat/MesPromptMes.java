/*
 * Prompt payload for follow, join and invitation notices, exposed to FeedRecUserRow.FeedData with
 * the profile picture as url and the approvement text as the description. ZHMes.getText reads its
 * name, title and group name to build list previews.
 */
package com.peldaro.vhealth.im.dto.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FeedRecUserRow;
import unnamed.StringUtil;

public class MesPromptMes implements FeedRecUserRow.FeedData,Serializable {
	private static final long serialVersionUID = 1L;
	
	
	public final static int UNDEAL  = 1;
	public final static int DEALED = 2;

	@SerializedName("title")
	public String title;
	// JSON|title|name|profile_url|approvement|resource_uri

	@SerializedName("uid")
	public long uid;
	@SerializedName("gid")
	public long groupId;
	@SerializedName("name")
	public String name;
	@SerializedName("profile_url")
	public String profileUrl;
	@SerializedName("group_name")
	public String groupName;
	// 展示的内容
	@SerializedName("approvement")
	public String approvement;

	@SerializedName("resource_uri")
	public String resourceUri;
	
	@SerializedName("time")
	public String time;
	
	/**
	 * Starts as UNDEAL; it has no SerializedName, so Gson reads it only from a key named exactly
	 * action.
	 */
	public int action = UNDEAL;

	@Override
	public CharSequence title() {
		return !StringUtil.isEmpty(title) ? title : null;
	}

	@Override
	public String url() {
		return profileUrl;
	}

	@Override
	public CharSequence name() {
		return name;
	}

	@Override
	public CharSequence desc() {
		return approvement;
	}

	@Override
	public String uri() {
		return resourceUri;
	}
	
	
}
