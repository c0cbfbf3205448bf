package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.EditText;

import com.peldaro.vhealth.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The small emoji table (texts like "[微笑]" from R.array.express_name, their drawables named by
 * R.array.express_drawable_name) and the edits of the chat input that work on it.
 */
public class InputEditor {
    /** An emoji token in text: a short name in square brackets. */
    public static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    private static InputEditor instance;

    private final Context context;
    private final String[] texts;
    private final HashMap<String, Integer> drawableIds = new HashMap<String, Integer>();

    private InputEditor(Context context) {
        // Uses the application context so the shared instance holds no activity.
        this.context = context.getApplicationContext();
        Resources res = this.context.getResources();
        texts = res.getStringArray(R.array.express_name);
        String[] names = res.getStringArray(R.array.express_drawable_name);
        // The two arrays are paired by index, and extra entries in the longer one are ignored. A
        // name without a drawable gets 0 from getIdentifier, which getDrawableId reports as no
        // emoji.
        for (int i = 0; i < texts.length && i < names.length; i++) {
            drawableIds.put(texts[i], res.getIdentifier(names[i], "drawable", this.context.getPackageName()));
        }
    }

    public static synchronized InputEditor getInstance(Context context) {
        if (instance == null) {
            // The first caller's context builds the table, and later contexts are ignored.
            instance = new InputEditor(context);
        }
        return instance;
    }

    /**
     * Same instance as getInstance.
     */
    public static InputEditor from(Context context) {
        return getInstance(context);
    }

    public int getCount() {
        return texts.length;
    }

    public String getText(int index) {
        // index runs from 0 to getCount() - 1. Other values throw ArrayIndexOutOfBoundsException.
        return texts[index];
    }

    /** Drawable resource of an emoji text, 0 when the text is no known emoji. */
    public int getDrawableId(String text) {
        Integer id = drawableIds.get(text);
        return id != null ? id : 0;
    }

    /** The provider of emoji drawables for faces in feed text: this table. */
    public InputEditor getFaceProvider() {
        return this;
    }

    /** The emoji's drawable at the given size (its own size when 0), or null for an unknown text. */
    public Drawable getDrawable(String text, int size) {
        int id = getDrawableId(text);
        if (id == 0) {
            return null;
        }
        Drawable d = context.getResources().getDrawable(id);
        // A size of 0 takes the intrinsic width. If that is not positive either, 20 dp is used.
        // Bounds are square, so the width also sets the height.
        int s = size > 0 ? size : d.getIntrinsicWidth();
        if (s <= 0) {
            s = DisplayUtil.dp2px(20);
        }
        d.setBounds(0, 0, s, s);
        return d;
    }

    public Drawable getDrawable(String text) {
        return getDrawable(text, 0);
    }

    /** Wraps every known emoji of the text in &lt;tag&gt;...&lt;/tag&gt;, for Html.fromHtml with a tag handler. */
    public String replaceFace(String text, String tag) {
        Matcher m = FACE_PATTERN.matcher(text);
        // appendReplacement takes a StringBuffer here.
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String face = m.group();
            String replacement = getDrawableId(face) != 0 ? "<" + tag + ">" + face + "</" + tag + ">" : face;
            // quoteReplacement keeps '$' and '\' in the face text literal. With tag "f", a known
            // "[x]" becomes "<f>[x]</f>". An unknown bracket text is put back unchanged.
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Deletes what stands before the cursor: a whole emoji token, or one character. */
    public void deleteBackward(EditText edit) {
        // Works from the selection start. A value of 0 or less covers a cursor at the very start
        // and no selection at all (-1).
        int end = edit.getSelectionStart();
        if (end <= 0) {
            return;
        }
        Editable text = edit.getText();
        int start = end - 1;
        if (text.charAt(start) == ']') {
            // Looks back to the nearest '[' and takes the whole token only when "[...]" is a known
            // emoji. Otherwise just the ']' is deleted.
            int open = text.toString().lastIndexOf('[', start);
            if (open >= 0 && getDrawableId(text.subSequence(open, end).toString()) != 0) {
                start = open;
            }
        }
        text.delete(start, end);
    }
}
