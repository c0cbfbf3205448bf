/*
 * Wraps one private SharedPreferences file as a lazily created process-wide singleton and adds
 * pass-through accessors for the logged-in user held by UserSession. Library settings are stored
 * under keys suffixed with the current user id, so each account keeps its own values in the same
 * file, while the assistant time is shared by all accounts. getInstance may be called only once
 * the application object exists, since the constructor opens the file through it.
 */
package unnamed;

import android.content.SharedPreferences;

import com.peldaro.vhealth.VHApplication;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;

public class AppPreferences {

    private static final String KEY_CUR_LIB_KEY = "cur_lib_key";
    private static final String KEY_CUR_LIB_IS_REMOTE = "cur_lib_is_remote";
    private static final String KEY_IS_LATEST_VERSION = "zh_is_latest_version";
    private static final String KEY_ASSISTANT_TIME = "zh_assistant_time";

    private SharedPreferences prefs;

    private static final String PREFERENCE_FILE = "a_preference";

    private static AppPreferences instance;

    /**
     * Private so that instances come only from getInstance; MODE_PRIVATE keeps the file readable
     * by this app alone.
     */
    private AppPreferences() {
        prefs = VHApplication.getInstance().getSharedPreferences(PREFERENCE_FILE, VHApplication.MODE_PRIVATE);
    }

    /**
     * Double-checked: the unsynchronized test skips locking once the instance exists, and the
     * second test inside the lock stops two racing threads from each building one.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前登录用户的userId
     */
    public static long getUserId() {
        return UserSession.getInstance().getUserId();
    }

    /**
     * 获取当前登录用户的头像url
     */
    public static String getUserPhotoUrl() {
        return UserSession.getInstance().getUserPhotoUrl();
    }

    public static String getUserName() {
        return UserSession.getInstance().getUserName();
    }

    /**
     * The key is the prefix followed by the user id, so user 42 reads "cur_lib_key42"; -1 comes
     * back when that user has never stored a library key.
     */
    public long getCurrentLibKey() {
        return prefs.getLong(KEY_CUR_LIB_KEY + getUserId(), -1);
    }

    /**
     * Defaults to true when nothing has been stored for the current user.
     */
    public boolean isCurrentLibRemote() {
        return prefs.getBoolean(KEY_CUR_LIB_IS_REMOTE + getUserId(), true);
    }

    public String getAccessToken() {
        return UserSession.getInstance().getAccessToken();
    }

    /**
     * Not user-scoped; 0 is returned before any time has been set.
     */
    public static long getAssistantTime() {
        return getInstance().prefs.getLong(KEY_ASSISTANT_TIME, 0);
    }

    public static void setAssistantTime(long time) {
        SharedPreferences.Editor editor = getInstance().prefs.edit();
        editor.putLong(KEY_ASSISTANT_TIME, time);
        // commit writes synchronously, blocking the calling thread until the value is on disk.
        editor.commit();
    }

    public static String getCurrentUserNickname() {
        // Looks the current user up in the local user table; the result is null when no row exists
        // for that id.
        IMUser user = DatabaseHelper.getHelper().getUserDao().getUserById(getUserId());
        return user != null ? user.getNickname()
                : null;
    }


    private static final String PREF_NAME = "pref";

    private static final String KEY_WAS_KICKED = "zh_was_kicked";
    private static final String KEY_USER_PHOTO = "ZH_USER_PHOTO";
    private static final String KEY_USER_NAME = "ZH_USER_NAME";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_IS_FIRST_SYNC_SINA = "is_first_sync_sina";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_MOBILE_STATUS = "zh_mobile_statues";
    private static final String KEY_GROUP_STUDY = "zh_group_study";
    private static final String KEY_FEED_TAGS_SIZE = "zh_feed_tags_size";
    private static final String KEY_FEED_TAGS_ID = "zh_feed_tags_id";
    private static final String KEY_FEED_TAGS_TEXT = "zh_feed_tags_text";
    private static final String KEY_GROUP_COUNT = "zh_group_count";
    private static final String KEY_IGNORE_APP_VERSION = "ignore_app_version";
    private static final String KEY_APP_BANNER = "app_banner";

    /**
     * Checks the key exactly as given, so a per-user key must already carry its user-id suffix.
     */
    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    /**
     * Returns a new editor on the same file; changes take effect only after the caller commits or
     * applies them.
     */
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
