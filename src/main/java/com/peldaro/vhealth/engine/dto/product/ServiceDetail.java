/*
 * Full product view that adds cases, taboo, timing values, a note, tips, a list of float values
 * from distinct_set, and a trial product id and url to the Service fields.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceDetail extends Service {

    private static final long serialVersionUID = -6945764999782630606L;

    @SerializedName("cases")
    public String cases;

    @SerializedName("taboo")
    public String taboo;

    @SerializedName("service_time")
    public long serviceTime;

    @SerializedName("service_difftime")
    public long serviceDiffTime;

    @SerializedName("service_termtime")
    public String serviceTermTime;

    @SerializedName("note")
    public String note;

    @SerializedName("tips")
    public String tips;

    @SerializedName("distinct_set")
    public ArrayList<Float> distinctSet;

    @SerializedName("try_product_id")
    public long tryProductId;

    @SerializedName("try_url")
    public String tryUrl;

    public ServiceDetail() {
        super();
    }

    /**
     * Copies the Service fields; every added field stays at 0 or null.
     */
    public ServiceDetail(Service service) {
        super(service);
    }
}
