/*
 * Gson-mapped picture with the same selection rules as VHPicture but using StringUtil for
 * emptiness checks: url() returns url as given when id is empty, otherwise largeUrl or, failing
 * that, the _l variant built by ZHFeedPicture.
 */
package com.peldaro.baselibrary.data;

import com.google.gson.annotations.SerializedName;

import unnamed.StringUtil;

public class ZHPicture implements ImgBrowsable {
    private static final long serialVersionUID = 1L;

    @SerializedName("pic_id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("large_url")
    public String largeUrl;

    public String flagUrl;

    @Override
    public String url() {
        if (StringUtil.isEmpty(this.id)) {
            return this.url;
        } else {
            return StringUtil.isEmpty(largeUrl) ? getLUrl() : largeUrl;
        }
    }

    public String getMUrl() {
        return ZHFeedPicture.GetPicMUrl(url);
    }

    public String getLUrl() {
        return ZHFeedPicture.GetPicLUrl(url);
    }

    /**
     * Counts as empty only when id, url and flagUrl are all empty; largeUrl is ignored.
     */
    public boolean isEmpty() {
        return StringUtil.isEmpty(id) && StringUtil.isEmpty(url) && StringUtil.isEmpty(flagUrl);
    }

}
