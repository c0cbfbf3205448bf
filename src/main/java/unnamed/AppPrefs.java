/*
 * Persists assorted user and app state in the private "vh_preference" preferences file. It keeps
 * the version code at which the guide was last shown, the last chosen location and order request,
 * a data exchange timestamp, the last payment type, and whether a location prompt was shown.
 * Location and order objects are stored as Gson JSON strings and parsed back on read. All access
 * shares one lazily cached SharedPreferences instance, and writes go through
 * PrefsCompat.applyEditor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldaro.vhealth.engine.dto.VHPoi;
import com.peldaro.vhealth.engine.dto.product.OrderRequest;

public class AppPrefs
{
    private static final String KEY_GUIDE_VERSION_CODE = "guide_version_code";
    private static final String KEY_LAST_POI = "last_poi";
    private static final String KEY_LAST_ORDER_REQ = "last_order_req";
    private static final String KEY_DATA_EXCHANGE_TIME = "data_exchange_time";
    private static final String KEY_LAST_PAY_TYPE = "last_pay_type";
    private static final String KEY_LOC_PROMPTED = "loc_has_prompted";
    private static SharedPreferences prefs;
    
    static {
        AppPrefs.prefs = null;
    }
    
    /**
     * Caches the first instance it resolves; mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences getPrefs(final Context c) {
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = c.getSharedPreferences("vh_preference", 0);
        }
        return AppPrefs.prefs;
    }
    
    /**
     * True only when the stored code equals the running version code. The -1 default makes it
     * false until saveGuideVersion has run, unless the version code itself is -1.
     */
    public static boolean isGuideVersionCurrent(final Context c) {
        return getPrefs(c).getInt("guide_version_code", -1) == DeviceInfo.getVersionCode(c);
    }
    
    public static void saveGuideVersion(final Context c) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putInt("guide_version_code", DeviceInfo.getVersionCode(c)));
    }
    
    public static void setLastPoi(final Context c, final VHPoi poi) {
        final SharedPreferences prefs = getPrefs(c);
        String code = null;
        if (poi != null) {
            code = JsonUtils.getGson().toJson(poi);
        }
        // A null poi writes a null string, which SharedPreferences treats as removing the key, so
        // hasLastPoi becomes false again.
        PrefsCompat.applyEditor(prefs.edit().putString("last_poi", code));
    }
    
    /**
     * Never returns null for a missing entry. With nothing stored it builds a fresh fallback VHPoi
     * with a fixed name and coordinates, and that fallback is not saved back.
     */
    public static VHPoi getLastPoi(final Context c) {
        final String code = getPrefs(c).getString("last_poi", null);
        VHPoi poi;
        if (code != null) {
            poi = JsonUtils.getGson().fromJson(code, VHPoi.class);
        }
        else {
            poi = new VHPoi();
            poi.name = "\u5317\u4eac";
            poi.latitude = "39.955479";
            poi.longitude = "116.455153";
        }
        return poi;
    }
    
    public static String getLastPoiName(final Context c) {
        return getLastPoi(c).name;
    }
    
    /**
     * Compares against the same fixed name the fallback in getLastPoi uses, so it is also true
     * when a saved location carries that name.
     */
    public static boolean isDefaultPoiBeijing(final Context c) {
        final VHPoi poi = getLastPoi(c);
        return "\u5317\u4eac".equals(poi.name);
    }
    
    /**
     * Checks the raw key rather than calling getLastPoi, because getLastPoi always yields an
     * object.
     */
    public static boolean hasLastPoi(final Context c) {
        return getPrefs(c).getString("last_poi", null) != null;
    }
    
    public static void setLastOrderRequest(final Context c, final OrderRequest orderReq) {
        final SharedPreferences prefs = getPrefs(c);
        String code = null;
        if (orderReq != null) {
            code = JsonUtils.getGson().toJson(orderReq);
        }
        PrefsCompat.applyEditor(prefs.edit().putString("last_order_req", code));
    }
    
    /**
     * Returns null when nothing is stored, or after setLastOrderRequest(null).
     */
    public static OrderRequest getLastOrderRequest(final Context c) {
        final String code = getPrefs(c).getString("last_order_req", null);
        OrderRequest orderRequest = null;
        if (code != null) {
            orderRequest = JsonUtils.getGson().fromJson(code, OrderRequest.class);
        }
        return orderRequest;
    }
    
    public static long getDataExchangeTime(final Context c) {
        return getPrefs(c).getLong("data_exchange_time", 0L);
    }
    
    public static void setDataExchangeTime(final Context c, final long time) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putLong("data_exchange_time", time));
    }
    
    public static void setLastPayType(final Context c, final String payType) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putString("last_pay_type", payType));
    }
    
    public static String getLastPayType(final Context c) {
        return getPrefs(c).getString("last_pay_type", null);
    }
    
    public static void setLocPrompted(final Context c, final boolean isPrompted) {
        PrefsCompat.applyEditor(getPrefs(c).edit().putBoolean("loc_has_prompted", isPrompted));
    }
    
    public static boolean isLocPrompted(final Context c) {
        return getPrefs(c).getBoolean("loc_has_prompted", false);
    }
}
