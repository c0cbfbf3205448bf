/*
 * Renders one picture or video item of a paragraph as HTML. A non-empty video_url selects video: a
 * link to the onVideoPlay scheme with url as the poster image plus a play icon. Otherwise a plain
 * image is drawn. The inline flag chooses between the large layout, used when the paragraph has no
 * text, and the small thumbnail layout, used beside text. describe, when present, becomes a
 * caption or alt text.
 */
package com.peldaro.vhealth.im.dto.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringUtil;
import unnamed.WebViewController;

public class Media implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("describe")
    public String describe;

    @SerializedName("url")
    public String url;

    @SerializedName("video_url")
    public String video_url;

    public StringBuilder toHtml(StringBuilder out, boolean inline) {
        if (out == null) {
            out = new StringBuilder();
        }

        // All three values are HTML-escaped once here, so every branch below writes escaped text,
        // and a null value stays null.
        String url = escapeHtml(this.url);
        String video_url = escapeHtml(this.video_url);
        String describe = escapeHtml(this.describe);

        // In the large layout, the caption spans follow the media only when describe is non-empty.
        if (!inline) {
            if (!StringUtil.isEmpty(video_url)) {// video
                out.append(String.format(
                        "<div class=\"article-img textCenter\"><a href=\"%s://onVideoPlay?src=%s\">" +
                                "<img src=\"%s\" /><span class=\"filter0\"><img src=\" webview_video_icon_big.png\" " +
                                "style=\" width:200px;\"  /></span>", WebViewController.SCHEME, video_url, url));

                if (!StringUtil.isEmpty(describe)) {
                    out.append(String.format(
                            "<span class=\"filter1\"></span><span class=\"filter\">&nbsp;</span>" +
                                    "<span class=\"filter7\">%s</span><span class=\"filter3\"></span>", describe));
                }

                out.append("</a></div>");
            } else { // image
                if (!StringUtil.isEmpty(describe)) {
                    out.append(String.format("<div class=\"article-img2 textCenter\">" +
                                    "<img src=\"%s\" alt=\"%s\" /><span class=\"filter1\"></span>" +
                                    "<span class=\"filter\">&nbsp;</span><span class=\"filter7\">%s</span>" +
                                    "<span class=\"filter3\"></span></div>", url, describe, describe));
                } else {

                    out.append(String.format("<div class=\"article-img2 textCenter\">" +
                            "<img src=\"%s\" /></div>", url));
                }
            }
        } else {
            // In the thumbnail layout, videos carry no caption and images use describe only as alt
            // text, with an empty alt when describe is null.
            if (!StringUtil.isEmpty(video_url)) {//video
                out.append(String.format(
                        "<div class=\"article-img1\"><a href=\"%s://onVideoPlay?src=%s\">" +
                                "<img src=\"%s\"/><span class=\"filter5\"><img src=\"webview_video_icon.png\" " +
                                "style=\"width:50px; height:50px\"></span></a></div>", WebViewController.SCHEME, video_url, url));
            } else {//image
                out.append(String.format("<div class=\"article-img1\">" +
                                "<img src=\"%s\" alt=\"%s\"/><span class=\"filter4\">&nbsp;</span></div>",
                        url, (describe != null) ? describe : ""));
            }
        }

        return out;
    }

    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
