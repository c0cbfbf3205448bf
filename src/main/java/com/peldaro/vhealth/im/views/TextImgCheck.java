/*
 * Builds a row with a text label on the left and a check icon on the right, using the IconView
 * hooks. createMainView and createIconView supply the label and the image. The two layout hooks
 * pin the label left of the icon and the icon to the parent's right edge, both vertically centred.
 * setChecked stores the flag and swaps the icon between the switched and unswitched drawables.
 */
package com.peldaro.vhealth.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.iconview.IconView;

import unnamed.DisplayUtil;

public class TextImgCheck extends IconView {
	/**
	 * Ten dp converted to pixels once, when the class loads, and used as the row's padding on all
	 * four sides.
	 */
	public static final int PADDING = DisplayUtil.dipToPx(10.0F);
	// 选择图标
	private ImageView checkIcon;
	// 选择标记
	private boolean checked = false;

	/**
	 * 设置选择图标
	 * @param checked
	 */
	public void setChecked(boolean checked){
		// checkIcon is assigned in createIconImage, so this works only after that hook has run.
		this.checked = checked;
		if(checked){
			checkIcon.setImageResource(R.drawable.chb_switched);
		}else{
			checkIcon.setImageResource(R.drawable.chb_switch);
		}
	}
	
	/**
	 * 获取选择标记
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * 设置标签
	 */
	public void setLabel(String text) {
		((TextView) getMainView()).setText(text);
	}

	/**
	 * 主标签内填充
	 */
	public void setMainViewPadding(int left, int top, int right, int bottom) {
		((TextView) mainView).setPadding(left, top, right, bottom);
	}
	
	@Override
	protected View createIconView(Context context, AttributeSet attrs) {
		return createIconImage(context, attrs);
	}

	@Override
	protected View createMainView(Context context, AttributeSet attrs) {
		return createLabelView(context, attrs);
	}
	
	protected TextView createLabelView(Context context, AttributeSet attrs) {
		TextView labelView = new TextView(context, attrs);
		labelView.setBackgroundDrawable(null);
		labelView.setClickable(false);
		// Duplicating the parent's state lets the label's color state list follow the row's
		// pressed or selected state, since the label itself is not clickable.
		labelView.setDuplicateParentStateEnabled(true);
		labelView.setPadding(0, 0, 0, 0);
		labelView.setTextSize(18);
		labelView.setTextColor(context.getResources().getColorStateList(
				R.color.sel_color_black_white));
		// Only an android:text value that refers to a string resource is read here; a literal
		// string gives 0 and is skipped.
		if (attrs != null) {
			int labelID = attrs.getAttributeResourceValue(
					"http://schemas.android.com/apk/res/android", "text", 0);
			if (labelID != 0)
				labelView.setText(context.getString(labelID));
		}
		// Pads the whole row, not the label, whose own padding was just zeroed.
		setPadding(PADDING, PADDING, PADDING, PADDING);
		return labelView;
	}
	
	@Override
	protected ImageView createIconImage(Context context, AttributeSet attrs) {
		// Starts with at_user_icon, not either check drawable, until setChecked is first called.
		checkIcon = new ImageView(context);
		checkIcon.setImageResource(R.drawable.at_user_icon);
		return checkIcon;
	}
	
	@Override
	protected void setMainViewLayoutParams(RelativeLayout.LayoutParams params) {
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The label ends where the icon with id icon_view_icon begins, so long text does not run
		// under it.
		params.addRule(RelativeLayout.LEFT_OF, R.id.icon_view_icon);
	}

	@Override
	protected void setIconLayoutParams(RelativeLayout.LayoutParams params) {
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
	}

	public TextImgCheck(Context context) {
		super(context);
		init(context, null);
	}

	public TextImgCheck(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public TextImgCheck(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

}
