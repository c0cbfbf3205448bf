/*
 * Data sent when placing an order: product, type, price, chosen technician, service time,
 * quantity, address as a VHPoi, contact name and phone, and a note.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderRequest implements Serializable {

    private static final long serialVersionUID = -5187820564149415017L;

    @SerializedName("product_id")
    public long productId;

    /**
     * Starts at 1, so it is sent as 1 unless a caller changes it.
     */
    @SerializedName("type")
    public int type = 1;

    @SerializedName("price")
    public float price;

    @SerializedName("tech_user")
    public VHUser techUser;

    @SerializedName("service_time")
    public String serviceTime;

    @SerializedName("buy_count")
    public int buyCount;

    @SerializedName("service_address")
    public VHPoi serviceAddress;

    @SerializedName("linkuser")
    public String linkUser;

    @SerializedName("linkphone")
    public String linkPhone;

    @SerializedName("tips")
    public String tips;
}
