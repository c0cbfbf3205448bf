package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes on the screen: dp to pixels and back, the screen's width and height.
 * Without a context the device's own display metrics are used.
 */
public class DisplayUtil {

    /**
     * System metrics describe the whole device and ignore any per-app configuration of the
     * resources.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dipToPx(Context context, float dp) {
        // Rounded to the nearest pixel, e.g. 45dp at density 1.5 is 67.5, giving 68px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dipToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    /**
     * dpToPx, dp2px and dp are all the same conversion.
     */
    public static int dpToPx(float dp) {
        return dipToPx(dp);
    }

    public static int dp2px(float dp) {
        return dipToPx(dp);
    }

    public static int dp(float dp) {
        return dipToPx(dp);
    }

    /** Scales a size given for a medium-density screen to this screen. */
    public static int scaleToScreen(int size) {
        return dipToPx(size);
    }

    public static int pxToDp(float px) {
        // Also rounded, so a round trip from dp to px and back can be off by one.
        return Math.round(px / metrics().density);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
