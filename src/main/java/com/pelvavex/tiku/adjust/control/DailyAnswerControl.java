/*
 * Loads the daily question set and delivers it to a DailyAnswerIF listener. Constructing the
 * object stores the activity and listener and sends an empty POST to the Dailyanswer path. The
 * response body is logged, then parsed with Gson into a DailyAnswerBean, which is kept in a field
 * and passed to setDailyAnswerData. Both a malformed body and a request failure reported by
 * OkhttpUtil end in dailyAnswerIF.requestError, so the listener sees the same error path for
 * either.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.DailyAnswerBean;
import com.pelvavex.tiku.adjust.interfaces.DailyAnswerIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 每日答题
 */
public class DailyAnswerControl {
    private Activity activity;
    private DailyAnswerIF dailyAnswerIF;
    /**
     * This field holds the bean from the most recent successful parse and is overwritten on every
     * response.
     */
    private DailyAnswerBean dailyAnswerBean;

    public DailyAnswerControl(Activity activity, DailyAnswerIF dailyAnswerIF) {
        this.activity = activity;
        this.dailyAnswerIF = dailyAnswerIF;
        getDailyAnswerData();
    }

    private void getDailyAnswerData() {
        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder sb = new StringBuilder();
        // With no form fields, size() is 0 and the loop does nothing.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        OkhttpUtil.postDataHttp(builder, "http://m.quiz.example/" +
                        "publicApp/Dailyanswer",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("DailyAnswerBean", "=====" + responseResult);
                        try {
                            Gson gson = new Gson();
                            // Gson throws JsonSyntaxException when the body does not match
                            // DailyAnswerBean. That skips the listener call on the next line and
                            // lands in the catch.
                            dailyAnswerBean = gson.fromJson(responseResult, DailyAnswerBean.class);
                            dailyAnswerIF.setDailyAnswerData(dailyAnswerBean);
                        } catch (JsonSyntaxException je) {
                            // This routes a parse failure through the same requestError below,
                            // which forwards to dailyAnswerIF. The listener therefore gets an
                            // error callback instead of silence.
                            requestError();
                            je.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        dailyAnswerIF.requestError();
                    }

                    @Override
                    public void nologin(String statusCode) {
                    }
                });
    }
}
