/*
 * Callback receiving exam-paper ad data as a FindAdBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.FindAdBean;

public interface ExamPaperAdIF {
    void setExamPaperAdData(FindAdBean examPaperAdBean);

    void requestError();
}
