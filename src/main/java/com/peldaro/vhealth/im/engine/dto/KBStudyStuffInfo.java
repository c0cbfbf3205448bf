/*
 * Describes one study item read from JSON. It holds an id, description, title, address, timestamp,
 * and praise state and count. It extends OrmDto, so it can be handled by that base's storage
 * support.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.peldaro.baselibrary.data.OrmDto;
import com.google.gson.annotations.SerializedName;

public class KBStudyStuffInfo extends OrmDto {
    private static final long serialVersionUID = -207872108644604003L;

    @SerializedName("studyid")
    public int studyid;

    @SerializedName("desc")
    public String desc;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    /**
     * A long, so large epoch-style values fit. This class does not say what unit it uses.
     */
    @SerializedName("time")
    public long time;

    @SerializedName("is_praised")
    public boolean isPraised;

    @SerializedName("praise")
    public int praise;
}
