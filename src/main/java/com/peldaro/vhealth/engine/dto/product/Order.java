/*
 * Summary of a placed order as parsed from JSON, with a status code from the STATUS_ constants and
 * an assigned technician. OrderDetail extends it with payment and address data, and the copy
 * constructor lets an existing Order seed an OrderDetail.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.vhealth.engine.dto.user.VHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable {

    public static final int STATUS_PLACED    = 1;
    public static final int STATUS_PAYED     = 2;
    public static final int STATUS_FINISHED  = 3;
    public static final int STATUS_CANCELED  = 4;
    public static final int STATUS_REFUNDED  = 5;
    public static final int STATUS_WAITING   = 6;
    public static final int STATUS_HAS_ASSIGNED = 7;

    private static final long serialVersionUID = -8318682200487036241L;
    @SerializedName("order_no")
    public String orderId;
    @SerializedName("ctime")
    public String createTime;
    @SerializedName("service_time")
    public String serviceTime;
    @SerializedName("product_id")
    public long productId;

    // 服务名字
    @SerializedName("name")
    public String name;

    // 服务类型
    @SerializedName("type")
    public int type;

    // 服务logo
    @SerializedName("logo")
    public String logo;

    // 服务状态
    @SerializedName("status")
    public int status;

    @SerializedName("technician")
    public VHUser technician;

    @SerializedName("is_evaluate")
    public int isEvaluated;

    @SerializedName("shareurl")
    public String shareUrl;

    @SerializedName("value_num")
    public int valueNum;

    @SerializedName("welcome_url")
    public String welcomeUrl;

    public Order() {
        super();
    }

    /**
     * Shallow copy: the strings and the technician reference are shared with the source. A field
     * added to Order is copied only if it is also added here.
     */
    public Order(Order order) {
        this.orderId = order.orderId;
        this.createTime = order.createTime;
        this.serviceTime = order.serviceTime;
        this.productId = order.productId;
        this.name = order.name;
        this.logo = order.logo;
        this.status = order.status;
        this.technician = order.technician;
        this.type = order.type;
        this.isEvaluated = order.isEvaluated;
        this.shareUrl = order.shareUrl;
        this.valueNum = order.valueNum;
    }

    /**
     * True for every type except 1. For example, type 1 gives false and type 2 gives true.
     */
    public boolean isServiceSet() {
        return type != 1;
    }
}
