/*
 * Reuses the registration success screen for password recovery by changing its texts and handing
 * the parent the retrieveActivities list as the flow's pages.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.os.Bundle;

import com.pelvavex.tiku.adjust.utils.ActivityCollector;

import java.util.List;

/**
 * 找回密码成功：关闭找回密码流程的页面，回到登录页
 */
public class RetrievePwdSuccessActivity extends RegisterSuccessActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("找回密码");
        successText.setText("密码重置成功");
    }

    @Override
    protected List<Activity> getFlowActivities() {
        // RetrievePwdActivity adds itself to this list in its initView.
        return ActivityCollector.retrieveActivities;
    }
}
