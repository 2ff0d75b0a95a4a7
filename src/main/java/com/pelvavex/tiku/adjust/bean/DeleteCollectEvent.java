/*
 * Carries a num string and a pid_id string together; both are set at construction and can be
 * replaced through setters.
 */
package com.pelvavex.tiku.adjust.bean;

public class DeleteCollectEvent {
    private String pid_id;
    private String num;

    /**
     * Takes num first and pid_id second; both are String, so swapped arguments still compile.
     */
    public DeleteCollectEvent(String num,String pid_id) {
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
