/*
 * Holds one answer option of a wrong-topic question: its name, its text and the picture for that
 * text. It implements Serializable so instances can be passed through Java serialization. All
 * three fields are Strings, so any of them may be null when unset.
 */
package com.pelvavex.tiku.adjust.bean;

import java.io.Serializable;

/**
 * Serializable lets instances travel through Java serialization, and every field is a String,
 * which serializes as is.
 */
public class WrongtopicContentBean implements Serializable {

    /**
     * 选项名
     */
    private String wrongtopic_selectname;
    /**
     * 选项的内容
     */
    private String wrongtopic_selecttitle;
    /**
     * 选项内容的图片
     */
    private String wrongtopic_selecttitleimg;

    public String getWrongtopic_selectname() {
        return wrongtopic_selectname;
    }

    public void setWrongtopic_selectname(String wrongtopic_selectname) {
        this.wrongtopic_selectname = wrongtopic_selectname;
    }

    public String getWrongtopic_selecttitle() {
        return wrongtopic_selecttitle;
    }

    public void setWrongtopic_selecttitle(String wrongtopic_selecttitle) {
        this.wrongtopic_selecttitle = wrongtopic_selecttitle;
    }

    public String getWrongtopic_selecttitleimg() {
        return wrongtopic_selecttitleimg;
    }

    public void setWrongtopic_selecttitleimg(String wrongtopic_selecttitleimg) {
        this.wrongtopic_selecttitleimg = wrongtopic_selecttitleimg;
    }
}
