/*
 * Callback delivering practice records as a PracticeRecordsBean, or reporting a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.PracticeRecordsBean;

public interface PracticeRecordsIF {
    void setPracticRecordsBean(PracticeRecordsBean practicRecordsBean);
    void requestError();
}
