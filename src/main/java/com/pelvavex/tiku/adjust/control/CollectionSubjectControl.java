/*
 * Fetches the user's collected questions from the server's showCollect path when an instance is
 * created. The constructor stores the activity and listener and then immediately calls
 * getCollectionSubjectData. That method posts an empty form through OkhttpUtil with an anonymous
 * BaseIF callback. On success the raw response is only logged, and collectionSubjectIF is never
 * called. The error and no-login callbacks have empty bodies.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.interfaces.CollectionSubjectIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 收藏的题目
 */
public class CollectionSubjectControl {
    private Activity activity;
    private CollectionSubjectIF collectionSubjectIF;
    private RefreshSubjectBean refreshSubjectBean;

    public CollectionSubjectControl(Activity activity, CollectionSubjectIF collectionSubjectIF) {
        this.activity = activity;
        this.collectionSubjectIF = collectionSubjectIF;
        // The network call is the constructor's last step, so it runs only after activity and
        // collectionSubjectIF are assigned.
        getCollectionSubjectData();
    }

    private void getCollectionSubjectData() {
        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder sb = new StringBuilder();
        // The form is empty, so size() is 0 and no name=value pairs are appended to sb.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        // The activity and callback are handed to OkhttpUtil together with the builder. The only
        // result of a response is the log line below.
        OkhttpUtil.postDataHttp(builder, "http://m.quiz.example/" +
                        "publicApp/showCollect",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("CollectionSubjectData", "=====" + responseResult);
                    }

                    @Override
                    public void requestError() {
                    }

                    @Override
                    public void nologin(String statusCode) {
                    }
                });
    }
}
