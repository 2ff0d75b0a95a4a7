/*
 * Confirms registration; either button finishes every page recorded in the shared register list,
 * empties the list and then closes this screen. A subclass can point the same teardown at another
 * list through getFlowActivities.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.utils.ActivityCollector;

import java.util.List;

/**
 * 注册成功：关闭注册流程的页面，回到登录页
 */
public class RegisterSuccessActivity extends BaseActivity {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.successText)
    TextView successText;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("注册");
        successText.setText("注册成功");
    }

    /**
     * 本流程中登记的页面
     */
    protected List<Activity> getFlowActivities() {
        return ActivityCollector.registerActivities;
    }

    @OnClick({R.id.headBack, R.id.toLogin})
    public void onViewClicked(View view) {
        for (Activity activity : getFlowActivities()) {
            activity.finish();
        }
        // Emptied so the finished pages are not kept or finished again by a later flow.
        getFlowActivities().clear();
        finish();
    }
}
