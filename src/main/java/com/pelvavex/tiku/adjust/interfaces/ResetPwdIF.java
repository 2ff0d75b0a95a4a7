/*
 * Callback for a password reset, where setResetPwd gets an SmsBean; otherwise requestError runs.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.SmsBean;

public interface ResetPwdIF {
    void setResetPwd(SmsBean smsBean);
    void requestError();
}
