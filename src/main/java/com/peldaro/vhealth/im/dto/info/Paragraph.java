/*
 * Renders one article paragraph: its media items, then its text. When the text is non-empty, media
 * are drawn as small thumbnails in a right-floated box beside the text. When the text is empty,
 * media are drawn full size and no text block is written.
 */
package com.peldaro.vhealth.im.dto.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringUtil;

public class Paragraph implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("text")
    public String text;

    @SerializedName("media")
    public ArrayList<Media> media;

    public StringBuilder toHtml(StringBuilder out) {
        if (out == null) {
            out = new StringBuilder();
        }

        // True exactly when text is non-empty; it is also passed to Media.toHtml as the inline
        // flag.
        boolean isTextInline = false;
        if (!StringUtil.isEmpty(text)) {
            isTextInline = true;
        }

        if (media != null && media.size() > 0) {
            if (isTextInline) {
                out.append("<div class=\"floatRight smallPic\">");
            }
            for (Media m : media) {
                out = m.toHtml(out, isTextInline);
            }

            if (isTextInline) {
                out.append("</div>");
            }
        }

        if (isTextInline) {
            out.append(String.format("<div class=\"zhengwen\">%s</div><div class=\"clear\"></div>", escapeHtml(text)));
        }

        return out;
    }

    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
