/*
 * An on/off button drawn as a TextView. refresh sets the on or off text and background from the
 * flag that setChecked stores. When disabled it is drawn at half opacity.
 */
package com.peldaro.commonui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.peldaro.vhealth.R;

/**
 * An on/off button; a click does not flip it by itself, its owner calls {@link #setChecked}.
 */
public class AppToggleButton extends TextView {

    private static final float DISABLED_ALPHA = 0.5f;

    private boolean on;

    public AppToggleButton(Context context) {
        this(context, null);
    }

    public AppToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        // 8 dp gives pad; horizontal padding is twice that and vertical half, so a density of 2
        // gives 32 px left and right and 8 px top and bottom.
        setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        setClickable(true);
        refresh();
    }

    public boolean isOn() {
        return on;
    }

    public void setChecked(boolean checked) {
        on = checked;
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // View.setAlpha only exists from Honeycomb on, so older devices keep full opacity when
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setAlpha(enabled ? 1f : DISABLED_ALPHA);
        }
    }

    private void refresh() {
        // The text and the background colour both follow the same flag, so they always match.
        setText(on ? R.string.common_state_on : R.string.common_state_off);
        setBackgroundColor(on ? getResources().getColor(R.color.common_blue) : Color.LTGRAY);
    }
}
