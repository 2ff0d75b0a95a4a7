/*
 * Lets the user report problems with one question. Six toggle rows each add or remove their label
 * in feedTypes, and a text box takes a free description with a character counter. Submit posts the
 * labels joined by commas, together with question_id, exampaper_id, the description and source
 * "3", to the FeedBack endpoint. The submit button is made unclickable when the user taps it and
 * becomes clickable again in getHttpData, in requestError or when nothing is selected. A reply
 * with flag "1" closes the screen.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.CollectBean;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;

/**
 * 试题报错
 */
public class TestErrorActivity extends BaseActivity implements BaseIF {
    @BindView(R.id.tv_head_submit)
    TextView tvHeadSubmit;
    @BindView(R.id.tv_error0)
    TextView tvError0;
    @BindView(R.id.iv_error0)
    ImageView ivError0;
    @BindView(R.id.tv_error1)
    TextView tvError1;
    @BindView(R.id.iv_error1)
    ImageView ivError1;
    @BindView(R.id.tv_error2)
    TextView tvError2;
    @BindView(R.id.iv_error2)
    ImageView ivError2;
    @BindView(R.id.tv_error3)
    TextView tvError3;
    @BindView(R.id.iv_error3)
    ImageView ivError3;
    @BindView(R.id.tv_error4)
    TextView tvError4;
    @BindView(R.id.iv_error4)
    ImageView ivError4;
    @BindView(R.id.tv_error5)
    TextView tvError5;
    @BindView(R.id.iv_error5)
    ImageView ivError5;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Selection state of each row, toggled on click. Each flag must stay in step with the
     * feedTypes entry of the same index and with that row's icon.
     */
    private boolean isSelected0 = false;
    private boolean isSelected1 = false;
    private boolean isSelected2 = false;
    private boolean isSelected3 = false;
    private boolean isSelected4 = false;
    private boolean isSelected5 = false;


    //试题ID
    private String question_id;
    //试卷ID
    private String exampaper_id;
    //选中的错误类型
    private HashMap<String, String> feedTypes = new HashMap<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_test_error;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        tvHeadSubmit.setClickable(true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        // Both ids come from the launching intent; the request is sent only when both are
        // non-empty.
        question_id = intent.getStringExtra("question_id");
        exampaper_id = intent.getStringExtra("exampaper_id");
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 60; for example, 12 characters give "12/60". This
                // code only displays the 60 and does not shorten the text.
                tvNum.setText(s.length() + "/" + 60);
            }
        });
    }

    @OnClick({R.id.iv_head_back, R.id.tv_head_submit, R.id.ll_error0, R.id.ll_error1, R.id.ll_error2,
            R.id.ll_error3, R.id.ll_error4, R.id.ll_error5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_head_submit:
                // Disabled first, so a second tap cannot send a duplicate report while this one is
                // pending.
                tvHeadSubmit.setClickable(false);
                StringBuilder stringBuilder = new StringBuilder();
                // Puts a comma only between items; for example, two selections give
                // "label1,label2". The order follows HashMap iteration, not the order of the rows
                // on screen.
                for (Iterator<Map.Entry<String, String>> it = feedTypes.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> item = it.next();
                    String value = item.getValue();
                    stringBuilder.append(value);
                    if (it.hasNext()) {
                        stringBuilder.append(",");
                    }
                }
                // With nothing selected, no request is made, the button is re-enabled and a prompt
                // is shown.
                if (feedTypes.size() > 0) {
                    if (!TextUtils.isEmpty(question_id)) {
                        if (!TextUtils.isEmpty(exampaper_id)) {
                            FormBody.Builder builder = new FormBody.Builder();
                            builder.add("question_id", question_id);
                            builder.add("exampaper_id", exampaper_id);
                            builder.add("feedtype", stringBuilder.toString());
                            // The description may be empty; it is sent exactly as typed.
                            builder.add("content", etDescribe.getText().toString());
                            builder.add("source", "3");
                            OkhttpUtil.postDataHttp(builder, "http://m.quizbank.example/publicApp/FeedBack", this, this);
                        }
                    }
                } else {
                    tvHeadSubmit.setClickable(true);
                    new ToastUtil(this, "请先选择遇到的问题");
                }
                break;
            case R.id.ll_error0:
                // The first click stores the row's current label under "error0" and shows the
                // selected icon. The next click removes the key and restores the unselected icon.
                // The other five rows follow the same pattern with their own keys.
                isSelected0 = isSelected0 ? false : true;
                if (isSelected0) {
                    // The label is read at click time, so the value sent is whatever the TextView
                    // shows at that moment.
                    feedTypes.put("error0", tvError0.getText().toString());
                    ivError0.setImageResource(R.drawable.dingdanxuanze_xuanzhong);
                } else {
                    feedTypes.remove("error0");
                    ivError0.setImageResource(R.drawable.dingdanxuanze_weixuan);
                }
                break;
            case R.id.ll_error1:
                isSelected1 = isSelected1 ? false : true;
                if (isSelected1) {
                    feedTypes.put("error1", tvError1.getText().toString());
                    ivError1.setImageResource(R.drawable.dingdanxuanze_xuanzhong);
                } else {
                    feedTypes.remove("error1");
                    ivError1.setImageResource(R.drawable.dingdanxuanze_weixuan);
                }
                break;
            case R.id.ll_error2:
                isSelected2 = isSelected2 ? false : true;
                if (isSelected2) {
                    feedTypes.put("error2", tvError2.getText().toString());
                    ivError2.setImageResource(R.drawable.dingdanxuanze_xuanzhong);
                } else {
                    feedTypes.remove("error2");
                    ivError2.setImageResource(R.drawable.dingdanxuanze_weixuan);
                }
                break;
            case R.id.ll_error3:
                isSelected3 = isSelected3 ? false : true;
                if (isSelected3) {
                    feedTypes.put("error3", tvError3.getText().toString());
                    ivError3.setImageResource(R.drawable.dingdanxuanze_xuanzhong);
                } else {
                    feedTypes.remove("error3");
                    ivError3.setImageResource(R.drawable.dingdanxuanze_weixuan);
                }
                break;
            case R.id.ll_error4:
                isSelected4 = isSelected4 ? false : true;
                if (isSelected4) {
                    feedTypes.put("error4", tvError4.getText().toString());
                    ivError4.setImageResource(R.drawable.dingdanxuanze_xuanzhong);
                } else {
                    feedTypes.remove("error4");
                    ivError4.setImageResource(R.drawable.dingdanxuanze_weixuan);
                }
                break;
            case R.id.ll_error5:
                isSelected5 = isSelected5 ? false : true;
                if (isSelected5) {
                    feedTypes.put("error5", tvError5.getText().toString());
                    ivError5.setImageResource(R.drawable.dingdanxuanze_xuanzhong);
                } else {
                    feedTypes.remove("error5");
                    ivError5.setImageResource(R.drawable.dingdanxuanze_weixuan);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getHttpData(String responseResult) {
        // Re-enabled first, so the user can retry if the reply reports a failure.
        tvHeadSubmit.setClickable(true);
        Gson gson = new Gson();
        CollectBean feedBean = gson.fromJson(responseResult, CollectBean.class);
        // Only flag "1" closes the screen. The server's message is shown as a toast either way.
        if (feedBean.getFlag().equals("1")) {
            finish();
        }
        new ToastUtil(this, feedBean.getMsg());
    }

    @Override
    public void requestError() {
        // A failed request only re-enables submit; no message is shown, and the selections are
        // kept.
        tvHeadSubmit.setClickable(true);
    }

    @Override
    public void nologin(String toastString) {

    }
}
