/*
 * Carries the account returned after registration as three strings (user_id, username, phone),
 * each with a getter and setter. No value is checked or normalised here. toString quotes all
 * three, and an unset field prints as null.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 注册成功后返回的账号信息
 */
public class RegisterDataBean {
    private String user_id;
    private String username;
    private String phone;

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

    @Override
    public String toString() {
        return "RegisterDataBean{" +
                "user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
