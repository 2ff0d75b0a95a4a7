package com.pelvavex.tiku.adjust.bean;

/**
 * 试卷页广告位的一条（ExamPaperAdBean 的 data 元素）
 */
public class ExamPaperAdDataBean {
}
