/*
 * An abstract TwoViews whose created view is a plain ImageView. setIcon shows or hides that image
 * through secondView. setBgRes swaps the background and keeps the padding that was there before.
 * Subclasses can override createImageView to supply a different ImageView.
 */
package com.peldaro.vhealth.im.iconview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.peldaro.baselibrary.view.icon.TwoViews;
import com.peldaro.vhealth.R;

public abstract class IconView<T extends View> extends TwoViews {

	public IconView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	@Override
	public View createView(Context context, AttributeSet set) {
		return createImageView(context, set);
	}

	public ImageView createImageView(Context context, AttributeSet set) {
		return new ImageView(context);
	}

	public IconView(Context context, AttributeSet set) {
		super(context, set);
	}

	public IconView(Context context) {
		super(context);
	}

	/**
	 * The cast needs secondView to be an ImageView. Passing R.id.invalidResId hides the icon and
	 * removes its space with GONE. Any other value makes the icon visible and loads it as an image
	 * resource.
	 */
	public void setIcon(int iconRes) {
		if (iconRes == R.id.invalidResId) {
			((ImageView) secondView).setVisibility(View.GONE);
		} else {
			((ImageView) secondView).setVisibility(View.VISIBLE);
			((ImageView) secondView).setImageResource(iconRes);
		}
	}

	public void setBgRes(int resId) {
		// All four paddings are read before the background changes, so setPadding can put back the
		// old values and not the background's values.
		int t = getPaddingTop();
		int r = getPaddingRight();
		int b = getPaddingBottom();
		int l = getPaddingLeft();

		// setting a background resource resets the padding, so restore it
		setBackgroundResource(resId);

		setPadding(l, t, r, b);
	}

}
