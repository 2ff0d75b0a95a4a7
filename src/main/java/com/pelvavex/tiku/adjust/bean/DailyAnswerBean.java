package com.pelvavex.tiku.adjust.bean;

/**
 * 今天的每日一练是否已交卷：flag 为 "1" 时 data 为那次答卷，"2" 为尚未作答
 */
public class DailyAnswerBean {
    private String flag;
    private SubmitDataBean data;

    public String getFlag() {
        return flag;
    }

    public SubmitDataBean getData() {
        return data;
    }
}
