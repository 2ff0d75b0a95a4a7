/*
 * Wraps a list of DataSpecialBean under the key data.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class DataOutSpecialBean {

    private List<DataSpecialBean> data;

    public List<DataSpecialBean> getData() {
        return data;
    }

    public void setData(List<DataSpecialBean> data) {
        this.data = data;
    }
}
