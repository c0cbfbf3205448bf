/*
 * Static pass-through helpers, each of which calls one getter on an AccessibilityServiceInfo and
 * returns its value unchanged. None of them checks its argument, so passing a null info throws
 * NullPointerException from the getter call inside the helper.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

/**
 * Utilities for {@link AccessibilityServiceInfo}.
 *
 */
class AccessibilityServiceInfoUtils {
    /**
     * @see {@link AccessibilityServiceInfo#getCanRetrieveWindowContent()}
     */
    public static boolean canRetrieveWindowContent(AccessibilityServiceInfo info) {
        return info.getCanRetrieveWindowContent();
    }

    /**
     * @see AccessibilityServiceInfo#getId()
     */
    public static String getId(AccessibilityServiceInfo info) {
        return info.getId();
    }

    /**
     * @see {@link AccessibilityServiceInfo#getResolveInfo()}
     */
    public static ResolveInfo getResolveInfo(AccessibilityServiceInfo info) {
        return info.getResolveInfo();
    }

    /**
     * @see {@link AccessibilityServiceInfo#getSettingsActivityName()}
     */
    public static String getSettingsActivityName(AccessibilityServiceInfo info) {
        return info.getSettingsActivityName();
    }

    /**
     * @see {@link AccessibilityServiceInfo#getDescription()}
     */
    public static String getDescription(AccessibilityServiceInfo info) {
        return info.getDescription();
    }


}
