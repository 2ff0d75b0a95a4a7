/*
 * Runs a name search on the first page of the paper list for SearchActivity and reports through
 * SeekIF: a parsed SeekBean, noData, or noWork. The constructor runs the first search. getData is
 * public, so the same instance can search again with a new term, reusing the stored activity and
 * listener.
 */
package com.pelvavex.tiku.adjust.control;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.SearchActivity;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SeekBean;
import com.pelvavex.tiku.adjust.interfaces.SeekIF;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaperSeekControl {

    private SearchActivity searchActivity;
    private SeekIF seekIF;

    public PaperSeekControl(SearchActivity searchActivity, String trim, SeekIF seekIf) {
        this.searchActivity = searchActivity;
        this.seekIF = seekIf;
        getData(trim);
    }

    public void getData(String trim) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("name",trim);
        // The page is fixed at "1", so each call fetches only the first page of results.
        builder.add("p","1");
        OkhttpUtil.postDataHttp(builder, "http://quizbank.example/publicApp/PaperList", searchActivity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    // Only a "flag" of "1" is treated as data; a missing key throws and is handled
                    // below.
                    if (jsonObject.getString("flag").equals("1")) {
//     有数据
                        Gson gson = new Gson();
                        SeekBean seekBean = gson.fromJson(responseResult, SeekBean.class);
                        seekIF.getSeekData(seekBean);
                    } else {
//     没有数据
                        seekIF.noData();
                    }
                } catch (JSONException e) {
                    // Bad JSON reaches noWork, the same listener method as a failed request.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                seekIF.noWork();
            }

            @Override
            public void nologin(String nologin) {

            }
        });
    }
}
