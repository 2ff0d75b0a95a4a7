/*
 * Wraps a total string and a list of PaperDataBean entries, with accessors and a toString.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class PaperCommonDataBean {

    /**
     * total : 138
     * data : [{"status":"0","exampaper_id":"379","exampaper_num":"zj20180703006","exampaper_name":"[公务员][中级试卷]模拟试卷","difficulty":"2","answer_num":"1","paperinfo":"4/4","exampaper_protnum":0,"exampaper_protname":"","user_paper_totals":"1"}]
     */

    private String total;
    /**
     * total is stored apart from data and never derived from its size; the sample has total 138
     * with one listed entry.
     */
    private List<PaperDataBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PaperDataBean> getData() {
        return data;
    }

    public void setData(List<PaperDataBean> data) {
        this.data = data;
    }

    /**
     * A null list prints as null.
     */
    @Override
    public String toString() {
        return "PaperCommonDataBean{" +
                "total='" + total + '\'' +
                ", data=" + data +
                '}';
    }

}
