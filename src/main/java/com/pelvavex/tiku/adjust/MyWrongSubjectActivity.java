/*
 * Shows the user's per-topic list of wrong answers with a summary line of total answered and
 * accuracy. loadData fires two requests, one for the summary and one for the list, and each result
 * comes back to a callback here. The list callback adds up the item counts across topics to choose
 * between the list and the empty-state view. Subclasses override startType, initView and loadData
 * to reuse the same layout and flow for another list type.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.adapter.WrongSubjectAdapter;
import com.pelvavex.tiku.adjust.bean.CollectionListBean;
import com.pelvavex.tiku.adjust.bean.CollectionListDataBean;
import com.pelvavex.tiku.adjust.bean.DeleteErrorEvent;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.control.MyCollectionListControl;
import com.pelvavex.tiku.adjust.control.WrongSubjectControl;
import com.pelvavex.tiku.adjust.interfaces.MyCollectionListIF;
import com.pelvavex.tiku.adjust.interfaces.WrongSubjectIF;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题本：按考点列出错题数，可进入考点、看解析或重新练习；删除错题后重新加载
 */
public class MyWrongSubjectActivity extends BaseActivity implements WrongSubjectIF, MyCollectionListIF {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_wrong_subject;
    }

    /**
     * "1" 为错题，"2" 为收藏
     */
    protected String startType() {
        return "1";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("我的错题");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void loadData() {
        new WrongSubjectControl(this, this);
        new MyCollectionListControl(this, this, startType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleted(DeleteErrorEvent event) {
        new MyCollectionListControl(this, this, startType());
    }

    @Override
    public void setWrongSubjectData(RefreshSubjectBean refreshSubjectBean) {
        setSummary(refreshSubjectBean);
    }

    /**
     * 累计答题与正确率
     */
    protected void setSummary(RefreshSubjectBean bean) {
        // tvSummary is only made visible here, so when the flag is not "1" or either nested data
        // level is null it keeps the visibility the layout gives it.
        if (TextUtils.equals("1", bean.getFlag()) && bean.getData() != null && bean.getData().getData() != null) {
            String accuracy = bean.getData().getData().getAccuracy();
            tvSummary.setVisibility(View.VISIBLE);
            // An empty accuracy shows as 0: total 12 with accuracy "" gives 累计答题12道，正确率0%.
            tvSummary.setText("累计答题" + bean.getData().getData().getTotal() + "道，正确率"
                    + (TextUtils.isEmpty(accuracy) ? "0" : accuracy) + "%");
        }
    }

    @Override
    public void setMyCollectionData(CollectionListBean collectionListBean) {
        int total = 0;
        // On a flag other than "1" total stays 0 and the old adapter is kept, so the empty-state
        // view is shown instead of the list.
        if (TextUtils.equals("1", collectionListBean.getFlag())) {
            for (CollectionListDataBean point : collectionListBean.getData().getData()) {
                // Each topic's total arrives as a string and is parsed; topics with 3, 0 and 5
                // give total 8, and a non-numeric value throws NumberFormatException.
                total += Integer.parseInt(point.getTotal());
            }
            recycleView.setAdapter(new WrongSubjectAdapter(this, collectionListBean.getData().getData(), startType()));
        }
        // A list whose topics all count zero is treated as empty, just like a list with no topics.
        recycleView.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        llNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestError() {
        new ToastUtil(this, "请检查网络设置");
    }

    @OnClick(R.id.headBack)
    public void onClick(View view) {
        finish();
    }
}
