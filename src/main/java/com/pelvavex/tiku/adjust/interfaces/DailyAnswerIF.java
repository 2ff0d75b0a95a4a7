/*
 * Callback handing daily-answer results in a DailyAnswerBean, or reporting a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.DailyAnswerBean;

public interface DailyAnswerIF {
    void setDailyAnswerData(DailyAnswerBean dailyAnswerBean);
    void requestError();
}
