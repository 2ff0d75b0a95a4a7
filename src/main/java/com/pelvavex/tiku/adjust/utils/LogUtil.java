/*
 * Passes error messages to Log.e only when mLogLevel is at least LOG_LEVEL_ERROR. mLogLevel starts
 * at LOG_LEVEL_NONE, and no method here changes it.
 */
package com.pelvavex.tiku.adjust.utils;

import android.util.Log;

public class LogUtil {
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_NONE = 0;

    private static int mLogLevel = LOG_LEVEL_NONE;

    public static void e(String tag, String err) {
        if (mLogLevel >= LOG_LEVEL_ERROR) {
            Log.e(tag, err);
        }
    }
}
