/*
 * Requests one page of the paper list with an access filter whose value the caller supplies, and
 * passes the result to a SearchPaperIF listener as a PaperBean. The constructor posts at once. The
 * response's "flag" field picks the path: "1" parses and delivers the data, while any other value
 * calls the listener's no-data method. Bad JSON and failed requests both end in the listener's
 * requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.PaperBean;
import com.pelvavex.tiku.adjust.interfaces.SearchPaperIF;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PagerSeekFreeControl {
    private Activity activity;
    private SearchPaperIF searchPaperIF;

    public PagerSeekFreeControl(Activity activity, String isfree, String page, SearchPaperIF searchPaperIF, String rank) {
        this.activity = activity;
        this.searchPaperIF = searchPaperIF;
        getSearchPagerData(isfree, page, rank);
    }

    private void getSearchPagerData(String isfree, String page, String rank) {
        FormBody.Builder builder = new FormBody.Builder();
        // rank only chooses which field name carries the isfree value: "1" gives isfree, "2" gives
        // isvip, "3" gives ismember. For example rank "3", isfree "1" and page "2" post ismember=1
        // and p=2. Any other rank sends no fields, and a null rank throws.
        if (rank.equals("1")) {
            builder.add("isfree", isfree);
            builder.add("p", page);
        } else if (rank.equals("2")) {
            builder.add("isvip", isfree);
            builder.add("p", page);
        } else if (rank.equals("3")) {
            builder.add("ismember", isfree);
            builder.add("p", page);
        }

        OkhttpUtil.postDataHttp(builder,
                "http://quizbank.example/publicApp/PaperList", activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseResult);
                            // A missing "flag" key or a body that is not a JSON object throws
                            // JSONException, which is handled below.
                            if (jsonObject.getString("flag").equals("1")) {
//                               有数据
                                Gson gson = new Gson();
                                PaperBean paperBean = gson.fromJson(responseResult, PaperBean.class);
                                searchPaperIF.setSearchPaperData(paperBean);
                            } else {
//                            没数据
                                searchPaperIF.getPageSeekFreeVipStudentNoDatA();
                            }
                        } catch (JSONException e) {
                            // JSON errors take the same route as a failed request, to
                            // searchPaperIF.requestError.
                            requestError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        searchPaperIF.requestError();
                    }

                    @Override
                    public void nologin(String nologin) {

                    }
                });
    }
}
