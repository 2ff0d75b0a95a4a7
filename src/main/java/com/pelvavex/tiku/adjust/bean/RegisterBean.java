/*
 * Carries a flag string, an infos message string and a nested RegisterDataBean, following the
 * sample's top-level keys, with accessors and a toString.
 */
package com.pelvavex.tiku.adjust.bean;

public class RegisterBean {


    /**
     * flag : 1
     * infos : 注册成功
     * data : {"token":"","uid":"26","uMobile":"","uname":"","uemail":"","ulast_gettime":"1536125679","ulast_getnums":"1","uolduser":"1","uprovince":"","ucity":"","Ustudytype":"0","uwantdo":"0","ucycle":"0","ustudytime":"0","uscore":0}
     */

    private String flag;
    private String infos;
    /**
     * Null until set, so reading nested fields through getData() needs a null check.
     */
    private RegisterDataBean data;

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

    public RegisterDataBean getData() {
        return data;
    }

    public void setData(RegisterDataBean data) {
        this.data = data;
    }

    /**
     * Shows data through its own toString; a null data prints as null.
     */
    @Override
    public String toString() {
        return "RegisterBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }
}
