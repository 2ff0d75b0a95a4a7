/*
 * Builds the common request sign from the app's package name, the current day and a fixed key,
 * hashed by SignLoginUtil.md5.
 */
package com.pelvavex.tiku.adjust.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 业务接口签名：包名、当天日期（yyyyMMdd）与密钥拼接后取 MD5
 */
public class SignCommonUtil {
    private static final String KEY = "pelvavex_common_sign";

    public String getSign(Context context) {
        // Uses the device clock and default time zone, so the sign changes at local midnight.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return SignLoginUtil.md5(context.getPackageName() + day + KEY);
    }
}
