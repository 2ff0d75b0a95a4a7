/*
 * Wraps a response envelope with a string flag, a message string and a SubmitDataBean payload,
 * each with a getter and setter. toString prints all three and delegates the payload to its own
 * toString.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 交卷的返回：flag 为 "1" 时成功，data 带服务器的答卷 id
 */
public class SubmitExamBean {
    private String flag;
    private String infos;
    private SubmitDataBean data;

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

    public SubmitDataBean getData() {
        return data;
    }

    public void setData(SubmitDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SubmitExamBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
