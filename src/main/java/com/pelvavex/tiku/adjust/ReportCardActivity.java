/*
 * Posts the paper id and answer id from the launching intent to the report-card endpoint, parses
 * the JSON reply with Gson and, on flag "1", fills in the score text, the accuracy, time and
 * commit-time line, and a five-column grid with one coloured square per question. The grid adapter
 * is built inline over the returned question list. The two analysis buttons reuse the intent's
 * answer id and exam name to open the analysis screen.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.InfoBean;
import com.pelvavex.tiku.adjust.bean.ReportCardBean;
import com.pelvavex.tiku.adjust.utils.DensityUtil;
import com.pelvavex.tiku.adjust.utils.NetConfig;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import java.util.List;

import okhttp3.FormBody;

/**
 * 答题报告：得分、正确率、用时，以及各题的对错（绿为对，红为错）
 */
public class ReportCardActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvReportInfo)
    TextView tvReportInfo;
    @BindView(R.id.rvReport)
    RecyclerView rvReport;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_report_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText(getIntent().getStringExtra("examname"));
        // Five cells per row; 12 questions give three rows, the last holding two.
        rvReport.setLayoutManager(new GridLayoutManager(this, 5));
    }

    @Override
    protected void loadData() {
        FormBody.Builder builder = new FormBody.Builder();
        // Expects the extras exampaper_id, answerid and examname from whoever starts this screen.
        builder.add("exampaper_id", getIntent().getStringExtra("exampaper_id"));
        builder.add("answerid", getIntent().getStringExtra("answerid"));
        OkhttpUtil.postDataHttp(builder, NetConfig.REPORT_CARD_URL, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                ReportCardBean report = new Gson().fromJson(result, ReportCardBean.class);
                // Any flag other than "1" shows the server's infos text and leaves the report
                // empty.
                if (TextUtils.equals("1", report.getFlag())) {
                    show(report);
                } else {
                    new ToastUtil(ReportCardActivity.this, report.getInfos());
                }
            }

            @Override
            public void requestError() {
                new ToastUtil(ReportCardActivity.this, "请检查网络设置");
            }

            @Override
            public void nologin(String result) {
            }
        });
    }

    private void show(ReportCardBean report) {
        InfoBean info = report.getInfo();
        // A right of 8 and total of 10 gives 答对8题，共10题.
        tvScore.setText("答对" + info.getRight() + "题，共" + info.getTotal() + "题");
        // q_percent is shown as sent, with no % added, and times is labelled as seconds.
        tvReportInfo.setText("正确率 " + info.getQ_percent() + "   用时 " + info.getTimes() + "秒\n交卷时间 " + info.getCommit_time());
        final List<ReportCardBean.QuestionBean> questions = report.getData();
        rvReport.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(ReportCardActivity.this);
                // 40 dp converted to pixels for the screen density gives every cell the same
                // square size.
                int size = DensityUtil.dip2px(ReportCardActivity.this, 40);
                cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(0xffffffff);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView cell = (TextView) holder.itemView;
                cell.setText(questions.get(position).getCurrentnum());
                // Only a right value of exactly "1" paints the cell green; anything else,
                // including null, paints it red.
                cell.setBackgroundColor(getResources().getColor("1".equals(questions.get(position).getRight())
                        ? R.color.color_26c600 : R.color.color_ff2e69));
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
    }

    /**
     * 全部解析或只看错题的解析
     */
    @OnClick({R.id.headBack, R.id.tvAllParsing, R.id.tvWrongParsing})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.headBack) {
            finish();
        } else {
            // The third argument is "1" for the wrong-only button and "0" for the all-analysis
            // button; the first argument is always 0.
            ExamParsingActivity.actionECParse(this, 0, getIntent().getStringExtra("answerid"),
                    view.getId() == R.id.tvWrongParsing ? "1" : "0", getIntent().getStringExtra("examname"));
        }
    }
}
