/*
 * Shows an exam paper's details, all read from the launching Intent, and lets the user start
 * answering it. The name, question count, description, part count and part names are copied into
 * the view fields once the views are bound. The paper and answer ids are then handed to an
 * ExamPaperInfoControl, with this activity as its ExamPaperInfoIF callback. Tapping start opens
 * DailyPracticeActivity for the same paper and closes this page. The "examfrom" extra picks which
 * DailyPracticeActivity entry point is used.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.control.ExamPaperInfoControl;
import com.pelvavex.tiku.adjust.interfaces.ExamPaperInfoIF;

/**
 * 试卷信息页面
 */

public class ExamPaperInfoActivity extends BaseActivity implements ExamPaperInfoIF {


    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.paperTitle)
    TextView paperTitle;
    @BindView(R.id.quetionNum)
    TextView quetionNum;
    @BindView(R.id.paperDesc)
    TextView paperDesc;
    @BindView(R.id.paperInfo)
    TextView paperInfo;
    private String exampaperNum;
    private String exampaperProtnum;
    private String exampaperProtname;
    private String exampaperName;
    private String examPaperId;
    private String answerId;
    private String paperInfoContent;
    private String examfrom;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exampaper_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read here rather than in loadData because only the start button needs it, and it must be
        // set before any click.
        examfrom = getIntent().getStringExtra("examfrom");
    }

    @Override
    protected void loadData() {
        String startType = getIntent().getStringExtra("startType");
        // TextUtils.equals accepts null, so a missing startType leaves the section at its
        // layout-defined visibility; only the exact string "0" shows it.
        if (TextUtils.equals("0",startType)){
            linearLayout3.setVisibility(View.VISIBLE);
        }
        examPaperId = getIntent().getStringExtra("exampaper_id");
        answerId = getIntent().getStringExtra("answerid");
        exampaperName = getIntent().getStringExtra("answername");
        headTitle.setText(exampaperName);
        paperTitle.setText(exampaperName);
        exampaperNum = getIntent().getStringExtra("exampaperNum");
        // String concatenation turns a missing extra into the word null, e.g. "本套试题共null题".
        quetionNum.setText("本套试题共"+exampaperNum+"题");
        paperInfoContent = getIntent().getStringExtra("paperInfo");
        paperInfo.setText(paperInfoContent);
        exampaperProtnum = getIntent().getStringExtra("exampaperProtnum");
        exampaperProtname = getIntent().getStringExtra("exampaperProtname");
        paperDesc.setText("分为"+exampaperProtnum+"个部分:"+exampaperProtname);

        // The control object is not kept in a field; this activity is passed both as the context
        // and as the callback interface.
        new ExamPaperInfoControl(this,this,examPaperId,answerId);
    }

    @Override
    public void requestError() {

    }

    @Override
    public void setAnswerRecordData(RefreshSubjectBean data) {
    }

    @OnClick({R.id.startAnswer, R.id.headBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.startAnswer:
                // A null examfrom fails this test and takes the shorter overload; only
                // "examadapter" forwards the extra source tag.
                if (TextUtils.equals(examfrom,"examadapter")){
                    DailyPracticeActivity.actionStart(this, 0,"examadapter",answerId,examPaperId,exampaperName);
                }else {
                    DailyPracticeActivity.actionStart(this, 0,answerId,examPaperId,exampaperName);
                }
                // Closing this page means Back from the practice screen skips the info page.
                finish();
                break;
        }
    }
}
