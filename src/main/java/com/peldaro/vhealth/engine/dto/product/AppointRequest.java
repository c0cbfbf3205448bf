/*
 * Order request extended with an existing order number under orderno and the step it refers to.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.google.gson.annotations.SerializedName;

public class AppointRequest extends OrderRequest {

    private static final long serialVersionUID = -7830510570368733607L;

    @SerializedName("orderno")
    public String oderId;

    @SerializedName("step")
    public int stepId;
}
