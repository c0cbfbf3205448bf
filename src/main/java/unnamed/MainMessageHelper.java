/*
 * Starts a data exchange with the server, at most once a day unless forced. A static flag skips
 * calls while an exchange is running; ExchangeDataCallback clears that flag.
 */
package unnamed;

import android.content.Context;

public class MainMessageHelper {

    public static boolean syncing;

    public static void sync(Context context, boolean force) {
        Context appContext = context.getApplicationContext();
        if (!force) {
            if (syncing) {
                return;
            }

            long time = AppPrefs.getDataExchangeTime(appContext);
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int.
            if (System.currentTimeMillis() - time <= 24 * 60 * 60 * 1000) {
                return;
            }
        }
        else {
            // A forced run skips both checks and calls setLocked on AppExecutor for this class
            // before starting.
            AppExecutor.getInstance().setLocked(MainMessageHelper.class, true);
        }

        syncing = true;

        new DataChangeRequest(new ExchangeDataCallback(appContext)).execute(MainMessageHelper.class);
    }
}
