/*
 * Callback delivering collected-subject data as a RefreshSubjectBean, or signalling a failed
 * request.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;

public interface CollectionSubjectIF {
    void setCollectionSubjectData(RefreshSubjectBean refreshSubjectBean);
    void requestError();
}
