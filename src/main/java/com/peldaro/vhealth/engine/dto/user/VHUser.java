/*
 * User record that adds gender, title, a latitude/longitude pair kept as strings, and age to
 * VHLightUser, with copy constructors and conversions to IMUser and to a lightweight vCard
 * message.
 */
package com.peldaro.vhealth.engine.dto.user;

import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.proto.ZHUserVCardLiteProto;

public class VHUser extends VHLightUser{

	private static final long serialVersionUID = -2870771148191092703L;

	@SerializedName("gender")
    public int gender;

    @SerializedName("title")
    public String title;
    
    /** 纬度 */
	@SerializedName("lat")
	public String latitude;

	/** 经度 */
	@SerializedName("lon")
	public String longitude;
	
	@SerializedName("age")
	public String age;
    
    public VHUser() {
    	
    }
    
    public VHUser(VHUser user)
    {
    	super(user);
    	title = user.title;
    	gender = user.gender;
    	latitude = user.latitude;
    	longitude = user.longitude;
    	age = user.age;
    }
    
    /**
     * Only the base fields plus title and gender come from the IMUser; latitude, longitude and age
     * stay null.
     */
    public VHUser(IMUser user)
    {
    	super(user);
    	title = user.getTitle();
    	gender = user.getGender();
    }
    
    @Override
    public void fillIMUser(IMUser user) {
    	super.fillIMUser(user);
    	user.setTitle(title);
    	user.setGender(gender);
    }
    
    /**
     * Builds the vCard from the id, title, avatar url and name only; gender, location and age are
     * not included.
     */
    public ZHUserVCardLiteProto.ZHUserVCardLite toVCardLite()
    {
        ZHUserVCardLiteProto.ZHUserVCardLite.Builder builder=ZHUserVCardLiteProto.ZHUserVCardLite.newBuilder();
        builder.setUid(userId).setTitle(title).setAvatarUrl(avatarUrl).setNickname(name);
        
        return builder.build();
    }
}
