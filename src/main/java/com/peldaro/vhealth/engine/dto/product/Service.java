/*
 * Product summary from JSON: id, name, title, logo, type, original and current price as floats,
 * and comment count. ServiceDetail builds on it through the copy constructor.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Service implements Serializable {

    private static final long serialVersionUID = -3765539898201974576L;

    // 产品id
    @SerializedName("product_id")
    public long productId;

    // 产品名字
    @SerializedName("name")
    public String name;

    // 产品解释
    @SerializedName("title")
    public String title;

    // 产品Logo
    @SerializedName("logo")
    public String logo;

    // 产品类型
    @SerializedName("type")
    public int type;

    // 原价
    @SerializedName("distinct_fee")
    public float distinctFee;

    // 现价
    @SerializedName("fee")
    public float fee;

    // 评论数量
    @SerializedName("value_num")
    public int commentCount;

    /**
     * Empty constructor for Gson. The name-and-title constructor leaves the id, prices and count
     * at 0.
     */
    public Service() {
    }

    public Service(String name, String title) {
        this.name = name;
        this.title = title;
    }

    /**
     * Copies all eight data fields. The strings are shared, not cloned.
     */
    public Service(Service service) {
        this.productId = service.productId;
        this.name = service.name;
        this.title = service.title;
        this.logo = service.logo;
        this.type = service.type;
        this.distinctFee = service.distinctFee;
        this.fee = service.fee;
        this.commentCount = service.commentCount;
    }
}
