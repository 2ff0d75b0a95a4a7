/*
 * Shows answer analysis one question per page in a ViewPager. actionECParse packs from, id, type
 * and name into the intent. loadData uses "from" to pick both the endpoint and the name of the id
 * parameter. When the answer is non-empty, show builds one fragment per question according to its
 * type code. The shared questions list drives the "n/total" progress label and tells the
 * correction tap which question is on screen.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.adapter.QuestionPagerAdapter;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.DataBeanX;
import com.pelvavex.tiku.adjust.bean.DataWrongBean;
import com.pelvavex.tiku.adjust.fragment.MultipleChoiceParsingFragment;
import com.pelvavex.tiku.adjust.fragment.OpinionParsingFragment;
import com.pelvavex.tiku.adjust.fragment.ShortAnswerParsingFragment;
import com.pelvavex.tiku.adjust.fragment.SingleParsingFragment;
import com.pelvavex.tiku.adjust.utils.NetConfig;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 解析：from 0 为一次答卷（id 为答卷 id），1 为某考点的错题，2 为某考点的收藏（id 为考点 id）；
 * type "0" 看全部，"1" 只看错题。每题显示正确答案、你的答案与解析，可对当前题纠错。
 */
public class ExamParsingActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private final List<DataWrongBean> questions = new ArrayList<>();

    /**
     * When from is 0, id is sent as answerid to the exam parsing URL. When from is 1 or 2, id is
     * sent as pid_id to the error or collection URL.
     */
    public static void actionECParse(Activity activity, int from, String id, String type, String name) {
        Intent intent = new Intent(activity, ExamParsingActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exam_parsing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText(getIntent().getStringExtra("name"));
        // Progress is updated on every page change; show sets it once for the first page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showProgress();
            }
        });
    }

    @Override
    protected void loadData() {
        int from = getIntent().getIntExtra("from", 0);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(from == 0 ? "answerid" : "pid_id", getIntent().getStringExtra("id"));
        builder.add("type", getIntent().getStringExtra("type"));
        // Any from other than 0 or 1 falls through to the collection URL; 2 is the case that
        // normally reaches it.
        String url = from == 0 ? NetConfig.EXAM_PARSING_URL : from == 1 ? NetConfig.ERROR_EXPAND_URL : NetConfig.COLLECTION_SUBJECT_URL;
        OkhttpUtil.postDataHttp(builder, url, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                ParsingBean parsing = new Gson().fromJson(result, ParsingBean.class);
                // An empty question list is treated like a failed flag and shows "no analysis"
                // instead of an empty pager.
                if (TextUtils.equals("1", parsing.flag) && parsing.data != null && !parsing.data.getData().isEmpty()) {
                    show(parsing.data);
                } else {
                    new ToastUtil(ExamParsingActivity.this, "暂无解析");
                }
            }

            @Override
            public void requestError() {
                new ToastUtil(ExamParsingActivity.this, "请检查网络设置");
            }

            @Override
            public void nologin(String result) {
            }
        });
    }

    /**
     * 返回：flag 为 "1" 时 data 为各题
     */
    static class ParsingBean {
        /**
         * "1" marks success; data then holds the questions.
         */
        String flag;
        DataBeanX data;
    }

    private void show(DataBeanX data) {
        // Fragments are built in the same order as the list, so pager position i always shows
        // questions.get(i).
        questions.addAll(data.getData());
        List<Fragment> fragments = new ArrayList<>();
        for (DataWrongBean question : questions) {
            // Codes "1", "2" and "3" each get their own fragment, and the "3" fragment also
            // receives the pager. Any other code gets the short-answer fragment.
            switch (question.getWrongtopic_type()) {
                case "1":
                    fragments.add(new SingleParsingFragment(question, data));
                    break;
                case "2":
                    fragments.add(new MultipleChoiceParsingFragment(question, data));
                    break;
                case "3":
                    fragments.add(new OpinionParsingFragment(question, data, viewPager));
                    break;
                default:
                    fragments.add(new ShortAnswerParsingFragment(question, data));
                    break;
            }
        }
        viewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager(), fragments));
        showProgress();
    }

    private void showProgress() {
        // The pager index starts at zero, so the first of 12 pages reads "1/12".
        tvProgress.setText((viewPager.getCurrentItem() + 1) + "/" + questions.size());
    }

    @OnClick({R.id.headBack, R.id.tvTestError})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.headBack) {
            finish();
        } else if (!questions.isEmpty()) {
            // The correction screen receives both the question id and the paper id of the page
            // currently shown.
            DataWrongBean question = questions.get(viewPager.getCurrentItem());
            Intent intent = new Intent(this, TestErrorActivity.class);
            intent.putExtra("question_id", question.getWrongtopic_questionid());
            intent.putExtra("exampaper_id", question.getWrongtopic_paperid());
            startActivity(intent);
        }
    }
}
