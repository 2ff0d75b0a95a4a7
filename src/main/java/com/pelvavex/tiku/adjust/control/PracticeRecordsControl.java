/*
 * Fetches one page of practice records and passes the parsed PracticeRecordsBean to a
 * PracticeRecordsIF listener. The constructor stores the page number and posts at once. No flag is
 * checked, so any response that parses is delivered as it is, while a parse failure or a failed
 * request reaches the listener's requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.PracticeRecordsBean;
import com.pelvavex.tiku.adjust.interfaces.PracticeRecordsIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

public class PracticeRecordsControl {

    private PracticeRecordsBean practiceRecordsBean;
    private Activity activity;
    /**
     * Receives both the parsed records and the error callbacks.
     */
    private PracticeRecordsIF answerRecordIF;
    /**
     * Sent as a decimal string in "p"; for example 3 posts p=3.
     */
    private int pageNum;

    public PracticeRecordsControl(Activity activity, PracticeRecordsIF answerRecordIF, int pageNum) {

        this.activity = activity;
        this.answerRecordIF = answerRecordIF;
        this.pageNum = pageNum;
        getAnswerRecodData();
    }


    private void getAnswerRecodData() {
        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder stringBuilder = new StringBuilder();
        builder.add("p",pageNum+"");
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        OkhttpUtil.postDataHttp(builder,
                "http://quizbank.example/publicApp/practiceRecords", activity,
                new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("PrecticeRecordsData", "=====" + responseResult);
                        try {
                            Gson gson = new Gson();
                            // The parsed bean is stored in the field before it is passed to the
                            // listener.
                            practiceRecordsBean = gson.fromJson(responseResult, PracticeRecordsBean.class);
                            answerRecordIF.setPracticRecordsBean(practiceRecordsBean);
                        } catch (JsonSyntaxException e) {
                            // A JsonSyntaxException is routed through requestError, so the
                            // listener cannot tell bad JSON from a failed request.
                            requestError();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        answerRecordIF.requestError();
                    }

                    // A no-login notice is ignored, and the listener is not called.
                    @Override
                    public void nologin(String nologin) {

                    }
                });
    }
}
