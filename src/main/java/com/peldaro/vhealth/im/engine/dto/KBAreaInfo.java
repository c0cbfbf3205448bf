/*
 * Describes one province read from JSON: its numeric id, its title, and the cities inside it.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KBAreaInfo implements Serializable {
    private static final long serialVersionUID = 6529157449155662697L;

    @SerializedName("province_id")
    public int provinceId;

    @SerializedName("province_title")
    public String provinceTitle;

    /**
     * Filled from the JSON key "citys". It is null when that key is missing.
     */
    @SerializedName("citys")
    public ArrayList<KBCityInfo> cities;
}
