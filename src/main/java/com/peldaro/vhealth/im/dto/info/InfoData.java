/*
 * Wraps a parsed article Content with the server's timestamp and maxage values; ZHWebviewData
 * holds one under its "json" key.
 */
package com.peldaro.vhealth.im.dto.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfoData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("maxage")
    public long maxage;

    @SerializedName("content")
    public Content content;
}
