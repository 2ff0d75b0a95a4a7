/*
 * Shows a web page from the URL in the intent extra named by Constants.WEB_VIEW_URL, with
 * JavaScript on. The back button walks back through page history before closing the screen.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.utils.Constants;

/**
 * 网页：打开 extra "web_view_url" 给出的地址
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, tapped links would open outside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
    }

    /**
     * Subclasses may override this to supply another address.
     */
    protected String getUrl() {
        return getIntent().getStringExtra(Constants.WEB_VIEW_URL);
    }

    @OnClick(R.id.headBack)
    public void onClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
