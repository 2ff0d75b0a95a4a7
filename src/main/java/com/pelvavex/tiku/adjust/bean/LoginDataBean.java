/*
 * Holds the four user fields returned on login as Strings: user_id, username, phone and
 * head_portrait. Fields missing from the reply stay null. toString joins them in declaration
 * order.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 登录成功后返回的用户信息
 */
public class LoginDataBean {
    private String user_id;
    private String username;
    private String phone;
    private String head_portrait;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    @Override
    public String toString() {
        return "LoginDataBean{" +
                "user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                '}';
    }
}
