/*
 * Callback delivering the collection list as a CollectionListBean, or reporting a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.CollectionListBean;

public interface MyCollectionListIF {
    void setMyCollectionData(CollectionListBean collectionListBean);
    void requestError();
}
