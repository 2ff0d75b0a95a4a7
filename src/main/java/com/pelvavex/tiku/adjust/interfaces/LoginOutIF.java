/*
 * Callback receiving a logout result as a LoginOutBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.LoginOutBean;

public interface LoginOutIF {
    void setLoginOutData(LoginOutBean loginOutBean);

    void requestError();
}
