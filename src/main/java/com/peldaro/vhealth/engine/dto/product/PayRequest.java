/*
 * Payment submission wrapping an OrderDetail with a coupon, a verification code and a payment
 * type. isUseMoney derives the balance flag from the order and the code.
 */
package com.peldaro.vhealth.engine.dto.product;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayRequest implements Serializable {

    private static final long serialVersionUID = -6012482081060064696L;

    @SerializedName("order")
    public OrderDetail order;

    @SerializedName("coupon")
    public String coupon;

    @SerializedName("account_ver_code")
    public String accountVerCode;

    @SerializedName("pay_type")
    public String payType;

    @SerializedName("coupon_money")
    public float couponMoney;

    public long productId;

    public boolean showStep;

    public PayRequest() {
        super();
    }

    public PayRequest(OrderDetail order) {
        this.order = order;
    }

    /**
     * 是否使用账户余额
     *
     * @return 1 表示使用，2 表示不使用
     */
    public int isUseMoney() {
        return order.accountMoney > 0 && !TextUtils.isEmpty(accountVerCode) ? 1 : 2;
    }
}
