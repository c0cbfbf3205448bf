package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Shows one emoji of the small table in text, {@link #size} pixels square (the drawable's own size when 0).
 */
public class EmojiSpan extends DynamicDrawableSpan {
    public int size;
    private final Context context;
    private final String text;

    public EmojiSpan(Context context, String text, int size) {
        // ALIGN_BOTTOM puts the picture on the line's bottom rather than on the baseline.
        super(ALIGN_BOTTOM);
        this.context = context;
        this.text = text;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // The picture is looked up by its text and size in the small table whenever the span needs
        // it.
        return InputEditor.getInstance(context).getDrawable(text, size);
    }
}
