/*
 * Holds a paged practice-records response: a string flag and message plus a nested DataBean with a
 * string total and a list of records. No setters are declared, so callers can only read these
 * values; each getter returns null until the private fields are filled.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 答题记录：flag 为 "1" 时 data 为总页数与本页记录
 */
public class PracticeRecordsBean {
    private String flag;
    private String infos;
    private DataBean data;

    public String getFlag() {
        return flag;
    }

    public String getInfos() {
        return infos;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private List<DataOfPrecticeRecordsDataBean> data;

        public String getTotal() {
            return total;
        }

        public List<DataOfPrecticeRecordsDataBean> getData() {
            return data;
        }
    }
}
