/*
 * Activity recommendation payload adapted to FeedRecUserRow.FeedData. The row header is a fixed
 * label, the JSON title becomes the row's name, and uri passes resource_uri through.
 */
package com.peldaro.vhealth.im.dto.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FeedRecUserRow;

public class MesActivity implements FeedRecUserRow.FeedData, Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("title")
	public String title;
	@SerializedName("resource_uri")
	public String resourceUri;
	@SerializedName("time")
	public long time;
	@SerializedName("rec_desc")
	public String recDesc;

	@Override
	public CharSequence title() {
		return "活动推荐";
	}

	/**
	 * No image URL or description is offered, so both accessors return null.
	 */
	@Override
	public String url() {
		return null;
	}

	@Override
	public CharSequence name() {
		return title;
	}

	@Override
	public CharSequence desc() {
		return null;
	}

	@Override
	public String uri() {
		return resourceUri;
	}
}
