/*
 * Serializable so image lists can travel inside DataOutBean and DataBeanX when those pass between
 * screens. Both fields are Strings with no checks, so a missing key or address stays null.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 题干、选项、材料或解析中的图片：imgkey 是文中的占位标记，src 是图片地址
 */
public class ExampaperImgBean implements java.io.Serializable {
    private String imgkey;
    private String src;

    public String getImgkey() {
        return imgkey;
    }

    public void setImgkey(String imgkey) {
        this.imgkey = imgkey;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public String toString() {
        return "ExampaperImgBean{" +
                "imgkey='" + imgkey + '\'' +
                ", src='" + src + '\'' +
                '}';
    }
}
