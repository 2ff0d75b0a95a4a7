/*
 * data is a single CollectionListCommonBean rather than a list, so the entries for each point sit
 * inside that object. flag is a String and is compared with equals. infos is kept next to it as
 * text.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 错题、收藏按考点的统计：flag 为 "1" 时 data 为各考点
 */
public class CollectionListBean {
    private String flag;
    private String infos;
    private CollectionListCommonBean data;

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

    public CollectionListCommonBean getData() {
        return data;
    }

    public void setData(CollectionListCommonBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CollectionListBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
