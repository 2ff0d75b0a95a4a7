/*
 * Sends form POST and plain GET requests over OkHttp and hands the reply to a BaseIF callback on
 * the UI thread. postLoginHttp and postDataHttp add fixed fields and the session id to the
 * caller's FormBody.Builder. When UserDataUtil holds no sid, they first fetch one through
 * setOnGetSidListener. They then call postLoginData or postData, which append a sign field and
 * enqueue the request. Both POST paths report network failures, unexpected status codes and
 * unusable bodies to a log endpoint through uploadLog, but only when GetNetworkState says the
 * device is online. The builder is shared state: the sid, sign and other fields are added to it in
 * place.
 */
package com.pelvavex.tiku.adjust.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.LoginActivity;
import com.pelvavex.tiku.adjust.MyApplication;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SidBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkhttpUtil {

    /**
     * Adds php_new_vs and the session id, then sends through postLoginData. With a stored sid the
     * request is enqueued before this method returns. Without one, the send waits for the
     * session-id request and then runs on OkHttp's worker thread. If that request does not
     * succeed, nothing is sent and baseIF is never called.
     */
    public static void postLoginHttp(final FormBody.Builder builder, final String url, final Activity activity, final BaseIF baseIF) {
        builder.add("php_new_vs", "2");
        String sid = UserDataUtil.getSid(activity);
        if (TextUtils.isEmpty(sid)) {
            OkhttpUtil.setOnGetSidListener(new OkhttpUtil.onGetSidListener() {
                @Override
                public void success(String sid) {
                    builder.add("php_new_123sid", sid);
                    OkhttpUtil.postLoginData(url, activity,builder, baseIF);
                }
            });
        } else {
            builder.add("php_new_123sid", sid);
            OkhttpUtil.postLoginData(url,activity,builder, baseIF);
        }
        //打印请求地址和参数
        StringBuilder stringBuilder = new StringBuilder();
        // Each build() call produces a fresh FormBody snapshot of the fields added so far.
        for (int i = 0; i < builder.build().size(); i++) {
            String name = builder.build().name(i);
            // 会话id不写入日志
            String value = TextUtils.equals("php_new_123sid", name) ? "***" : builder.build().value(i);
            stringBuilder.append(name + "=" + value);

            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        LogUtil.e("urlGet", url + "?" + stringBuilder.toString());
    }

    /**
     * Called only after the session endpoint answers with flag 1, 2 or 3, and only after the new
     * sid has been stored in UserDataUtil.
     */
    interface onGetSidListener {
        void success(String sid);
    }

    /**
     * Signs and sends the form. Non-empty fields go into a TreeMap so they come out sorted by
     * name, and mapByList turns them into name+value strings for SignLoginUtil. Empty values are
     * left out of the signature but are still posted. For fields b=2, a=1, c="" the signed list is
     * [a1, b2].
     */
    public static void postLoginData(final String url, final Activity activity,final FormBody.Builder builder, final BaseIF baseIF) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody build = builder.build();
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < build.size(); i++) {
            if (!TextUtils.isEmpty(build.value(i))) {
                map.put(build.name(i), build.value(i));
            }
        }
        //调用签名工具类  进行排序  得到字符串
        SignLoginUtil sign = new SignLoginUtil();
        String sign_str = sign.getSign(mapByList(map));
        //进行sign参数的拼接
        builder.add("sign", sign_str);
        FormBody build1 = builder.build();
        Request request = new Request.Builder()
                .addHeader("OCC-USER-AGENT", "APPVersion:" + getVersionName(activity) + " AndroidVersion:" + android.os.Build.VERSION.RELEASE + "APPID:35")
                .url(url)
                .post(build1)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // The callbacks run on an OkHttp worker thread, so every baseIF call is moved to the UI
        // thread with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // With no activity there is no UI thread to post to, so the failure is dropped and
                // baseIF is not called.
                if (activity == null) {
                    call.cancel();
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (baseIF != null) {
                                // Offline failures are not uploaded; online ones are reported with
                                // the URL and exception message. Either way requestError() is
                                // called exactly once.
                                if (!GetNetworkState(activity)) {
                                    baseIF.requestError();
                                } else {
                                    uploadLog(url + "," + e.getMessage());
                                    baseIF.requestError();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // Codes 200 to 400 inclusive count as answered. Any other code is only reported
                // (its response closed), and baseIF gets no callback. The body is read here, off
                // the UI thread, because string() does blocking I/O and can be consumed only once.
                if (code >= 200 && code <= 400) {
                    final String result = response.body().string();
                    // The body has already been read, but with a null activity no callback is
                    // made.
                    if (activity == null) {
                        call.cancel();
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseIF != null) {
                                    try {
                                        // 仅校验返回内容是否为JSON
                                        new JSONObject(result).optString("flag");
                                        // Any well-formed JSON object is passed on whole, whatever
                                        // its flag. A body that is not a JSON object, such as an
                                        // HTML error page or a bare array, throws JSONException
                                        // instead.
                                        baseIF.getHttpData(result);
                                    } catch (JSONException e) {
                                        uploadLog(url + "," + result);
                                        baseIF.requestError();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // The body is never read on this path, so closing is what releases the
                    // connection.
                    response.close();
                    uploadLog(url + "," + code);
                }
            }
        });

    }

    /**
     * post请求 获取数据
     *
     * @param builder
     * @param url
     * @param activity
     * @param baseIF
     */
    public static void postDataHttp(final FormBody.Builder builder, final String url, final Activity activity, final BaseIF baseIF) {
        // Same flow as postLoginHttp, but for ordinary data requests. It adds the fixed ctype and
        // appty fields instead of php_new_vs, sends through postData, and writes its log line with
        // TestLog.
        GreenDaoUtil.getUserData(UserDataUtil.getPhone(activity));
        builder.add("ctype", "1002");
        builder.add("appty", "22");
        String sid = UserDataUtil.getSid(activity);
        if (TextUtils.isEmpty(sid)) {
            OkhttpUtil.setOnGetSidListener(new OkhttpUtil.onGetSidListener() {
                @Override
                public void success(String sid) {
                    builder.add("php_new_123sid", sid);
                    OkhttpUtil.postData(url, activity, builder,baseIF);
                }
            });
        } else {
            builder.add("php_new_123sid", sid);
            OkhttpUtil.postData(url,activity,builder, baseIF);
        }
        //打印请求地址和参数
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            String name = builder.build().name(i);
            // 会话id不写入日志
            String value = TextUtils.equals("php_new_123sid", name) ? "***" : builder.build().value(i);
            stringBuilder.append(name + "=" + value);

            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        TestLog.e("urlGet", url + "?" + stringBuilder.toString());
    }

    /**
     * post请求  数据
     */
    public static void postData(final String url, final Activity activity, final FormBody.Builder builder, final BaseIF baseIF) {
        // Unlike postLoginData, the signature comes from SignCommonUtil.getSign(activity), not
        // from the form fields. The reply must also carry a recognised flag before baseIF sees it.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody build = builder.build();
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < build.size(); i++) {
            if (!TextUtils.isEmpty(build.value(i))) {
                map.put(build.name(i), build.value(i));
            }
        }
        //调用签名工具类  得到签名字符串
        SignCommonUtil sign = new SignCommonUtil();
        String sign_str = sign.getSign(activity);
        //进行sign参数的拼接
        builder.add("sign", sign_str);
        FormBody build1 = builder.build();
        Request request = new Request.Builder()
                .addHeader("OCC-USER-AGENT", "APPVersion:" + getVersionName(activity) + " AndroidVersion:" + android.os.Build.VERSION.RELEASE + "APPID:35")
                .url(url)
                .post(build1)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (activity == null) {
                    call.cancel();
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (baseIF != null) {
                                if (!GetNetworkState(activity)) {
                                    baseIF.requestError();
                                } else {
                                    uploadLog(url + "," + e.getMessage());
                                    baseIF.requestError();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // Status handling matches postLoginData: codes 200 to 400 inclusive are read, and
                // any other code is closed and reported with no baseIF callback.
                if (code >= 200 && code <= 400) {
                    final String result = response.body().string();
                    if (activity == null) {
                        call.cancel();
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseIF != null) {
                                    try {
                                        // Parsing first means a non-object body reaches the catch
                                        // block and ends in requestError. A parsed body with an
                                        // unknown flag gets no callback at all.
                                        JSONObject json = new JSONObject(result);
                                        String flag = json.optString("flag");

                                        // Any flag other than "1", "2", "3" or "-1" is reported and
                                        // not handed to baseIF. That includes a missing flag, for
                                        // which optString returns an empty string. "-1" (the
                                        // session has expired) leads to the login screen.
                                        if (!TextUtils.equals("1", flag) && !TextUtils.equals("2", flag) && !TextUtils.equals("3", flag) && !TextUtils.equals("-1", flag)) {
                                            uploadLog(url + "," + result);
                                        } else if (TextUtils.equals("-1", flag)) {
                                            uploadLog(url + "," + result);
                                            // The login screen replaces this one: finish() removes
                                            // the current activity, and baseIF is not called for
                                            // this reply.
                                            Intent intent = new Intent();
                                            intent.setClass(activity, LoginActivity.class);
                                            activity.startActivity(intent);
                                            activity.finish();
                                        } else {
                                            // Flags 1, 2 and 3 all pass the full raw body to
                                            // baseIF, which must tell them apart itself.
                                            baseIF.getHttpData(result);
                                        }
                                    } catch (JSONException e) {
                                        uploadLog(url + "," + result);
                                        baseIF.requestError();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    response.close();
                    uploadLog(url + "," + code);
                }
            }
        });

    }

    /**
     * Plain GET with no added fields, header or sign. The body goes to responseIF for any status
     * code, with no flag or JSON check. Failures follow the same offline/online split as the POST
     * paths. The activity is dereferenced without a null check, so callers must pass one.
     */
    public static void getDataHttp(final String url, final Activity activity, final BaseIF responseIF) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //客户端--->需要构件 Request
        Request request = new Request.Builder()
                .url(url)
                .build();
        //客户端---->创建请求
        Call call = mOkHttpClient.newCall(request);
        //发出网络请求  异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (responseIF != null) {
                            if (!GetNetworkState(activity)) {
                                responseIF.requestError();
                            } else {
                                uploadLog(url + "," + e.getMessage());
                                responseIF.requestError();
                            }
                        }
                    }
                });
            }

            //请求成功
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on the worker thread. The body can be read only
                // once, so it is captured here for the UI runnable.
                final String result = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (responseIF != null)
                            responseIF.getHttpData(result);
                    }
                });
            }
        });
    }

    /**
     * 判断是否有网络
     *
     * @param context
     * @return
     */
    public static boolean GetNetworkState(Context context) {
        // Returns true only when an active network exists and reports both isConnected() and state
        // CONNECTED. A missing ConnectivityManager or any exception gives false.
        boolean netstate = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != cm) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                    netstate = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return netstate;
    }

    /**
     * 获取版本名
     */
    private static String getVersionName(Context context) {
        // Reads the versionName of the app's own package. It is used in each OCC-USER-AGENT header
        // and in the app_v field of the log upload.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    //遍历拼接字符串
    public static List<String> mapByList(Map<String, String> map) {
        // Joins each key directly to its value with no separator, in the map's iteration order.
        // For the TreeMap from postLoginData that order is ascending by key, so {a=1, b=xy}
        // becomes [a1, bxy].
        List<String> list = new ArrayList<String>();
        Set<Map.Entry<String, String>> set = map.entrySet();
        for (Iterator<Map.Entry<String, String>> it = set.iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
            list.add(entry.getKey() + entry.getValue());
        }
        return list;
    }

    /**
     * 请求log日志
     *
     * @param errorMsg 上传的错误信息
     */
    private static void uploadLog(final String errorMsg) {
        // Posts an error report carrying app id 35, the version, the Android release, the user's
        // phone and email, and the message in content. A failed upload is ignored and a response
        // is only closed, so a report never reaches a BaseIF and never causes another report.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("app", "35");
        builder.add("app_v", getVersionName(MyApplication.getContext()));
        builder.add("v", android.os.Build.VERSION.RELEASE + "");
        builder.add("from", "Android");
        builder.add("content", errorMsg);
        builder.add("name", UserDataUtil.getPhone(MyApplication.getContext()));
        builder.add("is_info", "URL_ERROR");
        builder.add("phone", UserDataUtil.getPhone(MyApplication.getContext()));
        builder.add("email", UserDataUtil.getEmail(MyApplication.getContext()));
        builder.add("s", "Android");
        builder.add("request_type", "pelvavex_app_log");
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody build = builder.build();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < builder.build().size(); i++) {
            stringBuilder.append(builder.build().name(i) + "=" + builder.build().value(i));
            if (i != builder.build().size() - 1) {
                stringBuilder.append("&");
            }
        }
        LogUtil.e("urlGet", NetConfig.getErrorMsgUrl() + "?" + stringBuilder.toString());
        Request request = new Request.Builder()
                .addHeader("OCC-USER-AGENT", "APPVersion:" + getVersionName(MyApplication.getContext()) + " AndroidVersion:" + android.os.Build.VERSION.RELEASE + " APPID:" + 35)
                .url(NetConfig.getErrorMsgUrl())
                .post(build)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    //得到sid的接口方法
    private static void setOnGetSidListener(onGetSidListener onGetSidListener) {
        // Posts an empty form to the session endpoint. On flag 1, 2 or 3 it stores the new sid in
        // UserDataUtil and then calls the listener on OkHttp's worker thread. Every other outcome
        // only uploads a log and never calls the listener: a network failure, a status outside 200
        // to 400, any other flag, or malformed JSON.
        FormBody.Builder builder = new FormBody.Builder();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody build = builder.build();
        //客户端--->需要构件 Request
        Request request = new Request.Builder()
                .addHeader("OCC-USER-AGENT", "APPVersion:" + getVersionName(MyApplication.getContext()) + " AndroidVersion:" + android.os.Build.VERSION.RELEASE + " APPID:" + 35)
                .url("https://login.service.example/app_user/get_session_id/")
                .post(build)
                .build();
        //客户端---->创建请求
        Call call = mOkHttpClient.newCall(request);
        //发出网络请求  异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                uploadLog("https://login.service.example/app_user/get_session_id/," + e.getMessage());

            }

            //请求成功
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code >= 200 && code <= 400) {

                    String data = response.body().string();
                    try {

                        Gson gson = new Gson();
                        SidBean getsidBean = gson.fromJson(data, SidBean.class);

                        String flag = "";
                        // If getFlag() returns null, the concatenation yields "null", which is not
                        // empty. That value matches none of 1, 2 or 3, so the body is reported.
                        if (!TextUtils.isEmpty("" + getsidBean.getFlag())) {
                            flag = String.valueOf(getsidBean.getFlag());
                        }
                        if (TextUtils.equals("1", flag) || TextUtils.equals("2", flag) || TextUtils.equals("3", flag)) {
                            String sid = getsidBean.getData().getSid();
                            // The sid is stored before success() runs, so the request sent from
                            // the listener, and any later one, finds it in UserDataUtil. The class
                            // lock keeps concurrent fetches from writing at the same time.
                            synchronized (UserDataUtil.class) {
                                UserDataUtil.setSid(MyApplication.getContext(), sid);
                            }
                            onGetSidListener.success(sid);
                        } else {
                            uploadLog("https://login.service.example/app_user/get_session_id/," + data);
                        }
                    } catch (JsonSyntaxException e) {
                        uploadLog("https://login.service.example/app_user/get_session_id/," + data);
                        e.printStackTrace();
                    }
                } else {
                    response.close();
                    uploadLog("https://login.service.example/app_user/get_session_id/," + code);

                }
            }
        });
    }
}
