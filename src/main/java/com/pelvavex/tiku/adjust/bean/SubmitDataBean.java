/*
 * Carries an exam-paper id and an answer id as ints, plus a text sid.
 */
package com.pelvavex.tiku.adjust.bean;

public class SubmitDataBean {
    /**
     * answerid : 3092867
     * exampaper_id : 1975505
     */

    private int exampaper_id;

    public int getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(int exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    /**
     * Holds an int, so it reads 0 until set.
     */
    private int answerid;
    /**
     * Text, unlike the two int ids.
     */
    private String sid;

    public int getAnswerid() {
        return answerid;
    }

    public void setAnswerid(int answerid) {
        this.answerid = answerid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
