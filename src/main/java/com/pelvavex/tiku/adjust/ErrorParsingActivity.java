/*
 * Screen with its own layout whose only set-up is asking for dark status-bar icons on API 21 and
 * later; its data-load step only runs the shared base behaviour.
 */
package com.pelvavex.tiku.adjust;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

public class ErrorParsingActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_error_parsing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();

    }
}
