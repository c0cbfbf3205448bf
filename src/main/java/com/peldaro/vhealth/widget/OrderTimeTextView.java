/*
 * TextView whose setFocus switches its background drawable and text colour between the focused
 * style (common_blue) and the normal style (dark_gray).
 */
package com.peldaro.vhealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peldaro.vhealth.R;

public class OrderTimeTextView extends TextView {

    public OrderTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocus(boolean focus) {
        if (focus) {
            setBackgroundResource(R.drawable.order_step_time_title_focus);
            setTextColor(getContext().getResources().getColor(R.color.common_blue));
        } else {
            setBackgroundResource(R.drawable.order_step_time_title_normal);
            setTextColor(getContext().getResources().getColor(R.color.dark_gray));
        }
    }
}
