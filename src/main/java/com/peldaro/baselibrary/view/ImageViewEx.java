/*
 * ImageView that avoids drawing recycled bitmaps. setImageBitmap stores null in place of a
 * recycled bitmap, and onDraw skips drawing when the current BitmapDrawable's bitmap was recycled
 * after it was set.
 */
package com.peldaro.baselibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows a picture whole (fit inside, centred) and draws nothing for a recycled bitmap.
 */
public class ImageViewEx extends ImageView {

    public ImageViewEx(Context context) {
        super(context);
        // Only this constructor forces FIT_CENTER; views inflated from XML keep the scale type
        // from their attributes.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm != null && bm.isRecycled() ? null : bm);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        Drawable d = getDrawable();
        // Recycling can happen after setImageBitmap, so the check is repeated on every draw;
        // drawing a recycled bitmap makes the Canvas throw.
        if (d instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            if (b != null && b.isRecycled()) {
                return;
            }
        }
        super.onDraw(canvas);
    }
}
