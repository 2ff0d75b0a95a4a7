/*
 * Callback receiving a registration result as a RegisterBean, or a request error.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.RegisterBean;

public interface RegisterIF {
    void setRegisterData(RegisterBean registerBean);
    void requestError();
}
