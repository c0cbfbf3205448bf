/*
 * Horizontal title and info row inflated from service_info_item, padded vertically by
 * common_vertical_padding. It has the same behaviour as the pay row: setContent fills both texts
 * and setTypeface restyles them together.
 */
package com.peldaro.vhealth.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;

public class ServiceInfoItemView extends LinearLayout {

    private TextView titleView;
    private TextView infoView;

    public ServiceInfoItemView(Context context) {
        super(context);
        setupViews(context);
    }

    public ServiceInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    private void setupViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        int paddingVertical = getResources().getDimensionPixelSize(R.dimen.common_vertical_padding);
        setPadding(0, paddingVertical, 0, paddingVertical);
        LayoutInflater.from(context).inflate(R.layout.service_info_item, this, true);
        titleView = (TextView) findViewById(R.id.title);
        infoView = (TextView) findViewById(R.id.info);
    }

    /**
     * Only the style changes, for example to bold; each view keeps its current typeface family.
     */
    public void setTypeface(int style) {
        titleView.setTypeface(titleView.getTypeface(), style);
        infoView.setTypeface(infoView.getTypeface(), style);
    }

    public void setContent(String title, String info) {
        titleView.setText(title);
        infoView.setText(info);
    }
}
