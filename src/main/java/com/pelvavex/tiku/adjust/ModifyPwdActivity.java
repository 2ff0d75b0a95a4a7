/*
 * Checks the old, new and confirmed passwords locally, then passes the stored phone number and
 * both passwords to ModifyPwdControl. The control reports back through setModifyPwdData or
 * requestError. The activity registers itself in a shared list when it starts. On success every
 * activity in that list is finished and the list is cleared.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.bean.SmsBean;
import com.pelvavex.tiku.adjust.control.ModifyPwdControl;
import com.pelvavex.tiku.adjust.interfaces.ModifyPwdIF;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

/**
 * 修改密码：原密码、新密码与确认密码，成功后关闭设置流程的页面
 */
public class ModifyPwdActivity extends BaseActivity implements ModifyPwdIF {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.inputOldPwd)
    EditText inputOldPwd;
    @BindView(R.id.inputPwd)
    EditText inputPwd;
    @BindView(R.id.inputConfirmPwd)
    EditText inputConfirmPwd;

    /**
     * The progress dialog is shown just before the request, and both callbacks dismiss it.
     */
    private MyProgressDialog mDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration lets a successful change close this page together with the others in the
        // list.
        ActivityCollector.modifypwdActivities.add(this);
        headTitle.setText("修改密码");
        mDialog = new MyProgressDialog(this, "正在提交...");
    }

    @OnClick({R.id.headBack, R.id.confirmPwd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.headBack) {
            finish();
            return;
        }
        // The checks run in order and only the first failing one is reported. With old "abc" and
        // new "12345", the length check fires because 5 is below 6.
        String oldPwd = inputOldPwd.getText().toString();
        String newPwd = inputPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            new ToastUtil(this, "请输入原密码");
        } else if (newPwd.length() < 6 || newPwd.length() > 20) {
            new ToastUtil(this, "请输入6到20位密码");
        } else if (newPwd.contains(" ")) {
            new ToastUtil(this, "密码不能包含空格");
        } else if (!TextUtils.equals(newPwd, inputConfirmPwd.getText().toString())) {
            new ToastUtil(this, "两次输入不一致,请重新输入");
        } else {
            mDialog.showDialog();
            new ModifyPwdControl(this, this, UserDataUtil.getPhone(this), oldPwd, newPwd);
        }
    }

    @Override
    public void setModifyPwdData(SmsBean smsBean) {
        mDialog.dismissDialog();
        // A null bean counts as failure and shows a generic message instead of the server's info.
        if (smsBean != null && TextUtils.equals("1", smsBean.getFlag())) {
            new ToastUtil(this, "密码修改成功");
            // This page is also in the list, so it is finished along with the rest.
            for (Activity activity : ActivityCollector.modifypwdActivities) {
                activity.finish();
            }
            // Clearing the list after finishing keeps it from holding the closed activities.
            ActivityCollector.modifypwdActivities.clear();
        } else {
            new ToastUtil(this, smsBean == null ? "密码修改失败" : smsBean.getInfos());
        }
    }

    @Override
    public void requestError() {
        // A network failure also closes the dialog, so the form can be submitted again.
        mDialog.dismissDialog();
        new ToastUtil(this, "修改密码失败,请检查网络");
    }
}
