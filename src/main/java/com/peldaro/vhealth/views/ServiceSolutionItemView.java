/*
 * RelativeLayout version of the title and info item, inflated from service_solution_item, which
 * decides how the two texts are placed. It reads the same InfoItemView attributes as the order
 * row, offers setters for each text, and can report back the current title.
 */
package com.peldaro.vhealth.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;

import unnamed.AppResourceIds;

public class ServiceSolutionItemView extends RelativeLayout {

    private TextView titleView;
    private TextView infoView;

    public ServiceSolutionItemView(Context context) {
        super(context);
        initViews();
    }

    public ServiceSolutionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResourceIds.Styleable.InfoItemView);
            // Index 1 supplies the title and index 0 the info; a missing attribute gives null and
            // leaves that text empty.
            CharSequence title = a.getText(1);
            CharSequence info = a.getText(0);
            a.recycle();
            titleView.setText(title);
            infoView.setText(info);
        }
    }

    private void initViews() {
        // No orientation is set because RelativeLayout positions the children according to the
        // inflated layout's own rules.
        LayoutInflater.from(getContext()).inflate(R.layout.service_solution_item, this, true);
        titleView = (TextView) findViewById(R.id.title);
        infoView = (TextView) findViewById(R.id.info);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setInfo(String info) {
        infoView.setText(info);
    }

    /**
     * Returns whatever the title view currently shows, whether it came from XML attributes or from
     * setTitle.
     */
    public CharSequence getTitle() {
        return this.titleView.getText();
    }
}
