/*
 * Versioned city list read from the configcity JSON object. Each VHCity may hold its own
 * districts.
 */
package com.peldaro.vhealth.engine.dto.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VHCitiesInfo implements Serializable{

    private static final long serialVersionUID = -3795962914108432823L;

    @SerializedName("version")
    public int version;

    @SerializedName("cities")
    public ArrayList<VHCity> cities;

}
