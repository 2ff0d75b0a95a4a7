/*
 * Stores one answer record per account, told apart by the phone field. It holds the answer and
 * paper ids, parameters, status, completion, paper type, start time, sub-question state and time
 * used. Every value is a String except the Long id.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 数据库bean对象
 */
public class TableOfMyAnswerBean {
    // 主键
    private Long id;
    // 信息唯一标识为手机号码。用于区分不同账号
    private String phone;
    // 答案ID
    private String answer_id;
    // 试卷ID
    private String exampaper_id;
    // 参数
    private String parameters;
    // 试卷完成状态
    private String status;
    // 试卷完成进度
    private String completion;
    // 试卷类型
    private String paper_type;
    // 开始时间
    private String starttime;
    // 子问完成状态
    private String commit_complete;
    // 消耗时间
    private String usetime = "00:00";

    /**
     * Keeps only the field defaults, so usetime starts as "00:00" and every other field is null.
     */
    public TableOfMyAnswerBean() {
    }

    /**
     * Takes ten String arguments after id in a fixed order, so a swap between any two still
     * compiles. The usetime argument replaces the "00:00" default, even when it is null.
     */
    public TableOfMyAnswerBean(Long id, String phone, String answer_id, String exampaper_id, String parameters, String status, String completion, String paper_type, String starttime, String commit_complete, String usetime) {
        this.id = id;
        this.phone = phone;
        this.answer_id = answer_id;
        this.exampaper_id = exampaper_id;
        this.parameters = parameters;
        this.status = status;
        this.completion = completion;
        this.paper_type = paper_type;
        this.starttime = starttime;
        this.commit_complete = commit_complete;
        this.usetime = usetime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(String exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompletion() {
        return completion;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    /**
     * Text here, while TableOfExampaperData holds paper_type as an int.
     */
    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getCommit_complete() {
        return commit_complete;
    }

    public void setCommit_complete(String commit_complete) {
        this.commit_complete = commit_complete;
    }

    /**
     * Returns "00:00" for a bean built with no arguments and never set.
     */
    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }
}
