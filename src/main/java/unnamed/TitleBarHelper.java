/*
 * Finds an AppTitleBar in the activity by id and fills it in: a title text or title image, a back
 * button with its listener, and a right button. The factories only store title, icon and listener,
 * and the bar shows them when show or init runs; setup is the exception and calls show itself. The
 * bar may be missing from the layout, so the instance methods that touch it check for null and
 * then do nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.peldaro.commonui.ui.AppTitleBar;
import com.peldaro.vhealth.R;

/**
 * Sets up the AppTitleBar of a screen: title text or image, back button and its callback, right button.
 */
public class TitleBarHelper {

    private final Activity activity;
    private final AppTitleBar titleBar;
    private CharSequence title;
    private int titleIcon;
    private View.OnClickListener backListener;

    private TitleBarHelper(Activity activity, int titleBarId) {
        this.activity = activity;
        this.titleBar = findTitleBar(activity, titleBarId);
    }

    /**
     * Returns null when the layout has no view with this id; a view of another type makes the cast
     * throw.
     */
    public static AppTitleBar findTitleBar(Activity activity, int titleBarId) {
        return (AppTitleBar) activity.findViewById(titleBarId);
    }

    public static AppTitleBar getTitleBar(Activity activity, int titleBarId) {
        return findTitleBar(activity, titleBarId);
    }

    public static TitleBarHelper of(Activity activity, int titleBarId) {
        return new TitleBarHelper(activity, titleBarId);
    }

    /**
     * Same as of; neither sets a title or a listener, so the back button later falls back to
     * onBackPressed.
     */
    public static TitleBarHelper create(Activity activity, int titleBarId) {
        return new TitleBarHelper(activity, titleBarId);
    }

    /**
     * A title bar with a text title whose back button calls the callback.
     */
    public static TitleBarHelper create(Activity activity, int titleBarId, CharSequence title,
                                        TitleBarCallback callback) {
        TitleBarHelper helper = new TitleBarHelper(activity, titleBarId);
        helper.title = title;
        // Unlike setup, this does not show the bar; the caller still has to call show or init.
        helper.setCallback(callback);
        return helper;
    }

    public static TitleBarHelper createWithTitle(Activity activity, int titleBarId, CharSequence title,
                                                 TitleBarCallback callback) {
        return create(activity, titleBarId, title, callback);
    }

    public static TitleBarHelper createWithIcon(Activity activity, int titleBarId, int iconRes,
                                                TitleBarCallback callback) {
        TitleBarHelper helper = new TitleBarHelper(activity, titleBarId);
        // An icon set here takes precedence over any title when show runs.
        helper.titleIcon = iconRes;
        helper.setCallback(callback);
        return helper;
    }

    /**
     * A title bar with a text title whose back button calls the listener.
     */
    public static TitleBarHelper setup(Activity activity, int titleBarId, CharSequence title,
                                       final TitleBarListener listener) {
        TitleBarHelper helper = new TitleBarHelper(activity, titleBarId);
        helper.title = title;
        // This listener is kept as given, so showBackButton does not replace it with the
        // onBackPressed default.
        helper.backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick();
            }
        };
        helper.show();
        return helper;
    }

    public static void setTitle(Activity activity, int titleBarId, CharSequence title) {
        AppTitleBar bar = findTitleBar(activity, titleBarId);
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /**
     * The app's look: white text on the app's blue.
     */
    public static void applyStyle(AppTitleBar titleBar) {
        // Needs a non-null bar, unlike the instance methods.
        titleBar.setBackgroundColor(titleBar.getResources().getColor(R.color.dark_blue));
        titleBar.getTitleView().setTextColor(Color.WHITE);
    }

    public AppTitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * The back button of the bar then calls this callback.
     */
    public TitleBarHelper setCallback(TitleBarCallback callback) {
        // A null callback clears the listener, and the next showBackButton then installs the
        // onBackPressed default; the listener is stored even when the bar is missing.
        backListener = callback == null ? null : new TitleBarClickListener(titleBar, callback);
        if (titleBar != null) {
            titleBar.setOnBackClickListener(backListener);
        }
        return this;
    }

    public TitleBarHelper init() {
        return show();
    }

    /**
     * Shows the bar with its title (or title image) and back button.
     */
    public TitleBarHelper show() {
        if (titleBar == null) {
            return this;
        }
        // The icon comes first, then the title; with neither, the bar keeps what it already shows.
        if (titleIcon != 0) {
            titleBar.setTitleImage(titleIcon);
        } else if (title != null) {
            titleBar.setTitle(title);
        }
        showBackButton();
        titleBar.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBarHelper showBackButton() {
        if (titleBar != null) {
            // The default is made only when no listener was given, so a callback or listener set
            // earlier is kept.
            if (backListener == null) {
                backListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onBackPressed();
                    }
                };
            }
            titleBar.setOnBackClickListener(backListener);
            titleBar.setBackVisible(true);
        }
        return this;
    }

    public TitleBarHelper setRightButton(int textRes, View.OnClickListener listener) {
        if (titleBar != null) {
            // The button text is read from a string resource of the activity.
            titleBar.setRightButton(activity.getString(textRes), listener);
        }
        return this;
    }
}
