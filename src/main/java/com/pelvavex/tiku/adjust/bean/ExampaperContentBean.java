/*
 * Holds three strings named after the sample keys, a select title, a name and a title image, each
 * with a getter and setter and no other logic.
 */
package com.pelvavex.tiku.adjust.bean;

import java.io.Serializable;

/**
 * Serializable so it can go inside serialized objects; with no serialVersionUID the JVM computes
 * one from the class shape, so changing the fields breaks reading older copies.
 */
public class ExampaperContentBean implements Serializable {

    /**
     * exampaper_selecttitle : A
     * exampaper_selectname :
     * exampaper_selecttitleimg :
     */

    private String exampaper_selecttitle;
    private String exampaper_selectname;
    private String exampaper_selecttitleimg;

    public String getExampaper_selecttitle() {
        return exampaper_selecttitle;
    }

    public void setExampaper_selecttitle(String exampaper_selecttitle) {
        this.exampaper_selecttitle = exampaper_selecttitle;
    }

    public String getExampaper_selectname() {
        return exampaper_selectname;
    }

    public void setExampaper_selectname(String exampaper_selectname) {
        this.exampaper_selectname = exampaper_selectname;
    }

    public String getExampaper_selecttitleimg() {
        return exampaper_selecttitleimg;
    }

    public void setExampaper_selecttitleimg(String exampaper_selecttitleimg) {
        this.exampaper_selecttitleimg = exampaper_selecttitleimg;
    }
}
