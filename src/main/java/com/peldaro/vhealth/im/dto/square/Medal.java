/*
 * Describes one medal with its id, title, short description and three icon URLs, filled from JSON
 * through the SerializedName keys and Serializable so it can be passed whole between components.
 */
package com.peldaro.vhealth.im.dto.square;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * 用户的勋章
 */
public class Medal implements Serializable {

	private static final long serialVersionUID = -160362415542333290L;

	@SerializedName("medal_id")
	public int medal_id;

	@SerializedName("title")
	public String title;

	// 勋章的简单描述
	@SerializedName("description")
	public String description;

	@SerializedName("icon_url")
	public String icon_url;

	@SerializedName("feed_icon_url")
	public String feed_icon_url;

	@SerializedName("big_icon_url")
	public String big_icon_url;

	public Medal() {
		super();
	}
}
