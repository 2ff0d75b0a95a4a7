/*
 * Holds a text flag and a ValidateLoginDataBean payload, and prints both in toString.
 */
package com.pelvavex.tiku.adjust.bean;

public class ValidateLoginBean {

    /**
     * flag : true
     */

    private ValidateLoginDataBean data;
    /**
     * Kept as text, so compare it with "true" rather than test it as a boolean.
     */
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ValidateLoginDataBean getData() {
        return data;
    }

    public void setData(ValidateLoginDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ValidateLoginBean{" +
                "flag='" + flag + '\'' +
                ", data=" + data +
                '}';
    }
}
