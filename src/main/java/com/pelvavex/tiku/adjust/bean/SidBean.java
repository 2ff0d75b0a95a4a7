/*
 * Holds a reply with an int flag, an infos message and a SidBeanData payload, and prints all three
 * in toString for logging.
 */
package com.pelvavex.tiku.adjust.bean;

public class SidBean {
    /**
     * flag : 1
     * infos : 操作成功！
     */

    private int flag;
    /**
     * Message text, such as 操作成功！ in the sample.
     */
    private String infos;
    private SidBeanData data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public SidBeanData getData() {
        return data;
    }

    public void setData(SidBeanData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data through its own toString, and prints "null" when data was never set.
        return "SidBean{" +
                "flag=" + flag +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
