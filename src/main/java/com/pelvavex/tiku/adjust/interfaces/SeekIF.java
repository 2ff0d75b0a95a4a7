/*
 * Search callback: getSeekData gets a SeekBean, while noData and noWork take no arguments.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.SeekBean;

public interface SeekIF {
    void noData();
    void noWork();
    void getSeekData(SeekBean seekBean);

}
