/*
 * Holds the top-level flag string and the list of ExamPaperAdDataBean entries from the sample
 * payload, with plain accessors and a toString.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class ExamPaperAdBean {
    /**
     * flag : 1
     * data : [{"banner_id":"2","banner_name":"开学季广告","banner_img":"","banner_link":"/question/zj01010046.html","banner_type":"1","update_time":"1533705617"}]
     */

    private String flag;
    /**
     * Null until set; getData hands back this same list, not a copy.
     */
    private List<ExamPaperAdDataBean> data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ExamPaperAdDataBean> getData() {
        return data;
    }

    public void setData(List<ExamPaperAdDataBean> data) {
        this.data = data;
    }

    /**
     * Prints data through the list's own toString; a null list appears as null.
     */
    @Override
    public String toString() {
        return "ExamPaperAdBean{" +
                "flag='" + flag + '\'' +
                ", data=" + data +
                '}';
    }
}
