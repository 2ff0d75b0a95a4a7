/*
 * Loads advertising data for an exam paper with a signed GET request. The constructor stores op, a
 * and postid and immediately calls getExamPaperAdData. That method gets a sign value from
 * SignFindUtil and builds a query string from the four values. It sends the request through
 * OkhttpUtil.getDataHttp. A successful body is parsed by Gson into a FindAdBean and passed to
 * setExamPaperAdData. A transport failure reaches examPaperAdIF.requestError, but a JSON parse
 * failure only prints its stack trace.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.FindAdBean;
import com.pelvavex.tiku.adjust.interfaces.ExamPaperAdIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.SignFindUtil;

/**
 * 试卷广告
 */
public class ExamPaperAdControl {
    private Activity activity;
    private ExamPaperAdIF examPaperAdIF;
    /**
     * These are query parameters that are copied into the URL exactly as given.
     */
    private String op, a, postid;
    private FindAdBean findAdBean;

    public ExamPaperAdControl(Activity activity, ExamPaperAdIF examPaperAdIF, String op, String a,
                              String postid) {
        this.activity = activity;
        this.examPaperAdIF = examPaperAdIF;
        this.op = op;
        this.a = a;
        this.postid = postid;
        // The request is sent after all five fields are set, so the URL below sees the constructor
        // arguments.
        getExamPaperAdData();
    }

    private void getExamPaperAdData() {
        SignFindUtil signFindUtil = new SignFindUtil();
        // A fresh SignFindUtil is created for each request, and its sign becomes the last query
        // parameter.
        String sign = signFindUtil.getSign();
        // The values are concatenated without URL encoding, so they must already be URL-safe. For
        // example, op="x", a="y" and postid="7" give the query op=x&a=y&postid=7&sign=S, where S
        // is the value returned by getSign.
        String examPaperAdUrl = "http://xds.news.example/api.php?" + "op=" + op + "&a=" + a + "&postid=" + postid + "&sign=" + sign;
        LogUtil.e("examPaperAdUrl", "=====" + examPaperAdUrl);
        OkhttpUtil.getDataHttp(examPaperAdUrl, activity, new BaseIF() {

            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("examPaperAdData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    findAdBean = gson.fromJson(responseResult, FindAdBean.class);
                    examPaperAdIF.setExamPaperAdData(findAdBean);
                } catch (JsonSyntaxException je) {
                    // A body that fails to parse produces no listener callback here, unlike the
                    // other error path.
                    je.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                examPaperAdIF.requestError();
            }

            @Override
            public void nologin(String statusCode) {

            }
        });
    }
}
