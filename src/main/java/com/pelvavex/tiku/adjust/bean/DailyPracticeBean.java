/*
 * Top-level holder for a practice request result, holding a flag string, a paper-info object and
 * the data payload. It has getters and setters with no logic.
 */
package com.pelvavex.tiku.adjust.bean;

public class DailyPracticeBean {
    private String flag;
    private String msg;//描述信息
    /**
     * paperinfo and data are null until their setters run, and callers should check before reading
     * them.
     */
    private PaperInfoBean paperinfo;
    private DataOutBean data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public PaperInfoBean getPaperinfo() {
        return paperinfo;
    }

    public void setPaperinfo(PaperInfoBean paperinfo) {
        this.paperinfo = paperinfo;
    }

    public DataOutBean getData() {
        return data;
    }

    public void setData(DataOutBean data) {
        this.data = data;
    }


}
