/*
 * Wraps a single session id string with a getter, a setter and a toString that quotes the value.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 会话 id
 */
public class SidBeanData {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        return "SidBeanData{" +
                "sid='" + sid + '\'' +
                '}';
    }
}
