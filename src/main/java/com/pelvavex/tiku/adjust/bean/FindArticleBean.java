/*
 * status is a String here, so it is compared with equals against "1" and "2", unlike the int
 * status of FindAdBean. data holds the articles of one page only.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 发现页文章：status 为 "1" 时 data 为本页文章，"2" 为没有更多
 */
public class FindArticleBean {
    private String status;
    private List<FindArticleDataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FindArticleDataBean> getData() {
        return data;
    }

    public void setData(List<FindArticleDataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FindArticleBean{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
