/*
 * Callback delivering wrong-answer subject data as a RefreshSubjectBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;

public interface WrongSubjectIF {
    void setWrongSubjectData(RefreshSubjectBean refreshSubjectBean);
    void requestError();
}
