package unnamed;

import android.support.v4.view.ViewCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

/**
 * Links the start drawer of a DrawerLayout to the activity's home indicator. It keeps the
 * indicator's slide offset and content description in step with the drawer, and opens or closes
 * the drawer on home taps. The work goes to the activity's DelegateProvider when it supplies one,
 * and otherwise to the static per-API-level delegate.
 */
@Deprecated
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /**
     * This is the fraction of the indicator width the glyph slides when the drawer is fully open.
     * For example, with a width of 48px and offset 1, the glyph shifts 16px. When animate is false
     * the flip is 0, so the glyph never moves.
     */
    private static final float PROGRESS_OFFSET = 1f / 3f;

    private static final int HOME_ID = android.R.id.home;

    private final Activity activity;
    private final DelegateProvider delegateProvider;
    private final DrawerLayout drawerLayout;

    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private ToggleDrawable arrowDrawable;
    private Drawable upIndicator;

    private Drawable openIndicator;
    private boolean drawerIndicatorEnabled = true;

    // true when a custom home-as-up indicator has been set
    private boolean indicatorFromDelegate;

    /**
     * Opaque state returned by the static delegate and handed back on its next call. It is used
     * only when delegateProvider is null.
     */
    private Object delegateState;

    private final int drawerImageRes;

    /**
     * Construct a new ActionBarDrawerToggle.
     * <p/>
     * <p>The given {@link android.app.Activity Activity} will be linked to the specified
     * {@link DrawerLayout DrawerLayout}.
     *
     * @param activity               The Activity hosting the drawer.
     * @param drawerLayout           The DrawerLayout to link to the given Activity's ActionBar
     * @param animate                Whether the drawer indicator is shifted while the drawer opens.
     * @param drawerImageRes         A drawable resource ID for the drawer indicator.
     * @param openDrawerContentDescRes A resource ID for a content description to describe the
     *                                 "open drawer" affordance for accessibility.
     * @param closeDrawerContentDescRes A resource ID for a content description to describe the
     *                                  "close drawer" affordance for accessibility.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                 boolean animate, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerImageRes = drawerImageRes;
        // A holder may still return null, in which case the static delegate is used.
        if (activity instanceof DelegateProviderHolder) {
            delegateProvider =((DelegateProviderHolder) activity).getDelegateProvider();
        } else {
            delegateProvider = null;
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        // This must come after delegateProvider is assigned, because createUpIndicator reads it.
        upIndicator = createUpIndicator();
        openIndicator = CompatBase.getDrawable(activity, drawerImageRes);
        arrowDrawable = new ToggleDrawable(openIndicator);
        arrowDrawable.setFlip(animate ? PROGRESS_OFFSET : 0);
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                 int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        // The glyph animates unless the app both targets and runs on API 21 or higher.
        this(activity, drawerLayout, !isLollipopTarget(activity),
                drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    private static boolean isLollipopTarget(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= 21
                && Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Synchronize the state of the drawer indicator/affordance with the linked DrawerLayout.
     */
    public void syncState() {
        // Offset 1 is fully open and 0 is closed. It is set before the indicator is pushed, so the
        // glyph draws in the matching position.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            arrowDrawable.setOffset(1);
        } else {
            arrowDrawable.setOffset(0);
        }

        if (drawerIndicatorEnabled) {
            // The description names what a tap would do: close when the drawer is open, open when
            // it is closed.
            setActionBarUpIndicator(arrowDrawable, drawerLayout.isDrawerOpen(Gravity.START) ?
                    closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }

    /**
     * Set the indicator shown while the drawer indicator is disabled.
     * Passing null restores the theme's default indicator.
     *
     * @param indicator The drawable to use, or null
     */
    public void setHomeAsUpIndicator(Drawable indicator) {
        // Null restores the theme default and clears the flag, so later configuration changes
        // reload it.
        if (indicator == null) {
            upIndicator = createUpIndicator();
            indicatorFromDelegate = false;
        } else {
            upIndicator = indicator;
            indicatorFromDelegate = true;
        }

        // While the drawer indicator is shown, the new indicator is only stored. It is applied
        // when the drawer indicator is disabled.
        if (!drawerIndicatorEnabled) {
            setActionBarUpIndicator(upIndicator, 0);
        }
    }

    /**
     * Set the indicator shown while the drawer indicator is disabled.
     * Passing 0 restores the theme's default indicator.
     *
     * @param resId Resource ID of a drawable, or 0
     */
    public void setHomeAsUpIndicator(int resId) {
        setHomeAsUpIndicator(resId != 0 ? CompatBase.getDrawable(activity, resId) : null);
    }

    /**
     * Enable or disable the drawer indicator.
     *
     * @param enable true to show the drawer indicator, false to show the home-as-up indicator
     */
    public void setDrawerIndicatorEnabled(boolean enable) {
        // Nothing happens when the value is unchanged. The flag is updated only after the
        // indicator has been switched.
        if (enable != drawerIndicatorEnabled) {
            if (enable) {
                setActionBarUpIndicator(arrowDrawable, drawerLayout.isDrawerOpen(Gravity.START) ?
                        closeDrawerContentDescRes : openDrawerContentDescRes);
            } else {
                setActionBarUpIndicator(upIndicator, 0);
            }
            drawerIndicatorEnabled = enable;
        }
    }

    /**
     * @return true if the drawer indicator is enabled
     */
    public boolean isDrawerIndicatorEnabled() {
        return drawerIndicatorEnabled;
    }

    /**
     * Reloads the indicators and synchronizes the state after a configuration change.
     *
     * @param newConfig The new configuration
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Reload drawables that can change with configuration
        if (!indicatorFromDelegate) {
            // A caller-set indicator is kept; only the theme default is re-read.
            upIndicator = createUpIndicator();
        }
        openIndicator = CompatBase.getDrawable(activity, drawerImageRes);
        syncState();
    }

    /**
     * Handles taps on the navigation indicator while the drawer indicator is enabled.
     *
     * @param item The menu item that was selected. This method will filter for ID <code>android.R.id.home</code>
     * @return True if the DrawerToggle handled the click action, false otherwise.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is consumed, and only while the drawer indicator is enabled.
        // Otherwise false is returned so the caller can handle the item.
        if (item != null && item.getItemId() == HOME_ID) {
            if (drawerIndicatorEnabled) {
                // isDrawerVisible is also true while the drawer is partly shown, so a tap during a
                // slide closes it.
                if (drawerLayout.isDrawerVisible(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * {@link android.support.v4.widget.DrawerLayout.DrawerListener DrawerListener} callback method.
     *
     * @param drawerView The child view that was moved
     * @param slideOffset The new offset of this drawer within its range, from 0-1
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The glyph offset can only grow above half-open and only shrink at or below it. Opening
        // from 0: slide 0.25 gives min(0, 0.5) = 0, slide 0.75 gives max(0, 0.5) = 0.5, and slide
        // 1 gives 1. So the glyph waits through the first half and then catches up. Closing
        // mirrors this.
        float glyphOffset = arrowDrawable.getOffset();
        if (slideOffset > 0.5f) {
            glyphOffset = Math.max(glyphOffset, Math.max(0.f, slideOffset - 0.5f) * 2);
        } else {
            glyphOffset = Math.min(glyphOffset, slideOffset * 2);
        }
        arrowDrawable.setOffset(glyphOffset);
    }

    /**
     * {@link android.support.v4.widget.DrawerLayout.DrawerListener DrawerListener} callback method.
     *
     * @param drawerView The child view that was opened
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        // The drawer is fully open, so the description now offers the close action.
        arrowDrawable.setOffset(1);
        if (drawerIndicatorEnabled) {
            setActionBarDescription(closeDrawerContentDescRes);
        }
    }

    /**
     * {@link android.support.v4.widget.DrawerLayout.DrawerListener DrawerListener} callback method.
     *
     * @param drawerView The child view that was closed
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        arrowDrawable.setOffset(0);
        if (drawerIndicatorEnabled) {
            setActionBarDescription(openDrawerContentDescRes);
        }
    }

    /**
     * {@link android.support.v4.widget.DrawerLayout.DrawerListener DrawerListener} callback method.
     *
     * @param newState The new drawer motion state
     */
    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Returns the theme's default home-as-up indicator.
     *
     * @return The theme's default home-as-up indicator.
     */
    Drawable createUpIndicator() {
        // Either source may yield null; BaseDelegate always does.
        return delegateProvider != null ?
                delegateProvider.getThemeUpIndicator() :
                delegate.getThemeUpIndicator(activity);
    }

    void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (delegateProvider != null) {
            delegateProvider.setActionBarUpIndicator(upDrawable, contentDescRes);
        } else {
            // The returned state replaces the old one, so the next delegate call receives it.
            delegateState = delegate.setActionBarUpIndicator(delegateState,
                    activity, upDrawable, contentDescRes);
        }
    }

    void setActionBarDescription(int contentDescRes) {
        if (delegateProvider != null) {
            delegateProvider.setActionBarDescription(contentDescRes);
        } else {
            delegateState = delegate.setActionBarDescription(delegateState, activity, contentDescRes);
        }
    }

    /**
     * Per-API-level strategy for the action bar. The info argument threads opaque state from one
     * call's result into the next.
     */
    static interface ToggleDelegate {
        Drawable getThemeUpIndicator(Activity activity);

        Object setActionBarUpIndicator(Object info, Activity activity, Drawable upDrawable,
                                       int contentDescRes);

        Object setActionBarDescription(Object info, Activity activity, int contentDescRes);
    }

    /**
     * Wraps the open indicator with no inset and shifts it horizontally by flipped * width *
     * offset. The direction is reversed in right-to-left layouts.
     */
    class ToggleDrawable extends InsetDrawable implements Drawable.Callback {
        /**
         * True only when SDK_INT is above 18.
         */
        private final boolean isJellyBeanOrLater = Build.VERSION.SDK_INT > 18;

        private float offset;
        private float flipped;
        private final Rect bounds = new Rect();

        private ToggleDrawable(Drawable wrapped) {
            super(wrapped, 0);
        }

        public void setOffset(float offset) {
            this.offset = offset;
            invalidateSelf();
        }

        public float getOffset() {
            return offset;
        }

        public void setFlip(float flipped) {
            this.flipped = flipped;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {

            // Copies into a reused Rect, so no allocation happens per draw.
            copyBounds(bounds);

            // Paired with restore below, so the translate and scale don't leak into later drawing.
            canvas.save();

            // layout direction 1 is right-to-left
            final boolean isLayoutRTL = ViewCompat.getLayoutDirection(activity.getWindow().getDecorView()) == 1;
            final int flipRtl = isLayoutRTL ? -1 : 1;

            final int width = bounds.width();
            // With flipped 1/3, width 48 and offset 1, this is -16px (left) in LTR and +16px in
            // RTL.
            canvas.translate(-flipped * width * offset * flipRtl, 0);

            // Mirror manually on platform versions without auto-mirroring.
            if (isLayoutRTL && !isJellyBeanOrLater) {
                // Translating by width and then scaling by -1 maps x to width - x, mirroring the
                // glyph across the bounds' width.
                canvas.translate(width, 0);
                canvas.scale(-1, 1);
            }

            super.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Activity-supplied replacement for the static delegate. getThemeUpIndicator may return null.
     */
    public interface DelegateProvider {
        @Nullable
        Drawable getThemeUpIndicator();

        void setActionBarUpIndicator(Drawable drawable, int drawerOpenDescRes);

        void setActionBarDescription(int drawerOpenDescRes);
    }

    /**
     * Checked once, in the constructor, by an instanceof test on the activity.
     */
    public interface DelegateProviderHolder {
        /**
         * @return the {@link DelegateProvider} to use for this activity, or null
         */
        @Nullable
        DelegateProvider getDelegateProvider();
    }

    /**
     * Default implementation of {@link ToggleDelegate} that always returns null drawable for the
     * indicator.
     */
    static class BaseDelegate implements ToggleDelegate {
        private BaseDelegate() {
        }

        @Override
        public Drawable getThemeUpIndicator(final Activity activity) {
            // Nothing is applied below API 11, and info is passed back unchanged.
            return null;
        }

        @Override
        public Object setActionBarUpIndicator(final Object info, final Activity activity,
                                              final Drawable themeImage, final int contentDescRes) {
            return info;
        }

        @Override
        public Object setActionBarDescription(final Object info, final Activity activity,
                                              final int contentDescRes) {
            return info;
        }
    }

    /**
     * {@link ToggleDelegate} implementation for API Level >= 11
     */
    static class HoneycombDelegate implements ToggleDelegate {
        private HoneycombDelegate() {
        }

        @Override
        public Drawable getThemeUpIndicator(final Activity activity) {
            return HoneycombDrawerToggleCompat.getThemeUpIndicator(activity);
        }

        @Override
        public Object setActionBarUpIndicator(final Object info, final Activity activity,
                                              final Drawable themeImage, final int contentDescRes) {
            return HoneycombDrawerToggleCompat
                    .setActionBarUpIndicator(info, activity, themeImage, contentDescRes);
        }

        @Override
        public Object setActionBarDescription(final Object info, final Activity activity,
                                              final int contentDescRes) {
            return HoneycombDrawerToggleCompat.setActionBarDescription(info, activity, contentDescRes);
        }
    }

    /**
     * {@link ToggleDelegate} implementation for API Level >= 18
     */
    static class JellyBeanMr2Delegate implements ToggleDelegate {
        private JellyBeanMr2Delegate() {
        }

        @Override
        public Drawable getThemeUpIndicator(Activity activity) {
            return JellyBeanMr2DrawerToggleCompat.getThemeUpIndicator(activity);
        }

        @Override
        public Object setActionBarUpIndicator(Object info, Activity activity, Drawable themeImage,
                                              int contentDescRes) {
            return JellyBeanMr2DrawerToggleCompat.setActionBarUpIndicator(info, activity, themeImage, contentDescRes);
        }

        @Override
        public Object setActionBarDescription(Object info, Activity activity, int contentDescRes) {
            return JellyBeanMr2DrawerToggleCompat
                    .setActionBarDescription(info, activity, contentDescRes);
        }
    }

    /**
     * Chosen once at class load from the running API level: 18 and up, 11 to 17, or the base
     * delegate.
     */
    private static ToggleDelegate delegate;
    static {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 18) {
            delegate = new JellyBeanMr2Delegate();
        } else if (version >= 11) {
            delegate = new HoneycombDelegate();
        } else {
            delegate = new BaseDelegate();
        }
    }
}
