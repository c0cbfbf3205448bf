/*
 * Generic key-value string pair used as a list entry by several payloads. The empty constructor
 * lets Gson create instances, and the other fills both fields.
 */
package com.peldaro.vhealth.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VHPair implements Serializable {

    private static final long serialVersionUID = -5708998803372711070L;
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public VHPair() {

    }

    public VHPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
