/*
 * Text view that records its line count after every measure and reports each measure to an
 * optional listener, so callers can decide, for example, whether to offer expanding the text.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.widget.TextView;

import com.peldaro.vhealth.im.info.DoubleClickText;

public class ResponseTextView extends DoubleClickText {

	private int lineCount = 0;
	private LayoutChangeListener layoutListener;
	public interface LayoutChangeListener {
		void onMeasured(TextView view);
	}
	
	public ResponseTextView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		lineCount = getLineCount();
		if (layoutListener != null) {
			layoutListener.onMeasured(this);
		}
	}

	public boolean hasMoreLinesThan(int maxLines) {
		// Uses the count from the last measure, so it returns false before the view has been
		// measured at all.
		return lineCount > maxLines;
	}
	
	public void setOnLayoutChangeListener(LayoutChangeListener l) {
		layoutListener = l;
	}
}
