/*
 * Reads the version name and code from the package manager's entry for the app's own package. The
 * platform is the fixed string android whatever context is passed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version and the platform name sent with API requests.
 */
public class DeviceInfo {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the running app's own package is rethrown unchecked, so callers
            // declare no exception.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getPlatform(Context context) {
        return "android";
    }
}
