/*
 * Changes a user's password by posting the username, the old password and the new password to the
 * change_password path through OkhttpUtil.postLoginHttp. The constructor stores the three strings
 * and sends the request straight away. The response is logged and parsed by Gson into an SmsBean,
 * which is passed to modifyPwdIF.setModifyPwdData. A JSON parse failure or a failed request is
 * forwarded to modifyPwdIF.requestError.
 */
package com.pelvavex.tiku.adjust.control;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.SmsBean;
import com.pelvavex.tiku.adjust.interfaces.ModifyPwdIF;
import com.pelvavex.tiku.adjust.utils.LogUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;

import okhttp3.FormBody;

/**
 * 修改密码
 */
public class ModifyPwdControl {
    private Activity activity;
    private ModifyPwdIF modifyPwdIF;
    /**
     * The change-password reply is parsed into SmsBean, so it must match that bean's fields.
     */
    private SmsBean smsBean;
    /**
     * All three values are sent unchanged as form fields, and none are checked here.
     */
    private String username, oldPwd, newPwd;

    public ModifyPwdControl(Activity activity, ModifyPwdIF modifyPwdIF, String username, String oldPwd, String newPwd) {
        this.activity = activity;
        this.modifyPwdIF = modifyPwdIF;
        this.username = username;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        // The request runs during construction, after all credentials are stored.
        getModifyPwdData();
    }

    private void getModifyPwdData() {
        FormBody.Builder builder = new FormBody.Builder();
        // The order of add calls sets the field order. username is index 0, old_password index 1
        // and new_password index 2.
        builder.add("username", username);
        builder.add("old_password", oldPwd);
        builder.add("new_password", newPwd);
        StringBuilder sb = new StringBuilder();
        // For username u, old password o and new password n, the loop yields
        // username=u&old_password=o&new_password=n. An "&" follows indices 0 and 1 but not index
        // 2, which equals size() - 1.
        for (int index = 0; index < builder.build().size(); index ++) {
            sb.append(builder.build().name(index) + "=" + builder.build().value(index));
            if (!(index == builder.build().size() -1)) {
                sb.append("&");
            }
        }
        OkhttpUtil.postLoginHttp(builder, "https://login.sso.example/app_user/" +
                        "change_password/",
                activity, new BaseIF() {
                    @Override
                    public void getHttpData(String responseResult) {
                        LogUtil.e("ModifyPwdData", "=====" + responseResult);
                        try {
                            Gson gson = new Gson();
                            // Gson throws JsonSyntaxException on a body that does not fit SmsBean,
                            // which skips setModifyPwdData.
                            smsBean = gson.fromJson(responseResult, SmsBean.class);
                            modifyPwdIF.setModifyPwdData(smsBean);
                        } catch (JsonSyntaxException je) {
                            // Forwarding to requestError means a malformed reply is reported to
                            // modifyPwdIF like a network failure.
                            requestError();
                            je.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError() {
                        modifyPwdIF.requestError();
                    }

                    @Override
                    public void nologin(String statusCode) {
                    }
                });
    }


}
