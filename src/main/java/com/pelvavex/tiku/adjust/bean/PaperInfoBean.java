/*
 * Holds a paper id and type that start as an empty string and -1, so the id getter returns null
 * only if null is set explicitly.
 */
package com.pelvavex.tiku.adjust.bean;

public class PaperInfoBean {

    private String exampaper_id = "";
    private int paper_type = -1;

    public String getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(String exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    public int getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(int paper_type) {
        this.paper_type = paper_type;
    }
}
