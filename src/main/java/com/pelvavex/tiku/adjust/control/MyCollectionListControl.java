/*
 * Fetches a subject list for either the wrong-answer view or the favourites view as soon as it is
 * constructed, and passes the parsed CollectionListBean to the MyCollectionListIF listener. The
 * constructor stores the activity, the listener and startType before it calls getMyCollectionData,
 * because that method reads startType to choose the endpoint. A response that fails to parse and a
 * request that fails both reach the listener through its requestError method.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.CollectionListBean;
import com.pelvavex.tiku.adjust.interfaces.MyCollectionListIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

public class MyCollectionListControl {

    private CollectionListBean collectionListBean;
    /**
     * "1" selects the wrong-answer endpoint and "2" the favourites endpoint; the check uses
     * TextUtils.equals, so a null startType matches neither.
     */
    private String startType;
    private Activity activity;
    private MyCollectionListIF myCollectionListIF;

    public MyCollectionListControl(Activity activity, MyCollectionListIF myCollectionListIF, String startType) {
        this.activity = activity;
        this.myCollectionListIF = myCollectionListIF;
        this.startType = startType;
        getMyCollectionData();
    }

    private void getMyCollectionData() {
        // No fields are added to this builder, so the post carries an empty form body.
        FormBody.Builder builder = new FormBody.Builder();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        // Any startType other than "1" or "2" leaves the url as this empty string.
        String url = "";
//        错题
        if (TextUtils.equals("1", startType)) {
            url = "http://quizbank.example/publicApp/showErrorkm";
        } else if (TextUtils.equals("2", startType)) {
//            收藏
            url = "http://quizbank.example/publicApp/showcollectkm";
        }

        OkhttpUtil.postDataHttp(builder, url, activity, new BaseIF() {
            @Override
            public void getHttpData(String responseResult) {
                LogUtil.e("MyCollectionData", "=====" + responseResult);
                try {
                    Gson gson = new Gson();
                    // The parsed bean is kept in the field and then passed straight to the
                    // listener.
                    collectionListBean = gson.fromJson(responseResult, CollectionListBean.class);
                    myCollectionListIF.setMyCollectionData(collectionListBean);
                } catch (JsonSyntaxException e) {
                    // A JsonSyntaxException goes through this callback's own requestError, so the
                    // listener sees bad JSON the same way as a failed request.
                    requestError();
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError() {
                myCollectionListIF.requestError();
            }

            // A no-login notice is ignored here; the listener is not told about it.
            @Override
            public void nologin(String nologin) {
            }
        });
    }
}
