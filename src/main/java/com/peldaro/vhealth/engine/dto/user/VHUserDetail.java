/*
 * Full user profile that extends VHUser with a description, email, QQ, phone and service address;
 * the constructors delegate to VHUser and leave these extra fields unset.
 */
package com.peldaro.vhealth.engine.dto.user;

import com.google.gson.annotations.SerializedName;
import com.dratera.lannono.data.IMUser;

public class VHUserDetail extends VHUser{

	private static final long serialVersionUID = -8336452923600386072L;
	
	@SerializedName("desc")
    public String desc;

    /**
     * Transient, so Gson's default settings and Java serialization skip it; it shadows VHUser's
     * String age, which still receives the JSON value.
     */
    @SerializedName("age")
    public transient int age;

    @SerializedName("email")
    public String email;

    @SerializedName("qq")
    public String qq;

    @SerializedName("phone")
    public String phone;
    
    @SerializedName("service_address")
    public String serviceAddress;
    
    public VHUserDetail() {
    	
    }
    
    public VHUserDetail(VHUser user)
    {
    	super(user);
    }
    
    public VHUserDetail(IMUser user)
    {
    	super(user);
    }
}
