/*
 * All four fields are Strings, total included. A caller that counts or sums totals must parse the
 * text and handle null or non-numeric values. toString lists every field for logging.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 一个考点的错题或收藏：id、pid_id、名称与题数
 */
public class CollectionListDataBean {
    private String id;
    private String pid_id;
    private String name;
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid_id() {
        return pid_id;
    }

    public void setPid_id(String pid_id) {
        this.pid_id = pid_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "CollectionListDataBean{" +
                "id='" + id + '\'' +
                ", pid_id='" + pid_id + '\'' +
                ", name='" + name + '\'' +
                ", total='" + total + '\'' +
                '}';
    }
}
