/*
 * status is an int and is compared as a number, while FindArticleBean's status is a String. data
 * holds FindAdBeanData, the same type FindTypeAdapter binds as columns. toString includes the list
 * for logging.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 广告位与发现页栏目：status 为 1 时 data 为各条
 */
public class FindAdBean {
    private int status;
    private List<FindAdBeanData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<FindAdBeanData> getData() {
        return data;
    }

    public void setData(List<FindAdBeanData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FindAdBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }
}
