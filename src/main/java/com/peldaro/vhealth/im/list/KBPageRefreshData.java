/*
 * A page of list data that also carries a last-modified value and a modified flag, both read from
 * JSON, for refresh responses.
 */
package com.peldaro.vhealth.im.list;

import com.google.gson.annotations.SerializedName;

public class KBPageRefreshData<K, T> extends KBPageData<K, T> {
    private static final long serialVersionUID = -5531592276646038853L;

    @SerializedName("lastmodify")
    public long lastModify;

    @SerializedName("ismodified")
    public boolean isModified;
}
