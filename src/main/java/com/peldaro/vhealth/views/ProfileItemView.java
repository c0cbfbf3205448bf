/*
 * Vertical stack of a title above an info text, inflated from profile_item with fixed padding.
 * setContent takes CharSequence, so styled text can be passed directly.
 */
package com.peldaro.vhealth.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;

import unnamed.DisplayUtil;

public class ProfileItemView extends LinearLayout {

    private TextView titleView;
    private TextView infoView;

    public ProfileItemView(Context context) {
        super(context);
        setupViews(context);
    }

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    private void setupViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Padding of 30dp on the sides, 10dp on top and 20dp at the bottom, converted by
        // DisplayUtil into pixels for the device density.
        setPadding(DisplayUtil.dipToPx(context, 30.0F), DisplayUtil.dipToPx(context, 10.0F),
                DisplayUtil.dipToPx(context, 30.0F), DisplayUtil.dipToPx(context, 20.0F));
        LayoutInflater.from(context).inflate(R.layout.profile_item, this, true);
        titleView = (TextView) findViewById(R.id.title);
        infoView = (TextView) findViewById(R.id.info);
    }

    public void setContent(CharSequence title, CharSequence info) {
        titleView.setText(title);
        infoView.setText(info);
    }
}
