/*
 * Forwards a tag and message to Log.e only when DEBUG is set.
 */
package com.pelvavex.tiku.adjust.utils;

import android.util.Log;

/**
 * 请求地址与参数的调试日志，发布时关闭
 */
public class TestLog {
    private static final boolean DEBUG = false;

    public static void e(String tag, String msg) {
        // DEBUG is a false constant, so Log.e is never reached.
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }
}
