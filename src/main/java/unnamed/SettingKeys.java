/*
 * Tracks four setting keys that are shown only once AppPreferences reports a value for them; any
 * other key is always shown.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class SettingKeys {
	public static final String SETTING_INTRODUCTION = "setting_introduction";
	public static final String SETTING_MESSAGE = "setting_message";
	public static final String TITLE_SETTING = "title_setting";
	public static final String PROFILE_GUESTS = "profile_guests";


	public static final ArrayList<String> KEYS = new ArrayList<String>();
	static {
		KEYS.add(SETTING_INTRODUCTION);
		KEYS.add(SETTING_MESSAGE);
		KEYS.add(TITLE_SETTING);
		KEYS.add(PROFILE_GUESTS);
	}
	
	
	public static final boolean shouldShow(String key) {
		return AppPreferences.getInstance().hasKey(key) || !KEYS.contains(key);
	}

	public static final void resetKey(String key) {
		// Only tracked keys are touched: the key is written as long 0, and commit saves it
		// synchronously.
		if (KEYS.contains(key)) {
			SharedPreferences.Editor editor = AppPreferences.getInstance()
					.edit();
			editor.putLong(key, 0);
			editor.commit();
		}
	}
}
