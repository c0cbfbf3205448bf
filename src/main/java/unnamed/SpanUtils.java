/*
 * Turns plain feed text into Spanned text. Full-width angle brackets, line breaks, tabs and faces
 * are first rewritten into markup, then parsed by Html.fromHtml with a FeedTagHandler whose spans
 * report clicks to the given FeedClickListener. The toSpanned variants only choose the color,
 * listener and face setting, and all of them end in toSpannedFull. InputEditor is created once
 * from the application and reused both for face replacement and for the handler's face drawables.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;

public class SpanUtils {

    private static InputEditor inputEditor;

    public static InputEditor getInputEditor() {
        if (inputEditor == null) {
            inputEditor = InputEditor.from(VHApplication.getInstance());
        }
        return inputEditor;

    }

    private static final int MAX_FEED_LENGTH = 45;

    private static final String PLAIN_SUFFIX = "...";

    private static final String HTML_CHARACTERS = "＜＞";

    private static final String ANALYZE_CHARACTERS = "<>";

    /**
     * Text longer than 45 characters is cut to its first 45 and gets ..., so a 60-character text
     * becomes 48 characters. Null or shorter text comes back unchanged.
     */
    public static String truncateText(String text){
        if(text != null&&text.length()>MAX_FEED_LENGTH){
            text=text.substring(0,MAX_FEED_LENGTH)+PLAIN_SUFFIX;
        }

        return text;
    }

    public static FeedTagHandler getBlueHandler(){
        return createTagHandler(VHApplication.getInstance().getResources().getColor(R.color.blue_txt));
    }


    public static FeedTagHandler createTagHandler(int color){
        FeedTagHandler feedHandler = new FeedTagHandler();

        feedHandler.registerTag("atfeed", Integer.valueOf(color));
        feedHandler.registerTag("topicfeed", Integer.valueOf(color));
        feedHandler.registerTag("_link", Integer.valueOf(color));
        feedHandler.registerTag("_shortlink", Integer.valueOf(color));

        return feedHandler;
    }

    public static Spanned toSpanned(String plain, FeedClickListener listener) {
        return toSpannedWithColor(plain, listener, VHApplication.getInstance().getResources().getColor(R.color.blue_txt));
    }

    public static Spanned toSpannedWithFace(String plain, FeedClickListener listener, boolean faceOpen) {
        return toSpannedFull(plain, listener, VHApplication.getInstance().getResources().getColor(R.color.blue_txt), faceOpen);
    }

    public static Spanned toSpannedWithColor(String plain, FeedClickListener listener, int color) {
        return toSpannedFull(plain, listener, color, true);
    }

    public static Spanned toSpannedFull(String plain, FeedClickListener listener, int color, boolean faceOpen) {
        Spanned result = null;


        if (plain != null) {
            // Full-width ＜ and ＞ become ASCII < and > so the parser reads them as the feed tags.
            String replacedStr = replaceChars(plain, HTML_CHARACTERS, ANALYZE_CHARACTERS);

            // \n\t is replaced first, so that pair yields one break instead of two.
            replacedStr = replacedStr.replace("\n\t", "<br />")
                    .replace("\n", "<br />").replace("\t", "<br />");

            if (faceOpen) {
                replacedStr = getInputEditor().replaceFace(replacedStr, "face") + " ";
            }

            FeedTagHandler feedHandler = createTagHandler(color);
            feedHandler.setCallback(listener);

            // Escaping & keeps ampersands literal after parsing. The leading <h/> is an element
            // that FeedTagHandler ignores.
            result = Html.fromHtml("<h/>" + replacedStr.replace("&", "&amp;"), null,
                    feedHandler);

        }

        return result;
    }

    public static Spanned toSpannedFlag(String plain, boolean faceOpen) {
        return toSpannedWithFace(plain, null, faceOpen);
    }

    public static Spanned toSpannedPlainWithListener(String plain) {

        return toSpanned(plain, null);
    }

    public static String replaceChars(String text, String oldChar, String newChar) {

        String result = text;

        // Maps each char of oldChar to the char at the same position in newChar. A null argument
        // or unequal lengths give null instead of the text.
        if (null != text && null != oldChar && null != newChar && oldChar.length() == newChar.length()) {

            for (int i = 0; i < oldChar.length(); i++) {
                result = result.replace(oldChar.charAt(i), newChar.charAt(i));
            }
        } else {
            result = null;
        }

        return result;
    }
}
