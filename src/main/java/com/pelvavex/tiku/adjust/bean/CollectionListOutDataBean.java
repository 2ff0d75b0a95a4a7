/*
 * Holds the same list of CollectionListDataBean as CollectionListCommonBean, without a toString.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class CollectionListOutDataBean {
    private List<CollectionListDataBean> data;
    public List<CollectionListDataBean> getData() {
        return data;
    }
    public void setData(List<CollectionListDataBean> data) {
        this.data = data;
    }
}
