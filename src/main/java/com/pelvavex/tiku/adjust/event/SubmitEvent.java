/*
 * Event with one boolean about starting a practice submission, set at construction and changeable
 * through setSubmit.
 */
package com.pelvavex.tiku.adjust.event;

/**
 * Notes: 开始提交练习事件
 */

public class SubmitEvent {

    private boolean isSubmit;


    public SubmitEvent(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }
}
