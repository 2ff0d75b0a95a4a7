/*
 * Holds a page of DataSpecialBean entries with three string fields beside the list, as in the
 * sample above. It has getters and setters and no logic. The setter keeps the caller's list
 * reference.
 */
package com.pelvavex.tiku.adjust.bean;

import java.util.List;

public class DataSpecialBeanX {
    /**
     * data : [{"describle":"通过国家统计局发布的统计信息进行资料数据的复杂运算是** ","total":"25","right":"25","name":"资料包试题练习","status":"3","paperinfo":"50","difficulty":"2","id":"26982"},{"describle":"最早统筹法的中国人是","total":"25","right":"25","name":"资料包试题练习","status":"0","paperinfo":"50","difficulty":"4","id":"26983"}]
     * total : 1
     * usernum : 0
     * vip : 0
     */

    private String total;
    /**
     * usernum and vip are strings such as "0"; callers compare or parse them as text.
     */
    private String usernum;
    private String vip;
    /**
     * Null until setData runs.
     */
    private List<DataSpecialBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUsernum() {
        return usernum;
    }

    public void setUsernum(String usernum) {
        this.usernum = usernum;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public List<DataSpecialBean> getData() {
        return data;
    }

    public void setData(List<DataSpecialBean> data) {
        this.data = data;
    }


}
