package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.BindView;

/**
 * 主界面：底部四个标签（试卷、刷题、发现、我的）
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_tabs)
    RadioGroup mainTabs;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mainTabs.check(R.id.tab_exam);
    }
}
