package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An emoji drawn in feed text (the &lt;face&gt; tag).
 */
public class FaceImageSpan extends ImageSpan {

    /**
     * verticalAlignment is passed to ImageSpan unchanged, e.g. ALIGN_BOTTOM or ALIGN_BASELINE.
     */
    public FaceImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
