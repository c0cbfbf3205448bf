/*
 * Renders an article body as HTML into a shared StringBuilder: an escaped summary block, then each
 * Paragraph in list order, then two line breaks.
 */
package com.peldaro.vhealth.im.dto.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringUtil;

public class Body implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("abstract")
    public String summary;

    @SerializedName("paragraph")
    public ArrayList<Paragraph> paragraph;

    /**
     * Appends to out and returns it, creating a builder when out is null. With no summary and no
     * paragraphs, nothing is added.
     */
    public StringBuilder toHtml(StringBuilder out) {
        if (out == null) {
            out = new StringBuilder();
        }

        if (!StringUtil.isEmpty(summary)) {
            out.append(String.format("<div class=\"ren1\">%s</div>", escapeHtml(summary)));
        }

        if (paragraph != null && paragraph.size() > 0) {
            // A fixed marker block is written once, before the first paragraph.
            out.append("<div class=\"zhengwen\">&#3;</div><div class=\"clear\"></div>");

            for (Paragraph p : paragraph) {
                out = p.toHtml(out);
            }

            out.append("<br>");
            out.append("<br>");
        }

        return out;
    }

    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
