package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread for small delayed jobs (e.g. taking a notification down later).
 */
public class BackgroundExecutor {
    private static Handler handler;

    /**
     * Built once under the class lock, so every job runs one after another on the same daemon
     * thread.
     */
    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("BackgroundExecutor");
            thread.setDaemon(true);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void postDelayed(Runnable task, long delayMs) {
        handler().postDelayed(task, delayMs);
    }
}
