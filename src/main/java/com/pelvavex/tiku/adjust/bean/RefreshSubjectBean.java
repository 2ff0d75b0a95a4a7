/*
 * Wraps a response envelope with a string flag, a message string and a RefreshSubjectCommonBean
 * payload, each with a getter and setter. toString prints all three, renders an absent value as
 * null and delegates the payload to its own toString.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 刷题页（及试卷详情）的返回：flag 为 "1" 时 data 为统计、每日一练与考点
 */
public class RefreshSubjectBean {
    private String flag;
    private String infos;
    private RefreshSubjectCommonBean data;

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

    public RefreshSubjectCommonBean getData() {
        return data;
    }

    public void setData(RefreshSubjectCommonBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RefreshSubjectBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
