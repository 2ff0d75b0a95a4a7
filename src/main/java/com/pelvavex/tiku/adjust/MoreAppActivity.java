/*
 * Reuses the web-view screen for the more-apps page, setting its title after the parent's setup
 * and loading a fixed address with a sign string appended.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;

import com.pelvavex.tiku.adjust.utils.NetConfig;
import com.pelvavex.tiku.adjust.utils.SignFindUtil;

/**
 * 更多应用：打开更多考试福利页面
 */
public class MoreAppActivity extends WebViewActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        headTitle.setText("更多应用");
    }

    @Override
    protected String getUrl() {
        return NetConfig.MOREAPP_URL + new SignFindUtil().getSign();
    }
}
