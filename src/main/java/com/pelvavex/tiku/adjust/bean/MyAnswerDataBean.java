/*
 * Pairs a DataBean with a myanswer string, both null until set; with no imports, DataBean resolves
 * to a class in this same package, not the one nested in SeekBean.
 */
package com.pelvavex.tiku.adjust.bean;

public class MyAnswerDataBean {

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private DataBean dataBean;

    public String getMyanswer() {
        return myanswer;
    }

    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }

    private String myanswer;

}
