/*
 * Value holder for a tip: a code, a message, a resource id and a display mode. The private
 * constructor sets invalidResId and TYPE_ICON as defaults. ofWithIcon stores the given icon with
 * TYPE_TEXT, ofAction uses TYPE_ACTION, and ofText keeps TYPE_ICON with invalidResId.
 */
package unnamed;

import com.peldaro.vhealth.R;

public class TipMessage {
    public static final int TYPE_ICON = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_ACTION = 2;

    public int code;
    public int resId;
    public CharSequence message;
    public int mode;

    public static TipMessage ofWithIcon(int code, CharSequence message, int icon) {
        TipMessage t = new TipMessage(code, message);
        t.resId = icon;
        t.mode = TYPE_TEXT;
        return t;
    }

    public static TipMessage ofAction(int code, CharSequence message) {
        TipMessage t = new TipMessage(code, message);
        t.resId = R.id.invalidResId;
        t.mode = TYPE_ACTION;
        return t;
    }

    public static TipMessage ofText(int code, CharSequence message) {
        TipMessage t = new TipMessage(code, message);
        t.resId = R.id.invalidResId;
        t.mode = TYPE_ICON;
        return t;
    }

    private TipMessage(int code, CharSequence message) {
        this.code = code;
        this.message = message;
        this.resId = R.id.invalidResId;
        mode = TYPE_ICON;
    }
}
