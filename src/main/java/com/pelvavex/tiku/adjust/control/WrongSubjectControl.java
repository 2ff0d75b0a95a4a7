/*
 * Posts a form with no fields to the error endpoint through OkhttpUtil.postDataHttp as soon as the
 * constructor runs. The only handling of the reply is logging its raw text. Unlike the
 * login-related controllers in this package, this one uses postDataHttp rather than postLoginHttp.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.interfaces.WrongSubjectIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * Notes: 错题修复专用接口
 */

public class WrongSubjectControl {
    private Activity activity;
    private RefreshSubjectBean refreshSubjectBean;
    private WrongSubjectIF wrongSubjectIF;

    public WrongSubjectControl(Activity activity,WrongSubjectIF wrongSubjectIF) {
        this.activity = activity;
        this.wrongSubjectIF = wrongSubjectIF;
        // The request is sent from the constructor, so creating an instance is all it takes to
        // trigger it.
        getWrongSubjectData();
    }

    private void getWrongSubjectData() {
        // No fields are added, so the body holds zero parameters and the loop below runs zero
        // times.
        FormBody.Builder mBuilder = new FormBody.Builder();
        StringBuilder params = new StringBuilder();
        for (int i = 0; i < mBuilder.build().size(); i++) {
            params.append(mBuilder.build().name(i) + "=" + mBuilder.build().value(i));
            if (i != mBuilder.build().size() - 1) {
                params.append("&");
            }
        }
        OkhttpUtil.postDataHttp(mBuilder, "http://mobile.app.example/publicApp/showError", activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                // The reply is only logged; nothing is parsed and wrongSubjectIF is never called,
                // so callers get neither a result nor an error notice.
                LogUtil.e("WrongSubjectData", "=====" + responseResult);
            }

            @Override
            public void requestError() {
            }
            @Override
            public void nologin(String responseResult) {
            }
        });
    }
}
