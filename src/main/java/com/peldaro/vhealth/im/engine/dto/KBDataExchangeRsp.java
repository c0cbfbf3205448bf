/*
 * Holds one exchange response read from JSON: the province and city tree, the category tree, a
 * question-bank version string, a size and an update description. toString prints all of it for
 * logging.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KBDataExchangeRsp implements Serializable {
    private static final long serialVersionUID = -707067497956085462L;

    @SerializedName("areainfo")
    public ArrayList<KBAreaInfo> areaInfo;

    @SerializedName("classinfo")
    public ArrayList<KBClassInfo> classInfo;

    /**
     * Kept as the raw string from the "qbankversion" key. This class does not parse or compare it.
     */
    @SerializedName("qbankversion")
    public String qbankVersion;
    
    @SerializedName("size")
    public int size;

    @SerializedName("update_desc")
    public String updateDesc;

    @Override
    public String toString() {
        // Printing areaInfo and classInfo walks every nested province, city and category, so the
        // text grows with the whole tree.
        return "KBDataExchangeRsp{" +
                "areaInfo=" + areaInfo +
                ", classInfo=" + classInfo +
                ", qbankVersion='" + qbankVersion + '\'' +
                ", size=" + size +
                ", updateDesc='" + updateDesc + '\'' +
                '}';
    }
}
