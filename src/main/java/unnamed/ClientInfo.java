package unnamed;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Who this client is, as the servers are told: the device id, the device, the app version, the access token.
 */
public class ClientInfo {

    /** The device id, made once (from ANDROID_ID, or a random one) and kept in the user session. */
    public static synchronized String getDeviceId() {
        String id = UserSession.getInstance().getDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(GlobalState.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                // Only when ANDROID_ID is empty; the dashes are dropped, leaving 32 hex
                // characters.
                id = UUID.randomUUID().toString().replace("-", "");
            }
            UserSession.getInstance().setDeviceId(id);
        }
        return id;
    }

    /** The device id with the device's maker, model and Android version. */
    public static String getDeviceInfo() {
        // Fields joined by "|", e.g. "<id>|<maker>|<model>|<release>".
        return getDeviceId() + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
    }

    public static String getClientVersion() {
        return DeviceInfo.getVersionName(GlobalState.appContext);
    }

    public static String getAccessToken() {
        return UserSession.getInstance().getAccessToken();
    }
}
