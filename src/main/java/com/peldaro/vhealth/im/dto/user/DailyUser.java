/*
 * Extends ZHUser with an integer read from the JSON key "comment", so the record stays
 * serializable with that extra count.
 */
package com.peldaro.vhealth.im.dto.user;

import com.peldaro.vhealth.im.dto.square.ZHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyUser extends ZHUser implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("comment")
  public int comment;

}
