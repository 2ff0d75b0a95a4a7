/*
 * Holds a two-level map of strings called power, and prints it in toString.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.HashMap;

public class UserInfoBean {
    private HashMap<String, HashMap<String, String>> power;

    /**
     * Returns the map object itself, so changes made through it change this bean.
     */
    public HashMap<String, HashMap<String, String>> getPower() {
        return power;
    }

    public void setPower(HashMap<String, HashMap<String, String>> power) {
        this.power = power;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "power=" + power +
                '}';
    }
}
