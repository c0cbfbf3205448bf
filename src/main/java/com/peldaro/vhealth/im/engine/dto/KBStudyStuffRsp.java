/*
 * Holds one page of study items read from JSON. Along with the items it carries a total, a
 * last-page flag, and next and previous ids for moving between pages.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KBStudyStuffRsp implements Serializable {
    private static final long serialVersionUID = -605079136285724665L;

    /**
     * Read as a string, not a number, so callers must parse it before doing arithmetic.
     */
    @SerializedName("total")
    public String total;

    @SerializedName("page_is_last")
    public boolean pageIsLast;

    @SerializedName("next_id")
    public String nextId;

    @SerializedName("prev_id")
    public String prevId;

    @SerializedName("datas")
    public List<KBStudyStuffInfo> datas;
}
