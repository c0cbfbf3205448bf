/*
 * One selectable time slot for an order: its time string, whether it is checked and whether it can
 * be used.
 */
package com.peldaro.vhealth.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTime implements Serializable{

    private static final long serialVersionUID = 4245117625681032927L;

    @SerializedName("time")
    public String time;

    @SerializedName("isChecked")
    public boolean isChecked;

    /**
     * Starts as true, so the slot stays usable unless the JSON sets useable.
     */
    @SerializedName("useable")
    public boolean useable = true;

}
