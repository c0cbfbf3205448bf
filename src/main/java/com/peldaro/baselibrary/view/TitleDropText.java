/*
 * Builds a centred title: a single-line text, ellipsized in the middle and capped at ten
 * characters, followed by a padded drop-down arrow in its own container. Each measure pass records
 * the arrow's width and then, once the view has a width, scales the title paint's text size so the
 * title fills the room left between the two side views of its RelativeLayout parent. forceLayout
 * clears the flag so the next measure fits again.
 */
package com.peldaro.baselibrary.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ResourceIds2.ColorRes;
import unnamed.ResourceIds2.DrawableRes;
import unnamed.ResourceIds2.IdRes;
import unnamed.DisplayUtil;

public class TitleDropText extends LinearLayout {
	/** 缩放之后的字体大小的最大值 */  
    private static final float MAX_TEXT_SIZE = 22;  
    /** 缩放之后的字体大小的最小值 */  
    private static final float MIN_TEXT_SIZE = 15;
    
    private static final int MAX_TITLE_LENGTH = 10;  
    
    private TextView titleView;
    private ImageView dropArrow;
    private LinearLayout arrowContainer;
    /**是否已经完成适配*/  
    private boolean needsFit = false;
    /**原来的标题*/  
    private CharSequence text = null;
    private int arrowSpace;
    public TitleDropText(Context context) {
		super(context);
		initViews(context);
	}

    public TitleDropText(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	initViews(context);
    }
    
	private void initViews(Context context) {
		this.setGravity(Gravity.CENTER);
		titleView = new TextView(context);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		titleView.setId(IdRes.title_text);
		InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(MAX_TITLE_LENGTH);
        titleView.setFilters(FilterArray);
        LinearLayout.LayoutParams titleViewP = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(titleView, titleViewP);
        
		arrowContainer = new LinearLayout(context);
        LinearLayout.LayoutParams arrowContainerP = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        arrowContainer.setBackgroundResource(ColorRes.transparent);
        addView(arrowContainer, arrowContainerP);
        
		dropArrow = new ImageView(context);
		dropArrow.setId(IdRes.title_drop_arrow);
		dropArrow.setPadding(DisplayUtil.dipToPx(5), DisplayUtil.dipToPx(5), DisplayUtil.dipToPx(5), DisplayUtil.dipToPx(5));
		dropArrow.setImageResource(DrawableRes.drop_arrow);
		LinearLayout.LayoutParams arrowP = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		arrowContainer.addView(dropArrow, arrowP);
	}
	@Override
	public void forceLayout() {
		// Clearing the flag lets the next onMeasure run fitTitleText again.
		needsFit = false;  
        super.forceLayout();  
	}
	
	private void fitTitleText() {
		// Skipped until the view has a non-zero width, and after a fit until forceLayout clears
		// the flag.
		if(this.getWidth() > 0 && !needsFit) {  
			//左右面积最大
			int screenWidth = DisplayUtil.getScreenWidth();
			// The parent must be a RelativeLayout whose first two children are the side views;
			// since screenWidth - right equals rightView, leftWidth is the wider side.
			int leftView = ((RelativeLayout)getParent()).getChildAt(0).getWidth();
			int rightView = ((RelativeLayout)getParent()).getChildAt(1).getWidth();
			int right = screenWidth - rightView;
			// Example: screen 1080, sides 200 and 150, arrowSpace 60 give leftWidth 200 and space
			// 1080 - 400 - 60 = 620, so the title sits between equal margins.
			int leftWidth = screenWidth - right > leftView ? screenWidth - right : leftView;
			//留出按钮空间
			int space = screenWidth - leftWidth * 2 - arrowSpace;
			
	        if(titleView.getText() != null ) {
	        	text = titleView.getText();
	        	int textLength = 0;
	        	TextPaint tnp = titleView.getPaint();
	        	
	        	// Longer text is measured by its first MAX_TITLE_LENGTH - 1 characters; the loops
	        	// below measure the whole text.
	        	if(text.length() > MAX_TITLE_LENGTH) {
	        		textLength = (int) tnp.measureText(text.subSequence(0, MAX_TITLE_LENGTH - 1).toString());
	        	} else {
	        		textLength = (int) tnp.measureText(text.toString());
	        	}
	        	// Gaps of 20 px or less are left alone; a 700 px title against 620 px of space is
	        	// shrunk one pixel of size at a time.
	        	if(Math.abs(textLength - space) > 20){
		            float textSize = tnp.getTextSize();
		            //将字体大小转换成像素值
		            float maxTextSize = DisplayUtil.dipToPx(MAX_TEXT_SIZE);  
		            float minTextSize = DisplayUtil.dipToPx(MIN_TEXT_SIZE);
		            if(textLength > space) {
		            	// Each loop stops at the fit or at the 15 dp or 22 dp limit, so a size
		            	// already past a limit stays as it is.
		            	while(textLength > space && textSize > minTextSize) {
		            		textSize--;
			            	tnp.setTextSize(textSize);            
			            	textLength = (int) tnp.measureText(text.toString());  
		            	}
		            } else if (textLength < space) {
		            	while(textLength < space && textSize < maxTextSize) {
		            		textSize++;
			            	tnp.setTextSize(textSize);            
			            	textLength = (int) tnp.measureText(text.toString());
		            	}
		            }
	        	}
	        	// The paint was changed directly, so the text is set again to show it at the new
	        	// size before the flag blocks further fits.
	        	titleView.setText(text);  
	        	needsFit = true;
	        }
		}
    }
	
	@Override  
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {        
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
		measureChild(dropArrow, widthMeasureSpec, heightMeasureSpec);
		// The arrow's width plus 7 dp is kept out of the title's space.
		arrowSpace = dropArrow.getMeasuredWidth() + DisplayUtil.dipToPx(7);
		//必须放到measure之后
		fitTitleText();
    } 
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    	super.onLayout(changed, l, t, r, b);
    }
}
