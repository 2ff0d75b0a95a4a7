/*
 * Shows a splash layout for two seconds and then sends the user onward. loadData checks for a
 * stored sid and asks GetSidUtil for one when it is empty. initView reads the login flag and
 * schedules the routing on a Handler, and onDestroy removes that pending task.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.GetSidUtil;
import com.pelvavex.tiku.adjust.utils.SpUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

/**
 * 闪屏
 */
public class SplashActivity extends BaseActivity {
    /**
     * Created during activity construction on the main thread, so the delayed routing runs on the
     * UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once, when the screen is set up, so a login that finishes during the two-second
        // wait is not seen by the routing.
        final boolean isLogin = UserDataUtil.getIsLogin(this);
        // Routing: logged in goes to MainActivity; otherwise, LoginActivity if Constants.Guilde is
        // true, else GuideActivity. finish() keeps the splash out of the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                if (isLogin) {
                    intent.setClass(SplashActivity.this, MainActivity.class);
                } else {
                    // The stored flag defaults to false, so when the flag has never been stored
                    // the user goes to GuideActivity.
                    boolean guilde = (Boolean) SpUtil.get(SplashActivity.this, Constants.Guilde,false);
                    if (guilde){
                        intent.setClass(SplashActivity.this, LoginActivity.class);
                    }else {
                        intent.setClass(SplashActivity.this, GuideActivity.class);

                    }

                }
                startActivity(intent);
                finish();
            }
        }, 2000L);
    }

    /**
     * Leaving the splash before the delay drops the pending routing.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        LogUtil.e("sid", "===" + UserDataUtil.getSid(this));
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(UserDataUtil.getSid(this))) {
            GetSidUtil.getInstance(this).getSid();
        }
    }
}
