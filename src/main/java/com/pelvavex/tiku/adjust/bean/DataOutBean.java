/*
 * Has the same shape as DataBeanX but holds DataBean questions. It is Serializable so a paper can
 * pass between screens, which also needs DataBean to be Serializable. The imgkey values in
 * exampaper_img match placeholders in the question text.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

/**
 * 一套题：data 为各题，exampaper_img 为题中图片的占位标记与地址
 */
public class DataOutBean implements java.io.Serializable {
    private List<DataBean> data;
    private List<ExampaperImgBean> exampaper_img;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ExampaperImgBean> getExampaper_img() {
        return exampaper_img;
    }

    public void setExampaper_img(List<ExampaperImgBean> exampaper_img) {
        this.exampaper_img = exampaper_img;
    }

    @Override
    public String toString() {
        return "DataOutBean{" +
                "data=" + data +
                ", exampaper_img=" + exampaper_img +
                '}';
    }
}
