/*
 * Sets the action bar's up indicator and its content description by reflection. The caller keeps
 * the opaque SetIndicatorInfo that each setter returns and passes it back on the next call. The
 * theme's default up indicator is read from the activity's styled attributes. Failed reflective
 * calls are logged and never reach the caller.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

/**
 * The drawer toggle's access to the action bar's up indicator on API 11 to 17, where the action bar's
 * setters are not public: they are looked up once, and the lookup is the state kept between calls.
 */
class HoneycombDrawerToggleCompat {
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.homeAsUpIndicator};

    static class SetIndicatorInfo {
        Method setHomeAsUpIndicator;
        Method setHomeActionContentDescription;

        SetIndicatorInfo() {
            try {
                setHomeAsUpIndicator = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
                setHomeActionContentDescription = ActionBar.class.getDeclaredMethod(
                        "setHomeActionContentDescription", Integer.TYPE);
            } catch (NoSuchMethodException e) {
                setHomeAsUpIndicator = null;
                setHomeActionContentDescription = null;
            }
        }
    }

    static Drawable getThemeUpIndicator(Activity activity) {
        // Reads homeAsUpIndicator from the activity's theme. The TypedArray is recycled before
        // returning because it is a pooled object.
        TypedArray a = activity.obtainStyledAttributes(THEME_ATTRS);
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    static Object setActionBarUpIndicator(Object info, Activity activity, Drawable drawable, int contentDescRes) {
        // A null info means no lookup has been done yet, so the caller must keep the returned
        // object and pass it on the next call.
        SetIndicatorInfo sii = info != null ? (SetIndicatorInfo) info : new SetIndicatorInfo();
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null && sii.setHomeAsUpIndicator != null) {
            invoke(sii.setHomeAsUpIndicator, actionBar, drawable);
            // Needs no null check of its own, because both lookups succeed or fail together.
            invoke(sii.setHomeActionContentDescription, actionBar, contentDescRes);
        }
        return sii;
    }

    static Object setActionBarDescription(Object info, Activity activity, int contentDescRes) {
        SetIndicatorInfo sii = info != null ? (SetIndicatorInfo) info : new SetIndicatorInfo();
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null && sii.setHomeActionContentDescription != null) {
            invoke(sii.setHomeActionContentDescription, actionBar, contentDescRes);
        }
        return sii;
    }

    /**
     * Any exception, such as an access error or one thrown inside the action bar, is logged here
     * and not rethrown.
     */
    private static void invoke(Method method, ActionBar actionBar, Object arg) {
        try {
            method.invoke(actionBar, arg);
        } catch (Exception e) {
            Logger2.warn("ActionBarDrawerToggle", "couldn't set the action bar's up indicator", e);
        }
    }
}
