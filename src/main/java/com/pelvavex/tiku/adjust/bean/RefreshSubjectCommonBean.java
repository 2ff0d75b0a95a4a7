/*
 * Groups three parts of one response, a RefreshSubjectDataBean, a RefreshsubjectDailypaperBean and
 * a list of RefreshSubjectSpecialBean, each exposed through a getter and setter, plus a toString.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class RefreshSubjectCommonBean {

    /**
     * data : {"total":"40","rname":"今日特训"}
     * dailypaper : {"testpaperid":420124,"total":"10","rname":"每日一练"}
     * special : [{"total":"10","testpaperid":420125,"rname":"图形推理"},{"total":"10","testpaperid":7889,"rname":"数字推理"},{"total":"10","testpaperid":999701,"rname":"数学运算"},{"total":"10","testpaperid":7891,"rname":"逻辑判断"}]
     */

    private RefreshSubjectDataBean data;
    /**
     * This type name has a lowercase s after Refresh, unlike the other two bean types here, and
     * must be written exactly that way.
     */
    private RefreshsubjectDailypaperBean dailypaper;
    /**
     * Null until set; once set, getSpecial returns the same list instance.
     */
    private List<RefreshSubjectSpecialBean> special;

    public RefreshSubjectDataBean getData() {
        return data;
    }

    public void setData(RefreshSubjectDataBean data) {
        this.data = data;
    }

    public RefreshsubjectDailypaperBean getDailypaper() {
        return dailypaper;
    }

    public void setDailypaper(RefreshsubjectDailypaperBean dailypaper) {
        this.dailypaper = dailypaper;
    }

    public List<RefreshSubjectSpecialBean> getSpecial() {
        return special;
    }

    public void setSpecial(List<RefreshSubjectSpecialBean> special) {
        this.special = special;
    }

    /**
     * Each part prints through its own toString, and any null part appears as null.
     */
    @Override
    public String toString() {
        return "RefreshSubjectCommonBean{" +
                "data=" + data +
                ", dailypaper=" + dailypaper +
                ", special=" + special +
                '}';
    }
}
