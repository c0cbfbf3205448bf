/*
 * Collects names and keys for app-update statistics events and turns an event plus extra key/value
 * pairs into a JSON string. Only event names in the fixed KNOWN_EVENTS set produce output.
 * buildJson is the only method here that builds data; report forwards to send, which does nothing
 * and returns true. init stores a Context before calling reset.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStats {

    /**
     * Log tag used by buildJson when it reports a JSON failure.
     */
    public static final String TAG = "UpdateStatsManager";
    public static final String CATEGORY = "appupdate";
    protected static final String KEY_ERROR_CODE = "errorcode";
    protected static final String KEY_STATUS_CODE = "statuscode";
    protected static final String KEY_SLI = "sli";
    protected static final String KEY_PKG_LIST = "pkg-list";
    /**
     * The event name is written under this single-letter key in every JSON built by buildJson.
     */
    protected static final String KEY_EVENT = "k";
    protected static final String KEY_DX_UP = "dx_up";
    protected static final String KEY_SDL = "sdl";

    /**
     * Notification Event
     */
    public static final String EVENT_NF = "nf";
    public static final String KEY_PKG = "pkg";


    protected static final String EVENT_IG = "ig";
    /**
     * Download Start Event
     */
    public static final String EVENT_DL_START = "dl-sta";
    /**
     * Download Status Event
     */
    public static final String EVENT_DL_STATUS = "dl-stu";
    protected static final String EVENT_INS = "ins";
    /**
     * Download Check Event
     */
    public static final String EVENT_DL_CHECK = "dl-ck";
    public static final String EVENT_CM = "cm";
    protected static final String EVENT_ML = "ml";
    protected static final String EVENT_FAIL = "fail";
    /**
     * Whitelist checked by buildJson. It also contains the values of KEY_SLI and KEY_SDL, so those
     * two strings count as event names. KEY_PKG, KEY_ERROR_CODE and the other keys are not in it.
     */
    protected static final Set<String> KNOWN_EVENTS = new HashSet<String>();
    private static Context context;

    static {
        KNOWN_EVENTS.add(EVENT_NF);
        KNOWN_EVENTS.add(EVENT_DL_STATUS);
        KNOWN_EVENTS.add(EVENT_DL_START);
        KNOWN_EVENTS.add(EVENT_DL_CHECK);
        KNOWN_EVENTS.add(EVENT_CM);
        KNOWN_EVENTS.add(EVENT_FAIL);
        KNOWN_EVENTS.add(EVENT_IG);
        KNOWN_EVENTS.add(EVENT_INS);
        KNOWN_EVENTS.add(KEY_SLI);
        KNOWN_EVENTS.add(EVENT_ML);
        KNOWN_EVENTS.add(KEY_SDL);
    }

    public static void init(Context context) {
        UpdateStats.context = context;
        reset();
    }

    public static void reset() {
    }

    /**
     * Shorthand for send with no extra key/values.
     */
    public static void report(String event) {
        send(event, null);
    }

    /** Sending is a no-op; always reports success. */
    public static boolean send(final String event, Map<String, String> keyValues) {
        return true;
    }

    /**
     * Returns null for any event not in KNOWN_EVENTS. Otherwise it puts the event under "k" and
     * then copies each map entry. For example, "nf" with {"pkg":"a"} yields {"k":"nf","pkg":"a"}.
     * A map entry keyed "k" overwrites the event name, because it is written afterwards. A null
     * map key makes JSONObject.put throw JSONException; that exception is logged only in debug
     * builds, and the method then returns null.
     */
    public static String buildJson(String event, Map<String, String> keyValues) {
        JSONObject object = new JSONObject();
        if (KNOWN_EVENTS.contains(event)) {
            try {
                object.put(KEY_EVENT, event);
                if (keyValues != null && !keyValues.isEmpty()) {
                    for (Map.Entry<String, String> tmp : keyValues.entrySet()) {
                        object.put(tmp.getKey(), tmp.getValue());
                    }
                }
                return object.toString();
            } catch (JSONException e) {
                if (BuildConfig.DEBUG) {
                    Log.e(TAG, "Failed to put to json of " + event, e);
                }
            }
        }
        return null;
    }

    public static void flush() {
    }
}
