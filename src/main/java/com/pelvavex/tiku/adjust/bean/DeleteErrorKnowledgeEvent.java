/*
 * Holds a num string and a pid_id string; it has the same fields and constructor as
 * DeleteErrorEvent but is kept as a separate type.
 */
package com.pelvavex.tiku.adjust.bean;

public class DeleteErrorKnowledgeEvent {

    private String pid_id;
    private String num;

    /**
     * Expects num first and pid_id second.
     */
    public DeleteErrorKnowledgeEvent(String num,String pid_id) {
        this.num=num;
        this.pid_id=pid_id;
    }

    public String getPid_id() {
        return pid_id;
    }

    public void setPid_id(String pid_id) {
        this.pid_id = pid_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

}
