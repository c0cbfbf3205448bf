/*
 * Full view of one order, adding account balance, service flow and payment lines, contact details,
 * address, service code, note, fee and counts to the Order summary fields.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.vhealth.engine.dto.VHPair;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetail extends Order {

    private static final long serialVersionUID = -3767516280535419817L;

    @SerializedName("account_money")
    public float accountMoney;

    @SerializedName("service_flow")
    public ArrayList<VHPair> serviceFlow;

    @SerializedName("pay_info")
    public ArrayList<VHPair> payInfo;

    @SerializedName("order_username")
    public String orderUserName;

    @SerializedName("order_phone")
    public String orderPhone;

    @SerializedName("service_address")
    public String serviceAddress;

    @SerializedName("service_code")
    public String serviceCode;

    @SerializedName("order_mark")
    public String orderMark;

    @SerializedName("fee")
    public float fee;

    @SerializedName("cash")
    public int cash;

    @SerializedName("count")
    public int count;

    public OrderDetail() {
        super();
    }

    /**
     * Reuses Order's copy constructor, so only the summary fields are filled and every detail
     * field stays at 0 or null.
     */
    public OrderDetail(Order order) {
        super(order);
    }
}
