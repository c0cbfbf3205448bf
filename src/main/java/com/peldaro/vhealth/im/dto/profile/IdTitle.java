package com.peldaro.vhealth.im.dto.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a profile title list: its id and its text.
 */
public class IdTitle implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Names match the JSON keys; an absent key leaves 0 or null.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;
}
