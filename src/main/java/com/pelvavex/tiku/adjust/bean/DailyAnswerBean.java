package com.pelvavex.tiku.adjust.bean;

/**
 * 每日一练答题记录的返回（DailyAnswerControl 交给 DailyAnswerIF）
 */
public class DailyAnswerBean {
}
