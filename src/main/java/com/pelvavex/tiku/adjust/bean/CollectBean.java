/*
 * flag is a String, so a success check compares it with "1" using equals. toString prints both
 * fields for logging.
 */
package com.pelvavex.tiku.adjust.bean;

/**
 * 收藏、纠错等操作的返回：flag 为 "1" 时成功，msg 为提示语
 */
public class CollectBean {
    private String flag;
    private String msg;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CollectBean{" +
                "flag='" + flag + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
