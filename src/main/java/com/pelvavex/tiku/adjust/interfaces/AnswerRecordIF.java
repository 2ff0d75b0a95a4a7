/*
 * Callback receiving answer records as a RefreshSubjectBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;

public interface AnswerRecordIF {
    void setAnswerRecordData(RefreshSubjectBean answerRecordBean);
    void requestError();
}
