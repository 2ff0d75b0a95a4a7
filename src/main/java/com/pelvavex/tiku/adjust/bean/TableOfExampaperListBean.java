/*
 * Holds one cached row as a Long id plus three strings: phone, cityid and the response text kept
 * verbatim in data. The full constructor sets every field. The no-argument constructor leaves all
 * four fields null until their setters are called.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 本地缓存的试卷列表：每个手机号、地区一条，data 为服务器返回的原文
 */
public class TableOfExampaperListBean {
    private Long id;
    private String phone;
    private String cityid;
    private String data;

    public TableOfExampaperListBean(Long id, String phone, String cityid, String data) {
        this.id = id;
        this.phone = phone;
        this.cityid = cityid;
        this.data = data;
    }

    public TableOfExampaperListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
