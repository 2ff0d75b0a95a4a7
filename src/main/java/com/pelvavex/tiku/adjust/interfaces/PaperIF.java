/*
 * Callback receiving paper data as a PaperBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.PaperBean;

public interface PaperIF {
    void setPaperData(PaperBean paperBean);

    void requestError();
}
