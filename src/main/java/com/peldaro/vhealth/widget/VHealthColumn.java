/*
 * Clickable card that wraps the item_frag_vhealth layout, showing an image and a description taken
 * from the VHealthColumn styleable attributes; setDescribe can replace the text later. The view
 * uses the selector_vhealth_column drawable as its background.
 */
package com.peldaro.vhealth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaro.vhealth.R;

import unnamed.AppResourceIds;

public class VHealthColumn extends FrameLayout {

    private TextView describeView;
    private ImageView backgroundView;
    private View contentView;

    private int resourceId;
    private String text;

    public VHealthColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, AppResourceIds.Styleable.VHealthColumn, 0, 0);
        // Index 0 is the image resource and defaults to 0 when absent; index 1 is the description
        // text.
        resourceId = a.getResourceId(0, 0);
        text = a.getString(1);
        a.recycle();

        // Inflated without a parent and added afterwards; addView then gives it FrameLayout's
        // default params, which fill this frame.
        contentView = LayoutInflater.from(context).inflate(R.layout.item_frag_vhealth, null);
        backgroundView = (ImageView) contentView.findViewById(R.id.item_frag_vhealth_background);
        describeView = (TextView) contentView.findViewById(R.id.item_frag_vhealth_describe);

        // With no resource or text set, the image and text defined in the layout stay as they are.
        if (resourceId != 0) {
            backgroundView.setImageResource(resourceId);
        }

        if (!TextUtils.isEmpty(text)) {
            describeView.setText(text);
        }

        addView(contentView);

        // Being clickable lets the selector background show a pressed state and allows click
        // listeners to fire.
        setClickable(true);
        setBackgroundResource(R.drawable.selector_vhealth_column);
    }

    public void setDescribe(CharSequence describe) {
        describeView.setText(describe);
    }
}
