/*
 * Gson-mapped supply or demand record; the two constants give the type values 1 and 2.
 */
package com.peldaro.vhealth.im.dto.bussess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZHLightSupplyDemand implements Serializable {
	
	public static final int TYPE_SUPPLY = 1;
	public static final int TYPE_DEMAND = 2;

	private static final long serialVersionUID = 4991501547420972150L;

	/**
	 * Keeps -1 when the JSON has no id key, because Gson runs the field initializer through the
	 * default constructor.
	 */
	@SerializedName("id")
	public long id = -1;
	@SerializedName("title")
	public String title;
	@SerializedName("type")
	public int type;
	@SerializedName("bus_ability")
	public String ability;
}
