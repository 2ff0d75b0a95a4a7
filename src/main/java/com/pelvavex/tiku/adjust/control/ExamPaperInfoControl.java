/*
 * Requests the details of one exam paper answer. The constructor stores the activity, the listener
 * and the two ids, then calls getExamPaperInfoData. That method posts exampaper_id and answer_id
 * as form fields to the PaperInfo path through OkhttpUtil. The response is only written to the
 * log. examPaperInfoIF is never called, and the error and no-login callbacks have empty bodies.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.interfaces.ExamPaperInfoIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 试卷详情
 */
public class ExamPaperInfoControl {
    private Activity activity;
    private ExamPaperInfoIF  examPaperInfoIF;
    private RefreshSubjectBean refreshSubjectBean;
    private String examPaperId, answerId;

    public ExamPaperInfoControl(Activity activity, ExamPaperInfoIF examPaperInfoIF, String exampaper_id
            , String answer_id) {
        this.activity = activity;
        this.examPaperInfoIF = examPaperInfoIF;
        // The snake_case constructor parameters are stored under camelCase field names, which the
        // form below reads back.
        this.examPaperId = exampaper_id;
        this.answerId = answer_id;
        getExamPaperInfoData();
    }

    private void getExamPaperInfoData() {
        FormBody.Builder builder = new FormBody.Builder();
        // Fields are added in this order, so exampaper_id is index 0 and answer_id is index 1 in
        // the built form.
        builder.add("exampaper_id", examPaperId);
        builder.add("answer_id", answerId);
        StringBuilder sb = new StringBuilder();
        // Every build() call creates a FormBody from the same two fields, so size() is 2 on every
        // pass. For ids "5" and "9" the loop yields exampaper_id=5&answer_id=9. An "&" is appended
        // after index 0 but not after index 1, which equals size() - 1.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        OkhttpUtil.postDataHttp(builder, "http://m.quiz.example/" +
                        "publicApp/PaperInfo",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("ExamPaperInfoData", "=====" + responseResult);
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
