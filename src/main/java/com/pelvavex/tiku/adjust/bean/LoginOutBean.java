/*
 * Follows the sample response's top-level keys: a flag string, an infos string and a
 * LoginOutDataBean holding the nested fields.
 */
package com.pelvavex.tiku.adjust.bean;

public class LoginOutBean {

    /**
     * flag : 1
     * infos : 登出成功
     * data : {"token":"","uid":"20","uMobile":"","uname":"","uemail":"","ulast_gettime":"1529550460","ulast_getnums":"8","uolduser":"0","uprovince":"","ucity":"","Ustudytype":"0","uwantdo":"0","ucycle":"0","ustudytime":"0","uscore":0}
     */

    private String flag;
    private String infos;
    /**
     * Null until set; callers reading nested fields must check it first.
     */
    private LoginOutDataBean data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public LoginOutDataBean getData() {
        return data;
    }

    public void setData(LoginOutDataBean data) {
        this.data = data;
    }

    /**
     * Quotes the two strings but not data, which is rendered by its own toString; a null data
     * shows as null.
     */
    @Override
    public String toString() {
        return "LoginOutBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
