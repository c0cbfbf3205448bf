/*
 * Title TextView that, when fitEnabled is set, uses its first draw with a width to pad itself so
 * the text is centred on the screen and to scale its paint's size toward the padded width, within
 * 15 to 22 dp. Otherwise it draws as a plain TextView. forceLayout clears the adjusted flag so the
 * fit runs again.
 */
package com.peldaro.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peldaro.baselibrary.utils.MLog;

import unnamed.DisplayUtil;

public class TitleText extends TextView {
	public static final String TAG = "title";
	/**是否已经完成文字适配*/  
    private boolean adjusted = false;
    /** 缩放之后的字体大小的最大值 */  
    private static final float MAX_TEXT_SIZE = 22;  
    /** 缩放之后的字体大小的最小值 */  
    private static final float MIN_TEXT_SIZE = 15;  
    /**原来的标题*/  
    private CharSequence text = null;
    
    /**是否已经可以设置字体大小*/  
    private boolean fitEnabled = false;

	public TitleText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void forceLayout() {
		MLog.log(TAG, "force layout");
		// Clearing the flag makes the next onDraw fit the text again.
		adjusted = false;  
        super.forceLayout();
	}
	
	@Override
    public void onDraw(Canvas canvas) {  
		if(!fitEnabled) {
			super.onDraw(canvas);
		} else {
			MLog.log(TAG, "ondraw");  
	        // On the fitting pass nothing is drawn; setText adjusts padding and size instead.
	        if(this.getWidth() > 0 && !adjusted && this.getText() != null ) {
	        	//如果未调整，就开始画画  
	    		adjusted = true;
	    		
	    		setText();  
	        } else {
	        	super.onDraw(canvas);
	        }
		}
    }  
    private void setText() {
    	//获取原始文字  
        text = this.getText();
        int left = getLeft();
        int right = getRight();
        int screenWidth = DisplayUtil.getScreenWidth();
        // mMax is the wider outer margin. Example: screen 1080, left 100, right 900 gives mMax
        // 180, left padding 80 and right padding 0, so both margins become 180.
        int mMax = left;
      	if(screenWidth-right > left) {
      		mMax = screenWidth-right;
      	}
		  //以左边为标准.在文字较少时使界面水平居中
		  this.setPadding(mMax - left, 0, mMax -(screenWidth-right),0);
        
        MLog.log(TAG, String.format(" width:%d height:%d", this.getWidth(), this.getHeight()));
        
        TextPaint tnp = this.getPaint();
        //这个方法是直接测量出显示这段文字所需要的宽度  
        int textLength = (int) tnp.measureText(text.toString());  
        // view show title width  
        int space = this.getWidth() - (mMax + (mMax - left)-(screenWidth-right)); 
        // space is the width minus both paddings; in the example 800 - 80 = 720 px. Only gaps over
        // 20 px are adjusted.
        if(Math.abs(textLength - space) > 20){
            //当文字宽度小于或大于控件的宽度时则进行调整
            float textSize = tnp.getTextSize();
            //将字体大小转换成像素值
            float maxTextSize = DisplayUtil.dipToPx(MAX_TEXT_SIZE);  
            float minTextSize = DisplayUtil.dipToPx(MIN_TEXT_SIZE);                            
            if(textLength > space) {
            	// Both loops stop at the fit or at the size limit.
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
        // Calls TextView's setText to show the text at the paint's new size.
        this.setText(text);
    }
}
