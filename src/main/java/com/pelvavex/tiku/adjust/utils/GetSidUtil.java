/*
 * Obtains a session id (sid) from the server and saves it through UserDataUtil when none is stored
 * yet. getInstance keeps one shared instance that holds the first Context passed in. getSid()
 * reads the stored sid and, only when it is empty, posts an empty form to NetConfig.SID_URL
 * carrying a version header from getVersionName. The reply is parsed into a SidBean on OkHttp's
 * callback thread and written back under a lock on UserDataUtil.class.
 */
package com.pelvavex.tiku.adjust.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.bean.SidBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GetSidUtil {

    private static GetSidUtil getSid = null;
    private Context mContext;
    private String sid = "";

    private GetSidUtil(Context mContext){
        this.mContext = mContext;
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance; Context arguments on later calls are ignored.
     */
    public static GetSidUtil getInstance(Context mContext){
        if(getSid == null){
            synchronized (GetSidUtil.class){
                if(getSid == null){
                    getSid = new GetSidUtil(mContext);
                }
            }
        }
        return getSid;
    }

    public void getSid(){
        sid = UserDataUtil.getSid(mContext);
        if(TextUtils.isEmpty(sid)){
            FormBody.Builder sidBuild = new FormBody.Builder();
            OkHttpClient mOkHttpClient = new OkHttpClient();
            RequestBody formBody = sidBuild.build();
            // Example: version 2.1 on Android 13 yields "APPVersion:2.1 AndroidVersion:13APPID:…",
            // with no space before APPID.
            Request request = new Request.Builder()
                    .addHeader("OCC-USER-AGENT", "APPVersion:" + getVersionName(mContext) +
                            " AndroidVersion:" + Build.VERSION.RELEASE +
                            "APPID:YOUR_APP_ID")
                    .url(NetConfig.SID_URL)
                    .post(formBody)
                    .build();
            Call call = mOkHttpClient.newCall(request);
            // enqueue returns immediately, so getSid() ends before any sid is saved; a failed call
            // saves nothing, and the next getSid() tries again.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    try{
                        Gson gson = new Gson();
                        SidBean sidBean = gson.fromJson(result, SidBean.class);
                        // Bad JSON or a missing data object throws here and is caught below,
                        // leaving the stored sid unchanged.
                        sid = sidBean.getData().getSid();
                        // A sid that a request fetched meanwhile (and may have logged in under) stays.
                        synchronized (UserDataUtil.class){
                            if(!TextUtils.isEmpty(sid) && TextUtils.isEmpty(UserDataUtil.getSid(mContext))){
                                UserDataUtil.setSid(mContext,sid);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public  String getVersionName(Context mContext) {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }
}
