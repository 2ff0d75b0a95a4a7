/*
 * Collects free-text feedback and an optional contact, and sends them as a signed GET request.
 * Submitting URL-encodes both values, falling back to the stored user phone when the contact is
 * empty. It checks connectivity, then calls submitFeedback. That method builds the signature from
 * the same values that go into the query string and enqueues an OkHttp call. The network callback
 * posts to a main-thread Handler, which parses the JSON reply, shows a toast, and closes the
 * screen on success. A text watcher keeps the character counter in step with the feedback box.
 */
package com.pelvavex.tiku.adjust;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.stetho.common.LogUtil;
import com.pelvavex.tiku.adjust.utils.SignFeedBackUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.contactContent)
    EditText contactContent;
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.feedContent)
    EditText feedContent;
    @BindView(R.id.textNum)
    TextView textNum;
    /**
     * Created on each submit tap and shared with the network callback, which dismisses whichever
     * dialog was last created.
     */
    private MyProgressDialog mDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar colour is set again below with the same value; either call alone has the
        // same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        headTitle.setText("意见反馈");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    protected void loadData() {
        feedContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows the raw length, spaces included, and the toast fires only when
                // the length is exactly 200, not when it goes above 200.
                int number = s.length();
                textNum.setText(number+"");
                if (number == 200){
                    new ToastUtil(FeedBackActivity.this, "文字输入已达上限");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // peekDecorView returns null if the window has no decor yet, so the keyboard is hidden
        // only when a window exists.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.headBack, R.id.sbumitContent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headBack:
                // The header back button repeats the keyboard hiding from onBackPressed, because
                // finish() does not go through that method.
                View decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.sbumitContent:
                // Both fields are trimmed, so input made only of spaces counts as empty and
                // triggers the prompt.
                String content = feedContent.getText().toString().trim();
                String contact = contactContent.getText().toString().trim();
                String feedValue=""; //编码后的提交内容
                String conactValue="";//编码后的联系方式
                if (TextUtils.isEmpty(content)){
                    new ToastUtil(this, "请输入反馈内容");
                }else {
                    // The dialog is created before encoding but shown only once the network check
                    // passes.
                    mDialog = new MyProgressDialog(this, "正在提交中...");
                    try {
                        // URLEncoder writes spaces as "+", which is rewritten to "%20": "a b"
                        // becomes "a+b" and then "a%20b". A typed plus sign is already "%2B", so
                        // it is not affected. "utf-8" is always supported by Java, so the catch is
                        // not expected to run.
                        feedValue = URLEncoder.encode(content, "utf-8").replaceAll("\\+","%20");
                    } catch (UnsupportedEncodingException e) {
                        new ToastUtil(this, "提交失败");
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(contact)){
                        // With no contact entered, the phone number from UserDataUtil is sent as
                        // the contact value instead.
                        String phoneValue = UserDataUtil.getPhone(this);
                        try {
                            conactValue = URLEncoder.encode(phoneValue, "utf-8").replaceAll("\\+","%20");
                        } catch (UnsupportedEncodingException e) {
                            new ToastUtil(this, "提交失败");
                            e.printStackTrace();
                        }
                        // Without an active connected network, nothing is sent and the dialog
                        // stays hidden.
                        if (GetNetworkState(this)) {
                            mDialog.showDialog();
                            submitFeedback(conactValue,feedValue);
                        } else {
                            new ToastUtil(this, "网络连接失败,请检查网络");
                        }
                    }else {

                        try {
                            conactValue = URLEncoder.encode(contact, "utf-8").replaceAll("\\+","%20");
                        } catch (UnsupportedEncodingException e) {
                            new ToastUtil(this, "提交失败");
                            e.printStackTrace();
                        }
                        if (GetNetworkState(this)) {
                            mDialog.showDialog();
                            submitFeedback(conactValue,feedValue);
                        } else {
                            new ToastUtil(this, "网络连接失败,请检查网络");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 提交反馈信息
     */

    private void submitFeedback(String contact, String content) {
        // The values go in the same order as the query parameters below: app, contact, request
        // type, platform, text, version. The sign is computed from this list, so the list and the
        // URL must change together.
        final ArrayList<String> vallist = new ArrayList<>();
        vallist.add("35");
        vallist.add(contact);
        vallist.add("pelvavex_app_feedback");
        vallist.add("android");
        vallist.add(content);
        vallist.add(getVersionName());
        SignFeedBackUtil signTool = new SignFeedBackUtil();
        String sign = signTool.getSign(vallist);
        // contact and content arrive already percent-encoded, so they are concatenated as-is. The
        // sign is appended last.
        final String url = "https://app.feedback.example/phone_api/return_url3.php?app=35&contact=" + contact + "&request_type=pelvavex_app_feedback&s=android&textinfo=" + content
                + "&v=" + getVersionName() + "&sign=" + sign;
        // Only the part before '?' is logged, so the contact and feedback text never appear in the
        // log.
        LogUtil.e("feedBackUrl","===="+url.substring(0, url.indexOf('?')));

        //创建OkHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建一个请求
        Request request = new Request.Builder()
                .url(url)
                .build();
        //创建一个call对象，参数就是请求对象
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDialog.dismissDialog();
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = "提交失败";
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a string before the dialog is dismissed, and it is
                // passed on as what 1. Transport failures arrive as what 2.
                String string = response.body().string();
                mDialog.dismissDialog();
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = string;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so toasts and finish() run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String result = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Success only when "result" is the string "true"; a missing key or
                        // non-JSON body lands in the catch and counts as a failure.
                        String resultData = jsonObject.getString("result");
                        if (resultData.equals("true")) {
                            new ToastUtil(FeedBackActivity.this, "提交成功");
                            // The screen closes only after a confirmed success; on a failure the
                            // typed text is kept for another try.
                            finish();
                        } else {
                            new ToastUtil(FeedBackActivity.this, "提交失败");
                        }
                    } catch (JSONException e) {
                        new ToastUtil(FeedBackActivity.this, "提交失败");
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    new ToastUtil(FeedBackActivity.this, "提交失败");
                    break;
            }
        }
    };

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    public String getVersionName() {
        // Reads versionName from this app's own package info. It is called twice per submission,
        // once for the sign list and once for the URL, and both calls give the same string.
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionName;
    }

    /**
     * desc:判断网络是否可用
     */
    public static boolean GetNetworkState(Context context) {
        boolean netSataus = false;
        try {
            ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cwjManager != null) {
                NetworkInfo info = cwjManager.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                    netSataus = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netSataus;
    }
}
