/*
 * Fetches the user's practice records as soon as an instance is created. The constructor stores
 * the activity and listener, then calls getAnswerRecodData, which posts an empty form to the
 * server's practiceRecords path through OkhttpUtil. The response handler only writes the raw body
 * to the log. Nothing is parsed or passed on to answerRecordIF, and the error and no-login
 * callbacks have empty bodies.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.interfaces.AnswerRecordIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 答题记录
 */
public class AnswerRecodControl {
    private Activity activity;
    private AnswerRecordIF answerRecordIF;
    private RefreshSubjectBean refreshSubjectBean;

    public AnswerRecodControl(Activity activity, AnswerRecordIF answerRecordIF ) {
        this.activity = activity;
        this.answerRecordIF = answerRecordIF;
        // The request is sent from inside the constructor, so both fields must be assigned before
        // this call. Creating a new instance is the only way to send the request again.
        getAnswerRecodData();
    }

    private void getAnswerRecodData() {
        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder sb = new StringBuilder();
        // No fields are added to the builder, so build().size() is 0 and this loop body never
        // runs.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        // The builder, not a built FormBody, is handed over, so OkhttpUtil decides when the body
        // is built. The activity is passed along with the anonymous BaseIF that receives the
        // outcome.
        OkhttpUtil.postDataHttp(builder, "http://m.quiz.example/" +
                        "publicApp/practiceRecords",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("AnswerRecordData", "=====" + responseResult);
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
