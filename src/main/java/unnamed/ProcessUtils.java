/*
 * Stores the given pid and finds the process name by matching that pid against ActivityManager's
 * running app processes. init() must run first; until then the getters return 0 and null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Which process the application runs in, found once at start-up.
 */
public class ProcessUtils {
    private static int pid;
    private static String processName;

    public static void init(Context context, int myPid) {
        pid = myPid;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // If the service or the list is unavailable, or no entry matches the pid, processName
        // keeps its earlier value, which is null on the first call.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == myPid) {
                    processName = info.processName;
                }
            }
        }
    }

    public static int getPid() {
        return pid;
    }

    public static String getProcessName() {
        return processName;
    }
}
