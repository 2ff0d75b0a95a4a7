/*
 * Shows a practice topic tree of up to three levels for one pid_id and lets the user expand and
 * collapse it in place. onResume posts pid_id to the SpecialList endpoint. getHttpData parses the
 * reply, fills the header counts, flattens the tree into allbean in parent-before-child order and
 * puts only top-level rows into sendlist, which backs the adapter. Row clicks then insert a node's
 * children from allbean right after it, or strip all of its descendants. loadData must run before
 * onResume, because onResume uses the dialog and lists that loadData creates.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.adapter.SpecilaAdapter;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.DataSpecialBean;
import com.pelvavex.tiku.adjust.bean.DataSpecialBeanX;
import com.pelvavex.tiku.adjust.bean.SpecialBean;
import com.pelvavex.tiku.adjust.bean.SpecialListBean;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 专项练习
 */
public class SpecialPracticeActivity extends BaseActivity implements BaseIF {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_questionNum)
    TextView tvQuestionNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Intent extras read in initView. pid_id is the request key, and all five are passed on
     * unchanged when the question picker opens.
     */
    private String id;
    private String pid_id;
    private String ty;
    private String num;
    private String name;
    private MyProgressDialog dialog;

    /**
     * Rows currently on screen, in display order; the adapter reads this list, and clicks insert
     * rows into it or remove rows from it.
     */
    private ArrayList<SpecialBean> sendlist;
    /**
     * Every node of the tree, flattened so each node comes right before its own children; clicks
     * search it by fid to find a node's children.
     */
    private ArrayList<SpecialBean> allbean;
    /**
     * Scratch list for a single click: it collects the rows to insert or remove and is cleared at
     * the end of each click.
     */
    private ArrayList<SpecialBean> tempory;


    private boolean isRefresh = false;
    private boolean isonresume = true;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_special_pratice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        pid_id = intent.getStringExtra("pid_id");
        ty = intent.getStringExtra("ty");
        num = intent.getStringExtra("num");
        name = intent.getStringExtra("name");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The dialog and lists are created here, not in onResume, so they exist before the first
        // request and are reused across resumes.
        dialog = new MyProgressDialog(this);
        sendlist = new ArrayList<>();
        allbean = new ArrayList<>();
        tempory = new ArrayList<>();
    }

    @OnClick({R.id.iv_back, R.id.llSelectQuestion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llSelectQuestion:
                // Passes the five intent extras on unchanged, with the constant 1 as the second
                // argument.
                DailyPracticeActivity.actionStartChouti(this, 1, id, pid_id, ty, num, name);
                break;
            default:
                break;
        }
    }


    /**
     * Reloads the whole tree each time the activity resumes, so the counts refresh after the user
     * returns from another screen. Both lists are emptied first so getHttpData does not duplicate
     * rows, which also drops any expansion state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dialog.showDialog();
        if (sendlist != null) {
            sendlist.clear();
        }
        if (allbean != null) {
            allbean.clear();
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pid", pid_id);
        OkhttpUtil.postDataHttp(builder, "http://m.quizbank.example/publicApp/SpecialList", this, this);
    }

    @Override
    public void getHttpData(String responseResult) {
        // The dialog is dismissed before parsing, so it closes whatever the flag says. Any flag
        // other than "1" leaves the list and header as they were.
        dialog.dismissDialog();
        LogUtil.e("SpecialPracticeActivity", responseResult + "isRefresh===" + isRefresh);
        Gson gson = new Gson();
        SpecialListBean specialListBean = gson.fromJson(responseResult, SpecialListBean.class);
        if (specialListBean.getFlag().equals("1")) {
            DataSpecialBeanX dataX = specialListBean.getData();
            //试题总数
            String total = dataX.getTotal();
            //用户做的总数
            String usernum = dataX.getUsernum();
            // For example, usernum "12" and total "300" give "已答12题/共300题".
            tvQuestionNum.setText("已答" + usernum + "题" + "/共" + total + "题");
            tvTitleName.setText(name);

            List<DataSpecialBean> data = specialListBean.getData().getData();
            //取出id,pid_id,code
            if (data.size() != 0) {
                // Each top-level node goes into both lists, while second- and third-level nodes go
                // only into allbean, each added right after its parent. The order is therefore A,
                // A's child B, B's children, then A's next child, and so on.
                for (int i = 0; i < data.size(); i++) {
                    DataSpecialBean dataSpecialBean = data.get(i);
                    SpecialBean specialBean = new SpecialBean();
                    specialBean.setId(dataSpecialBean.getId());
                    specialBean.setPid_id(dataSpecialBean.getPid_id());
                    //1，2，3代表一级，二级，三级
                    specialBean.setLevel("1");
                    specialBean.setName(dataSpecialBean.getName());
                    specialBean.setFid(dataSpecialBean.getFid());
                    specialBean.setIsopen(false);
                    sendlist.add(specialBean);
                    allbean.add(specialBean);
                    //code为null或为空时没有下一级
                    if (dataSpecialBean.getCode() == null) {
                        //说明没有下一级
                    } else {
                        //如果当前集合还有下一级，那么直接，点击，就会展开数据，
                        if (dataSpecialBean.getCode().size() != 0) {
                            List<DataSpecialBean> code = dataSpecialBean.getCode();
                            // isnext marks a row that has children. It is set only when the code
                            // list is non-empty, so a null or empty list leaves the row a leaf.
                            specialBean.setIsnext(true);
                            if (code.size() != 0) {
                                for (int j = 0; j < code.size(); j++) {
                                    DataSpecialBean dataSpecialBean1 = code.get(j);
                                    SpecialBean specialBean1 = new SpecialBean();
                                    specialBean1.setId(dataSpecialBean1.getId());
                                    specialBean1.setPid_id(dataSpecialBean1.getPid_id());
                                    specialBean1.setLevel("2");
                                    specialBean1.setFid(dataSpecialBean1.getFid());
                                    specialBean1.setName(dataSpecialBean1.getName());
                                    specialBean1.setIsopen(false);

                                    allbean.add(specialBean1);

                                    //code为null或为空时没有下一级
                                    if (dataSpecialBean1.getCode() == null) {
                                        //说明没有下一级
                                    } else {
                                        if (dataSpecialBean1.getCode().size() != 0) {
                                            List<DataSpecialBean> code1 = dataSpecialBean1.getCode();
                                            specialBean1.setIsnext(true);
                                            if (code1.size() != 0) {
                                                for (int z = 0; z < code1.size(); z++) {
                                                    DataSpecialBean dataSpecialBean2 = code1.get(z);
                                                    SpecialBean specialBean2 = new SpecialBean();
                                                    specialBean2.setId(dataSpecialBean2.getId());
                                                    specialBean2.setPid_id(dataSpecialBean2.getPid_id());
                                                    // Third-level nodes get no isnext and no explicit
                                                    // isopen here. The tree stops at this depth, and any
                                                    // code lists on these nodes are not read.
                                                    specialBean2.setLevel("3");
                                                    specialBean2.setName(dataSpecialBean2.getName());
                                                    specialBean2.setFid(dataSpecialBean2.getFid());
                                                    allbean.add(specialBean2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Even with no rows, an adapter over the empty sendlist is still installed below.
                new ToastUtil(this, "暂无专项列表数据");
            }

            //第一步，默认显示最外层的列表
            final SpecilaAdapter textAdapter = new SpecilaAdapter(this, sendlist);
            // The adapter and its click listener are rebuilt on each successful response, so they
            // work on the sendlist and allbean filled just above.
            recycleView.setAdapter(textAdapter);
            recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            textAdapter.setOnitemClickListener(new SpecilaAdapter.OnitemClickListener() {
                @Override
                public void onclick(int position) {
                    //当前点击的对象
                    SpecialBean specialBean = sendlist.get(position);
                    if (!specialBean.isopen()) {
                        //点击展开，也就是添加子集合
                        //父bean说点击的id
                        String id = specialBean.getId();
                        //存二级实据
                        for (int i = 0; i < allbean.size(); i++) {
                            // The row is marked open only when at least one child matches, so
                            // clicking a leaf leaves it closed and inserts nothing.
                            String fid = allbean.get(i).getFid();
                            if (fid.equals(id)) {
                                specialBean.setIsopen(true);
                                tempory.add(allbean.get(i));
                            }

                        }
                        //将查出来的子集合添加到父布局对应的位置
                        sendlist.addAll(position + 1, tempory);
                        textAdapter.refreshData(sendlist);
                        textAdapter.notifyDataSetChanged();
                        tempory.clear();
                    } else {
                        //已展开，点击收缩，也就是移除子集合
                        // Children and, through an open child, its own rows go together: allbean
                        // lists each parent before its children, so one pass finds them all.
                        String id = specialBean.getId();
                        for (int j = 0; j < allbean.size(); j++) {
                            String fid = allbean.get(j).getFid();
                            boolean under = fid.equals(id);
                            // tempory grows during this pass, so checking fid against the ids
                            // already collected also catches grandchildren. Example: A (id 5) is
                            // open and shows child B (id 7, fid 5), which is open and shows C (fid
                            // 7). B matches 5, then C matches B's id, so tempory becomes [B, C].
                            for (SpecialBean removed : tempory) {
                                under |= fid.equals(removed.getId());
                            }
                            if (under) {
                                specialBean.setIsopen(false);
                                // Descendants are closed as well, so reopening the parent later
                                // shows only its direct children, each of them closed.
                                allbean.get(j).setIsopen(false);
                                tempory.add(allbean.get(j));
                            }
                        }
                        //在列表中移除下级数据
                        sendlist.removeAll(tempory);
                        textAdapter.refreshData(sendlist);
                        textAdapter.notifyDataSetChanged();
                        tempory.clear();
                    }
                }
            });
        }
    }

    @Override
    public void requestError() {
        // On a network failure only the dialog closes and a toast appears; the list keeps its
        // previous contents.
        dialog.dismissDialog();
        new ToastUtil(this, "请连接网络");
    }

    @Override
    public void nologin(String s) {
        dialog.dismissDialog();
        new ToastUtil(this, "请先登录");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
