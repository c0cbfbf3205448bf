/*
 * Base RelativeLayout for a main view with a small icon view in its top-right corner. The
 * constructors build nothing. init makes both views through factory methods that subclasses may
 * override, gives them fixed ids, then adds the icon first and the main view second. The main view
 * is therefore drawn above the icon where they overlap. Layout rules come from two overridable
 * hooks that receive fresh WRAP_CONTENT params.
 */
package com.peldaro.baselibrary.view.icon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peldaro.vhealth.R;

/**
 * A layout of two views side by side: a main view and a second (icon) view, both made by subclasses.
 * Subclasses call {@link #init} once their own fields are ready.
 */
public abstract class TwoViews extends RelativeLayout {

    protected View mainView;
    protected View secondView;

    public TwoViews(Context context) {
        super(context);
    }

    public TwoViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoViews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Makes both views and lays them out.
     */
    protected void init(Context context, AttributeSet attrs) {
        mainView = createMainView(context, attrs);
        // The fixed ids let rules added in overridden hooks refer to either view. Calling init a
        // second time adds two more views with the same ids.
        mainView.setId(R.id.iconViewMain);
        secondView = createIconView(context, attrs);
        secondView.setId(R.id.icon_view_icon);

        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setIconLayoutParams(iconParams);
        addView(secondView, iconParams);

        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setMainViewLayoutParams(mainParams);
        addView(mainView, mainParams);
    }

    public View getMainView() {
        return mainView;
    }

    public View getSecondView() {
        return secondView;
    }

    /**
     * Default chain: createMainView calls the public createView, which returns an empty View.
     * createIconView calls createIconImage, which returns an empty ImageView. Overriding either
     * level changes the result.
     */
    protected View createMainView(Context context, AttributeSet attrs) {
        return createView(context, attrs);
    }

    public View createView(Context context, AttributeSet attrs) {
        return new View(context);
    }

    protected View createIconView(Context context, AttributeSet attrs) {
        return createIconImage(context, attrs);
    }

    protected ImageView createIconImage(Context context, AttributeSet attrs) {
        return new ImageView(context);
    }

    protected void setMainViewLayoutParams(LayoutParams params) {
        // Centred in the whole layout, not placed beside the icon, so a wide main view runs under
        // the icon's corner.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    protected void setIconLayoutParams(LayoutParams params) {
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    }
}
