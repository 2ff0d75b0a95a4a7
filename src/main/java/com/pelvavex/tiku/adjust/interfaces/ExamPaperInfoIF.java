/*
 * Callback for paper-info results, which arrive as a RefreshSubjectBean through
 * setAnswerRecordData, or an error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;

public interface ExamPaperInfoIF {
    void setAnswerRecordData(RefreshSubjectBean answerRecordBean);
    void requestError();
}
