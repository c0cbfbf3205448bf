/*
 * Gson-mapped named group: name comes from the JSON name field and dataList from the datas array
 * of serializable items.
 */
package com.peldaro.baselibrary.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SectionDto<T extends Serializable> implements Serializable {

    private static final long serialVersionUID = 6746558739409162452L;

    @SerializedName("name")
    public String name;

    @SerializedName("datas")
    public ArrayList<T> dataList;

}
