/*
 * One page of list data read from JSON: the items, cursor ids for the pages before and after, a
 * last-page flag, a total and keywords. K is the cursor id type and T is the item type. copyTo
 * moves the paging fields, but not the items, to another page object.
 */
package com.peldaro.vhealth.im.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KBPageData<K, T> implements Serializable {
    private static final long serialVersionUID = -5607262592780784855L;

    @SerializedName("datas")
    public ArrayList<T> data;

    /**
     * The field is named maxId but is filled from "prev_id". minId below is filled from "next_id".
     */
    @SerializedName("prev_id")
    public K maxId;

    @SerializedName("next_id")
    public K minId;

    @SerializedName("page_is_last")
    public boolean page_is_last;

    @SerializedName("total")
    public long total;

    @SerializedName("class_keyword")
    public ArrayList<String> classKeyword;

    /**
     * Copies every field except data. The destination may hold a different item type, so its list
     * is left alone. classKeyword is a reference copy, so both objects then share one list.
     */
    public void copyTo(KBPageData<K, ?> dst) {
        dst.maxId = maxId;
        dst.minId = minId;
        dst.page_is_last = page_is_last;
        dst.total = total;
        dst.classKeyword = classKeyword;
    }
}
