/*
 * Same web screen, with the title set to 资讯 after the parent loads the page.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;

/**
 * 发现页的文章、栏目与广告页面
 */
public class WebViewActivity2 extends WebViewActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        headTitle.setText("资讯");
    }
}
