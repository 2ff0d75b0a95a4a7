/*
 * Static feature-introduction screen: it whitens the status bar on API 21+, sets the header title,
 * and closes when the header back button is tapped.
 */
package com.pelvavex.tiku.adjust;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class FunctionActivity extends BaseActivity {

    @BindView(R.id.headTitle)
    TextView headTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_function;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        headTitle.setText("功能介绍");
    }

    /**
     * The bound header back view simply finishes the activity; there is no other handling.
     */
    @OnClick(R.id.headBack)
    public void onClick() {
        finish();
    }
}
