/*
 * Holds one wrong-question record as plain fields whose names match the keys of the sample "data"
 * object, with a getter and setter per field and no other logic. Every scalar is a String,
 * including id- and count-like values such as wrongtopic_analysid "12", and the options sit in a
 * List of WrongtopicContentBean. Nothing is validated or defaulted, so a field that is never set
 * reads back as null, and each value is whatever text its setter was given.
 */
package com.pelvavex.tiku.adjust.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole record go through Java serialization, but only if the
 * list and each WrongtopicContentBean in it are serializable too. No serialVersionUID is declared,
 * so the JVM derives one from the class shape; adding, removing or retyping a field makes copies
 * serialized earlier fail to read back with InvalidClassException.
 */
public class DataWrongBean implements Serializable{
    /*
        "data": {
        "wrongtopic_typename": 0,
        "wrongtopic_type": "1",
        "wrongtopic_model": "",
        "wrongtopic_title": "C",
        "wrongtopic_titleimg": "",
        "wrongtopic_correctanswer": "","wrongtopic_parsing": "",
        "wrongtopic_parsing_img": "",
        "wrongtopic_parsing_video": "",
        "wrongtopic_parsing_music": "",
        "wrongtopic_paperid": "",
        "wrongtopic_analysid": "12",
        "wrongtopic_papername": "",
        "wrongtopic_questionid": "13",
        "user_correctanswer": "",
        "flag": "1",
        "wrongtopic_site": "1-1-1",
        "wrongtopic_material": "",
        "wrongtopic_material_img": "",
        "wrongtopic_material_audiodata": "",
        "wrongtopic_currentnum": "2",
        "wrongtopic_content": [...]}
     */
    private String wrongtopic_typename;
    /**
     * Type, model and title are stored as given; the sample has type "1" and an empty model, so
     * readers should handle empty strings as well as null.
     */
    private String wrongtopic_type;
    private String wrongtopic_model;
    private String wrongtopic_title;
    private String wrongtopic_titleimg;
    /**
     * Holds the expected answer text; user_correctanswer further down is a separate answer string,
     * and this class never compares or links the two.
     */
    private String wrongtopic_correctanswer;
    /**
     * The parsing text and its image, video and music fields are four independent strings; setting
     * one never clears or fills the others.
     */
    private String wrongtopic_parsing;
    private String wrongtopic_parsing_img;
    private String wrongtopic_parsing_video;
    private String wrongtopic_parsing_music;
    private String wrongtopic_paperid;
    /**
     * Ids are text: Integer.parseInt on the sample "12" yields 12, but on an empty string it
     * throws NumberFormatException, so callers must check the value before converting it.
     */
    private String wrongtopic_analysid;
    private String wrongtopic_papername;
    private String wrongtopic_questionid;
    private String user_correctanswer;
    private String flag;
    /**
     * Kept as one unparsed string; the sample "1-1-1" stays whole, and this class never splits it.
     */
    private String wrongtopic_site;
    private String wrongtopic_material;
    private String wrongtopic_material_img;
    private String wrongtopic_material_audiodata;
    /**
     * Held as text ("2" in the sample) and not tied to the size of wrongtopic_content; the two can
     * disagree, because nothing here updates one from the other.
     */
    private String wrongtopic_currentnum;
    private List<WrongtopicContentBean> wrongtopic_content;

    public String getWrongtopic_typename() {
        return wrongtopic_typename;
    }

    public void setWrongtopic_typename(String wrongtopic_typename) {
        this.wrongtopic_typename = wrongtopic_typename;
    }

    public String getWrongtopic_type() {
        return wrongtopic_type;
    }

    public void setWrongtopic_type(String wrongtopic_type) {
        this.wrongtopic_type = wrongtopic_type;
    }

    public String getWrongtopic_model() {
        return wrongtopic_model;
    }

    public void setWrongtopic_model(String wrongtopic_model) {
        this.wrongtopic_model = wrongtopic_model;
    }

    public String getWrongtopic_title() {
        return wrongtopic_title;
    }

    public void setWrongtopic_title(String wrongtopic_title) {
        this.wrongtopic_title = wrongtopic_title;
    }

    public String getWrongtopic_titleimg() {
        return wrongtopic_titleimg;
    }

    public void setWrongtopic_titleimg(String wrongtopic_titleimg) {
        this.wrongtopic_titleimg = wrongtopic_titleimg;
    }

    public String getWrongtopic_correctanswer() {
        return wrongtopic_correctanswer;
    }

    public void setWrongtopic_correctanswer(String wrongtopic_correctanswer) {
        this.wrongtopic_correctanswer = wrongtopic_correctanswer;
    }

    public String getWrongtopic_parsing() {
        return wrongtopic_parsing;
    }

    public void setWrongtopic_parsing(String wrongtopic_parsing) {
        this.wrongtopic_parsing = wrongtopic_parsing;
    }

    public String getWrongtopic_parsing_img() {
        return wrongtopic_parsing_img;
    }

    public void setWrongtopic_parsing_img(String wrongtopic_parsing_img) {
        this.wrongtopic_parsing_img = wrongtopic_parsing_img;
    }

    public String getWrongtopic_parsing_video() {
        return wrongtopic_parsing_video;
    }

    public void setWrongtopic_parsing_video(String wrongtopic_parsing_video) {
        this.wrongtopic_parsing_video = wrongtopic_parsing_video;
    }

    public String getWrongtopic_parsing_music() {
        return wrongtopic_parsing_music;
    }

    public void setWrongtopic_parsing_music(String wrongtopic_parsing_music) {
        this.wrongtopic_parsing_music = wrongtopic_parsing_music;
    }

    public String getWrongtopic_paperid() {
        return wrongtopic_paperid;
    }

    public void setWrongtopic_paperid(String wrongtopic_paperid) {
        this.wrongtopic_paperid = wrongtopic_paperid;
    }

    public String getWrongtopic_analysid() {
        return wrongtopic_analysid;
    }

    public void setWrongtopic_analysid(String wrongtopic_analysid) {
        this.wrongtopic_analysid = wrongtopic_analysid;
    }

    public String getWrongtopic_papername() {
        return wrongtopic_papername;
    }

    public void setWrongtopic_papername(String wrongtopic_papername) {
        this.wrongtopic_papername = wrongtopic_papername;
    }

    public String getWrongtopic_questionid() {
        return wrongtopic_questionid;
    }

    public void setWrongtopic_questionid(String wrongtopic_questionid) {
        this.wrongtopic_questionid = wrongtopic_questionid;
    }

    public String getUser_correctanswer() {
        return user_correctanswer;
    }

    public void setUser_correctanswer(String user_correctanswer) {
        this.user_correctanswer = user_correctanswer;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getWrongtopic_site() {
        return wrongtopic_site;
    }

    public void setWrongtopic_site(String wrongtopic_site) {
        this.wrongtopic_site = wrongtopic_site;
    }

    public String getWrongtopic_material() {
        return wrongtopic_material;
    }

    public void setWrongtopic_material(String wrongtopic_material) {
        this.wrongtopic_material = wrongtopic_material;
    }

    public String getWrongtopic_material_img() {
        return wrongtopic_material_img;
    }

    public void setWrongtopic_material_img(String wrongtopic_material_img) {
        this.wrongtopic_material_img = wrongtopic_material_img;
    }

    public String getWrongtopic_material_audiodata() {
        return wrongtopic_material_audiodata;
    }

    public void setWrongtopic_material_audiodata(String wrongtopic_material_audiodata) {
        this.wrongtopic_material_audiodata = wrongtopic_material_audiodata;
    }

    public String getWrongtopic_currentnum() {
        return wrongtopic_currentnum;
    }

    public void setWrongtopic_currentnum(String wrongtopic_currentnum) {
        this.wrongtopic_currentnum = wrongtopic_currentnum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this record.
     */
    public List<WrongtopicContentBean> getWrongtopic_content() {
        return wrongtopic_content;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here; passing
     * null makes the getter return null.
     */
    public void setWrongtopic_content(List<WrongtopicContentBean> wrongtopic_content) {
        this.wrongtopic_content = wrongtopic_content;
    }
}
