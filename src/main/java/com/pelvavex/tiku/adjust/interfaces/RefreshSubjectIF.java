/*
 * Callback delivering refreshed subject data as a RefreshSubjectBean, or signalling a request
 * error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;

public interface RefreshSubjectIF {
    void setRefreshSubjectData(RefreshSubjectBean refreshSubjectBean);
    void requestError();
}
