/*
 * Stand-in for Baidu Mobile Statistics (com.baidu.mobstat), which no registry serves: an analytics
 * service that counts page visits. It only keeps the pairing of onResume/onPause calls and sends
 * nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static int resumed;

    public static synchronized void onResume(Context context) {
        resumed++;
    }

    public static synchronized void onPause(Context context) {
        resumed--;
    }
}
