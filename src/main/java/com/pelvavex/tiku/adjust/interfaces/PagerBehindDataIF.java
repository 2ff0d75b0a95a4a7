/*
 * Callback with two outcomes: haveDataPagerBehindData with a PaperBean, or argument-less
 * noNotPagerBehindData.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.PaperBean;

public interface PagerBehindDataIF {
    void haveDataPagerBehindData(PaperBean paperBean);
    void noNotPagerBehindData();

}
