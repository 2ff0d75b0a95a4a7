/*
 * Keeps a result summary as seven String fields stored as given, with accessors and a toString;
 * counts, time and percentages stay text, and nothing is parsed or derived.
 */
package com.pelvavex.tiku.adjust.bean;

public class InfoBean {
    /**
     * total : 9
     * right : 0
     * commit_time : 2018-04-10 11:38:05
     * times : 315
     * paper_type : 2
     * q_percent : 28.4%
     * average : 0%
     */

    private String total;
    /**
     * right and total are independent strings; any ratio must be computed by the caller after
     * parsing, for example "0" and "9" give 0 of 9.
     */
    private String right;
    private String commit_time;
    private String times;
    private String paper_type;
    /**
     * Percentages include the sign, as in "28.4%", so Double.parseDouble on them throws until the
     * trailing % is removed.
     */
    private String q_percent;
    private String average;

    public String getQ_percent() {
        return q_percent;
    }

    public void setQ_percent(String q_percent) {
        this.q_percent = q_percent;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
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

    public String getCommit_time() {
        return commit_time;
    }

    public void setCommit_time(String commit_time) {
        this.commit_time = commit_time;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    /**
     * Every field is wrapped in single quotes, so a null field prints as 'null' rather than being
     * left out.
     */
    @Override
    public String toString() {
        return "InfoBean{" +
                "total='" + total + '\'' +
                ", right='" + right + '\'' +
                ", commit_time='" + commit_time + '\'' +
                ", times='" + times + '\'' +
                ", paper_type='" + paper_type + '\'' +
                ", q_percent='" + q_percent + '\'' +
                ", average='" + average + '\'' +
                '}';
    }
}
