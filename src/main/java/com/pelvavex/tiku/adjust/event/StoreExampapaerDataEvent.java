/*
 * Carries exam paper data as a JSON string; getDailyPracticeBean returns that raw string, not a
 * parsed object.
 */
package com.pelvavex.tiku.adjust.event;

/**
 * Notes: 试卷数据（json字符串）
 */

public class StoreExampapaerDataEvent {
    private String dailyPracticeBean;

    public StoreExampapaerDataEvent(String dailyPracticeBean) {
        this.dailyPracticeBean = dailyPracticeBean;
    }

    public String getDailyPracticeBean() {
        return dailyPracticeBean;
    }
}
