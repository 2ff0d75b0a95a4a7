/*
 * Second step of password recovery. It takes the phone number and SMS code from the launching
 * Intent, lets the user type and confirm a new password, and sends all three through
 * ResetPwdControl. Two text watchers keep the confirm button clickable only while both fields hold
 * at least six characters. Focus listeners and the click handler manage each field's clear and
 * show/hide icons. The progress dialog opened on submit is closed by requestError or setResetPwd,
 * the ResetPwdIF methods this class implements; a flag of "1" leads to the success screen.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.bean.SmsBean;
import com.pelvavex.tiku.adjust.control.ResetPwdControl;
import com.pelvavex.tiku.adjust.interfaces.ResetPwdIF;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

public class RetrieveSetPwdActivity extends BaseActivity implements ResetPwdIF {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.inputPwd)
    EditText inputPwd;
    @BindView(R.id.clearPwd)
    ImageView clearPwd;
    @BindView(R.id.eyePwd)
    ImageView eyePwd;
    @BindView(R.id.inputConfirmPwd)
    EditText inputConfirmPwd;
    @BindView(R.id.clearConfirmPwd)
    ImageView clearConfirmPwd;
    @BindView(R.id.eyeConfirmPwd)
    ImageView eyeConfirmPwd;
    @BindView(R.id.confirmPwd)
    Button confirmPwd;

    //密码是否可见
    private boolean isHiddenPwd = true;
    /**
     * Same flag for the confirm field. True means the text is masked with
     * PasswordTransformationMethod and shows the hidden-state icon. Each flag goes back to true
     * when its field is emptied.
     */
    private boolean isHiddenConfirmPwd = true;
    /**
     * Created anew on each confirm click that passes the match check, so it is null until the
     * first submit.
     */
    private MyProgressDialog mDialog;
    /**
     * Both values are overwritten in initView from Intent extras. getStringExtra returns null when
     * an extra is absent, so these empty defaults do not survive a missing extra.
     */
    private String smsCode = "";
    private String phoneNum = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_retrievepwd_setpwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Adds this screen to the shared retrieveActivities list held by ActivityCollector.
        ActivityCollector.retrieveActivities.add(this);
        smsCode = getIntent().getStringExtra("smsCode");
        phoneNum = getIntent().getStringExtra("phoneNum");
        headTitle.setText("找回密码");
        // The button starts neither clickable nor pressed; the text watchers switch it on once
        // both fields reach six characters.
        confirmPwd.setClickable(false);
        confirmPwd.setPressed(false);
    }

    @Override
    protected void loadData() {
        //密码框
        inputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the clear icon appears only if the field already has text; losing
                // focus hides both the cursor and the clear icon.
                if (hasFocus) {
                    inputPwd.setCursorVisible(true);
                    if (inputPwd.getText().toString().length() > 0) {
                        clearPwd.setVisibility(View.VISIBLE);
                    } else {
                        clearPwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    inputPwd.setCursorVisible(false);
                    clearPwd.setVisibility(View.INVISIBLE);
                }
            }
        });
        inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses this field's raw length and the other field's trimmed length, and both must
                // be at least 6. For example, "abcdef" here with "  abc  " there gives 6 and 3, so
                // the button stays off. The selector background marks the enabled state, and the
                // else branch swaps back to the plain drawable.
                if (s.length() >= 6 && inputConfirmPwd.getText().toString().trim().length() >= 6) {
                    confirmPwd.setClickable(true);
                    confirmPwd.setPressed(true);
                    confirmPwd.setBackground(getResources().getDrawable(R.drawable.login_register_btn_selector));
                } else {
                    confirmPwd.setClickable(false);
                    confirmPwd.setPressed(false);
                    // An emptied field returns to masked text with the hidden-state icon, so the
                    // next entry starts hidden whatever the eye toggle showed before.
                    if (s.length() == 0) {
                        isHiddenPwd = true;
                        clearPwd.setVisibility(View.INVISIBLE);
                        eyePwd.setImageResource(R.drawable.mimayincang);
                        inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        clearPwd.setVisibility(View.VISIBLE);
                    }
                    confirmPwd.setBackground(getResources().getDrawable(R.drawable.login_register_btn_drawable));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //确认密码框
        inputConfirmPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputConfirmPwd.setCursorVisible(true);
                    if (inputConfirmPwd.getText().toString().length() > 0) {
                        clearConfirmPwd.setVisibility(View.VISIBLE);
                    } else {
                        clearConfirmPwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    inputConfirmPwd.setCursorVisible(false);
                    clearConfirmPwd.setVisibility(View.INVISIBLE);
                }
            }
        });
        inputConfirmPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the first watcher with the roles swapped: this field's raw length and
                // the password field's trimmed length must both reach 6.
                if (s.length() >= 6 && inputPwd.getText().toString().trim().length() >= 6) {
                    confirmPwd.setClickable(true);
                    confirmPwd.setPressed(true);
                    confirmPwd.setBackground(getResources().getDrawable(R.drawable.login_register_btn_selector));
                } else {
                    confirmPwd.setClickable(false);
                    confirmPwd.setPressed(false);
                    if (s.length() == 0) {
                        isHiddenConfirmPwd = true;
                        clearConfirmPwd.setVisibility(View.INVISIBLE);
                        eyeConfirmPwd.setImageResource(R.drawable.mimayincang);
                        inputConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        clearConfirmPwd.setVisibility(View.VISIBLE);
                    }
                    confirmPwd.setBackground(getResources().getDrawable(R.drawable.login_register_btn_drawable));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.headBack, R.id.clearPwd, R.id.eyePwd, R.id.clearConfirmPwd, R.id.eyeConfirmPwd, R.id.confirmPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.clearPwd:
                // Setting empty text fires the watcher, which hides the clear icon and masks the
                // field again; the button is also disabled directly here.
                inputPwd.setText("");
                confirmPwd.setClickable(false);
                confirmPwd.setPressed(false);
                break;
            case R.id.eyePwd:
                // Focus is requested first so the toggle acts on the field in use. With no text
                // the toggle is refused and a prompt asks for six or more characters.
                inputPwd.requestFocus();
                if (TextUtils.isEmpty(inputPwd.getText().toString())) {
                    new ToastUtil(RetrieveSetPwdActivity.this, "请输入6位以上密码");
                } else {
                    // Flips the flag, then picks the transformation: PasswordTransformationMethod
                    // masks the text and HideReturnsTransformationMethod shows it plain.
                    isHiddenPwd = isHiddenPwd ? false : true;
                    if (isHiddenPwd) {
                        inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        eyePwd.setImageResource(R.drawable.mimayincang);
                    } else {
                        inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        eyePwd.setImageResource(R.drawable.mimaxianshi);
                    }
                    inputPwd.postInvalidate();
                    // Puts the cursor back at the end of the text after the transformation switch,
                    // so typing continues where it left off.
                    CharSequence charSequence = inputPwd.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
                break;
            case R.id.clearConfirmPwd:
                inputConfirmPwd.setText("");
                confirmPwd.setClickable(false);
                confirmPwd.setPressed(false);
                break;
            case R.id.eyeConfirmPwd:
                // Same toggle as the first field's eye icon, applied to the confirm field and its
                // own flag.
                inputConfirmPwd.requestFocus();
                if (TextUtils.isEmpty(inputConfirmPwd.getText().toString())) {
                    new ToastUtil(RetrieveSetPwdActivity.this, "请输入6位以上密码");
                } else {
                    isHiddenConfirmPwd = isHiddenConfirmPwd ? false : true;
                    if (isHiddenConfirmPwd) {
                        inputConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        eyeConfirmPwd.setImageResource(R.drawable.mimayincang);
                    } else {
                        inputConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        eyeConfirmPwd.setImageResource(R.drawable.mimaxianshi);
                    }
                    inputConfirmPwd.postInvalidate();
                    CharSequence charSequence = inputConfirmPwd.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }
                }
                break;
            case R.id.confirmPwd:
                String setPassword;
                String setConfirmPassword;
                setPassword = inputPwd.getText().toString();
                setConfirmPassword = inputConfirmPwd.getText().toString();
                // Compares the untrimmed texts exactly. Length is not checked again here; only the
                // button's clickability gates it.
                if (TextUtils.equals(setConfirmPassword, setPassword)) {
                    mDialog = new MyProgressDialog(RetrieveSetPwdActivity.this);
                    mDialog.showDialog();
                    // Passes this activity, which implements the ResetPwdIF methods below,
                    // together with the phone number, SMS code and new password.
                    new ResetPwdControl(RetrieveSetPwdActivity.this, this, phoneNum, smsCode, setPassword);
                } else {
                    new ToastUtil(RetrieveSetPwdActivity.this, "两次输入不一致,请重新输入");
                }
                break;
        }
    }

    @Override
    public void requestError() {
        // Only closes the dialog opened on submit; the typed passwords stay in place for another
        // attempt.
        mDialog.dismissDialog();
    }

    @Override
    public void setResetPwd(SmsBean smsBean) {
        mDialog.dismissDialog();
        // A flag of "1" means success: a toast is shown and RetrievePwdSuccessActivity is opened
        // without finishing this screen. Any other flag shows the response's infos text.
        if (TextUtils.equals("1", smsBean.getFlag())) {
            new ToastUtil(RetrieveSetPwdActivity.this, "找回密码成功");
            Intent intent = new Intent();
            intent.setClass(this, RetrievePwdSuccessActivity.class);
            startActivity(intent);
        } else {
            new ToastUtil(RetrieveSetPwdActivity.this, smsBean.getInfos());
        }
    }
}
