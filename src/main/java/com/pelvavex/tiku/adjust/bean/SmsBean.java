/*
 * Holds the two-field reply to an SMS request: a string status flag and a message string, each
 * with a getter and setter. toString quotes both values.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 发送、校验短信验证码的返回：flag 为 "1" 时成功，infos 为提示语
 */
public class SmsBean {
    private String flag;
    private String infos;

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

    @Override
    public String toString() {
        return "SmsBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                '}';
    }
}
