package com.pelvavex.tiku.adjust.bean;

/**
 * 智能客服的问题列表（BodysBean 的元素）
 */
public class QListBean {
}
