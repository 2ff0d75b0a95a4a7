/*
 * Holds one exam-point entry as four strings with plain getters and setters. pid_id refers to
 * another entry by its id, and num is a count stored as text, so any caller that sums or compares
 * counts has to parse it first. toString quotes every field.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 一个考点：id、上级考点 pid_id、名称与题数
 */
public class RefreshSubjectSpecialBean {
    private String id;
    private String pid_id;
    private String name;
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "RefreshSubjectSpecialBean{" +
                "id='" + id + '\'' +
                ", pid_id='" + pid_id + '\'' +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                '}';
    }
}
