/*
 * Serializable id and text pair that Gson fills from the JSON keys id and text.
 */
package com.peldaro.vhealth.im.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tag implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("id")
	public long id;
	@SerializedName("text")
	public String text;
}
