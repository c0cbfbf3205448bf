/*
 * Returns the capability flags of the given accessibility service info.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;

class ah {

	public static int a(AccessibilityServiceInfo info) {
		return info.getCapabilities();
	}
}
