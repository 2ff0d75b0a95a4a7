/*
 * Pairs a num string and a pid_id string; the constructor fills both and setters can change them
 * afterwards.
 */
package com.pelvavex.tiku.adjust.bean;

public class DeleteErrorEvent {
    private String pid_id;
    private String num;

    /**
     * Both parameters are Strings, in the order num then pid_id, so a swapped call still compiles.
     */
    public DeleteErrorEvent(String num,String pid_id) {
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
