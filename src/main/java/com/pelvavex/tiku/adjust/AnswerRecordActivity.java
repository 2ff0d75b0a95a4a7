/*
 * Shows the user's answer history as a paged list plus a line chart of correctness rates. loadData
 * starts two requests: one for overall statistics, which decides between the data area and the
 * empty view, and one for the first page of records. Each successful page is appended to records,
 * the list is refreshed, and the whole chart is rebuilt from every record held so far. Scrolling
 * to the bottom asks for the page after the last one that succeeded, so a failed request is
 * retried on the next pull.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.tiku.adjust.bean.DataOfPrecticeRecordsDataBean;
import com.pelvavex.tiku.adjust.bean.PracticeRecordsBean;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.control.AnswerRecodControl;
import com.pelvavex.tiku.adjust.control.PracticeRecordsControl;
import com.pelvavex.tiku.adjust.interfaces.AnswerRecordIF;
import com.pelvavex.tiku.adjust.interfaces.PracticeRecordsIF;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.view.MyLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题记录：答过的试卷与练习，按交卷时间从新到旧分页列出，折线为各次的正确率（从旧到新）
 */
public class AnswerRecordActivity extends BaseActivity implements AnswerRecordIF, PracticeRecordsIF {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.rlData)
    RelativeLayout rlData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.answer_record_linechart)
    LineChart lineChart;
    @BindView(R.id.listView)
    RecyclerView listview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.mymarkview_textview)
    TextView markview_textview;
    @BindView(R.id.chartview_light_label)
    TextView chartview_light_label;

    /**
     * Last page that came back with flag "1". Load-more requests page + 1, and the value only
     * moves on success.
     */
    private int page = 1;
    /**
     * Every row received so far, in arrival order. The adapter and the chart both read this list.
     */
    private final List<DataOfPrecticeRecordsDataBean> records = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answer_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("答题记录");
        listview.setLayoutManager(new LinearLayoutManager(this));
        listview.setAdapter(new RecordAdapter());
        // Pull-down refresh is off. Only the bottom load-more runs, and it starts automatically at
        // the end of the list.
        refresh.setEnableRefresh(false);
        refresh.setAutoLoadMore(true);
        refresh.setBottomView(new MyLoadLayout(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new PracticeRecordsControl(AnswerRecordActivity.this, AnswerRecordActivity.this, page + 1);
            }
        });
    }

    @Override
    protected void loadData() {
        new AnswerRecodControl(this, this);
        new PracticeRecordsControl(this, this, page);
    }

    /**
     * 统计：一题未答时只显示“暂无答题记录”
     */
    @Override
    public void setAnswerRecordData(RefreshSubjectBean answerRecordBean) {
        // "Nothing answered" covers missing data at either level and a total of exactly the string
        // "0".
        boolean none = answerRecordBean.getData() == null || answerRecordBean.getData().getData() == null
                || TextUtils.equals("0", answerRecordBean.getData().getData().getTotal());
        rlData.setVisibility(none ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPracticRecordsBean(PracticeRecordsBean practicRecordsBean) {
        // The footer animation is stopped first so it never stays spinning, whatever the response
        // says.
        refresh.finishLoadmore();
        if (!TextUtils.equals("1", practicRecordsBean.getFlag())) {
            // A non-"1" flag with records already shown means the pages have run out. On the first
            // load it shows nothing, and the statistics call decides the empty view.
            if (!records.isEmpty()) {
                new ToastUtil(this, "没有更多数据了");
            }
            return;
        }
        // The first page arrives while records is still empty and keeps page at 1. Each later
        // success advances it, for example 1 to 2 after the second page.
        page = records.isEmpty() ? 1 : page + 1;
        records.addAll(practicRecordsBean.getData().getData());
        listview.getAdapter().notifyDataSetChanged();
        List<Entry> rates = new ArrayList<>();
        // The list is newest first, so the index is reversed for the chart. With records [r0, r1,
        // r2], x=0 plots r2 and x=2 plots r0, the latest. Each rate must parse as a float.
        for (int i = 0; i < records.size(); i++) {
            rates.add(new Entry(i, Float.parseFloat(records.get(records.size() - 1 - i).getRate())));
        }
        lineChart.setData(new LineData(new LineDataSet(rates, "正确率")));
        lineChart.invalidate();
        chartview_light_label.setText("正确率走势（共" + records.size() + "次）");
        // Index 0 is the newest record. Records is non-empty here because the flag was "1" and
        // rows were added.
        markview_textview.setText("最近一次 " + records.get(0).getRate() + "%");
    }

    @Override
    public void requestError() {
        // Also ends load-more. Page is untouched, so the next pull asks for the same page again.
        refresh.finishLoadmore();
        new ToastUtil(this, "请检查网络设置");
    }

    @OnClick(R.id.headBack)
    public void onClick() {
        finish();
    }

    /**
     * Reads records directly, so notifyDataSetChanged after each append is what updates it. The
     * holder is anonymous because each bind looks its TextViews up again.
     */
    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(AnswerRecordActivity.this).inflate(R.layout.item_answer_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DataOfPrecticeRecordsDataBean record = records.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvRecordName)).setText(record.getName());
            ((TextView) holder.itemView.findViewById(R.id.tvRecordRate)).setText("正确率" + record.getRate() + "%");
            ((TextView) holder.itemView.findViewById(R.id.tvRecordTime)).setText(record.getDatetime());
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
