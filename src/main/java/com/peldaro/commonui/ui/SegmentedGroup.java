/*
 * A RadioGroup that restyles its child buttons as one joined segmented control. The constructors
 * load the tint colour and a 1 dp stroke width. applyStyles runs after inflation and after every
 * tint change. It gives the first, middle and last children backgrounds that match their position
 * and the group's orientation. It also overlaps neighbours by a negative margin so that their
 * shared border draws as one line. styleButton builds each child's text-colour list and its
 * checked and unchecked background.
 */
package com.peldaro.commonui.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import unnamed.R2;

public class SegmentedGroup extends RadioGroup {

    /**
     * Text colour for a checked, unpressed child. It stays white unless the two-argument
     * setTintColor changes it.
     */
    private int mSelectedTextColor = Color.WHITE;

    private Resources resources;
    private int tintColor;
    /**
     * One dp converted to pixels. It is used both as the outline width and as the negative margin
     * between children.
     */
    private int strokeWidth;

    public SegmentedGroup(Context context) {
        super(context);
        resources = getResources();
        tintColor = resources.getColor(R2.Color2.radio_button_selected_color);
        // The cast truncates the result: at density 2.0 this gives 2 px, and at density 1.5 it
        // gives 1 px.
        strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = getResources();
        tintColor = resources.getColor(R2.Color2.radio_button_selected_color);
        strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so styling happens here rather than in
        // the constructors.
        applyStyles();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        // Restyles at once, so the new tint also reaches children that were already styled. With
        // no children, applyStyles does nothing.
        applyStyles();
    }

    public void setTintColor(int tintColor, int selectedTextColor) {
        this.tintColor = tintColor;
        this.mSelectedTextColor = selectedTextColor;
        applyStyles();
    }

    /**
     * With zero children nothing happens. Every child is cast to Button and its layout params to
     * RadioGroup.LayoutParams, so other child types cannot be used here.
     */
    public void applyStyles() {
        int count = super.getChildCount();
        if (count > 1) {
            View childa = getChildAt(0);
            RadioGroup.LayoutParams firstParams = (LayoutParams) childa
                    .getLayoutParams();
            // The new params copy only width, height and weight, so any margin or gravity the
            // child had before is replaced.
            firstParams = new LayoutParams(firstParams.width,
                    firstParams.height, firstParams.weight);
            if (getOrientation() == LinearLayout.HORIZONTAL) {
                // A negative end margin pulls the next child back by strokeWidth so the two
                // outlines overlap into a single line.
                firstParams.setMargins(0, 0, -strokeWidth, 0);
            } else {
                firstParams.setMargins(0, 0, 0, -strokeWidth);
            }
            childa.setLayoutParams(firstParams);
            if (getOrientation() == LinearLayout.HORIZONTAL) {
                styleButton(getChildAt(0), R2.Drawable2.radio_checked_left, R2.Drawable2.radio_unchecked_left);
            } else {
                styleButton(getChildAt(0), R2.Drawable2.radio_checked_top, R2.Drawable2.radio_unchecked_top);
            }
            // Middle children run from index 1 to count-2. With two children the loop body never
            // runs; with four, indices 1 and 2 are styled as middles.
            for (int i = 1; i < count - 1; i++) {
                if (getOrientation() == LinearLayout.HORIZONTAL) {
                    styleButton(getChildAt(i),
                            R2.Drawable2.radio_checked_middle, R2.Drawable2.radio_unchecked_middle);
                } else {
                    // In vertical groups, middles pair the shared checked_middle drawable with an
                    // unchecked drawable specific to vertical layout.
                    styleButton(getChildAt(i),
                            R2.Drawable2.radio_checked_middle, R2.Drawable2.radio_unchecked_middle_vertical);
                }
                View childb = getChildAt(i);
                RadioGroup.LayoutParams bParams = (LayoutParams) childb
                        .getLayoutParams();
                bParams = new LayoutParams(bParams.width, bParams.height,
                        bParams.weight);
                if (getOrientation() == LinearLayout.HORIZONTAL) {
                    bParams.setMargins(0, 0, -strokeWidth, 0);
                } else {
                    bParams.setMargins(0, 0, 0, -strokeWidth);
                }
                childb.setLayoutParams(bParams);
            }
            // The last child keeps its own margins, so the group's far edge is not pulled inward.
            if (getOrientation() == LinearLayout.HORIZONTAL) {
                styleButton(getChildAt(count - 1), R2.Drawable2.radio_checked_right,
                        R2.Drawable2.radio_unchecked_right);
            } else {
                styleButton(getChildAt(count - 1), R2.Drawable2.radio_checked_bottom,
                        R2.Drawable2.radio_unchecked_bottom);
            }
        } else if (count == 1) {
            // A lone child gets the default drawable pair and keeps its layout params unchanged.
            styleButton(getChildAt(0), R2.Drawable2.radio_checked_default,
                    R2.Drawable2.radio_unchecked_default);
        }
    }

    /**
     * Builds a text colour list in which a press shows gray whether or not the child is checked.
     * The tint shows when the child is unchecked, and mSelectedTextColor when it is checked. The
     * two drawables must be GradientDrawable shapes because of the casts below.
     */
    private void styleButton(View v, int checked, int unchecked) {

        int[] colors = {
                Color.GRAY, // pressed
                tintColor, // !pressed && !checked
                mSelectedTextColor // !pressed && checked
        };
        int[][] states = new int[3][];
        states[0] = new int[] {
                android.R.attr.state_pressed
        };
        states[1] = new int[] {
                -android.R.attr.state_pressed, -android.R.attr.state_checked
        };
        states[2] = new int[] {
                -android.R.attr.state_pressed, android.R.attr.state_checked
        };
        // ColorStateList takes the first row that matches, so the pressed row placed first wins
        // over both checked rows.
        ColorStateList cl = new ColorStateList(states, colors);
        ((Button) v).setTextColor(cl);
        Drawable checkedDrawable = resources.getDrawable(checked);
        // mutate gives this button its own drawable state, so tinting does not change the same
        // resource as drawn by other buttons.
        checkedDrawable = checkedDrawable.mutate();
        Drawable uncheckedDrawable = resources.getDrawable(unchecked);
        uncheckedDrawable = uncheckedDrawable.mutate();
        ((GradientDrawable) checkedDrawable).setColor(tintColor);
        ((GradientDrawable) uncheckedDrawable).setStroke(strokeWidth, tintColor);
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[] {
                -android.R.attr.state_checked
        }, uncheckedDrawable);
        sld.addState(new int[] {
                android.R.attr.state_checked
        }, checkedDrawable);
        // setBackground exists from API 16 on; older systems take the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(sld);
        } else {
            v.setBackgroundDrawable(sld);
        }
    }
}
