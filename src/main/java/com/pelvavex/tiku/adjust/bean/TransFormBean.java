/*
 * Holds one help-list row as two strings, levle and desc, each with a getter and setter and no
 * validation.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 使用帮助列表的一行：levle 为 "1" 是问题，"2" 是展开的答案
 */
public class TransFormBean {
    private String levle;
    private String desc;

    public String getLevle() {
        return levle;
    }

    public void setLevle(String levle) {
        this.levle = levle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
