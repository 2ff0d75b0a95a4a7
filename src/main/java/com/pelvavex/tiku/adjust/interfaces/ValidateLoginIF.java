/*
 * Callback receiving a ValidateLoginBean result, or being told the request failed.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.ValidateLoginBean;

public interface ValidateLoginIF {
    void setValidateLoginData(ValidateLoginBean validateLoginBean);
    void requestError();
}
