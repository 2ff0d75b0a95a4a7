/*
 * Wraps one page of the paper list or search results. flag and infos are Strings, and data is a
 * single PaperCommonDataBean holding the page's papers and the total page count. flag is compared
 * with equals, and data should be checked for null before use.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 试卷列表、搜索结果的返回：flag 为 "1" 时 data 为本页试卷与总页数
 */
public class PaperBean {
    private String flag;
    private String infos;
    private PaperCommonDataBean data;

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

    public PaperCommonDataBean getData() {
        return data;
    }

    public void setData(PaperCommonDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaperBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
