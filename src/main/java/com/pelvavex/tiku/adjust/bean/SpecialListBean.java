/*
 * Wraps a response envelope with a string flag, a message string and a DataSpecialBeanX payload,
 * each with a getter and setter. toString prints all three and delegates the payload to its own
 * toString.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 考点练习页的返回：flag 为 "1" 时 data 为题数与考点树
 */
public class SpecialListBean {
    private String flag;
    private String infos;
    private DataSpecialBeanX data;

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

    public DataSpecialBeanX getData() {
        return data;
    }

    public void setData(DataSpecialBeanX data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SpecialListBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
