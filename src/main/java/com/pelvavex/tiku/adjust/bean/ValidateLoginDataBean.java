package com.pelvavex.tiku.adjust.bean;

/**
 * 登录校验的返回内容（ValidateLoginBean 的 data）
 */
public class ValidateLoginDataBean {
}
