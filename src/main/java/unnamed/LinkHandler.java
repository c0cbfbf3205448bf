package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Makes links in chat text: web addresses, and the fixed texts of its rules (see {@link LinkifyBuilder}). A
 * click on a link reports (action, param) to a {@link LinkListener}: for a web address the address, for a rule
 * its action number and text.
 */
public class LinkHandler {

    /**
     * action is either a web address or a rule's action number as text. param is null for web
     * addresses and the rule text otherwise.
     */
    public interface LinkListener {
        void onPromptAction(Context context, String action, String param);
    }

    /** The same listener, under the name the row views use. */
    public interface OnLinkListener extends LinkListener {
    }

    static final class Rule {
        final String text;
        final int action;
        final StyleProvider style;

        Rule(String text, int action, StyleProvider style) {
            this.text = text;
            this.action = action;
            this.style = style;
        }
    }

    /**
     * This is the builder's own list, not a copy, so rules added to the builder later appear here
     * as well.
     */
    private final List<Rule> rules;

    LinkHandler(List<Rule> rules) {
        this.rules = rules;
    }

    /** Whether the whole text is a web address. */
    public static boolean isLink(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }

    public CharSequence linkify(Context context, CharSequence text, LinkListener listener) {
        if (text == null) {
            return null;
        }
        // The new SpannableString keeps any spans the text already has.
        SpannableString s = new SpannableString(text);
        String plain = text.toString();
        for (Rule rule : rules) {
            // Every occurrence is linked, and the search resumes after each match. For example,
            // rule "aa" in "aaa" links once. Rules run in list order, and overlapping rules each
            // set their own span.
            int from = plain.indexOf(rule.text);
            while (from >= 0) {
                s.setSpan(new ActionSpan(listener, String.valueOf(rule.action), rule.text, rule.style), from,
                        from + rule.text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = plain.indexOf(rule.text, from + rule.text.length());
            }
        }
        return s;
    }

    /** Makes every web address in the text a link reported to the listener. */
    static void linkUrls(Spannable text, LinkListener listener) {
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            if (!url.contains("://")) {
                url = "http://" + url;
            }
            // param null marks the span as a web link.
            text.setSpan(new ActionSpan(listener, url, null, StyleProvider.getDefault()), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static final class ActionSpan extends ClickableSpan {
        private final LinkListener listener;
        private final String action;
        private final String param;
        private final StyleProvider style;

        ActionSpan(LinkListener listener, String action, String param, StyleProvider style) {
            this.listener = listener;
            this.action = action;
            this.param = param;
            this.style = style;
        }

        @Override
        public void onClick(View widget) {
            // With a null listener the span still looks like a link but does nothing on click.
            if (listener != null) {
                listener.onPromptAction(widget.getContext(), action, param);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // style must not be null. Every span of a rule shares its StyleProvider.
            style.apply(ds);
        }
    }
}
