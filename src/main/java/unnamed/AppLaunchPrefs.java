/*
 * Stores three launch-related values in the app's default shared preferences: whether the app has
 * launched, a saved version code, and a pending-update flag. Every getter and setter goes through
 * one lazily cached preferences instance. Each write is handed to PrefsCompat.applyEditor rather
 * than being committed here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppLaunchPrefs
{
    private static final String KEY_APP_LAUNCHED = "app_launched";
    private static final String KEY_BUGFIXED_VERSION_CODE = "bugfixed_version_code";
    private static final String KEY_PENDING_UPDATE = "pending_update";
    private static SharedPreferences prefs;
    
    static {
        AppLaunchPrefs.prefs = null;
    }
    
    /**
     * Caches the first preferences object it resolves, so later calls ignore their Context
     * argument.
     */
    private static SharedPreferences getPrefs(final Context c) {
        if (AppLaunchPrefs.prefs == null) {
            AppLaunchPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(c);
        }
        return AppLaunchPrefs.prefs;
    }
    
    public static boolean isAppLaunched(final Context c) {
        // Reads false until setAppLaunched has stored a value.
        return getPrefs(c).getBoolean("app_launched", false);
    }
    
    public static void setAppLaunched(final Context c, final boolean launched) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putBoolean("app_launched", launched));
    }
    
    public static int getBugfixedVersionCode(final Context c, final int defaultVal) {
        return getPrefs(c).getInt("bugfixed_version_code", defaultVal);
    }
    
    public static void setBugfixedVersionCode(final Context c, final int versionCode) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putInt("bugfixed_version_code", versionCode));
    }
    
    public static boolean isPendingUpdate(final Context c) {
        return getPrefs(c).getBoolean("pending_update", false);
    }
    
    public static void setPendingUpdate(final Context c, final boolean pendingUpdate) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putBoolean("pending_update", pendingUpdate));
    }
}
