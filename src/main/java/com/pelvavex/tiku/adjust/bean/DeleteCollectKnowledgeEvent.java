/*
 * Bundles a num string and a pid_id string; it has the same shape as DeleteCollectEvent but is a
 * distinct type.
 */
package com.pelvavex.tiku.adjust.bean;

public class DeleteCollectKnowledgeEvent {
    private String pid_id;
    private String num;

    /**
     * The argument order is num, then pid_id.
     */
    public DeleteCollectKnowledgeEvent(String num,String pid_id) {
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
