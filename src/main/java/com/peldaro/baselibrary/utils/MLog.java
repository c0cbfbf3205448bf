package com.peldaro.baselibrary.utils;

import android.util.Log;

/**
 * The app's log. Debug output can be switched off (release mode); warnings and errors always go out.
 * The one-letter names are the short forms that the base library code calls.
 */
public class MLog {
    /**
     * Starts true, so debug and info output is written until setLogEnabled(false, ...) is called.
     */
    private static boolean enabled = true;

    /**
     * @param logEnabled whether debug output is written
     * @param toFile     writing logs to a file: this app keeps no log file, so it must be false
     */
    public static void setLogEnabled(boolean logEnabled, boolean toFile) {
        // toFile has no effect here.
        enabled = logEnabled;
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            // String.valueOf makes a null message log as "null" instead of being passed on as
            // null.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg, Throwable t) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg), t);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    /**
     * Same level as debug. b below is error level with a throwable.
     */
    public static void a(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg, Throwable t) {
        // Warnings and errors skip the enabled check, so they are written in release mode too.
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void warnWithException(String tag, String msg, Throwable t) {
        warn(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void b(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void errorWithException(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }
}
