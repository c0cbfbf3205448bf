/*
 * Caps a LinearLayout's measured width at a set maximum, which the chat rows use to keep message
 * bubbles narrower than the screen.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.AppResourceIds;

public class MaxWidthLinearLayout extends LinearLayout {

	/**
	 * A value of zero or less turns the cap off, because onMeasure checks maxWidth > 0.
	 */
	private int maxWidth = Integer.MAX_VALUE;

	public MaxWidthLinearLayout(Context context) {
		super(context);
	}

	public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = getContext().obtainStyledAttributes(attrs,
                AppResourceIds.Styleable.MaxWidthLinearLayout);
		// Reads the first attribute of the styleable array and falls back to no cap.
		maxWidth = a.getDimensionPixelSize(
				0, Integer.MAX_VALUE);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		// Only a cap below the offered size changes anything. For example, a size of 1080 with
		// maxWidth 720 becomes 720 in the same mode, while a size of 0 is left alone.
		if (maxWidth > 0 && maxWidth < widthSize) {
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}
}
