/*
 * Turns a parsed article (title, body, related-article footers and recommenders) into a complete
 * XHTML page string for a WebView. toHtml and toHtmlForIm build the same skeleton: document
 * header, stylesheet link, an inline style block sized from width and height, then recommend,
 * title, a divider, body and footers. Each part is appended in that order into one StringBuilder,
 * which each part's renderer extends and returns. The two methods differ in the container
 * selector, in which recommend and title renderers they call, and in whether view counts appear.
 */
package com.peldaro.vhealth.im.dto.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Content implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    public Title title;

    @SerializedName("body")
    public Body body;

    @SerializedName("footer")
    public Footer[] footers;

    @SerializedName("recommend")
    public ArrayList<Recommend> recommend;

    /**
     * These are the CSS class names that toHtml's inline style block defines.
     */
    public static final String STYLE_HOR = "swipess-horizontal";
    public static final String STYLE_VER = "swipess-vertical";
    private static final String HTMLDOC = "<!DOCTYPE html PUBLIC \"-//WAPFORUM//DTD XHTML Mobile 1.0//EN\" \"http://www.wapforum.org/DTD/xhtml-mobile10.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\"><head><meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />";

    /**
     * style is written into the <title> element. width and height become the column width and the
     * height in pixels, so width 320 yields "-webkit-column-width:320px;". The three counts are
     * passed on only to Title.
     */
    public String toHtml(String style, int width, int height, int commentCount, int shareCount, int readCount) {

        StringBuilder out = new StringBuilder(HTMLDOC);

        out.append(String.format("<title>%s</title></head>", style));
        out.append("<link rel=\"stylesheet\" href=\"mobileinfo.css\" />");

        out.append("<style type=\"text/css\">\n");

        out.append(".swipess-horizontal{\n");
        out.append("font-size: 100%;\n");
        out.append(String.format("-webkit-column-width:%dpx;\n", width));
        out.append(String.format("height:%dpx;\n", height));
        out.append("}\n");
        out.append(".swipess-vertical{}\n");
        out.append("</style>");

        out.append("<body><div class=\"swipess-vertical\"><div class=\"container border-gary\"><div class=\"content\">");

        // Only the first recommender is rendered, however many the list holds.
        if (recommend != null && recommend.size() > 0) {
            recommend.get(0).toHtml(out);
        }

        if (title != null) {
            // Taking the returned builder back into out keeps the chain consistent with each
            // renderer's return value.
            out = title.toHtml(out, commentCount, shareCount, readCount);
        }
        out.append("<div class=\"boder1 clear\">&nbsp;</div>");

        if (body != null) {
            out = body.toHtml(out);
        }

        // The related-articles section is written only when at least one footer exists, so an
        // empty array leaves no empty heading.
        if (footers != null && footers.length > 0) {
            out.append("<div class=\"related_main\">");
            out.append("<h3>相关文章:</h3>");
            out.append("<ul>");
            for (Footer f : footers) {
                out = f.toHtml(out);
            }
            out.append("</ul>");
            out.append("</div>");
        }

        out.append("<div style=\"height:20px\">&nbsp;</div>");
        out.append("</div></div></div></body></html>");

        return out.toString();
    }

    /**
     * Variant for the IM view. The container is the element with id swipe-horizontal, the
     * recommender shows only a name and the title has no counts. Body and footers render as in
     * toHtml.
     */
    public String toHtmlForIm(String style, int width, int height) {

        StringBuilder out = new StringBuilder(HTMLDOC);

        out.append(String.format("<title>%s</title></head>", style));
        out.append("<link rel=\"stylesheet\" href=\"mobileinfo.css\" />");

        out.append("<style type=\"text/css\">\n");

        out.append("#swipe-horizontal{\n");
        out.append("font-size: 100%;\n");
        out.append(String.format("-webkit-column-width:%dpx;\n", width));
        out.append(String.format("height:%dpx;\n", height));
        out.append("}\n");
        out.append("</style>");

        out.append("<body><div id=\"swipe-horizontal\"><div class=\"container border-gary\"><div class=\"content\">");

        if (recommend != null && recommend.size() > 0) {
            recommend.get(0).toHtmlForIm(out);
        }

        if (title != null) {
            out = title.toHtmlForIm(out);
        }
        out.append("<div class=\"boder1 clear\">&nbsp;</div>");

        if (body != null) {
            out = body.toHtml(out);
        }

        if (footers != null && footers.length > 0) {
            out.append("<div class=\"related_main\">");
            out.append("<h3>相关文章:</h3>");
            out.append("<ul>");
            for (Footer f : footers) {
                out = f.toHtml(out);
            }
            out.append("</ul>");
            out.append("</div>");
        }

        out.append("<div style=\"height:20px\">&nbsp;</div>");
        out.append("</div></div></div></body></html>");

        return out.toString();
    }
}
