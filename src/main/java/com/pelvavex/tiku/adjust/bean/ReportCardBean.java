/*
 * Carries a flag and infos envelope with two payloads: an InfoBean summary and a list of
 * per-question results. The outer class has getters and setters for all four fields.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 答题报告：info 为得分与用时，data 为各题对错（right 为 "1" 表示答对）
 */
public class ReportCardBean {
    private String flag;
    private String infos;
    private InfoBean info;
    private List<ReportCardBean.QuestionBean> data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ReportCardBean.QuestionBean> getData() {
        return data;
    }

    public void setData(List<ReportCardBean.QuestionBean> data) {
        this.data = data;
    }

    /**
     * Pairs a question number with its right marker, both held as strings. Only getters exist, so
     * these values can be read but never set from Java code.
     */
    public static class QuestionBean {
        private String currentnum;
        private String right;

        public String getCurrentnum() {
            return currentnum;
        }

        public String getRight() {
            return right;
        }
    }
}
