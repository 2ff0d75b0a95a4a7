/*
 * Holds one cached row as a Long id, a phone string and the response text kept verbatim in data.
 * The full constructor sets all three fields. The no-argument constructor leaves them null.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 本地缓存的刷题页数据：每个手机号一条，data 为服务器返回的原文
 */
public class TableOfRefreshBean {
    private Long id;
    private String phone;
    private String data;

    public TableOfRefreshBean(Long id, String phone, String data) {
        this.id = id;
        this.phone = phone;
        this.data = data;
    }

    public TableOfRefreshBean() {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
