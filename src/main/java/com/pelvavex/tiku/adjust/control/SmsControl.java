/*
 * Talks to two SMS code endpoints, and the constructor used picks which one. The four-argument
 * form asks the server to send a code to username for purpose use, and the five-argument form
 * checks a code the user entered. Either constructor fires its request at once. Both post form
 * fields with a fixed type through OkhttpUtil.postLoginHttp and parse the reply into an SmsBean
 * with Gson. They report to SmsIF through setSmsData after sending and setValidateSmsData after
 * checking. Network failures and malformed JSON both reach SmsIF.requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SmsBean;
import com.pelvavex.tiku.adjust.interfaces.SmsIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * Notes: 获取验证码和校验验证码接口
 */

public class SmsControl {
    private Activity activity;
    private SmsBean smsBean;
    private SmsIF smsIF;
    private String username;
    /**
     * Only the checking constructor sets code; after the sending constructor it stays "" and
     * getSmsData never reads it.
     */
    private String code = "";
    private String use;

    public SmsControl(Activity activity, SmsIF smsIF, String username, String use) {
        this.activity = activity;
        this.smsIF = smsIF;
        this.username = username;
        this.use = use;
        // Sending starts here, so smsIF must be ready for callbacks before construction finishes.
        getSmsData();
    }

    public SmsControl(Activity activity, SmsIF smsIF, String username, String code, String use) {
        this.activity = activity;
        this.smsIF = smsIF;
        this.username = username;
        this.code = code;
        this.use = use;
        // Checking starts here instead of sending; a caller wanting both must create two instances
        // in turn, sending first.
        getValidateSmsData();
    }

    private void getSmsData() {
        FormBody.Builder mBuilder = new FormBody.Builder();
        mBuilder.add("username", username);
        mBuilder.add("use", use);
        // The same fixed type value "9" is sent by both requests.
        mBuilder.add("type", "9");
        StringBuilder params = new StringBuilder();
        for (int i = 0; i < mBuilder.build().size(); i++) {
            params.append(mBuilder.build().name(i) + "=" + mBuilder.build().value(i));
            if (i != mBuilder.build().size() - 1) {
                params.append("&");
            }
        }
        OkhttpUtil.postLoginHttp(mBuilder, "https://login.app.example/app_user/send_sms_code/", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("SmsData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, and that null is passed on to
                    // setSmsData. Malformed JSON reaches the listener as requestError.
                    smsBean = gson.fromJson(responseResult, SmsBean.class);
                    smsIF.setSmsData(smsBean);
                } catch (JsonSyntaxException e) {
                    requestError();
                    e.printStackTrace();
                }
            }
            @Override
            public void requestError() {
                smsIF.requestError();
            }
            @Override
            public void nologin(String responseResult) {

            }
        });
    }

    private void getValidateSmsData() {
        FormBody.Builder mBuilder = new FormBody.Builder();
        mBuilder.add("username", username);
        mBuilder.add("use", use);
        // The fields go as username, use, code, type, so this body differs from the sending one
        // only by the added code.
        mBuilder.add("code", code);
        mBuilder.add("type", "9");
        StringBuilder params = new StringBuilder();
        for (int i = 0; i < mBuilder.build().size(); i++) {
            params.append(mBuilder.build().name(i) + "=" + mBuilder.build().value(i));
            if (i != mBuilder.build().size() - 1) {
                params.append("&");
            }
        }
        OkhttpUtil.postLoginHttp(mBuilder, "https://login.app.example/app_user/verification_sms_code/", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("SmsData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    // As with sending, an empty body gives null here, and that null reaches
                    // setValidateSmsData.
                    smsBean = gson.fromJson(responseResult, SmsBean.class);
                    smsIF.setValidateSmsData(smsBean);
                } catch (JsonSyntaxException e) {
                    // A JSON syntax error is reported through the same listener method as a
                    // network failure.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                smsIF.requestError();
            }
            @Override
            public void nologin(String responseResult) {

            }
        });
    }
}
