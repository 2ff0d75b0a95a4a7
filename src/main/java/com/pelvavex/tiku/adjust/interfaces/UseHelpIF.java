/*
 * Callback delivering common-problem help data as a CommonProblemBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.CommonProblemBean;

public interface UseHelpIF {
    void setUseHelpData(CommonProblemBean commonProblemBean);
    void requestError();
}
