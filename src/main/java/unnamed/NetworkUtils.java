/*
 * Each public method looks up the active NetworkInfo through the private helper. A missing
 * connectivity service, no active network and a network that is not connected are all treated the
 * same way: false, or type -1.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network: whether one is connected and of which kind
 * ({@link ConnectivityManager#TYPE_MOBILE} 0, {@link ConnectivityManager#TYPE_WIFI} 1, -1 none).
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // The type is read only once the network is connected, so a network that is still
        // connecting reports -1.
        return (info != null && info.isConnected()) ? info.getType() : -1;
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }
}
