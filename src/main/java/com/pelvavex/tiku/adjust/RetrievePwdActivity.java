/*
 * Reuses the registration screen for password recovery by overriding three RegisterActivity hooks:
 * the title, the "retrieve" SMS use value, and RetrieveSetPwdActivity as the next screen.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;

import com.pelvavex.tiku.adjust.utils.ActivityCollector;

/**
 * 找回密码第一步：手机号与短信验证码，校验通过后进入设置新密码（RetrieveSetPwdActivity）
 */
public class RetrievePwdActivity extends RegisterActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Joins retrieveActivities, the list the recovery success screen returns from
        // getFlowActivities.
        ActivityCollector.retrieveActivities.add(this);
        headTitle.setText("找回密码");
    }

    @Override
    protected String getSmsUse() {
        return "retrieve";
    }

    @Override
    protected Class<?> getNextActivity() {
        return RetrieveSetPwdActivity.class;
    }
}
