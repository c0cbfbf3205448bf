/*
 * Describes an article for the WebView, delivered either as prebuilt HTML, JS and CSS blobs or as
 * structured JSON that getJsonHtml renders into a page.
 */
package com.peldaro.vhealth.im.dto.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringUtil;

public class ZHWebviewData implements Serializable {
    private static final long serialVersionUID = 6809418870669507732L;

    @SerializedName("id")
    public long id;

    @SerializedName("summary")
    public String summary;

    @SerializedName("picurl")
    public String picurl;

    @SerializedName("is_longarticle")
    public int type;

    @SerializedName("json")
    public InfoData json;

    @SerializedName("html")
    public ZHWebviewBlob html;

    @SerializedName("js")
    public ZHWebviewBlob js;

    @SerializedName("css")
    public ZHWebviewBlob css;

    @SerializedName("classid")
    public long classId;

    @SerializedName("read_count")
    public int readCount;

    @SerializedName("share_url")
    public String share_url;

    /**
     * True when either form is present: html with non-empty content, or json with non-null
     * content.
     */
    public boolean hasContent() {
        boolean b = (html != null && !StringUtil.isEmpty(html.content));
        boolean a = (json != null && json.content != null);

        return (b || a);
    }

    /**
     * Requires json and json.content to be non-null; hasContent alone does not guarantee this,
     * because it also accepts html. The comment and share counts are passed as 0, and readCount
     * comes from this object.
     */
    public String getJsonHtml(String style, int width, int height) {
        return json.content.toHtml(style, width, height, 0, 0, readCount);
    }
}
