/*
 * Search-refresh callback with three outcomes: a SeekBean, getPageSeekClassfiyFreshNoData, or
 * getpageSeekClassfiyNoNet, the last two without arguments.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.SeekBean;

public interface PageSeekClassfiyFreshIF {
    void getPageSeekClassfiyFreshData(SeekBean seekBean);
    void getPageSeekClassfiyFreshNoData();
    void getpageSeekClassfiyNoNet();
}
