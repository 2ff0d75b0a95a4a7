/*
 * Implements Serializable so a whole group can go into an Intent or Bundle. That works only if
 * DataWrongBean and ExampaperImgBean are Serializable as well, and ExampaperImgBean is.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 解析（或错题、收藏）的一组题：data 为各题及作答情况，exampaper_img 为题中图片
 */
public class DataBeanX implements java.io.Serializable {
    private List<DataWrongBean> data;
    private List<ExampaperImgBean> exampaper_img;

    public List<DataWrongBean> getData() {
        return data;
    }

    public void setData(List<DataWrongBean> data) {
        this.data = data;
    }

    public List<ExampaperImgBean> getExampaper_img() {
        return exampaper_img;
    }

    public void setExampaper_img(List<ExampaperImgBean> exampaper_img) {
        this.exampaper_img = exampaper_img;
    }
}
