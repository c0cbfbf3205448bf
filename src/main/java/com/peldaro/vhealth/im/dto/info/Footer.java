/*
 * Renders one related-article link as a list item. Its href uses the WebViewController scheme with
 * the onInfoClicked host and carries this footer's url as the infourl query value.
 */
package com.peldaro.vhealth.im.dto.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.WebViewController;

public class Footer implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("text")
    public String text;

    @SerializedName("url")
    public String url;

    public StringBuilder toHtml(StringBuilder out) {
        if (out == null) {
            out = new StringBuilder();
        }

        // The whole link is HTML-escaped when appended, so a url such as a?b=1&c=2 is written into
        // the href as a?b=1&amp;c=2, which the browser reads back as &.
        String url = String.format("%s://onInfoClicked?infourl=%s",
                WebViewController.SCHEME, this.url);
        out.append("<li>");
        out.append(String.format("<a href=\"%s\">%s</a>", escapeHtml(url), escapeHtml(text)));
        out.append("</li>");

        return out;
    }

    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }

}
