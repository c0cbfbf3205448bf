package unnamed;

import android.content.Context;

/**
 * Settings of the base library (logs, files, transfers), filled in by the application at start-up.
 */
public class AppConfig2 {
    /** whether the base library writes its debug logs */
    public static boolean DEBUG = false;
    /** the application context */
    public static Context appContext;
    /** the app's folder on the external storage, relative to its root */
    public static String BASE_DIR;

    private static FileTransfer transfer;

    /** Sets the one that uploads and downloads files for the base library. */
    public static void setDelegate(FileTransfer delegate) {
        transfer = delegate;
    }

    /**
     * Returns null until setDelegate is called. A later call replaces the delegate.
     */
    public static FileTransfer getInstance() {
        return transfer;
    }
}
