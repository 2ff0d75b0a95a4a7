/*
 * Shows a list of help questions fetched through UseHelpControl. Tapping a question inserts its
 * answer as a row right below it, and tapping again removes that row. rows is the flat list the
 * adapter shows, with level "1" question rows and level "2" answer rows. problems holds the
 * fetched items in question order, so an answer is found by counting questions.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.adapter.UsinghelpAdapter;
import com.pelvavex.tiku.adjust.bean.CommonProblemBean;
import com.pelvavex.tiku.adjust.bean.TransFormBean;
import com.pelvavex.tiku.adjust.control.UseHelpControl;
import com.pelvavex.tiku.adjust.interfaces.UseHelpIF;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助：服务器给出的常见问题，点问题展开或收起它的答案
 */
public class UsingHelpActivity extends BaseActivity implements UseHelpIF {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.lvHelp)
    ListView lvHelp;

    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private final ArrayList<TransFormBean> rows = new ArrayList<>();
    private List<CommonProblemBean.DataBean> problems;
    private UsinghelpAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_using_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("使用帮助");
        adapter = new UsinghelpAdapter(this, rows);
        lvHelp.setAdapter(adapter);
        lvHelp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
    }

    @Override
    protected void loadData() {
        // The activity itself is handed over, and it implements UseHelpIF; the control object is
        // not stored.
        new UseHelpControl(this, this, "problem", "list", "android");
    }

    /**
     * 问题行下面已有答案时收起，否则展开
     */
    private void toggle(int position) {
        TransFormBean row = rows.get(position);
        // Taps on answer rows are ignored.
        if (!"1".equals(row.getLevle())) {
            return;
        }
        // An answer row directly below means the question is open. For rows Q0, A0, Q1, tapping
        // position 0 removes A0.
        if (position + 1 < rows.size() && "2".equals(rows.get(position + 1).getLevle())) {
            rows.remove(position + 1);
        } else {
            int index = 0;
            // Counts the questions above the tapped row to find its index in problems. Tapping
            // position 2 in Q0, A0, Q1 gives index 1, and the answer goes in at position 3.
            for (int i = 0; i < position; i++) {
                if ("1".equals(rows.get(i).getLevle())) {
                    index++;
                }
            }
            TransFormBean answer = new TransFormBean();
            answer.setLevle("2");
            answer.setDesc(problems.get(index).getContent());
            rows.add(position + 1, answer);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUseHelpData(CommonProblemBean commonProblemBean) {
        if (commonProblemBean == null || commonProblemBean.getStatus() != 1) {
            new ToastUtil(this, "暂无帮助内容");
            return;
        }
        problems = commonProblemBean.getData();
        // Rebuilding from scratch collapses every open answer.
        rows.clear();
        for (CommonProblemBean.DataBean problem : problems) {
            TransFormBean question = new TransFormBean();
            question.setLevle("1");
            question.setDesc(problem.getTitle());
            rows.add(question);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestError() {
        new ToastUtil(this, "网络连接失败,请检查网络");
    }

    @OnClick(R.id.headBack)
    public void onClick() {
        finish();
    }
}
