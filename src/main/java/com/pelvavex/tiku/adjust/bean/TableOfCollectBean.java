/*
 * Holds, per question of one exam paper, whether it is collected and whether it is submitted.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 用于存储问题收藏的已回答的问题
 */
public class TableOfCollectBean {
    /**
     * Sets all four fields in this order: paper id, question id, collection state, submit state.
     */
    public TableOfCollectBean(long exampaper_id, String questionid, boolean collection_state, boolean submit_state) {
        this.exampaper_id = exampaper_id;
        this.questionid = questionid;
        this.collection_state = collection_state;
        this.submit_state = submit_state;
    }
    /**
     * Leaves exampaper_id at 0, questionid at null and both states at false.
     */
    public TableOfCollectBean(){
    }
    /**
     * 对应试卷ID
     */
    private long exampaper_id;
    /*
     * 问题ID
     * */
    private String questionid;
    /**
     * 收藏状态
     */
    private boolean collection_state;

    /**
     * Boolean getters here use the get prefix rather than is, so any code that looks them up by
     * name must expect getCollection_state and getSubmit_state.
     */
    public boolean getCollection_state() {
        return collection_state;
    }

    /**
     * 提交状态
     */
    private boolean submit_state;

    public long getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(long exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public void setCollection_state(boolean collection_state) {
        this.collection_state = collection_state;
    }

    public boolean getSubmit_state() {
        return submit_state;
    }

    public void setSubmit_state(boolean submit_state) {
        this.submit_state = submit_state;
    }
}
