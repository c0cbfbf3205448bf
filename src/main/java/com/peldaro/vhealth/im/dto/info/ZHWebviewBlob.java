/*
 * Holds one web resource from the server: its text in content, plus the timestamp and maxage
 * values sent with it. ZHWebviewData uses this type for its html, js and css parts.
 */
package com.peldaro.vhealth.im.dto.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZHWebviewBlob implements Serializable {

    private static final long serialVersionUID = 1713270520196936437L;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("maxage")
    public long maxAge;

    @SerializedName("content")
    public String content;

}
