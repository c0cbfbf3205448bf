/*
 * Coupon as returned by the server: a code, a money amount as a float, a type string, and start
 * and end times kept as unparsed strings.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {

    private static final long serialVersionUID = 4466743597997232266L;

    @SerializedName("code")
    public String code;

    @SerializedName("money")
    public float money;

    @SerializedName("type")
    public String type;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;
}
