/*
 * Carries one authentication record for a user, filled from JSON by Gson through the
 * SerializedName keys; the fixed serialVersionUID keeps its serialized form stable.
 */
package com.peldaro.vhealth.im.dto.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户认证信息
 *
 */
public class ZHUserAuth implements Serializable {

	private static final long serialVersionUID = 7985999676576340865L;

	@SerializedName("id")
	public int id;

	@SerializedName("uid")
	public long userid;

	@SerializedName("auth_type")
	public int auth_type;

	@SerializedName("auth_info")
	public String auth_info;

	public ZHUserAuth() {
		super();
	}
}
