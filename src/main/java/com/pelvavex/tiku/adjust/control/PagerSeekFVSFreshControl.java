/*
 * Requests one page of the paper list filtered by free, VIP or member access, and tells a
 * PageSeekClassfiyFreshIF listener whether papers came back, none came back, or the request
 * failed. The constructor posts at once using the rank and page it is given. The response's "flag"
 * field decides the outcome: "1" parses the body into a SeekBean, and any other value gives the
 * no-data callback.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SeekBean;
import com.pelvavex.tiku.adjust.interfaces.PageSeekClassfiyFreshIF;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PagerSeekFVSFreshControl {
    private Activity activity;
    private PageSeekClassfiyFreshIF pageSeekClassfiyFreshIF;

    public PagerSeekFVSFreshControl(Activity activity, String rank, String otherpage, PageSeekClassfiyFreshIF pageSeekClassfiyFreshIF) {
        this.activity = activity;
        this.pageSeekClassfiyFreshIF = pageSeekClassfiyFreshIF;
        getPagerSeekFVSFreshData(rank, otherpage);
    }

    private void getPagerSeekFVSFreshData(String rank, String otherpage) {
        FormBody.Builder builder = new FormBody.Builder();
        // rank "1", "2" or "3" adds the matching filter field set to "1" plus the page "p"; for
        // example rank "2" with otherpage "3" posts isvip=1 and p=3. Any other rank sends an empty
        // form, and a null rank throws, since equals is called on it.
        if (rank.equals("1")) {
            builder.add("isfree", "1");
            builder.add("p", otherpage);
        } else if (rank.equals("2")) {
            builder.add("isvip", "1");
            builder.add("p", otherpage);
        } else if (rank.equals("3")) {
            builder.add("ismember", "1");
            builder.add("p", otherpage);
        }
        OkhttpUtil.postDataHttp(builder, "http://quizbank.example/publicApp/PaperList", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    // getString throws JSONException when the response is not a JSON object or has
                    // no "flag" key; that is caught below.
                    if (jsonObject.getString("flag").equals("1")) {
                        //                    有数据
                        Gson gson = new Gson();
                        SeekBean seekBean = gson.fromJson(responseResult, SeekBean.class);
                        pageSeekClassfiyFreshIF.getPageSeekClassfiyFreshData(seekBean);
                    } else {
                        //                    没数据
                        pageSeekClassfiyFreshIF.getPageSeekClassfiyFreshNoData();
                    }
                } catch (JSONException e) {
                    // Unparseable JSON is reported through getpageSeekClassfiyNoNet, the same
                    // listener method as a failed request.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                pageSeekClassfiyFreshIF.getpageSeekClassfiyNoNet();
            }

            @Override
            public void nologin(String nologin) {

            }
        });
    }
}
