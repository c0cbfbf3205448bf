/*
 * Gson-mapped picture whose url() chooses the address to show: the plain url when id is empty,
 * otherwise largeUrl or a derived _l variant of url. Size variants come from ZHFeedPicture's
 * static helpers.
 */
package com.peldaro.baselibrary.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;


public class VHPicture implements ImgBrowsable {
    private static final long serialVersionUID = 1L;

    @SerializedName("pic_id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("large_url")
    public String largeUrl;


    /**
     * Only read by isEmpty within this class.
     */
    public String flagUrl;

    @Override
    public String url() {
        if (TextUtils.isEmpty(this.id)) {
            return this.url;
        } else {
            // Example: url a/b.jpg with an empty largeUrl gives a/b_l.jpg; the result is null when
            // url is too short or has no usable dot.
            return TextUtils.isEmpty(largeUrl) ? getLUrl() : largeUrl;
        }
    }

    public String getMUrl() {
        return ZHFeedPicture.GetPicMUrl(url);
    }

    public String getLUrl() {
        return ZHFeedPicture.GetPicLUrl(url);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(id) && TextUtils.isEmpty(url) && TextUtils.isEmpty(flagUrl);
    }

}
