package com.pelvavex.tiku.adjust.bean;

/**
 * 订单详情（OrderDetailBean 的 data）
 */
public class OrderDetailDataBean {
}
