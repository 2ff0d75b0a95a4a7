/*
 * Sends a password reset request as soon as the constructor has stored the phone, verification
 * code and new password. They are posted as form fields to the reset endpoint through
 * OkhttpUtil.postLoginHttp. The reply is logged, parsed by Gson into an SmsBean and handed to
 * ResetPwdIF.setResetPwd. Network failures and JSON syntax errors both end in
 * ResetPwdIF.requestError, so the caller learns the outcome only through that listener and never
 * from the constructor.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SmsBean;
import com.pelvavex.tiku.adjust.interfaces.ResetPwdIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * Notes: 获取修改密码接口
 */

public class ResetPwdControl {
    private Activity activity;
    private SmsBean smsBean;
    private ResetPwdIF resetPwdIF;
    private String phone;
    /**
     * The empty default is always replaced by the constructor argument, so code holds exactly what
     * the caller passed.
     */
    private String code = "";
    private String new_password;

    public ResetPwdControl(Activity activity, ResetPwdIF resetPwdIF, String phone, String code, String new_password) {
        this.activity = activity;
        this.resetPwdIF = resetPwdIF;
        this.phone = phone;
        this.code = code;
        this.new_password = new_password;
        // The request starts inside the constructor, so resetPwdIF must already be able to take
        // callbacks, and each new instance sends one more request.
        getResetPwdData();
    }

    private void getResetPwdData() {
        FormBody.Builder mBuilder = new FormBody.Builder();
        mBuilder.add("phone", phone);
        mBuilder.add("new_password", new_password);
        mBuilder.add("code", code);
        StringBuilder params = new StringBuilder();
        for (int i = 0; i < mBuilder.build().size(); i++) {
            params.append(mBuilder.build().name(i) + "=" + mBuilder.build().value(i));
            if (i != mBuilder.build().size() - 1) {
                params.append("&");
            }
        }
        // The builder itself is passed rather than a built body; the fields go in the order phone,
        // new_password, code.
        OkhttpUtil.postLoginHttp(mBuilder, "https://login.app.example/app_user/reset_password/", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("ResetPwd", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, so setResetPwd can receive null.
                    // Malformed JSON reaches the listener as requestError.
                    smsBean = gson.fromJson(responseResult, SmsBean.class);
                    // smsBean is overwritten by each reply, so it holds only the latest parsed
                    // result.
                    resetPwdIF.setResetPwd(smsBean);
                } catch (JsonSyntaxException e) {
                    // Routing parse failures through this callback's own requestError gives the
                    // listener the same signal as a network failure, so it cannot tell the two
                    // apart.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                resetPwdIF.requestError();
            }
            @Override
            public void nologin(String responseResult) {

            }
        });
    }
}
