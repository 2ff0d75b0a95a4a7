/*
 * Plain data holder for one practice-record entry. Its thirteen fields are all strings with paired
 * getters and setters and no logic. The sample above shows numeric-looking values such as qtotal
 * 36 and rate 0.00 kept as text. toString prints every field for logging.
 */
package com.pelvavex.tiku.adjust.bean;

public class DataOfPrecticeRecordsDataBean {
    /**
     * testanswerid : 3064
     * paper_type : 3
     * testpaperid : 226
     * status : 3
     * endtime : 0
     * rate : 0.00
     * datetime : 0000-00-00 00:00:00
     * qtotal : 36
     * name : 模拟测试
     * difficulty : 3
     * paperinfo : 100
     * exampaper_protnum : 上午卷
     * exampaper_protname : 上午卷
     */

    private String testanswerid;
    /**
     * paper_type, status and difficulty come as digit strings like "3" in the sample; the class
     * attaches no meaning to the codes.
     */
    private String paper_type;
    private String testpaperid;
    private String status;
    private String endtime;
    /**
     * A decimal string such as "0.00", so Double.parseDouble is needed for arithmetic, and it
     * throws on null or non-numeric text.
     */
    private String rate;
    /**
     * Kept as text in the sample's date-time shape and never parsed in this class.
     */
    private String datetime;
    /**
     * The question count as a string, for example "36"; parse it before comparing it with other
     * counts.
     */
    private String qtotal;
    private String name;
    private String difficulty;
    /**
     * Also a string here, unlike DailyPracticeBean where a field with the same name holds a
     * PaperInfoBean object.
     */
    private String paperinfo;
    private String exampaper_protnum;
    private String exampaper_protname;

    public String getTestanswerid() {
        return testanswerid;
    }

    public void setTestanswerid(String testanswerid) {
        this.testanswerid = testanswerid;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public String getTestpaperid() {
        return testpaperid;
    }

    public void setTestpaperid(String testpaperid) {
        this.testpaperid = testpaperid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getQtotal() {
        return qtotal;
    }

    public void setQtotal(String qtotal) {
        this.qtotal = qtotal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getExampaper_protnum() {
        return exampaper_protnum;
    }

    public void setExampaper_protnum(String exampaper_protnum) {
        this.exampaper_protnum = exampaper_protnum;
    }

    public String getExampaper_protname() {
        return exampaper_protname;
    }

    public void setExampaper_protname(String exampaper_protname) {
        this.exampaper_protname = exampaper_protname;
    }

    /**
     * Quotes each string field and prints null for fields that were never set.
     */
    @Override
    public String toString() {
        return "DataOfPrecticeRecordsDataBean{" +
                "testanswerid='" + testanswerid + '\'' +
                ", paper_type='" + paper_type + '\'' +
                ", testpaperid='" + testpaperid + '\'' +
                ", status='" + status + '\'' +
                ", endtime='" + endtime + '\'' +
                ", rate='" + rate + '\'' +
                ", datetime='" + datetime + '\'' +
                ", qtotal='" + qtotal + '\'' +
                ", name='" + name + '\'' +
                ", difficulty='" + difficulty + '\'' +
                ", paperinfo='" + paperinfo + '\'' +
                ", exampaper_protnum='" + exampaper_protnum + '\'' +
                ", exampaper_protname='" + exampaper_protname + '\'' +
                '}';
    }
}
