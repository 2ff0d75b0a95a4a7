/*
 * Stores a row for a downloaded exam paper: a nullable Long key, a text flag, ctype, the paper id
 * as text, an int paper_type and one long string in jsenoftheexampaperbean.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 下载表格的持久化类
 */
public class TableOfExampaperData {
    /**
     * The order is primary_id, flag, ctype, exampaper_id. ctype comes before exampaper_id and both
     * are Strings, so swapping them still compiles but puts each value in the wrong field.
     */
    public TableOfExampaperData(Long primary_id, String flag, String ctype,String exampaper_id, int paper_type,String jsenoftheexampaperbean) {
        this.primary_id = primary_id;
        this.flag = flag;
        this.ctype = ctype;
        this.exampaper_id = exampaper_id;
        this.paper_type = paper_type;
        this.jsenoftheexampaperbean = jsenoftheexampaperbean;
    }
    /**
     * Leaves every field null except paper_type, which stays 0.
     */
    public TableOfExampaperData(){

    }
    // 主键
    private Long primary_id;
    // 是否有缓存
    private String flag;
    // 试卷id
    private String exampaper_id;
    // 试题类型
    private String ctype;
    // 试卷类型
    private int paper_type;

    public String getJsenoftheexampaperbean() {
        return jsenoftheexampaperbean;
    }

    public void setJsenoftheexampaperbean(String jsenoftheexampaperbean) {
        this.jsenoftheexampaperbean = jsenoftheexampaperbean;
    }

    /**
     * An int here, while TableOfMyAnswerBean keeps its paper_type as a String, so compare the two
     * only after converting one.
     */
    public int getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(int paper_type) {
        this.paper_type = paper_type;
    }

    private String jsenoftheexampaperbean;

    /**
     * A boxed Long, so it can be null before a key is assigned.
     */
    public Long getPrimary_id() {
        return primary_id;
    }

    public void setPrimary_id(Long primary_id) {
        this.primary_id = primary_id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(String exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

}
