/*
 * Holds the MD5 helper that each signing class here calls, plus the login sign, which hashes the
 * list joined in the given order with a fixed key appended.
 */
package com.pelvavex.tiku.adjust.utils;

import java.security.MessageDigest;
import java.util.List;

/**
 * 登录、注册接口签名：按参数名排序后的 "名值" 依次拼接，末尾加密钥，取 MD5（小写十六进制）
 */
public class SignLoginUtil {
    private static final String KEY = "pelvavex_login_sign";

    /**
     * Does not sort: the caller must pass the name-value strings already in name order.
     */
    public String getSign(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(s);
        }
        sb.append(KEY);
        return md5(sb.toString());
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned and %02x pads it to two digits, so byte -1
                // gives ff and 10 gives 0a, and the result is always 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Checked lookup and encoding exceptions are rethrown unchecked, so callers need no
            // try.
            throw new IllegalStateException(e);
        }
    }
}
