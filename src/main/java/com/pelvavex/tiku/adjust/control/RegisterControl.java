/*
 * Submits a new account registration to the account service and passes the parsed RegisterBean to
 * a RegisterIF listener. It posts through OkhttpUtil.postLoginHttp to an https host, unlike the
 * other controls, which use postDataHttp. The constructor stores the username, password and code
 * and posts at once, so each instance makes one registration attempt. The response is delivered
 * with no flag check, and parse errors go to requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.RegisterBean;
import com.pelvavex.tiku.adjust.interfaces.RegisterIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

public class RegisterControl {
    private Activity activity;
    private RegisterBean registerBean;
    private RegisterIF registerIF;
    private String username;
    private String password;
    private String code;

    public RegisterControl(Activity activity, RegisterIF registerIF, String username, String password, String code) {
        this.activity = activity;
        this.registerIF = registerIF;
        this.username = username;
        this.password = password;
        this.code = code;
        getRegisterData();
    }


    private void getRegisterData() {
        FormBody.Builder builder = new FormBody.Builder();
        // The three user values are sent in this order, followed by register_site and
        // register_client, which are fixed and go with every request.
        builder.add("username", username);
        builder.add("password", password);
        builder.add("code", code);
        builder.add("register_site", "56");
        builder.add("register_client", "3");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        OkhttpUtil.postLoginHttp(builder, "https://account.quizbank.example/app_user/register/", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("RegisterData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    // The parsed bean is kept in the field and passed on whatever its content.
                    registerBean = gson.fromJson(responseResult, RegisterBean.class);
                    registerIF.setRegisterData(registerBean);
                } catch (JsonSyntaxException e) {
                    // Bad JSON is reported through registerIF.requestError, the same as a failed
                    // request.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                registerIF.requestError();
            }

            // A no-login notice is ignored here.
            @Override
            public void nologin(String nologin) {

            }
        });
    }
}
