/*
 * Paper-search callback: results as a PaperBean, argument-less getPageSeekFreeVipStudentNoDatA, or
 * requestError.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.PaperBean;

public interface SearchPaperIF {
    void setSearchPaperData(PaperBean paperBean);
    void getPageSeekFreeVipStudentNoDatA();
    void requestError();
}
