/*
 * Loads home-page subject data for an area, saves the raw response locally, and delivers it parsed
 * to a RefreshSubjectIF listener. The constructor stores the area id and then posts it as
 * "areaid". On a response, any non-empty text is written to the GreenDao store as a
 * TableOfRefreshBean tagged with the user's phone number before parsing starts. Because of that
 * order, the cached copy is written even when parsing then fails and the listener gets
 * requestError instead.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.bean.TableOfRefreshBean;
import com.pelvavex.tiku.adjust.interfaces.RefreshSubjectIF;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import okhttp3.FormBody;

public class RefreshSubjectControl {

    private Activity activity;
    private RefreshSubjectBean refreshSubjectBean;
    private RefreshSubjectIF refreshSubjectIF;
    /**
     * Sent unchanged as the "areaid" form field.
     */
    private String areaid;

    public RefreshSubjectControl(Activity activity, RefreshSubjectIF refreshSubjectIF, String areaId) {

        this.activity = activity;
        this.refreshSubjectIF = refreshSubjectIF;
        this.areaid = areaId;
        getRefreshSubjectData();
    }


    private void getRefreshSubjectData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("areaid", areaid);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        OkhttpUtil.postDataHttp(builder, "http://quizbank.example/public_indexApp/Sel_Stu_Index", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                // TextUtils.isEmpty covers both null and "", so neither one is cached.
                if (!TextUtils.isEmpty(responseResult)) {
                    TableOfRefreshBean tableOfRefreshBean = new TableOfRefreshBean();
                    tableOfRefreshBean.setPhone(UserDataUtil.getPhone(activity));
                    tableOfRefreshBean.setData(responseResult);
                    GreenDaoUtil.insertOrUpdateRefreshData(tableOfRefreshBean);
                }
                // Parsing does not depend on the caching step above; a JsonSyntaxException goes to
                // requestError after the raw text has already been saved.
                try {
                    Gson gson = new Gson();
                    refreshSubjectBean = gson.fromJson(responseResult, RefreshSubjectBean.class);
                    refreshSubjectIF.setRefreshSubjectData(refreshSubjectBean);
                } catch (JsonSyntaxException e) {
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                // Failed requests and bad JSON both end up here.
                refreshSubjectIF.requestError();
            }

            @Override
            public void nologin(String nologin) {
            }
        });
    }
}
