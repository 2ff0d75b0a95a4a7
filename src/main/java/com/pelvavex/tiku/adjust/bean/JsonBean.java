/*
 * Pairs a province id and name and orders them by the uppercase first letter of the name's pinyin.
 */
package com.pelvavex.tiku.adjust.bean;

import com.pelvavex.tiku.adjust.utils.PinYinUtil;

public class JsonBean implements Comparable<JsonBean> {

    private String provice_id;
    private String provice_name;
    public String getPinyin() {
        // A first character of 长 or 重 yields C, and 厦 yields X, without calling PinYinUtil; a null
        // name throws NullPointerException and an empty one throws
        // StringIndexOutOfBoundsException.
        if (provice_name.substring(0, 1).equals("长") || provice_name.substring(0, 1).equals("重")) {
            return "C";
        } else if (provice_name.substring(0, 1).equals("厦")) {
            return "X";
        } else {
            pinyin = PinYinUtil.getPinYin(provice_name).substring(0, 1).toUpperCase();
            return pinyin;
        }
    }

    private String pinyin;

    public String getProvice_id() {
        return provice_id;
    }

    public void setProvice_id(String provice_id) {
        this.provice_id = provice_id;
    }


    public String getProvice_name() {
        return provice_name;
    }

    public void setProvice_name(String provice_name) {
        this.provice_name = provice_name;
    }

    @Override
    public int compareTo(JsonBean another) {
        // Compares only initial letters, so names sharing a letter return 0 and keep their prior
        // order under a stable sort.
        return this.getPinyin().compareTo(another.getPinyin());
    }
}
