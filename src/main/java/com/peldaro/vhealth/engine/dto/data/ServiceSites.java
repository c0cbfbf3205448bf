/*
 * Versioned list of service sites, each given as a VHPair, read from the service_site JSON object.
 */
package com.peldaro.vhealth.engine.dto.data;

import com.peldaro.vhealth.engine.dto.VHPair;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceSites implements Serializable {

    private static final long serialVersionUID = -8832867033253185230L;

    @SerializedName("version")
    public int version;

    @SerializedName("sites")
    public ArrayList<VHPair> sites;

}
