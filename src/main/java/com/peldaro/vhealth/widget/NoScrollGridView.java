/*
 * GridView that measures to the full height of its content and has no focus or vertical scrollbar,
 * so all rows show when it sits inside another scrolling container.
 */
package com.peldaro.vhealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * No scroll grid view.
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        this(context, null);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusable(false);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST bound this large never limits the height, yet it still fits in a
        // MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
