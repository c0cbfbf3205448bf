/*
 * Wraps a RelativeLayout that passes each size change the framework reports to the listener set
 * through setListener, after the base class has handled it.
 */
package com.peldaro.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 检测view大小改变
 */
public class ResizeView extends RelativeLayout {

	private OnSizeChangedListener listener;

	public void setListener(OnSizeChangedListener listener){
		this.listener = listener;
	}
	public ResizeView(Context context) {
		super(context);
	}

	public ResizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// With no listener set, the resize is handled only by the base class.
		if (listener != null)
			listener.onResize(w, h, oldw, oldh);
	}

	public interface OnSizeChangedListener {
		void onResize(int w, int h, int oldw, int oldh);
	}
}
