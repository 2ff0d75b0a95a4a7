/*
 * Wraps a flag string, an infos message string and a nested LoginDataBean, following the sample
 * response's top-level keys.
 */
package com.pelvavex.tiku.adjust.bean;

public class LoginBean {


    /**
     * flag : 1
     * infos : 登录成功
     * data : {"token":"","uid":"1","uMobile":"","uname":"","uemail":"","ulast_gettime":"0","ulast_getnums":"0","uolduser":"1","uprovince":"1","ucity":"23","Ustudytype":"1","uwantdo":"3","ucycle":"3","ustudytime":"2","uscore":7,"uids":[12,20,25,35],"logo":"","nickname":""}
     */

    private String flag;
    private String infos;
    /**
     * Stays null when not set, so chained calls on getData() need a null check.
     */
    private LoginDataBean data;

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

    public LoginDataBean getData() {
        return data;
    }

    public void setData(LoginDataBean data) {
        this.data = data;
    }

    /**
     * Embeds data through its own toString, so the output shows whatever LoginDataBean prints; a
     * null data appears as null.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
