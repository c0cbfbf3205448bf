/*
 * Expert profile that adds a title logo, description pairs, a service count, a rating and a short
 * description to a VHUser, plus a flag for UI selection.
 */
package com.peldaro.vhealth.engine.dto.user;

import com.peldaro.vhealth.engine.dto.VHPair;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VHExpertDetail extends VHUser{

	private static final long serialVersionUID = 5036421823660481682L;
	
    @SerializedName("title_logo")
    public String titleLogo;
    
    @SerializedName("desc")
    public ArrayList<VHPair> desc;
    
    @SerializedName("service_frequency")
    public int serviceFrequency;
    
    /**
     * Gson fills rating from the JSON key "value", not from "rating".
     */
    @SerializedName("value")
    public float rating;
    
    @SerializedName("simple_desc")
    public String simpleDesc;
    
    /**
     * Has no annotation, so Gson's default naming maps it to a JSON key named isSelected.
     */
    public boolean isSelected;
	
	public VHExpertDetail() {
		
	}
	
	public VHExpertDetail(VHUser user)
	{
		super(user);
	}
	
	public VHExpertDetail(VHExpertDetail detail) {
		super(detail);
		titleLogo = detail.titleLogo;
		// The desc list reference is shared with the source object, not duplicated.
		desc = detail.desc;
		simpleDesc = detail.simpleDesc;
		rating = detail.rating;
		serviceFrequency = detail.serviceFrequency;
	}
}
