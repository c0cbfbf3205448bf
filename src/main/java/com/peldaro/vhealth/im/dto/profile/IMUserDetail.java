/*
 * Holds a user's profile detail parsed from JSON under the SerializedName keys, and adds small
 * readers on top: a contact check, a gender label, two public-visibility flags and a list of
 * picture URLs.
 */
package com.peldaro.vhealth.im.dto.profile;

import android.text.TextUtils;

import com.peldaro.baselibrary.data.ZHPicture;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户的详细信息
 *
 */
public class IMUserDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("user_id")
    public long uid;

    @SerializedName("name")
    public String name;

    @SerializedName("gender")
    public int sex;

    @SerializedName("title")
    public String approve;

    @SerializedName("alphabet")
    public String alphabet;

    @SerializedName("desc")
    public String approve_detail;

    @SerializedName("phone")
    public String telephone;

    @SerializedName("public_phone")
    public boolean public_phone;

    @SerializedName("email")
    public String email;

    @SerializedName("public_email")
    public boolean public_email;

	@SerializedName("user_pics")
	public ArrayList<ZHPicture> user_pics;

    public String images;

    public boolean isByJson = true;

    public String getPhone(){
        return telephone;
    }
    public String getEmail(){
        return email;
    }

    /**
     * True when phone or email holds text; TextUtils.isEmpty counts both null and "" as empty.
     */
    public boolean isContact(){
        return !TextUtils.isEmpty(telephone) || !TextUtils.isEmpty(email);
    }

    /**
     * Maps gender 1 to 男 and 2 to 女; any other value, such as 0, gives null, so callers must
     * handle a missing label.
     */
    public String getSexDesc() {
        if (sex == 2) {
            return "女";
        } else if (sex == 1) {
            return "男";
        }
        return null;
    }

    public boolean isPublicPhone(){
        return public_phone;
    }
    public boolean isPublicEmail(){
        return public_email;
    }
    /**
     * Sets only the visibility flag; the number stored in telephone is untouched.
     */
    public void setPhone(boolean isPublic){
        this.public_phone = isPublic;
    }
    public void setEmail(boolean isPublic){
        this.public_email = isPublic;
    }

	/**
	 * Returns a new list, empty when there are no pictures, otherwise each picture's url in list
	 * order.
	 */
	public ArrayList<String> getSmallUrl() {
		ArrayList<String> urls = new ArrayList<>();
		if (user_pics == null || user_pics.size() == 0) {
			return urls;
		}
		for (ZHPicture pic: user_pics){
			urls.add(pic.url);
		}
		return urls;
	}
}
