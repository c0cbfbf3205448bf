/*
 * Sets and reads the activity action bar's up indicator and its content description for the drawer
 * toggle, using the framework ActionBar. getThemeUpIndicator resolves the theme's
 * homeAsUpIndicator drawable. The two setters change the bar only when the activity has one, and
 * both return the info argument unchanged so callers can pass the same state object along.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle's access to the action bar's up indicator on API 18 and later.
 */
class JellyBeanMr2DrawerToggleCompat {
    /**
     * There is a single attribute, so the resolved drawable is read at index 0.
     */
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.homeAsUpIndicator};

    static Drawable getThemeUpIndicator(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        // The bar's themed context is preferred, so the indicator comes from the action bar's
        // theme rather than the activity's.
        Context context = actionBar != null ? actionBar.getThemedContext() : activity;
        TypedArray a = context.obtainStyledAttributes(null, THEME_ATTRS, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        // The TypedArray is recycled after the drawable is read and must not be used afterwards.
        a.recycle();
        return result;
    }

    static Object setActionBarUpIndicator(Object info, Activity activity, Drawable drawable, int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
        return info;
    }

    static Object setActionBarDescription(Object info, Activity activity, int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
        return info;
    }
}
