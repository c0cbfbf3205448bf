/*
 * Process-wide static holder for the log mode, a ServiceHandle, key/value params, a token, the
 * application Context and a session ID; every member is static, so all callers share one copy.
 * setLogMode both records the mode and switches MLog output on or off.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.peldaro.baselibrary.utils.MLog;

import java.util.ArrayList;

public class GlobalState {
    private static int logMode;
    private static ServiceHandle serviceHandle;
    private static ArrayList<Pair<String, String>> params;
    private static String token;
    public static Context appContext;
    private static String sessionId;
    
    public static boolean isReleaseMode() {
        return logMode == MODE_RELEASE;
    }
    
    public static int getLogMode() {
        return logMode;
    }
    
    /**
     * Only MODE_RELEASE disables MLog. MODE_DEBUG, MODE_TEST or any other number, such as 0,
     * enables it, and isReleaseMode then returns false.
     */
    public static void setLogMode(int mode) {
        logMode = mode;
        if (mode == MODE_RELEASE) {
            MLog.setLogEnabled(false, false);
        } else {
            MLog.setLogEnabled(true, false);
        }
    }
    
    public static ServiceHandle getServiceHandle() {
        return serviceHandle;
    }
    
    public static void setServiceHandle(ServiceHandle value) {
        serviceHandle = value;
    }
    
    public static ArrayList<Pair<String, String>> getParams() {
        return params;
    }
    
    /**
     * Writes each pair to the error log under tag "aa", then stores the caller's list itself, so
     * later edits to it show in getParams; a null list throws NullPointerException in the loop.
     */
    public static void setParams(ArrayList<Pair<String, String>> params) {
        for (Pair<String, String> p : params) {
            Log.e("aa", String.format("%s=%s", p.first, p.second));
        }
        GlobalState.params = params;
    }
    
    /**
     * a getter method for token
     * @return the token
     */
    public static String getToken() {
        return token;
    }
    
    /**
     * a setter method for token
     * @param token the token to set
     */
    public static void setToken(String token) {
        GlobalState.token = token;
    }
    
    public static final int MODE_DEBUG = 1;
    public static final int MODE_TEST = 2;
    public static final int MODE_RELEASE = 3;
    
    static {
        // Sets logMode directly without calling setLogMode, so MLog keeps its own default until
        // setLogMode runs.
        logMode = MODE_RELEASE;
        sessionId = null;
        params = new ArrayList<Pair<String, String>>();
    }
}
