/*
 * Signs feedback requests by joining the given values in list order with no separator, appending a
 * fixed key and hashing with SignLoginUtil.md5.
 */
package com.pelvavex.tiku.adjust.utils;

import java.util.List;

/**
 * 意见反馈签名：各参数值按顺序拼接，末尾加密钥，取 MD5
 */
public class SignFeedBackUtil {
    private static final String KEY = "pelvavex_feedback_sign";

    public String getSign(List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value);
        }
        return SignLoginUtil.md5(sb.append(KEY).toString());
    }
}
