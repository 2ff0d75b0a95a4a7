/*
 * Stores a user's profile row: a nullable Long key, phone, an int exam position, the exam and city
 * ids and names, search record, VIP and student types with their validity, subject ids and
 * picture. The fourteen-argument constructor fills every field in declaration order, and the
 * no-arg one leaves fields at their defaults. Accessors only read and write fields.
 */
package com.pelvavex.tiku.adjust.bean;

public class TableOfUserinfoBean {
    /**
     * Twelve of the fourteen arguments are Strings, so two of them placed out of order still
     * compile but land in the wrong fields.
     */
    public TableOfUserinfoBean(Long primaryId, String phone, int examPostion, String examId, String examName, String cityName, String cityId, String search_record, String vipType, String vipValidaty, String studentType, String studentValidaty, String subjectIds, String picture) {
        this.primaryId = primaryId;
        this.phone = phone;
        this.examPostion = examPostion;
        this.examId = examId;
        this.examName = examName;
        this.cityName = cityName;
        this.cityId = cityId;
        this.search_record = search_record;
        this.vipType = vipType;
        this.vipValidaty = vipValidaty;
        this.studentType = studentType;
        this.studentValidaty = studentValidaty;
        this.subjectIds = subjectIds;
        this.picture = picture;
    }
    /**
     * Leaves every field null except examPostion, which stays 0.
     */
    public TableOfUserinfoBean(){
    }
    /**
     * A boxed Long, so it is null until a key is assigned.
     */
    private Long primaryId;
    private String phone;
    /**
     * The only int field, so it reads 0 rather than null when never set.
     */
    private int examPostion;
    private String examId;
    private String examName;
    private String cityName;
    private String cityId;
    /**
     * One string for the whole record; this class does no splitting or parsing of it.
     */
    private String search_record;
    private String vipType;
    /**
     * Validity is plain text, so any date logic lives with callers.
     */
    private String vipValidaty;
    private String studentType;
    private String studentValidaty;
    /**
     * Several ids are held in one String; this class does not split them.
     */
    private String subjectIds;
    private String picture;

    public Long getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getExamPostion() {
        return examPostion;
    }

    public void setExamPostion(int examPostion) {
        this.examPostion = examPostion;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSearch_record() {
        return search_record;
    }

    public void setSearch_record(String search_record) {
        this.search_record = search_record;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVipValidaty() {
        return vipValidaty;
    }

    public void setVipValidaty(String vipValidaty) {
        this.vipValidaty = vipValidaty;
    }

    public String getStudentType() {
        return studentType;
    }

    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    public String getStudentValidaty() {
        return studentValidaty;
    }

    public void setStudentValidaty(String studentValidaty) {
        this.studentValidaty = studentValidaty;
    }

    public String getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
