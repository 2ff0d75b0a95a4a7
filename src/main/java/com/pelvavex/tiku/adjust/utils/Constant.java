/*
 * Identifiers for the one-key login through operator authentication.
 */
package com.pelvavex.tiku.adjust.utils;

/**
 * 一键登录（运营商认证）的应用标识
 */
public class Constant {
    public static final String APP_ID = "300011900001";
    public static final String APP_KEY = "tiku-adjust-quick-login";
}
