/*
 * Server reply to a payment request: an is_over flag, WeChat payment parameters in Wechat and an
 * Alipay value as a single string. Both toString methods print every field.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayResult implements Serializable{

    @SerializedName("is_over")
    public int is_over;

    @SerializedName("wechat")
    public Wechat wechat;

    @SerializedName("alipay")
    public String alipay;

    /**
     * Non-static, so creating one in code needs an enclosing PayResult instance.
     */
    public class Wechat implements Serializable {

        @SerializedName("appid")
        public String appid;// 微信开放平台审核通过的应用APPID

        @SerializedName("partnerid")
        public String partnerid; // 微信支付分配的商户号

        @SerializedName("prepayid")
        public String prepayid; // 微信返回的支付交易会话ID

        @SerializedName("package")
        public String pk;

        @SerializedName("noncestr")
        public String noncestr; // 随机字符串

        @SerializedName("timestamp")
        public long timestamp; // 时间戳

        @SerializedName("sign")
        public String sign; // 签名

        @Override
        public String toString() {
            return "Wechat{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", pk='" + pk + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp=" + timestamp +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }

    /**
     * Prints wechat through Wechat.toString, or null when it is absent.
     */
    @Override
    public String toString() {
        return "PayResult{" +
                "is_over=" + is_over +
                ", wechat=" + wechat +
                ", alipay='" + alipay + '\'' +
                '}';
    }
}
