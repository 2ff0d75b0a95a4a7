/*
 * Search callback with three outcomes: a SeekBean of results, pageSeekNoData, or
 * pageSeekNoNekWork.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.SeekBean;

public interface PageSeekRefreshIF {
    void getPageSeekData(SeekBean seekBean);
    void pageSeekNoData();
    void pageSeekNoNekWork();
}
