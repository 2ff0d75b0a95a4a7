/*
 * Collects a phone number and SMS code, asks the server to send a code, then asks it to check the
 * code, and on success opens the next step with both values as extras. Button presses go through
 * onViewClicked; server replies arrive in setSmsData and setValidateSmsData, and network failures
 * in requestError. The resend button is disabled by a 60-second countdown started before the send
 * request, and each failure path calls resetCountDown to enable it again. Subclasses reuse the
 * flow by overriding getSmsUse and getNextActivity.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.bean.SmsBean;
import com.pelvavex.tiku.adjust.control.SmsControl;
import com.pelvavex.tiku.adjust.interfaces.SmsIF;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

/**
 * 注册第一步：手机号与短信验证码，校验通过后进入设置密码（SetPasswordActivity）
 */
public class RegisterActivity extends BaseActivity implements SmsIF {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.inputCode)
    EditText inputCode;
    @BindView(R.id.getCode)
    TextView getCode;

    private CountDownTimer timer;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered so the success screen can finish every page of this flow at once.
        ActivityCollector.registerActivities.add(this);
        headTitle.setText("注册");
    }

    /**
     * 发送、校验验证码时告诉服务器的用途
     */
    protected String getSmsUse() {
        return "register";
    }

    /**
     * 验证码校验通过后进入的设置密码页
     */
    protected Class<?> getNextActivity() {
        return SetPasswordActivity.class;
    }

    @OnClick({R.id.headBack, R.id.getCode, R.id.nextStep})
    public void onViewClicked(View view) {
        // Read once for all three buttons; the only check on it is a length of exactly 11 after
        // trimming.
        String phoneNum = inputPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.getCode:
                if (phoneNum.length() != 11) {
                    new ToastUtil(this, "请输入11位手机号码");
                    break;
                }
                // The countdown starts before the request so repeated taps cannot send again; a
                // failed send re-enables the button through setSmsData or requestError.
                startCountDown();
                new SmsControl(this, this, phoneNum, getSmsUse());
                break;
            case R.id.nextStep:
                String code = inputCode.getText().toString().trim();
                if (phoneNum.length() != 11) {
                    new ToastUtil(this, "请输入11位手机号码");
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    new ToastUtil(this, "请输入验证码");
                    break;
                }
                new SmsControl(this, this, phoneNum, code, getSmsUse());
                break;
        }
    }

    private void startCountDown() {
        getCode.setEnabled(false);
        // 60000 ms in 1000 ms steps, so the label counts down from about 60秒后重发 before onFinish
        // restores it.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                resetCountDown();
            }
        }.start();
    }

    private void resetCountDown() {
        // timer is still null if no countdown has started, for example when only a validation
        // request has failed.
        if (timer != null) {
            timer.cancel();
        }
        getCode.setEnabled(true);
        getCode.setText("获取验证码");
    }

    @Override
    public void setSmsData(SmsBean smsBean) {
        // Only flag "1" counts as sent; any other reply shows the server's infos text and unlocks
        // the button at once instead of after 60 seconds.
        if (smsBean != null && TextUtils.equals("1", smsBean.getFlag())) {
            new ToastUtil(this, "验证码已发送");
        } else {
            resetCountDown();
            new ToastUtil(this, smsBean == null ? "验证码发送失败" : smsBean.getInfos());
        }
    }

    @Override
    public void setValidateSmsData(SmsBean smsBean) {
        if (smsBean != null && TextUtils.equals("1", smsBean.getFlag())) {
            Intent intent = new Intent(this, getNextActivity());
            // The fields are read again at reply time, so edits made while the request was running
            // are what gets passed on.
            intent.putExtra("phoneNum", inputPhone.getText().toString().trim());
            intent.putExtra("smsCode", inputCode.getText().toString().trim());
            startActivity(intent);
        } else {
            new ToastUtil(this, smsBean == null ? "验证码错误" : smsBean.getInfos());
        }
    }

    @Override
    public void requestError() {
        // Also reached when a validation request fails, which cancels any running countdown and
        // enables the button.
        resetCountDown();
        new ToastUtil(this, "网络连接失败,请检查网络...");
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from touching getCode after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
