/*
 * Builds a settings row in code: a name text on the left that takes the spare width, and a content
 * text on the right. Both texts can start from the view's styled attributes and can be changed
 * later through the getters and setters. The first call to setOnPrefenceChangeListener or
 * setChecked adds a check box once and makes a tap on the row flip it. Only that tap notifies the
 * listener.
 */
package com.peldaro.commonui.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;

/**
 * One row of a settings or profile screen: a name on the left and a content text on the right, or a check
 * box once the row is used as an on/off switch.
 */
public class AppPreference extends LinearLayout {

    public interface OnPreferenceChangeListener {
        void onPreferenceChange(AppPreference preference, Object newValue);
    }

    private final TextView nameView;
    private final TextView contentView;
    private CheckBox checkBox;
    private OnPreferenceChangeListener changeListener;

    public AppPreference(Context context) {
        this(context, null);
    }

    public AppPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp turned into pixels and cut down to an int, so a density of 2 gives 24 px on every
        // side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setClickable(true);

        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // A width of 0 with weight 1 lets the name take all the width the wrap-content content
        // text leaves over.
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        contentView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // attrs is null when the row is built in code, so both texts then start empty.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppPreference);
            nameView.setText(a.getText(R.styleable.AppPreference_name));
            contentView.setText(a.getText(R.styleable.AppPreference_content));
            // The TypedArray must be recycled once its values are read.
            a.recycle();
        }
    }

    public CharSequence getName() {
        return nameView.getText();
    }

    public void setName(CharSequence name) {
        nameView.setText(name);
    }

    public CharSequence getContent() {
        return contentView.getText();
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    /**
     * Setting a listener, even null, also turns the row into a switch, because the check box and
     * its click handling are created here.
     */
    public void setOnPrefenceChangeListener(OnPreferenceChangeListener listener) {
        this.changeListener = listener;
        ensureCheckBox();
    }

    /**
     * Stays false while no check box exists, that is, before either setter made it.
     */
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    /**
     * Sets the switch without telling the listener.
     */
    public void setChecked(boolean checked) {
        // Calling this alone also creates the check box, so the row becomes a switch even with no
        // listener set.
        ensureCheckBox();
        checkBox.setChecked(checked);
    }

    /**
     * The null check makes this run once; later calls keep the same box and click handler.
     */
    private void ensureCheckBox() {
        if (checkBox == null) {
            checkBox = new CheckBox(getContext());
            // The box takes no clicks or focus of its own, so each tap lands on the row and goes
            // through the handler below.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The row's own click listener does the flipping. A later setOnClickListener call on
            // this row replaces it, and then taps no longer flip the box.
            super.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.setChecked(!checkBox.isChecked());
                    if (changeListener != null) {
                        // The new state is read back after the flip and passed as a boxed Boolean.
                        changeListener.onPreferenceChange(AppPreference.this, checkBox.isChecked());
                    }
                }
            });
        }
    }
}
