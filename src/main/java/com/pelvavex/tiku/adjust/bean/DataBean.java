/*
 * Data holder for one exam question and its context: ids, type, title, answer, parsing text and
 * media, material, paper id and name, position, and a list of options. Every scalar is a String,
 * including ids and the current number, so callers parse them before comparing numerically. It
 * implements Serializable, so a whole question can be written with Java serialization, for example
 * as an Intent extra. toString lists every field.
 */
package com.pelvavex.tiku.adjust.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes exampaper_content and its elements, and throws
 * NotSerializableException if an element type is not Serializable.
 */
public class DataBean implements Serializable {
    /**
     * Ids here and in exampaper_paperid are strings, so compare them with equals rather than ==.
     */
    private String exampaper_questionid;//试题id
    private String exampaper_typeid;//试题类型
    private String exampaper_typename;//题型名字
    private String exampaper_title;//试题
    private String exampaper_model;//模块
    private String exampaper_titleimg;//试题图片
    /**
     * The answer is stored as a plain string; matching it against a chosen option is left to the
     * caller.
     */
    private String exampaper_correctanswer;//正确答案
    private String exampaper_parsing;//解析
    private String exampaper_parsingimg;//解析图片
    private String exampaper_parsingvideo;//解析视频
    private String exampaper_parsingmusic;//解析音频
    private String exampaper_site;//网址
    private String exampaper_material;//资料
    private String exampaper_material_img;//资料图片
    private String exampaper_material_audiodata;//资料音频

    private String exampaper_paperid;//试卷id
    private String exampaper_papername;//试卷名字
    /**
     * Held as a string; parse it before using it as an index, and a non-numeric value makes
     * Integer.parseInt throw.
     */
    private String exampaper_currentnum;//当前试题序号

    /**
     * Null until setExampaper_content is called; the setter stores the caller's list without
     * copying it.
     */
    private List<ExampaperContentBean> exampaper_content;//选项

    public String getExampaper_questionid() {
        return exampaper_questionid;
    }

    public void setExampaper_questionid(String exampaper_questionid) {
        this.exampaper_questionid = exampaper_questionid;
    }

    public String getExampaper_typeid() {
        return exampaper_typeid;
    }

    public void setExampaper_typeid(String exampaper_typeid) {
        this.exampaper_typeid = exampaper_typeid;
    }

    public String getExampaper_typename() {
        return exampaper_typename;
    }

    public void setExampaper_typename(String exampaper_typename) {
        this.exampaper_typename = exampaper_typename;
    }

    public String getExampaper_title() {
        return exampaper_title;
    }

    public void setExampaper_title(String exampaper_title) {
        this.exampaper_title = exampaper_title;
    }

    public String getExampaper_model() {
        return exampaper_model;
    }

    public void setExampaper_model(String exampaper_model) {
        this.exampaper_model = exampaper_model;
    }

    public String getExampaper_titleimg() {
        return exampaper_titleimg;
    }

    public void setExampaper_titleimg(String exampaper_titleimg) {
        this.exampaper_titleimg = exampaper_titleimg;
    }

    public String getExampaper_correctanswer() {
        return exampaper_correctanswer;
    }

    public void setExampaper_correctanswer(String exampaper_correctanswer) {
        this.exampaper_correctanswer = exampaper_correctanswer;
    }

    public String getExampaper_parsing() {
        return exampaper_parsing;
    }

    public void setExampaper_parsing(String exampaper_parsing) {
        this.exampaper_parsing = exampaper_parsing;
    }

    public String getExampaper_parsingimg() {
        return exampaper_parsingimg;
    }

    public void setExampaper_parsingimg(String exampaper_parsingimg) {
        this.exampaper_parsingimg = exampaper_parsingimg;
    }

    public String getExampaper_parsingvideo() {
        return exampaper_parsingvideo;
    }

    public void setExampaper_parsingvideo(String exampaper_parsingvideo) {
        this.exampaper_parsingvideo = exampaper_parsingvideo;
    }

    public String getExampaper_parsingmusic() {
        return exampaper_parsingmusic;
    }

    public void setExampaper_parsingmusic(String exampaper_parsingmusic) {
        this.exampaper_parsingmusic = exampaper_parsingmusic;
    }

    public String getExampaper_site() {
        return exampaper_site;
    }

    public void setExampaper_site(String exampaper_site) {
        this.exampaper_site = exampaper_site;
    }

    public String getExampaper_material() {
        return exampaper_material;
    }

    public void setExampaper_material(String exampaper_material) {
        this.exampaper_material = exampaper_material;
    }

    public String getExampaper_material_img() {
        return exampaper_material_img;
    }

    public void setExampaper_material_img(String exampaper_material_img) {
        this.exampaper_material_img = exampaper_material_img;
    }

    public String getExampaper_material_audiodata() {
        return exampaper_material_audiodata;
    }

    public void setExampaper_material_audiodata(String exampaper_material_audiodata) {
        this.exampaper_material_audiodata = exampaper_material_audiodata;
    }

    public String getExampaper_paperid() {
        return exampaper_paperid;
    }

    public void setExampaper_paperid(String exampaper_paperid) {
        this.exampaper_paperid = exampaper_paperid;
    }

    public String getExampaper_papername() {
        return exampaper_papername;
    }

    public void setExampaper_papername(String exampaper_papername) {
        this.exampaper_papername = exampaper_papername;
    }

    public String getExampaper_currentnum() {
        return exampaper_currentnum;
    }

    public void setExampaper_currentnum(String exampaper_currentnum) {
        this.exampaper_currentnum = exampaper_currentnum;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<ExampaperContentBean> getExampaper_content() {
        return exampaper_content;
    }

    public void setExampaper_content(List<ExampaperContentBean> exampaper_content) {
        this.exampaper_content = exampaper_content;
    }

    /**
     * Prints each option through its own toString, and prints null for fields that were never set.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "exampaper_questionid='" + exampaper_questionid + '\'' +
                ", exampaper_typeid='" + exampaper_typeid + '\'' +
                ", exampaper_typename='" + exampaper_typename + '\'' +
                ", exampaper_title='" + exampaper_title + '\'' +
                ", exampaper_model='" + exampaper_model + '\'' +
                ", exampaper_titleimg='" + exampaper_titleimg + '\'' +
                ", exampaper_correctanswer='" + exampaper_correctanswer + '\'' +
                ", exampaper_parsing='" + exampaper_parsing + '\'' +
                ", exampaper_parsingimg='" + exampaper_parsingimg + '\'' +
                ", exampaper_parsingvideo='" + exampaper_parsingvideo + '\'' +
                ", exampaper_parsingmusic='" + exampaper_parsingmusic + '\'' +
                ", exampaper_site='" + exampaper_site + '\'' +
                ", exampaper_material='" + exampaper_material + '\'' +
                ", exampaper_material_img='" + exampaper_material_img + '\'' +
                ", exampaper_material_audiodata='" + exampaper_material_audiodata + '\'' +
                ", exampaper_paperid='" + exampaper_paperid + '\'' +
                ", exampaper_papername='" + exampaper_papername + '\'' +
                ", exampaper_currentnum='" + exampaper_currentnum + '\'' +
                ", exampaper_content=" + exampaper_content +
                '}';
    }
}
