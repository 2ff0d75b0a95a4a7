/*
 * Carries only user_id and phone, a subset of LoginDataBean's fields, both as Strings.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 退出登录返回的账号信息
 */
public class LoginOutDataBean {
    private String user_id;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "LoginOutDataBean{" +
                "user_id='" + user_id + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
