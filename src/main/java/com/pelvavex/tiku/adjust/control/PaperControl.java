/*
 * Loads pages of the paper list in two modes, picked by the constructor: area-based browsing
 * reported to PagerBehindDataIF, and filtered search reported to PaperIF. Each constructor sets
 * only the fields its own mode reads and then starts the request, so the other mode's listener
 * stays null. Browsing mode also saves a successful first page in the local GreenDao store,
 * together with the phone number and the user's city id, before it delivers the data. Search mode
 * reads the stored user's city id from the same store to narrow the query.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.PaperBean;
import com.pelvavex.tiku.adjust.bean.TableOfExampaperListBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.interfaces.PagerBehindDataIF;
import com.pelvavex.tiku.adjust.interfaces.PaperIF;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaperControl {


    /**
     * Sent as "p" in both modes; in browsing mode only page 1 gets cached.
     */
    private int page;
    /**
     * Set only by the browsing constructor, so it stays 0 in search mode.
     */
    private int area_id;
    private Activity activity;
    /**
     * Holds the last PaperBean parsed, from whichever mode ran.
     */
    private PaperBean paperBean;
    private String searchType;
    private String searchName;
    private PaperIF paperIF;

    /**
     * Search-mode constructor; pagerBehindDataIF and area_id keep their defaults.
     */
    public PaperControl(Activity activity, PaperIF paperIF, int page, String searchType, String searchName) {
        this.activity = activity;
        this.paperIF = paperIF;
        this.page = page;
        this.searchType = searchType;
        this.searchName = searchName;
        getSearchPaperData();
    }

    private PagerBehindDataIF pagerBehindDataIF;

    /**
     * Browsing-mode constructor; paperIF, searchType and searchName stay null.
     */
    public PaperControl(Activity activity, PagerBehindDataIF pagerBehindDataIF, int page, int area_id) {
        this.activity = activity;
        this.pagerBehindDataIF = pagerBehindDataIF;
        this.page = page;
        this.area_id = area_id;
        getPaperData();
    }

    private void getPaperData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("p", page + "");
        // An area_id of 1 is posted with an empty value, while any other id goes as its number;
        // for example 12 posts area_id=12.
        if (area_id == 1) {
            builder.add("area_id", "");
        } else {
            builder.add("area_id", area_id + "");
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        OkhttpUtil.postDataHttp(builder,
                "http://quizbank.example/publicApp/PaperList", activity,
                new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("PaperData", "=====" + responseResult);
                        // cache the first page for the current user
                        if (page == 1) {
                            // This parse is separate from the delivery step below, so a
                            // JSONException here only skips caching and never reaches the
                            // listener.
                            try {
                                JSONObject jsonObject = new JSONObject(responseResult);
                                if (jsonObject.getString("flag").equals("1")) {
                                    // If no user is stored for this phone number, nothing is
                                    // cached.
                                    TableOfUserinfoBean user = GreenDaoUtil.getUserData(UserDataUtil.getPhone(activity));
                                    if (user != null) {
                                        String cityid = user.getCityId();
                                        TableOfExampaperListBean tableOfExampaperListBean = new TableOfExampaperListBean();
                                        tableOfExampaperListBean.setPhone(UserDataUtil.getPhone(activity));
                                        tableOfExampaperListBean.setData(responseResult);
                                        tableOfExampaperListBean.setCityid(cityid);
                                        GreenDaoUtil.insertOrUpdateExamPaperListData(UserDataUtil.getPhone(activity), "", tableOfExampaperListBean);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The response is parsed a second time for delivery: a "flag" of "1"
                        // yields a PaperBean, and any other value gives noNotPagerBehindData.
                        try {
                            JSONObject jsonObject = new JSONObject(responseResult);
                            if (jsonObject.getString("flag").equals("1")) {
//                               有数据
                                Gson gson = new Gson();
                                paperBean = gson.fromJson(responseResult, PaperBean.class);
                                pagerBehindDataIF.haveDataPagerBehindData(paperBean);
                            } else {
//                            没数据
                                pagerBehindDataIF.noNotPagerBehindData();
                            }
                        } catch (JSONException e) {
                            // Because requestError also calls noNotPagerBehindData, browsing mode
                            // reports a failed request, bad JSON and an empty result through the
                            // same listener method.
                            requestError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        pagerBehindDataIF.noNotPagerBehindData();
                    }

                    @Override
                    public void nologin(String nologin) {

                    }
                });
    }

    private void getSearchPaperData() {
        FormBody.Builder builder = new FormBody.Builder();
        TableOfUserinfoBean user = GreenDaoUtil.getUserData(UserDataUtil.getPhone(activity));
        // With no stored user there is no area filter.
        if (user != null) {
            String cityid = user.getCityId();
            builder.add("area_id", cityid);
        }
        builder.add("p", page + "");
        // "free", "vip" or "member" adds the matching flag set to "1". For example page 2,
        // searchType "vip", searchName "math" and a stored city id "5" post area_id=5, p=2,
        // isvip=1 and name=math.
        if (TextUtils.equals("free", searchType)) {
            builder.add("isfree", "1");
        } else if (TextUtils.equals("vip", searchType)) {
            builder.add("isvip", "1");
        } else if (TextUtils.equals("member", searchType)) {
            builder.add("ismember", "1");
        }
        // TextUtils.isEmpty treats null as empty, so a missing name adds no field.
        if (!TextUtils.isEmpty(searchName)) {
            builder.add("name", searchName);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        OkhttpUtil.postDataHttp(builder,
                "http://quizbank.example/publicApp/PaperList", activity,
                new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("SearchPaperData", "=====" + responseResult);
                        // Unlike browsing mode, search mode checks no flag, and any parsable
                        // response goes to setPaperData.
                        try {
                            Gson gson = new Gson();
                            paperBean = gson.fromJson(responseResult, PaperBean.class);
                            paperIF.setPaperData(paperBean);
                        } catch (JsonSyntaxException e) {
                            // A JsonSyntaxException reaches paperIF.requestError, the same method
                            // as a failed request.
                            requestError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        paperIF.requestError();
                    }

                    @Override
                    public void nologin(String nologin) {

                    }
                });

    }
}
