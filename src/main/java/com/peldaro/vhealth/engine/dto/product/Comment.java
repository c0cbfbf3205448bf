/*
 * One review: a float rating from the value key, text content, a ctime number, the writing user
 * and, under value_user, the user being rated.
 */
package com.peldaro.vhealth.engine.dto.product;

import com.peldaro.vhealth.engine.dto.user.VHLightUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {

    private static final long serialVersionUID = 2519805690563195723L;

    @SerializedName("id")
    public long id;

    @SerializedName("value")
    public float rating;

    @SerializedName("content")
    public String content;

    @SerializedName("ctime")
    public long ctime;

    @SerializedName("user")
    public VHLightUser user;

    @SerializedName("value_user")
    public VHLightUser rankedUser;

}
