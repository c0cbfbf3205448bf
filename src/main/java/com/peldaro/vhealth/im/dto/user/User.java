/*
 * Holds a user read from JSON: id, name, avatar address, approval fields and medals. It can build
 * the tagged strings used to mark a mention in feed text. It can also be built from a ZHUser,
 * copying the matching fields across.
 */
package com.peldaro.vhealth.im.dto.user;

import com.peldaro.vhealth.im.dto.square.Medal;
import com.peldaro.vhealth.im.dto.square.ZHUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  public long uid;

  @SerializedName("name")
  public String name;

  @SerializedName("profile_image_url")
  public String url;

  @SerializedName("approve")
  public String approve;

  @SerializedName("approve_detail")
  public String approve_detail;
  
  @SerializedName("medals")
  public ArrayList<Medal> medals;

  /**
   * 返回用户Id And 用户名，用“|”来分割，包在atfeed标签里
   */
  public String stringWithTag() {
    // For uid 42 and name "Ann" this gives "<atfeed>42|Ann</atfeed>". A null name is written as
    // the text "null".
    return "<atfeed>" + uid + "|" + name + "</atfeed>";
  }

  /**
   * 返回用户Id And “@用户名: ”，用“|”来分割，包在atfeed标签里
   */
  public String stringWithAtTag(){
      // For uid 42 and name "Ann" the inner text is "42|@Ann: ", so the full result is
      // "<atfeed>42|@Ann: </atfeed>".
      String string = uid + "|" + "@" + name + ": ";
      return "<atfeed>" + string + "</atfeed>";
  }

  public User() {
    // blank constructor
  }

  /**
   * Copies id, name, image address and both approval fields from the other user. The medals list
   * stays null.
   */
  public User(ZHUser otherUser) {
    uid = otherUser.uid;
    name = otherUser.name;
    url = otherUser.profileImageUrl;
    approve_detail = otherUser.approveDetail;
    approve = otherUser.approve;
  }
}
