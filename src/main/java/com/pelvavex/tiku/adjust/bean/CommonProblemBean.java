/*
 * status is an int and is checked with ==, while some other replies use String flags. Each nested
 * DataBean pairs a question title with its content text. Nothing sets a default list, so callers
 * should check data for null before looping over it.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 使用帮助（常见问题）：status 为 1 时 data 为问题及其答案
 */
public class CommonProblemBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
