/*
 * Wraps two configuration payloads from one JSON object: the service site list under service_site
 * and the city tree under configcity.
 */
package com.peldaro.vhealth.engine.dto.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeData implements Serializable {

    private static final long serialVersionUID = -666296740218356353L;

    @SerializedName("service_site")
    public ServiceSites serviceSites;

    @SerializedName("configcity")
    public VHCitiesInfo citiesInfo;
}
