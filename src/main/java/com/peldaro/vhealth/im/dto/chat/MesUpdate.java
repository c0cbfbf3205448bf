/*
 * Title and content pair for profile, company and feed update notices; ZHMes.getText joins title
 * and content with no separator to make the preview.
 */
package com.peldaro.vhealth.im.dto.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MesUpdate implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("title")
	public String title;
	@SerializedName("content")
	public String content;
	@SerializedName("resource_uri")
	public String resourceUri;
}
