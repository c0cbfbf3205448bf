/*
 * Tracks two integer versions per named config in the private "config_update" preferences file: a
 * content version and a database format version. The key is the config name plus a suffix; for
 * example, a config name "city" uses the keys "city_version" and "city_db_format_version". Callers
 * pass their own default for configs that were never recorded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigVersions
{
    public static final String VERSION_SUFFIX = "_version";
    public static final String DB_FORMAT_VERSION_SUFFIX = "_db_format_version";
    private static SharedPreferences prefs;
    
    static {
        ConfigVersions.prefs = null;
    }
    
    /**
     * Lazily caches the preferences on first use, so later calls ignore their contexts.
     */
    private static SharedPreferences getPrefs(final Context c) {
        if (ConfigVersions.prefs == null) {
            ConfigVersions.prefs = c.getSharedPreferences("config_update", 0);
        }
        return ConfigVersions.prefs;
    }
    
    public static void setVersion(final Context c, final String configName, final int newVersion) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putInt(configName + "_version", newVersion));
    }
    
    public static int getVersion(final Context c, final String configName, final int defaultVal) {
        return getPrefs(c).getInt(configName + "_version", defaultVal);
    }
    
    public static void setDbFormatVersion(final Context c, final String configName, final int version) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putInt(configName + "_db_format_version", version));
    }
    
    public static int getDbFormatVersion(final Context c, final String configName, final int defaultValue) {
        return getPrefs(c).getInt(configName + "_db_format_version", defaultValue);
    }
}
