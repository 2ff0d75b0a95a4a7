/*
 * Signs a user in by one of two routes chosen by the constructor. The four-argument constructor
 * posts username and password to the user_login path. The five-argument constructor posts an
 * access token and unique id, plus fixed client, site and type values, to the china_mobile_login
 * path. Both go through OkhttpUtil.postLoginHttp, parse the reply with Gson into a LoginBean, and
 * pass it to loginIF.setLoginData. Each instance uses only one pair of the credential fields and
 * leaves the other pair null. In both routes a parse failure or a request failure ends in
 * loginIF.requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.LoginBean;
import com.pelvavex.tiku.adjust.interfaces.LoginIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 登录
 */
public class LoginControl {
    private Activity activity;
    private LoginIF loginIF;
    /**
     * This field holds the last parsed reply. Both login routes write to it.
     */
    private LoginBean loginBean;
    /**
     * username and password are set only by the first constructor, and mAccessToken and mUniqueId
     * only by the second.
     */
    private String username, password, mAccessToken, mUniqueId;

    public LoginControl(Activity activity, LoginIF loginIF, String username, String password) {
        this.activity = activity;
        this.loginIF = loginIF;
        this.username = username;
        this.password = password;
        // The request starts as the constructor's last step, so credentials must be known at
        // construction time.
        getLoginData();
    }

    /**
     * The trailing type argument makes this signature differ from the four-string password
     * constructor. It is not stored, and the type form field below is a fixed value.
     */
    public LoginControl(Activity activity, LoginIF loginIF, String accessToken, String uniqueId, String type) {
        this.activity = activity;
        this.loginIF = loginIF;
        this.mAccessToken = accessToken;
        this.mUniqueId = uniqueId;
        // This constructor sends the token-based request, not the password one.
        getQuickLoginData();
    }

    private void getQuickLoginData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("accessToken", mAccessToken);
        builder.add("uniqueId", mUniqueId);
        // These three fields are constants sent on every token login, independent of the
        // constructor arguments.
        builder.add("register_client", "4");
        builder.add("register_site", "56");
        builder.add("type", "20");
        LogUtil.e("builder", "builder");
        // Both login routes use postLoginHttp rather than postDataHttp, so they are sent to the
        // login host instead of the question-bank host.
        OkhttpUtil.postLoginHttp(builder, "https://login.sso.example/app_user/" + "china_mobile_login/",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        // Unlike the password route, this handler does not log the raw response
                        // before parsing.
                        try {
                            Gson gson = new Gson();
                            loginBean = gson.fromJson(responseResult, LoginBean.class);
                            loginIF.setLoginData(loginBean);

                        } catch (JsonSyntaxException je) {
                            // Forwarding a parse failure here gives malformed replies the same
                            // loginIF.requestError path as network errors.
                            requestError();
                            je.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        loginIF.requestError();
                    }

                    @Override
                    public void nologin(String statusCode) {
                    }
                });
    }

    private void getLoginData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("username", username);
        builder.add("password", password);
        StringBuilder sb = new StringBuilder();
        // With the two fields added above, the loop builds username=<name>&password=<password>. An
        // "&" is appended only after index 0, because index 1 equals size() - 1.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        OkhttpUtil.postLoginHttp(builder, "https://login.sso.example/app_user/" +
                        "user_login/",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("LoginData", "=====" + responseResult);
                        try {
                            Gson gson = new Gson();
                            loginBean = gson.fromJson(responseResult, LoginBean.class);
                            // Both login routes deliver a LoginBean through the same setLoginData,
                            // so the listener cannot tell which route produced it.
                            loginIF.setLoginData(loginBean);
                        } catch (JsonSyntaxException je) {
                            requestError();
                            je.printStackTrace();
                        }
                    }
                    @Override
                    public void requestError() {
                        loginIF.requestError();
                    }

                    @Override
                    public void nologin(String statusCode) {
                    }
                });
    }
}
