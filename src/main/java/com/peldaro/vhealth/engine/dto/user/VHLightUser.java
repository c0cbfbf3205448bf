/*
 * Minimal user record of id, name and avatar that converts to and from the IM library's IMUser;
 * toIMUser builds a fresh IMUser and hands it to fillIMUser, which subclasses extend to copy more
 * fields.
 */
package com.peldaro.vhealth.engine.dto.user;

import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMUser;

import java.io.Serializable;

/**
 * 简单用户
 * 
 * */
public class VHLightUser implements Serializable{

	private static final long serialVersionUID = -3958912207848452746L;

	@SerializedName("user_id")
	public long userId;

	@SerializedName("name")
	public String name;

	@SerializedName("avatar_url")
	public String avatarUrl;

	public VHLightUser() {

	}

	public VHLightUser(VHLightUser lightUser)
	{
		userId = lightUser.userId;
		name = lightUser.name;
		avatarUrl = lightUser.avatarUrl;
	}
	
	public VHLightUser(IMUser user)
	{
		userId = user.getUser_id();
		name = user.getNickname();
		avatarUrl = user.getAvatar_url();
	}
	
	/**
	 * Because fillIMUser is overridable, calling this on a VHUser also sets the title and gender.
	 */
	public IMUser toIMUser()
	{
		IMUser user = new IMUser();
		fillIMUser(user);
		return user;
	}
	
	public void fillIMUser(IMUser user)
	{
		user.setUser_id(userId);
		user.setNickname(name);
		user.setAvatar_url(avatarUrl);
	}
	
}
