/*
 * Plain data holder for one paper's result, holding its question counts, id, name, a percentage
 * and its question list. It has getters and setters with no logic, and toString is for logging.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class BodysBean {
    /**
     * total : 1
     * right : 1
     * bodyid : 1
     * bodyname : 综合测试卷1
     */

    private int q_percent;

    /**
     * total and right are strings as in the sample above, so callers parse them before doing
     * arithmetic, while q_percent is already an int.
     */
    private String total;
    private String right;
    private String bodyid;
    private String bodyname;
    /**
     * Stays null until setQ_list is called; the setter stores the given list without copying it.
     */
    private List<QListBean> q_list;

    public int getQ_percent() {
        return q_percent;
    }

    public void setQ_percent(int q_percent) {
        this.q_percent = q_percent;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getBodyid() {
        return bodyid;
    }

    public void setBodyid(String bodyid) {
        this.bodyid = bodyid;
    }

    public String getBodyname() {
        return bodyname;
    }

    public void setBodyname(String bodyname) {
        this.bodyname = bodyname;
    }

    public List<QListBean> getQ_list() {
        return q_list;
    }

    public void setQ_list(List<QListBean> q_list) {
        this.q_list = q_list;
    }

    @Override
    public String toString() {
        // Prints q_list through its own toString, so each QListBean's toString is included.
        return "BodysBean{" +
                "q_percent=" + q_percent +
                ", total='" + total + '\'' +
                ", right='" + right + '\'' +
                ", bodyid='" + bodyid + '\'' +
                ", bodyname='" + bodyname + '\'' +
                ", q_list=" + q_list +
                '}';
    }
}
