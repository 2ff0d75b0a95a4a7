/*
 * Describes one exam paper entry as ten String fields and one int, each with a getter and setter,
 * plus a toString; no value is checked or converted. Ids, status, difficulty, counts and paperinfo
 * all stay text as given, so callers parse them when they need numbers. exampaper_protnum is the
 * only primitive field, so its unset value is 0 rather than null.
 */
package com.pelvavex.tiku.adjust.bean;

public class PaperDataBean {
    /**
     * user_paper_totals : 0
     * answer_id : 555
     * status : 3
     * exampaper_name : 【选调生★2018省考】视频同步练习
     * exampaper_id : 424
     * exampaper_num : zj20180801007
     * difficulty : 2
     * answer_num : 1
     * paperinfo : 7250/5802
     * exampaper_protnum : 0
     * exampaper_protname :
     */

    private String user_paper_totals;
    private String answer_id;
    /**
     * Status is a code held as text, "3" in the sample; compare it with equals, since == on
     * strings tests identity.
     */
    private String status;
    private String exampaper_name;
    private String exampaper_id;
    private String exampaper_num;
    /**
     * difficulty and answer_num are text too; Integer.parseInt("2") gives 2, while an empty or
     * null value throws.
     */
    private String difficulty;
    private String answer_num;
    /**
     * One string holding two slash-separated numbers; split("/") on the sample "7250/5802" gives
     * "7250" and "5802", but this class never splits or checks it.
     */
    private String paperinfo;
    /**
     * The only int field: it reads 0 when never set, while every String field here reads null.
     */
    private int exampaper_protnum;
    private String exampaper_protname;

    public String getUser_paper_totals() {
        return user_paper_totals;
    }

    public void setUser_paper_totals(String user_paper_totals) {
        this.user_paper_totals = user_paper_totals;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public String getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(String exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    public String getExampaper_num() {
        return exampaper_num;
    }

    public void setExampaper_num(String exampaper_num) {
        this.exampaper_num = exampaper_num;
    }

    public String getExampaper_name() {
        return exampaper_name;
    }

    public void setExampaper_name(String exampaper_name) {
        this.exampaper_name = exampaper_name;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getPaperinfo() {
        return paperinfo;
    }

    public void setPaperinfo(String paperinfo) {
        this.paperinfo = paperinfo;
    }

    public int getExampaper_protnum() {
        return exampaper_protnum;
    }

    public void setExampaper_protnum(int exampaper_protnum) {
        this.exampaper_protnum = exampaper_protnum;
    }

    public String getExampaper_protname() {
        return exampaper_protname;
    }

    public void setExampaper_protname(String exampaper_protname) {
        this.exampaper_protname = exampaper_protname;
    }

    /**
     * Lists answer_id first and user_paper_totals last, unlike the declaration order, and prints
     * exampaper_protnum without quotes because it is an int.
     */
    @Override
    public String toString() {
        return "PaperDataBean{" +
                "answer_id='" + answer_id + '\'' +
                ", status='" + status + '\'' +
                ", exampaper_name='" + exampaper_name + '\'' +
                ", exampaper_id='" + exampaper_id + '\'' +
                ", exampaper_num='" + exampaper_num + '\'' +
                ", difficulty='" + difficulty + '\'' +
                ", answer_num='" + answer_num + '\'' +
                ", paperinfo='" + paperinfo + '\'' +
                ", exampaper_protnum=" + exampaper_protnum +
                ", exampaper_protname='" + exampaper_protname + '\'' +
                ", user_paper_totals='" + user_paper_totals + '\'' +
                '}';
    }
}
