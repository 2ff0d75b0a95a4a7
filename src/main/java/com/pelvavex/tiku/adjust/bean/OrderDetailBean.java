/*
 * Holds a flag string and one nested OrderDetailDataBean, following the sample's top-level keys,
 * with accessors and a toString.
 */
package com.pelvavex.tiku.adjust.bean;

public class OrderDetailBean {

    /**
     * flag : 1
     * data : {"order_pay_status":"1","user_myclass_status":"1","orderinfo":{"bank_order_id":"","erp_order_id":"","order_dateline":"1532070544"}}
     */

    private String flag;
    private OrderDetailDataBean data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public OrderDetailDataBean getData() {
        return data;
    }

    public void setData(OrderDetailDataBean data) {
        this.data = data;
    }

    /**
     * Quotes flag but prints data through its own toString, so a null data shows as null.
     */
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "flag='" + flag + '\'' +
                ", data=" + data +
                '}';
    }
}
