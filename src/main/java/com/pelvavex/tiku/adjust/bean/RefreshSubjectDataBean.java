/*
 * Keeps three statistics, accuracy, rank and total, as strings rather than numbers. Callers must
 * parse them before any arithmetic or comparison. toString wraps each value in single quotes for
 * logging, and an unset value prints as null.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 刷题统计：正确率（百分数，不带 %）、总排名与累计答题数
 */
public class RefreshSubjectDataBean {
    private String accuracy;
    private String rank;
    private String total;

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "RefreshSubjectDataBean{" +
                "accuracy='" + accuracy + '\'' +
                ", rank='" + rank + '\'' +
                ", total='" + total + '\'' +
                '}';
    }
}
