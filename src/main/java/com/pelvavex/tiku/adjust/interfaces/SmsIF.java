/*
 * Callback for two SMS requests, each answered with an SmsBean, plus requestError.
 */
package com.pelvavex.tiku.adjust.interfaces;

import com.pelvavex.tiku.adjust.bean.SmsBean;

public interface SmsIF {
    void setSmsData(SmsBean smsBean);
    void setValidateSmsData(SmsBean smsBean);
    void requestError();
}
