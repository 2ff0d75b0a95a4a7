/*
 * Callback with three results, ad and column data as FindAdBean and articles as FindArticleBean,
 * plus requestError.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.FindAdBean;
import com.pelvavex.tiku.adjust.bean.FindArticleBean;

public interface FindAdIF {
    void setFindAdData(FindAdBean findAdBean);
    void setFindArticleData(FindArticleBean findArticleBean);
    void setFindColumnData(FindAdBean findAdBean);
    void requestError();
}
