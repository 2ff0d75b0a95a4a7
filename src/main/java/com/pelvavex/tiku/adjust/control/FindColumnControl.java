/*
 * Loads column data for the find screen with a signed GET and delivers it through
 * FindAdIF.setFindColumnData. The request shape matches FindAdControl: op, a, postid and a sign
 * from SignFindUtil in the query string. The response is parsed into the same FindAdBean type.
 * Unlike FindAdControl, a JSON parse failure is routed to findAdIF.requestError, just like a
 * failed request.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.FindAdBean;
import com.pelvavex.tiku.adjust.interfaces.FindAdIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.SignFindUtil;

public class FindColumnControl {

    private Activity activity;
    private FindAdIF findAdIF;
    private String op, a, postid;
    /**
     * Column data reuses the ad bean type, so the server response must match FindAdBean's fields.
     */
    private FindAdBean findAdBean;

    public FindColumnControl(Activity activity, FindAdIF findAdIF, String op, String a, String postid) {
        this.activity = activity;
        this.findAdIF = findAdIF;
        this.op = op;
        this.a = a;
        this.postid = postid;
        // The request fires during construction, after op, a and postid are stored.
        getFindAdData();
    }

    private void getFindAdData() {
        SignFindUtil signFindUtil = new SignFindUtil();
        String sign = signFindUtil.getSign();
        // For example, op="c", a="d" and postid="4" give the query op=c&a=d&postid=4&sign=S. The
        // values are inserted without encoding.
        String findUrl = "http://xds.news.example/api.php?" + "op=" + op + "&a=" + a + "&postid=" + postid + "&sign=" + sign;
        LogUtil.e("findUrl", "=====" + findUrl);

        OkhttpUtil.getDataHttp(findUrl, activity, new BaseIF() {

            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("findAdData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    findAdBean = gson.fromJson(responseResult, FindAdBean.class);
                    // Calling setFindColumnData, not setFindAdData, is what lets the listener tell
                    // this response apart from an ad response.
                    findAdIF.setFindColumnData(findAdBean);
                } catch (JsonSyntaxException je) {
                    // Routing the parse failure here gives the listener the same error callback as
                    // a network failure.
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
