/*
 * Extends ZHUser with fields read from JSON by Gson: a medal value, two recommendation figures
 * kept as strings, a declaration text and a video address.
 */
package com.peldaro.vhealth.im.dto.user;

import com.peldaro.vhealth.im.dto.square.ZHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoldUser extends ZHUser implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("fire_medal")
  public int fire_medal = -1;

  @SerializedName("total_recommend")
  public String total_recommend;

  @SerializedName("recommend_count")
  public String recommend_count;

  @SerializedName("declaration")
  public String declaration;
  /**
   * The field is named video_url but is filled from the JSON key "video_uri".
   */
  @SerializedName("video_uri")
  public String video_url;

}
