/*
 * Holds one exam-paper row as a flat object, with the same keys as the nested row in
 * SeekCommonDataBean but with no wrapper and no total. answer_id and status come first, followed
 * by the fields from the sample comment. All values are Strings except exampaper_protnum, and the
 * accessors only read and write fields.
 */
package com.pelvavex.tiku.adjust.bean;

public class SeekDataBean {
    /**
     * Kept as text even though the value looks numeric, such as "10536136".
     */
    private String answer_id;
    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }
    /**
     * Text code; the sample gives "99", so compare it as a string and not as a number.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * answer_num : 0
     * completion : 0
     * difficulty : 中级
     * exampaper_id : 238310
     * exampaper_name : 2018年中级 逐题回顾篇 （A3卷）
     * exampaper_num : 2
     * isvip : 1
     * ismember : 0
     * status : 99
     * paperinfo : {"sczs":"1","tjr":"0","zxbbs":"1","Pagenumber":25}
     * exampaper_protnum : 1000
     * exampaper_protname : 开通该服务后，您可以永久复制一份该试卷，并完成答题。
     */

    private String answer_num;
    /**
     * A fraction as text, such as "0.49"; parse it before doing arithmetic.
     */
    private String completion;
    private String difficulty;
    private String exampaper_id;
    private String exampaper_name;
    private String exampaper_num;
    private String isvip;
    private String ismember;
    /**
     * A JSON object held as a string, which a caller must parse again to read values such as
     * Pagenumber.
     */
    private String paperinfo;
    /**
     * The only int field here. It reads 0 until set, and the sample carries 1000.
     */
    private int exampaper_protnum;
    private String exampaper_protname;

    public String getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public String getCompletion() {
        return completion;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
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

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public String getIsmember() {
        return ismember;
    }

    public void setIsmember(String ismember) {
        this.ismember = ismember;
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
}
