/*
 * Fetches help content with a GET request as soon as it is constructed. The query carries op,
 * action, postid and a signature from SignFindUtil. The reply is logged, parsed by Gson into a
 * CommonProblemBean and passed to UseHelpIF.setUseHelpData. Network failures and JSON syntax
 * errors both go to UseHelpIF.requestError, and syntax errors also log the exception message.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.CommonProblemBean;
import com.pelvavex.tiku.adjust.interfaces.UseHelpIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.SignFindUtil;

/**
 * Notes: 使用帮助控制器
 */

public class UseHelpControl {
    private Activity activity;
    private CommonProblemBean commonProblemBean;
    private UseHelpIF useHelpIF;
    private String op;
    private String action;
    private String postid;
    public UseHelpControl(Activity activity, UseHelpIF useHelpIF, String op, String action, String postid) {
        this.activity = activity;
        this.useHelpIF = useHelpIF;
        this.op = op;
        this.action = action;
        this.postid = postid;
        // The fetch begins inside the constructor, so useHelpIF must already accept callbacks.
        getUseHelpData();
    }

    private void getUseHelpData() {
        SignFindUtil signFindUtil = new SignFindUtil();
        String sign = signFindUtil.getSign();
        // Values are joined without URL encoding, and action is sent under key a and postid under
        // key pos; for example op "x", action "y", postid "3" give ?op=x&a=y&pos=3&sign= followed
        // by the sign.
        String useHelpUrl = "http://help.app.example/api.php?op=" + op + "&a=" + action + "&pos=" + postid + "&sign=" + sign;
        LogUtil.e("useHelpUrl", "=====" + useHelpUrl);
        OkhttpUtil.getDataHttp(useHelpUrl, activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("useHelpData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    // An empty body gives null, which is passed to setUseHelpData. Malformed JSON
                    // is told to the listener as a failed request.
                    commonProblemBean = gson.fromJson(responseResult, CommonProblemBean.class);
                    useHelpIF.setUseHelpData(commonProblemBean);
                } catch (JsonSyntaxException e) {
                    requestError();
                    // The exception message is logged before the stack trace, so it also shows in
                    // the app's own log output.
                    LogUtil.e("exception", "====" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                useHelpIF.requestError();
            }
            @Override
            public void nologin(String responseResult) {

            }
        });
    }
}
