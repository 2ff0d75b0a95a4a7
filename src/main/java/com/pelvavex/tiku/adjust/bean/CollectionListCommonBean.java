/*
 * Wraps a list of CollectionListDataBean under the key data; toString prints that list for
 * debugging.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class CollectionListCommonBean {

    private List<CollectionListDataBean> data;

    public List<CollectionListDataBean> getData() {
        return data;
    }

    public void setData(List<CollectionListDataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CollectionListCommonBean{" +
                "data=" + data +
                '}';
    }
}
