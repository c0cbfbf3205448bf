/*
 * Serializable Gson bean for a shared web page: title, description, image address and page URL.
 * The JSON key "image" maps to imageurl.
 */
package com.peldaro.vhealth.im.webview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分享消息的bean
 */

public class WebShare implements Serializable{
	private static final long serialVersionUID = 1L;

	@SerializedName("title")
	public String title;
	
	@SerializedName("description")
	public String description;
	
	@SerializedName("image")
	public String imageurl;
	
	@SerializedName("url")
	public String url;

}
