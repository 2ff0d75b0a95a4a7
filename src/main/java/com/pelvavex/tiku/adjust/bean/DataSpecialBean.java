/*
 * Nests recursively: code holds child nodes of the same type, so a whole tree arrives in one
 * object and is walked by following code. Every field is a String, and total must be parsed before
 * it can be used in arithmetic. toString recurses into code, so printing a root prints its whole
 * subtree.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 考点树的一个节点：code 为下一级考点，total 为其下题数
 */
public class DataSpecialBean {
    private String id;
    private String pid_id;
    private String fid;
    private String name;
    private String total;
    private List<DataSpecialBean> code;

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

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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

    public List<DataSpecialBean> getCode() {
        return code;
    }

    public void setCode(List<DataSpecialBean> code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DataSpecialBean{" +
                "id='" + id + '\'' +
                ", pid_id='" + pid_id + '\'' +
                ", fid='" + fid + '\'' +
                ", name='" + name + '\'' +
                ", total='" + total + '\'' +
                ", code=" + code +
                '}';
    }
}
