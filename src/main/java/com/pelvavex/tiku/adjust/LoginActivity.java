/*
 * Login screen that takes an 11-digit phone number and a 6 to 20 character password, with a second
 * login path through AuthnHelper's token login. Focus and text listeners set in loadData keep the
 * clear buttons, password masking and login button background in step with the input, and clicks
 * go through onViewClicked. Both paths fetch a sid through GetSidUtil when none is stored and then
 * build a LoginControl, passing this activity as its LoginIF. On a flag of "1", setLoginData saves
 * the user fields through UserDataUtil, inserts a default user row with GreenDaoUtil and opens
 * MainActivity.
 */
package com.pelvavex.tiku.adjust;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import cm.pass.sdk.auth.AuthnHelper;
import cm.pass.sdk.auth.TokenListener;

import com.facebook.stetho.common.LogUtil;
import com.pelvavex.tiku.adjust.bean.LoginBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.control.LoginControl;
import com.pelvavex.tiku.adjust.interfaces.LoginIF;
import com.pelvavex.tiku.adjust.interfaces.OurPermissionListener;
import com.pelvavex.tiku.adjust.utils.Constant;
import com.pelvavex.tiku.adjust.utils.GetSidUtil;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.PermissionUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginIF, OurPermissionListener {

    private static final int RESULT = 1;

    //clear button
    @BindView(R.id.clearPhone)
    ImageView clearPhone;
    @BindView(R.id.clearPwd)
    ImageView clearPwd;

    //phone and password edittext
    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.inputPwd)
    EditText inputPwd;

    // whether the password is shown masked
    private boolean isHidden = true;

    //see the password or not
    @BindView(R.id.eyePwd)
    ImageView eyePwd;

    @BindView(R.id.immediateLogin)
    Button immediateLogin;

    private AuthnHelper instance;
    private String mUniqueId;
    private String mAccessToken;

    /**
     * Text of the last response seen by the token listener.
     */
    private String string;

    /**
     * Created while the activity is constructed, so it runs its messages on that thread's looper.
     * Message 1 is sent by the token listener and starts a token-based LoginControl.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (TextUtils.isEmpty(UserDataUtil.getSid(LoginActivity.this))) {
                        GetSidUtil.getInstance(LoginActivity.this).getSid();
                    }
                    // Reads mAccessToken and mUniqueId only when the message is handled, not when
                    // it was sent, and passes them with an empty string instead of a phone and
                    // password.
                    new LoginControl(LoginActivity.this, LoginActivity.this, mAccessToken, mUniqueId, "");
                    break;
            }
        }
    };

    private MyProgressDialog mDialog;
    private String examName;
    private String examId;
    private int examPostion = -1;


    private TokenListener mListener;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dialog is shown on a login click and dismissed in both requestError and
        // setLoginData.
        mDialog = new MyProgressDialog(this, "正在登录中...");
    }

    @Override
    protected void loadData() {
        // Asks for the storage and phone-state permissions with request code 200; onActivityResult
        // asks again for storage read when it sees that code.
        PermissionUtil.getInstance().requestPermissioni(this, this, 200, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        instance = AuthnHelper.getInstance(this);
        mListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject jsonObject) {
                // An empty response, or one that arrives while the activity is closing, starts no
                // login.
                if (jsonObject == null || isFinishing()) {
                    return;
                }
                //处理token返回结果
                string = jsonObject.toString();
                if (!TextUtils.isEmpty(string)) {
                    String resultcode = null;
                    try {
                        // optString gives an empty string when the key is missing, so only an
                        // explicit "000" goes on to the login.
                        resultcode = new JSONObject(string).optString("resultcode");

                        if (TextUtils.equals("000", resultcode)) {

                            handler.sendEmptyMessage(1);

                            // The id and token are stored only when uniqueid is present; otherwise
                            // the earlier values, or null, stay in place.
                            if (jsonObject.has("uniqueid")) {
                                mUniqueId = jsonObject.optString("uniqueid");
                                mAccessToken = jsonObject.optString("accessToken");
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }
        };

        // Prefills the phone number last saved after a successful login.
        String phoneNum = UserDataUtil.getPhone(this);
        if (!TextUtils.isEmpty(phoneNum)) {
            inputPhone.setText(phoneNum);
        }

        inputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.e("inputPhone hasFocus", "=====" + hasFocus);
                if (hasFocus) {
                    inputPhone.setCursorVisible(true);
                    // On focus, the clear button shows only if the field has text; losing focus
                    // always hides it along with the cursor.
                    if (inputPhone.getText().toString().length() > 0) {
                        clearPhone.setVisibility(View.VISIBLE);
                    } else {
                        clearPhone.setVisibility(View.INVISIBLE);
                    }

                } else {
                    inputPhone.setCursorVisible(false);
                    clearPhone.setVisibility(View.INVISIBLE);
                }


            }
        });


        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() >= 1) {
                    clearPhone.setVisibility(View.VISIBLE);
                } else {
                    clearPhone.setVisibility(View.INVISIBLE);
                }

                // The selector background needs a password of 6 to 20 characters and a phone of
                // exactly 11 characters, counted untrimmed here. For example, a 10-digit phone
                // keeps the plain drawable whatever the password.
                if (inputPwd.getText().toString().length() >= 6 && inputPwd.getText().toString().length() <= 20 && charSequence.length() == 11) {
                    immediateLogin.setBackground(getResources().getDrawable(R.drawable.login_register_btn_selector));

                } else {
                    immediateLogin.setBackground(getResources().getDrawable(R.drawable.login_register_btn_drawable));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        inputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.e("inputPwd hasFocus", "=====" + hasFocus);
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // This watcher trims the phone and only needs at least 6 password characters, with
                // no upper bound.
                if ((charSequence.length() >= 6) && (inputPhone.getText().toString().trim()).length() == 11) {
                    immediateLogin.setBackground(getResources().getDrawable(R.drawable.login_register_btn_selector));

                } else {
                    // Clearing the password resets masking to hidden and restores the hidden eye
                    // icon, so the next characters typed are masked again.
                    if (charSequence.length() == 0) {
                        isHidden = true;
                        clearPwd.setVisibility(View.INVISIBLE);
                        eyePwd.setImageResource(R.drawable.mimayincang);
                        inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        clearPwd.setVisibility(View.VISIBLE);
                    }

                    immediateLogin.setBackground(getResources().getDrawable(R.drawable.login_register_btn_drawable));

                }


            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


    }


    /**
     * ButterKnife routes clicks on each listed view id to this method.
     */
    @OnClick({R.id.headBack,R.id.clearPhone, R.id.clearPwd, R.id.eyePwd, R.id.immediateLogin, R.id.retrievePwd, R.id.immediateRegister, R.id.tv_login})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.clearPhone:
                inputPhone.setText("");
                break;
            case R.id.clearPwd:
                inputPwd.setText("");
                break;
            case R.id.eyePwd:
                inputPwd.requestFocus();
                // Toggling needs some text; on an empty field it only shows a hint toast.
                if (TextUtils.isEmpty(inputPwd.getText().toString())) {
                    new ToastUtil(this, "请输入6位以上密码");
                } else {
                    isHidden = isHidden ? false : true;
                    if (isHidden) {
                        inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        eyePwd.setImageResource(R.drawable.mimayincang);
                    } else {
                        inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        eyePwd.setImageResource(R.drawable.mimaxianshi);
                    }

                    inputPwd.postInvalidate();
                    // Changing the transformation method can move the cursor, so it is put back
                    // after the last character.
                    CharSequence charSequence = inputPwd.getText();
                    if (charSequence instanceof Spannable) {
                        Spannable spanText = (Spannable) charSequence;
                        Selection.setSelection(spanText, charSequence.length());
                    }

                }
                break;
            case R.id.immediateLogin:

                String phoneNum = inputPhone.getText().toString().trim();
                String password = inputPwd.getText().toString();

                // Checks run in this order, and the first failure shows one toast and stops. For
                // example, "abc def" passes the length check with 7 characters but fails the space
                // check.
                if (phoneNum.length() != 11) {
                    new ToastUtil(this, "请输入11位手机号码");
                    break;
                }

                if (password.length() < 6 || password.length() > 20) {
                    new ToastUtil(this, "请输入6到20位密码");
                    break;
                }

                if (password.contains(" ")) {
                    new ToastUtil(this, "密码不能包含空格");
                    break;
                }

                LogUtil.e("thithis", "=======" + getClass().getSimpleName());
                mDialog.showDialog();

                // A sid is requested first when none is stored, and then the phone-and-password
                // login is started.
                if (TextUtils.isEmpty(UserDataUtil.getSid(this))) {
                    GetSidUtil.getInstance(this).getSid();
                }

                new LoginControl(this, this, phoneNum, password);
                break;
            case R.id.retrievePwd:
                intent = new Intent();
                intent.setClass(this, RetrievePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.immediateRegister:
                intent = new Intent();
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Starts the token login with the app id and key from Constant; the result arrives
                // in mListener.
                instance.umcLoginByType(Constant.APP_ID, Constant.APP_KEY, 1, mListener);
                break;
        }

    }

    @Override
    public void requestError() {
        mDialog.dismissDialog();
        // Closes the dialog and shows a network failure toast, leaving the entered fields as they
        // are.
        new ToastUtil(this, "登录失败,请检查网络...");
    }

    @Override
    public void setLoginData(LoginBean loginBean) {

        LogUtil.e("loginBean", "====" + loginBean.toString());
        // Only a flag of "1" counts as success; any other flag shows the server's infos text.
        if (TextUtils.equals("1", loginBean.getFlag())) {
            mDialog.dismissDialog();
            String phoneNum = loginBean.getData().getPhone();
            new ToastUtil(this, "登录成功");
            UserDataUtil.setIsLogin(this, true);
            UserDataUtil.setPhone(this, phoneNum);
            UserDataUtil.setUserImg(this, loginBean.getData().getHead_portrait());
            UserDataUtil.setUserId(this, loginBean.getData().getUser_id());

            Intent intent = new Intent();
            TableOfUserinfoBean tableOfUserinfoBean = new TableOfUserinfoBean();
            tableOfUserinfoBean.setPhone(phoneNum);
            // The new user row starts with exam position -1, empty VIP fields, and a default city
            // with id "1".
            tableOfUserinfoBean.setExamPostion(-1);
            tableOfUserinfoBean.setVipType("");
            tableOfUserinfoBean.setVipValidaty("");
            tableOfUserinfoBean.setCityName("全国");
            tableOfUserinfoBean.setCityId("1");
            GreenDaoUtil.insertUserData(tableOfUserinfoBean);
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the login screen, so pressing back from MainActivity does not
            // return here.
            finish();

        } else {
            mDialog.dismissDialog();
            new ToastUtil(LoginActivity.this, loginBean.getInfos());
        }

    }

    @Override
    public void onRequestPermissionSuccess(int code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 200 triggers a second request for the storage read permission.
        if (requestCode == 200) {
            PermissionUtil.getInstance().requestPermissioni(this, this, 200, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

}
