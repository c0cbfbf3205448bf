/*
 * Holds the response of a user registration. Its one field takes the JSON "uid" value as a string.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KBUserRegisterRsp implements Serializable {
    private static final long serialVersionUID = -6714901770234765826L;

    @SerializedName("uid")
    public String userId;
}
