/*
 * Logs the user out by posting a single fixed type field to the logout path through
 * OkhttpUtil.postLoginHttp. Construction stores the activity and listener and sends the request
 * immediately. The response is logged, parsed by Gson into a LoginOutBean, kept in a field and
 * passed to setLoginOutData. A malformed response and a failed request both end in
 * loginOutIF.requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.LoginOutBean;
import com.pelvavex.tiku.adjust.interfaces.LoginOutIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 退出登录
 */
public class LoginOutControl {

    private Activity activity;
    private LoginOutIF loginOutIF;
    /**
     * This field is replaced by each parsed response.
     */
    private LoginOutBean loginOutBean;

    public LoginOutControl(Activity activity, LoginOutIF loginOutIF) {
        this.activity = activity;
        this.loginOutIF = loginOutIF;
        // There is no separate send method, so each logout needs a new LoginOutControl.
        getLoginOutData();
    }

    private void getLoginOutData() {
        FormBody.Builder builder = new FormBody.Builder();
        // The form carries only this constant and no user identifier or token.
        builder.add("type", "9");
        StringBuilder sb = new StringBuilder();
        // With one field, size() is 1, so the loop appends type=9 and no "&", because index 0
        // already equals size() - 1.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        OkhttpUtil.postLoginHttp(builder, "https://login.sso.example/app_user/" +
                        "logout/",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("LoginOutData", "=====" + responseResult);
                        try {
                            Gson gson = new Gson();
                            loginOutBean = gson.fromJson(responseResult, LoginOutBean.class);
                            // This call runs only if parsing did not throw, so the listener never
                            // receives a bean from a failed parse.
                            loginOutIF.setLoginOutData(loginOutBean);
                        } catch (JsonSyntaxException je) {
                            // Handling the parse failure through requestError keeps a single error
                            // callback for the listener.
                            requestError();
                            je.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        loginOutIF.requestError();
                    }

                    @Override
                    public void nologin(String statusCode) {
                    }
                });
    }
}
