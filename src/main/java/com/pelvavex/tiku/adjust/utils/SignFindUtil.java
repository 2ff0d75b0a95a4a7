/*
 * Signs find, help and ad requests from the current day and a fixed key only, so every call on the
 * same day gives the same sign.
 */
package com.pelvavex.tiku.adjust.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 发现、帮助、广告接口签名：当天日期（yyyyMMdd）与密钥拼接后取 MD5
 */
public class SignFindUtil {
    private static final String KEY = "pelvavex_find_sign";

    public String getSign() {
        return SignLoginUtil.md5(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + KEY);
    }
}
