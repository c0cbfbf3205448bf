/*
 * Describes a recommender shown at the top of an article. toHtml writes a full card on a randomly
 * chosen background colour, with the logo, the name, the recommendation text and a link to the
 * recommend host of the WebViewController scheme. toHtmlForIm writes only the name.
 */
package com.peldaro.vhealth.im.dto.info;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Random;

import unnamed.WebViewController;

public class Recommend implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String HOST = "recommend";

    private static final String[] COLORS = {
            "#eac461", "#7dbff1", "#a3ca60"
    };

    /**
     * Seeded from uptime so colour choices can differ between process runs; one generator is
     * shared by every instance.
     */
    private static final Random RANDOM = new Random(SystemClock.uptimeMillis());

    @SerializedName("uid")
    public long uid;

    @SerializedName("logo")
    public String logo;

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName("text")
    public String text;

    public StringBuilder toHtml(StringBuilder out) {
        if (out == null) {
            out = new StringBuilder();
        }

        // nextInt(3) returns 0 to 2, which matches the three entries of COLORS; adding a colour
        // requires raising this bound as well.
        out.append("<div class=\"referee_main\" style=\"background:" + COLORS[RANDOM.nextInt(3)] + "\">");
        out.append(String.format("<div class=\"referee_head\"><img src=\"%s\" border=\"0\"> </div>", escapeHtml(logo)));
        out.append("<div class=\"referr_content\"><a href=\"" + WebViewController.SCHEME + "://" + HOST + "\">");
        out.append(String.format("<div class=\"detail\"><span>推荐人：%s</span><strong>【点击查看】</strong></div>", escapeHtml(name)));
        out.append(String.format("<p>推荐语：%s</p>", escapeHtml(text)));
        out.append("</a></div></div>");

        return out;
    }

    public StringBuilder toHtmlForIm(StringBuilder out) {
        if (out == null) {
            out = new StringBuilder();
        }

        out.append(String.format("<span class=\"tuijian\">推荐人：%s</span>", escapeHtml(name)));

        return out;
    }

    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
