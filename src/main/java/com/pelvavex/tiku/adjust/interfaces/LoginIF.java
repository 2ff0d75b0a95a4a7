/*
 * Callback receiving a login result as a LoginBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.LoginBean;

public interface LoginIF {
    void setLoginData(LoginBean loginBean);
    void requestError();
}
