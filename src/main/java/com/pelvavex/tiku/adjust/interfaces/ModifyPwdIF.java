/*
 * Callback for a password change, whose result arrives as an SmsBean, or requestError.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.SmsBean;

public interface ModifyPwdIF {
    void setModifyPwdData(SmsBean smsBean);
    void requestError();
}
