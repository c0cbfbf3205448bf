/*
 * Shared or recommended feed item that maps directly onto FeedRecUserRow.FeedData: title, picture
 * URL, name, summary and resource_uri each back one accessor. time is read from the JSON, but no
 * accessor here returns it.
 */
package com.peldaro.vhealth.im.dto.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FeedRecUserRow;

public class MesFeed implements FeedRecUserRow.FeedData, Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("title")
	public String title;
	// title|name|summary|time|resource_uri
	@SerializedName("pic_url")
	public String picUrl;
	@SerializedName("name")
	public String name;
	@SerializedName("summary")
	public String summary;
	@SerializedName("resource_uri")
	public String resourceUri;
	@SerializedName("time")
	public long time;

	@Override
	public CharSequence title() {
		return title;
	}

	@Override
	public String url() {
		return picUrl;
	}

	@Override
	public CharSequence name() {
		return name;
	}

	@Override
	public CharSequence desc() {
		return summary;
	}

	@Override
	public String uri() {
		return resourceUri;
	}
}
