/*
 * Result holding a diagnosis text, an effect text, and further details as a list of key-value
 * pairs under datas.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.vhealth.engine.dto.VHPair;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SolutionDetail implements Serializable {

    private static final long serialVersionUID = 2646433585302391634L;

    @SerializedName("diagnose")
    public String diagnose;

    @SerializedName("effect")
    public String effect;

    @SerializedName("datas")
    public ArrayList<VHPair> datas;
}
