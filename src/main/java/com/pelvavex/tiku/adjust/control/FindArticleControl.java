/*
 * Loads one page of news articles with a signed GET and delivers it to a FindAdIF listener. It
 * shares that listener type with FindAdControl and FindColumnControl, and the setter it calls,
 * setFindArticleData, tells the results apart. The constructor stores op, a and page and
 * immediately calls getFindAdData. That method builds the query with a sign from SignFindUtil and
 * parses the response into a FindArticleBean. Both a malformed body and a request failure end in
 * findAdIF.requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.FindArticleBean;
import com.pelvavex.tiku.adjust.interfaces.FindAdIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.SignFindUtil;

/**
 * 资讯文章请求类
 */
public class FindArticleControl {

    private Activity activity;
    private FindAdIF findAdIF;
    /**
     * page replaces the postid used by the sibling find controls and is sent as the page query
     * parameter.
     */
    private String op, a, page;
    private FindArticleBean findArticleBean;

    public FindArticleControl(Activity activity, FindAdIF findAdIF, String op, String a, String page) {
        this.activity = activity;
        this.findAdIF = findAdIF;
        this.op = op;
        this.a = a;
        this.page = page;
        // This method name matches the one in FindAdControl, but here it fetches articles.
        getFindAdData();
    }

    private void getFindAdData() {
        SignFindUtil signFindUtil = new SignFindUtil();
        String sign = signFindUtil.getSign();
        // For example, op="x", a="y" and page="2" give the query op=x&a=y&page=2&sign=S. The
        // values are not encoded, so they must already be URL-safe.
        String findUrl = "http://xds.news.example/api.php?" + "op=" + op + "&a=" + a + "&page=" + page + "&sign=" + sign;
        LogUtil.e("findUrl", "=====" + findUrl);

        OkhttpUtil.getDataHttp(findUrl, activity, new BaseIF() {

            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("findAdData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    findArticleBean = gson.fromJson(responseResult, FindArticleBean.class);
                    // The listener receives article data through setFindArticleData, not
                    // setFindAdData, so one FindAdIF implementation can serve all three find
                    // controls.
                    findAdIF.setFindArticleData(findArticleBean);
                } catch (JsonSyntaxException je) {
                    // Forwarding the parse failure means the listener always gets either data or
                    // an error from this handler.
                    requestError();
                    je.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                findAdIF.requestError();
            }

            @Override
            public void nologin(String statusCode) {

            }
        });
    }
}
