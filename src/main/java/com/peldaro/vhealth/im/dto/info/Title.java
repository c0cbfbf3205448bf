/*
 * Renders an article's heading block: the title, its source and author, and a line with the read,
 * comment and share counts plus the time. toHtmlForIm writes a shorter two-line form with the
 * title, time and source, without counts or author.
 */
package com.peldaro.vhealth.im.dto.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Title implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    public String title;

    @SerializedName("from")
    public String from;

    @SerializedName("author")
    public String author;

    @SerializedName("time")
    public String time;

    public StringBuilder toHtml(StringBuilder out, int commentCount, int shareCount, int readCount) {
        if (out == null) {
            out = new StringBuilder();
        }

        out.append("<div class=\"headline_main\">");
        out.append(String.format("<h2>%s</h2>", escapeHtml(title)));
        // A null from or author yields an empty span rather than a bare label.
        out.append(String.format("<div class=\"source\">" +
                        "<span class=\"address\">%s</span><span class=\"author\">%s</span>" +
                        "</div>", (from == null) ? "" : "来源：" + escapeHtml(from),
                (author == null) ? "" : "作者：" + escapeHtml(author)
        ));
        out.append(String.format("<div class=\"reading\">" +
                        "<span class=\"number\" id=\"info_counts\">阅读量：%d\u3000评论：%d\u3000转发：%d</span>" +
                        "<span class=\"time\">%s</span></div>",
                readCount, commentCount, shareCount, escapeHtml(time)));
        out.append("</div>");

        return out;
    }


    public StringBuilder toHtmlForIm(StringBuilder out) {
        if (out == null) {
            out = new StringBuilder();
        }


        // The source follows the time, after two non-breaking spaces, only when from is non-null.
        if (from != null) {
            out.append(String.format("<div class=\"periodical\">%s</div><div class=\"periodical periodical_div\">%s &nbsp;&nbsp;%s</div>",
                    escapeHtml(title), escapeHtml(time), escapeHtml(from)));
        } else {
            out.append(String.format("<div class=\"periodical\">%s</div><div class=\"periodical periodical_div\">%s</div>", escapeHtml(title), escapeHtml(time)));
        }


        return out;
    }

    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
