/*
 * Gson-mapped page of results: pageKey is read from the JSON next_id field and dataList from the
 * datas array, whose items must be serializable so the whole page can be serialized.
 */
package com.peldaro.baselibrary.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PageListDto<T extends Serializable> implements Serializable {

    @SerializedName("next_id")
    public String pageKey;

    @SerializedName("datas")
    public ArrayList<T> dataList;

    public String getPageKey() {
        return this.pageKey;
    }
    public ArrayList<T> getDataList() {
        return this.dataList;
    }

}
