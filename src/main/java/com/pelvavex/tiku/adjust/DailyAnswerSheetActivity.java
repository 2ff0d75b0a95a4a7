/*
 * Shows the answer sheet as a five-column grid of question numbers. The caller passes the answer
 * map and the question data in the intent. Tapping a number returns that position, the submit
 * button returns submit=true, and back returns no result.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.adapter.DailyAnswerSheetAdapter;
import com.pelvavex.tiku.adjust.bean.DataOutBean;

import java.util.HashMap;

/**
 * 答题卡：已答与未答的题号分开标出，点题号回到该题，点“交卷”提交
 */
public class DailyAnswerSheetActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.rvSheet)
    RecyclerView rvSheet;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_daily_answer_sheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("答题卡");
        // Both extras are required. A missing "data" extra fails on the size call below.
        HashMap<String, String> answers = (HashMap<String, String>) getIntent().getSerializableExtra("hash_answers");
        DataOutBean data = (DataOutBean) getIntent().getSerializableExtra("data");
        DailyAnswerSheetAdapter adapter = new DailyAnswerSheetAdapter(this, data.getData().size(), answers, data.getData());
        adapter.setOnItemClickListener(new DailyAnswerSheetAdapter.OnItemClick() {
            @Override
            public void onPositionClick(int position) {
                // The caller treats a position result as a jump to that question, not as a
                // submission.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }
        });
        rvSheet.setLayoutManager(new GridLayoutManager(this, 5));
        rvSheet.setAdapter(adapter);
    }

    @OnClick({R.id.headBack, R.id.tvSubmit})
    public void onViewClicked(View view) {
        // Back and submit share this handler. Only submit sets a result, so a plain back finishes
        // with the default cancelled result, which the caller ignores.
        if (view.getId() == R.id.tvSubmit) {
            setResult(RESULT_OK, new Intent().putExtra("submit", true));
        }
        finish();
    }
}
