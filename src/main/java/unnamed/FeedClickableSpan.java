package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable part of feed text (an @feed, topic or link tag) carrying its tag name and value; drawn in the
 * colour registered for the tag.
 */
public abstract class FeedClickableSpan extends ClickableSpan {
    /**
     * The tag and value are plain fields that the span's click handler can read; the span does not
     * use them for drawing.
     */
    private String tag;
    private Object value;
    private int color;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The colour registered for this span's tag. */
    public void setIndex(int color) {
        this.color = color;
    }

    /**
     * Replaces ClickableSpan's link styling: the text takes the tag's colour and is not
     * underlined.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // Until setIndex is called the colour is 0, which draws the text fully transparent.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
