/*
 * Searches the paper list by name for a given page and reports to a PageSeekRefreshIF listener in
 * one of three ways: a parsed SeekBean, no data, or no network. The constructor posts at once.
 * Only a "flag" of "1" counts as having data.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SeekBean;
import com.pelvavex.tiku.adjust.interfaces.PageSeekRefreshIF;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PagerSeekRefreshControl {
    private Activity activity;
    private PageSeekRefreshIF pageSeekRefreshIF;

    public PagerSeekRefreshControl(Activity activity, String page, String trim, PageSeekRefreshIF pageSeekRefreshIF) {
        this.activity = activity;
        this.pageSeekRefreshIF = pageSeekRefreshIF;
        RequestPageSeekData(page, trim);
    }

    private void RequestPageSeekData(String p, String trim) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both the name and the page are always sent, with no check for empty values; for example
        // "math" and "2" post name=math and p=2.
        builder.add("name", trim);
        builder.add("p", p);
        OkhttpUtil.postDataHttp(builder, "http://quizbank.example/publicApp/PaperList", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    // The flag is read with getString, so a missing key throws JSONException
                    // instead of falling into the no-data branch.
                    if (jsonObject.getString("flag").equals("1")) {
//     有数据
                        Gson gson = new Gson();
                        SeekBean seekBean = gson.fromJson(responseResult, SeekBean.class);
                        pageSeekRefreshIF.getPageSeekData(seekBean);
                    } else {
//     没有数据
                        pageSeekRefreshIF.pageSeekNoData();
                    }
                } catch (JSONException e) {
                    // Bad JSON ends in pageSeekNoNekWork, the same listener method as a failed
                    // request.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                pageSeekRefreshIF.pageSeekNoNekWork();
            }

            @Override
            public void nologin(String nologin) {

            }
        });
    }
}
