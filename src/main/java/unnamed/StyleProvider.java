/*
 * Holds a link color and an underline flag and writes both into a TextPaint on each apply call;
 * the shared default instance uses LINK_COLOR with no underline.
 */
package unnamed;

import android.text.TextPaint;

/**
 * How a link made by {@link LinkHandler} is drawn.
 */
public class StyleProvider {
    private static final int LINK_COLOR = 0xff2a6fc0;
    private static final StyleProvider DEFAULT = new StyleProvider(LINK_COLOR, false);

    private final int color;
    private final boolean underline;

    public StyleProvider(int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    public static StyleProvider getDefault() {
        return DEFAULT;
    }

    public void apply(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
