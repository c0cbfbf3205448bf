/*
 * Describes one city read from JSON by Gson: a numeric id and a title, serializable so it can be
 * passed along whole.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KBCityInfo implements Serializable {
    private static final long serialVersionUID = -5148618923966801427L;

    @SerializedName("city_id")
    public int cityId;

    @SerializedName("city_title")
    public String cityTitle;
}
