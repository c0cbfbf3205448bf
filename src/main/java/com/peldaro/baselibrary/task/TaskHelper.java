package com.peldaro.baselibrary.task;

import android.text.TextUtils;

import com.peldaro.baselibrary.async.http.RequestParams;

import java.io.File;

/**
 * Adds request parameters only when they hold a value worth sending.
 */
public class TaskHelper {

    /** How a number is compared with the bound under which it is left out. */
    public enum EnumSwitch {
        /** sent only when larger than the bound */
        LargeThan
    }

    /**
     * Adds a string; an empty value takes the default, and is left out unless keepEmpty.
     */
    public static RequestParams addParam(RequestParams params, String key, String value,
                                         String defaultValue, boolean keepEmpty) {
        // A null value counts as empty too. Example: "" with default "x" sends "x"; with default
        // "" it is sent only if keepEmpty; with default null it is never sent.
        if (TextUtils.isEmpty(value)) {
            value = defaultValue;
        }
        if (value == null || (value.length() == 0 && !keepEmpty)) {
            return params;
        }
        // A new RequestParams is made only when something is added, so callers must keep the
        // returned object.
        params = ensure(params);
        params.put(key, value);
        return params;
    }

    /** Adds a number whatever its value. */
    public static RequestParams addParam(RequestParams params, String key, long value) {
        params = ensure(params);
        params.put(key, value);
        return params;
    }

    /** Adds a number when it passes the comparison with the bound. */
    public static RequestParams addParam(RequestParams params, String key, long value,
                                         long bound, EnumSwitch compare) {
        // Only LargeThan filters; a null or other compare always adds. Example: bound 0 drops 0
        // and -3 and sends 1.
        if (compare == EnumSwitch.LargeThan && value <= bound) {
            return params;
        }
        return addParam(params, key, value);
    }

    /** Adds a file to send, when there is one. */
    public static RequestParams addParam(RequestParams params, String key, File file) {
        // A null or missing file is skipped without error, and a null params stays null.
        if (file == null || !file.exists()) {
            return params;
        }
        params = ensure(params);
        params.put(key, file);
        return params;
    }

    private static RequestParams ensure(RequestParams params) {
        return params != null ? params : new RequestParams();
    }
}
