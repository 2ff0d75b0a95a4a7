/*
 * Final registration step: it takes phoneNum and smsCode from the launching intent, lets the user
 * type a password with a clear button and a show/hide toggle, and submits the three values through
 * RegisterControl. The text watcher enables the confirm button at six or more characters and
 * resets the masking when the field is emptied; the click handler re-checks a 6–20 length and
 * spaces before submitting. This activity is passed to RegisterControl as its RegisterIF, and
 * setRegisterData handles the reply: on flag "1" it stores the username and opens
 * RegisterSuccessActivity.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.bean.RegisterBean;
import com.pelvavex.tiku.adjust.control.RegisterControl;
import com.pelvavex.tiku.adjust.interfaces.RegisterIF;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

public class SetPasswordActivity extends BaseActivity implements RegisterIF {

    @BindView(R.id.inputPwd)
    EditText inputPwd;
    @BindView(R.id.clearPwd)
    ImageView clearPwd;
    @BindView(R.id.eyePwd)
    ImageView eyePwd;
    @BindView(R.id.confirmPwd)
    Button confirmPwd;

    /**
     * true means the password is masked; the eye icon flips it, and emptying the field forces it
     * back to true.
     */
    private boolean isHidden = true;
    /**
     * Both defaults are overwritten in initView; a missing intent extra leaves null here, not the
     * empty string.
     */
    private String phoneNum ="";//手机号
    private String smsCode ="";//短信验证码

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityCollector.registerActivities.add(this);
        phoneNum=getIntent().getStringExtra("phoneNum");
        smsCode=getIntent().getStringExtra("smsCode");
        // The button stays disabled until the text watcher sees at least six characters.
        confirmPwd.setClickable(false);
        confirmPwd.setPressed(false);
    }

    @Override
    protected void loadData() {
        // The clear icon shows only while the field has focus and holds text.
        inputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputPwd.setCursorVisible(true);//设置显示光标
                    if (inputPwd.getText().toString().length() > 0) {
                        clearPwd.setVisibility(View.VISIBLE);
                    } else {
                        clearPwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    inputPwd.setCursorVisible(false);//隐藏光标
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
                // The threshold counts raw characters, spaces included: "12345 " enables the
                // button, but the confirm check trims it to "12345" (5 characters) and rejects it.
                if (s.length() >= 6) {
                    confirmPwd.setClickable(true);
                    confirmPwd.setPressed(true);
                    confirmPwd.setBackground(getResources().getDrawable(R.drawable.login_register_btn_selector));
                } else {
                    confirmPwd.setClickable(false);
                    confirmPwd.setPressed(false);
                    // Emptying the field also resets the eye icon and masking, so the next
                    // password starts hidden.
                    if (s.length() == 0) {
                        isHidden = true;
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
    }

    @OnClick({R.id.headBack, R.id.clearPwd, R.id.eyePwd, R.id.confirmPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.clearPwd:
                // Setting empty text fires the watcher with length 0, which hides the clear icon
                // and resets masking as well.
                inputPwd.setText("");
                confirmPwd.setClickable(false);
                confirmPwd.setPressed(false);
                break;
            case R.id.eyePwd:
                inputPwd.requestFocus();
                String pwd = inputPwd.getText().toString();
                // Toggling visibility on an empty field is refused with a toast, leaving isHidden
                // unchanged.
                if (TextUtils.isEmpty(pwd)) {
                    new ToastUtil(this,"请输入6位以上密码");
                    return;
                }
                isHidden = !isHidden;
                if (isHidden) {
                    inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eyePwd.setImageResource(R.drawable.mimayincang);
                } else {
                    inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eyePwd.setImageResource(R.drawable.mimaxianshi);
                }
                inputPwd.postInvalidate();
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                CharSequence charSequence = inputPwd.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.confirmPwd:
                // The trimmed value is what gets submitted, so "abcdef " is sent as "abcdef",
                // while "ab cdef" fails the space check below.
                String inputPwd1 = inputPwd.getText().toString().trim();
                if (inputPwd1.length() < 6 || inputPwd1.length() > 20) {
                    new ToastUtil(this, "请输入6到20位密码");
                    return;
                }

                if (inputPwd1.contains(" ")) {
                    new ToastUtil(this, "密码不能包含空格");
                    return;
                }
                // The request is started by constructing the control; its result comes back
                // through setRegisterData or requestError.
                new RegisterControl(this,this,phoneNum,inputPwd1,smsCode);
                break;
        }
    }

    @Override
    public void requestError() {
    }

    @Override
    public void setRegisterData(RegisterBean mRgbean) {
        String flag = mRgbean.getFlag();
        // Only flag "1" is acted on; any other flag, or null, leaves the user on this screen with
        // no message.
        if(TextUtils.equals("1",flag)){
            UserDataUtil.setUserName(this,mRgbean.getData().getUsername());//注册成功后保存用户名
            Intent intent = new Intent();
            intent.setClass(this,RegisterSuccessActivity.class);
            startActivity(intent);
        }
    }
}
