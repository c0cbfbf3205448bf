package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Matcher;

/**
 * Turns chat text into styled text: each known emoji like "[微笑]" becomes its picture ({@link EmojiSpan}) and,
 * with a link listener, each web address becomes a link reported to it.
 */
public class EmojiParser {
    private static EmojiParser instance;

    private final Context context;

    private EmojiParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized EmojiParser getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiParser(context);
        }
        return instance;
    }

    /** The styled text; size is the emoji size in pixels (the line height), 0 for the pictures' own size. */
    public CharSequence parse(CharSequence text, LinkHandler.LinkListener listener, int size) {
        // Null text gives null, not an empty result.
        if (text == null) {
            return null;
        }
        InputEditor editor = InputEditor.getInstance(context);
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        // Matched on the original text; the builder copies it, so the offsets line up.
        Matcher m = InputEditor.FACE_PATTERN.matcher(text);
        while (m.find()) {
            // Only known emojis become pictures; any other "[...]" stays plain text.
            if (editor.getDrawableId(m.group()) != 0) {
                // EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the emoji
                // span.
                result.setSpan(new EmojiSpan(context, m.group(), size), m.start(), m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (listener != null) {
            // Links are added after the emojis, on the same builder.
            LinkHandler.linkUrls(result, listener);
        }
        return result;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // The view must already have margin layout params, or the cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        // Set back so the view lays itself out again with the new size.
        view.setLayoutParams(params);
    }
}
