/*
 * Search screen for papers. The query typed in etSearch, or a tapped history entry, is sent
 * through PaperControl with a page number. Results come back to setPaperData or requestError, the
 * PaperIF methods this class implements. Up to five past queries are kept per user in the
 * search_record field of the GreenDao user row, joined by "<p>", and are shown in rvHistory when
 * present. The fields page, isSearch and isLoadMore are shared by the query handlers, the
 * load-more listener and the callbacks: a new query resets page to 1, a pull-up increments it, and
 * a failed later page steps it back.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvavex.tiku.adjust.adapter.SearchAdapter;
import com.pelvavex.tiku.adjust.adapter.SearchAdapter2;
import com.pelvavex.tiku.adjust.bean.PaperBean;
import com.pelvavex.tiku.adjust.bean.PaperCommonDataBean;
import com.pelvavex.tiku.adjust.bean.PaperDataBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.control.PaperControl;
import com.pelvavex.tiku.adjust.interfaces.PaperIF;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyLoadLayout;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements PaperIF {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.llWu)
    LinearLayout llWu;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * One-based page sent by getDataFromNet; onLoadMore compares it with total to stop paging.
     */
    private int page = 1;
    private String etSearchContent = "";
    /**
     * Passed to PaperControl with every request; nothing in this class assigns it, so it stays
     * empty.
     */
    private String searchType = "";
    /**
     * Set by the load-more listener. While it is true, setPaperData appends to adapter2 instead of
     * building a new adapter.
     */
    private boolean isLoadMore;
    /**
     * Taken from each successful response; onLoadMore parses it as an int and compares it with
     * page.
     */
    private String total;
    private boolean isSearch = false;
    private boolean isRefresh;
    private MyProgressDialog mDialog;
    private SearchAdapter2 adapter2;
    private SearchAdapter adapter;
    /**
     * True until the typed query matches a stored history entry; the editor handler sets it back
     * to true after each query.
     */
    private boolean isdiffiction = true;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Focuses the field and asks for the soft keyboard so typing can start at once.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etSearch, 0);
        mDialog = new MyProgressDialog(this);
        // A header height of 0, with refresh and overscroll turned off, leaves only pull-up
        // load-more, using MyLoadLayout as the footer.
        refresh.setHeaderHeight(0);
        refresh.setEnableRefresh(false);
        refresh.setEnableOverScroll(false);
        MyLoadLayout loadingView = new MyLoadLayout(SearchActivity.this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page first. Once page passes total, for example page 4 with
                // total "3", only a toast is shown and no request is made.
                page++;
                if (page > Integer.parseInt(total)) {
                    new ToastUtil(SearchActivity.this, "没有更多数据了");
                } else {
                    getDataFromNet();
                }
                isRefresh = false;
                isLoadMore = true;
                // The footer is closed right away, whether or not a request was sent.
                refresh.finishLoadmore();
            }
        });

        // The history list and the editor handler both depend on the stored user row for this
        // phone; with no row, neither is set up.
        final String phone = UserDataUtil.getPhone(SearchActivity.this);
        final TableOfUserinfoBean userData = GreenDaoUtil.getUserData(phone);
        if (userData != null) {

            String searchRecord = userData.getSearch_record();
            if (TextUtils.isEmpty(searchRecord)) {
                text1.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                text1.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                // The record is split on "<p>"; for example, "math<p>english" shows two entries in
                // rvHistory.
                String[] split = searchRecord.split("<p>");
                List<String> searchRecords = new ArrayList<>();
                for (int p = 0; p < split.length; p++) {
                    searchRecords.add(split[p]);
                }
                adapter = new SearchAdapter(this, searchRecords);
                rvHistory.setAdapter(adapter);
                rvHistory.setLayoutManager(new LinearLayoutManager(SearchActivity.this));

                adapter.setRecyclerViewOnClickListener(new SearchAdapter.RecyclerViewOnClickListener() {
                    @Override
                    public void onSearchClick(String search) {
                        // Tapping a history entry reruns it from page 1 without changing the
                        // stored record.
                        page = 1;
                        isSearch = true;
                        etSearchContent = search;
                        getDataFromNet();
                    }
                });
            }

            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Acts on the search key or an unspecified action. Returning true consumes the
                    // event, and false lets other actions pass through.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        etSearchContent = etSearch.getText().toString().trim();
                        if (TextUtils.isEmpty(etSearchContent)) {
                            new ToastUtil(SearchActivity.this, "请输入您搜索的内容");
                        } else {
                            if (userData != null) {

                                // The record is read from the userData object captured when the
                                // screen opened.
                                String searchRecord = userData.getSearch_record();

                                // A fresh bean carries the new record to updataUserData, together
                                // with the phone number.
                                final TableOfUserinfoBean tableOfUserinfoBean = new TableOfUserinfoBean();
                                tableOfUserinfoBean.setExamPostion(-1);
                                // The first stored query gets a trailing separator, for example
                                // "math<p>".
                                if (TextUtils.isEmpty(searchRecord)) {
                                    tableOfUserinfoBean.setSearch_record(etSearchContent + "<p>");
                                    GreenDaoUtil.updataUserData(phone, tableOfUserinfoBean);
                                    page = 1;
                                    isSearch = true;
                                    getDataFromNet();
                                } else {
                                    List<String> arrayList = new ArrayList<>();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    // Empty pieces are dropped, so a record like "math<p>" yields
                                    // one entry.
                                    String[] split = searchRecord.split("<p>");
                                    for (String str : split) {
                                        if (!TextUtils.isEmpty(str)) {
                                            arrayList.add(str);
                                        }
                                    }

                                    // A query already in history is searched straight away and the
                                    // record is left unchanged; isdiffiction turns false to skip
                                    // the write below.
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        if (arrayList.get(i).equals(etSearchContent)) {
                                            page = 1;
                                            isSearch = true;
                                            getDataFromNet();
                                            isdiffiction = false;
                                        }
                                    }

                                    if (isdiffiction) {
                                        // With five entries the oldest is dropped before
                                        // appending. For example, [a,b,c,d,e] plus f is stored as
                                        // "b<p>c<p>d<p>e<p>f".
                                        if (arrayList.size() == 5) {
                                            arrayList.remove(0);
                                            arrayList.add(etSearchContent);
                                            for (int j = 0; j < arrayList.size(); j++) {
                                                if (j == arrayList.size() - 1) {
                                                    stringBuffer.append(arrayList.get(j));
                                                } else {
                                                    stringBuffer.append(arrayList.get(j) + "<p>");
                                                }
                                            }
                                            tableOfUserinfoBean.setSearch_record(stringBuffer.toString());
                                            GreenDaoUtil.updataUserData(phone, tableOfUserinfoBean);
                                            arrayList.clear();
                                            page = 1;
                                            isSearch = true;
                                            getDataFromNet();
                                        } else {
                                            // With fewer than five entries the query is appended
                                            // and joined with no trailing separator, for example
                                            // [math] plus art gives "math<p>art". A list with a
                                            // single entry keeps the trailing "<p>".
                                            arrayList.add(etSearchContent);
                                            for (int k = 0; k < arrayList.size(); k++) {
                                                if (k == arrayList.size() - 1 && arrayList.size() > 1) {
                                                    stringBuffer.append(arrayList.get(k));
                                                } else {
                                                    stringBuffer.append(arrayList.get(k) + "<p>");
                                                }
                                            }
                                            tableOfUserinfoBean.setSearch_record(stringBuffer.toString());
                                            GreenDaoUtil.updataUserData(phone, tableOfUserinfoBean);
                                            arrayList.clear();
                                            page = 1;
                                            isSearch = true;
                                            getDataFromNet();
                                        }
                                    }
                                }
                                // Resets the duplicate flag for the next query.
                                isdiffiction = true;
                            } else {
                                text1.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                            }

                        }
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    private void getDataFromNet() {
        // The dialog shown here is closed by setPaperData or requestError; searchType and
        // etSearchContent are sent with the current page.
        mDialog.showDialog();
        new PaperControl(this, this, page, searchType, etSearchContent);
    }

    @OnClick(R.id.tvCancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Hides the keyboard before leaving the screen, provided the window's decor view
                // exists.
                View view1 = getWindow().peekDecorView();
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                finish();
                break;
        }
    }

    @Override
    public void requestError() {
        mDialog.dismissDialog();
        // A failure on the first page switches to the empty-result layout. On later pages it only
        // shows a toast, and page goes back so that the next pull asks for the failed page again.
        if (page == 1) {
            llHistory.setVisibility(View.GONE);
            llWu.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
        } else {
            page--;
            new ToastUtil(SearchActivity.this, "加载更多失败...");
        }
    }

    @Override
    public void setPaperData(PaperBean paperBean) {
        mDialog.dismissDialog();
        // Flag "1" is success: total is refreshed, the results list replaces the history and empty
        // layouts, and the keyboard is hidden.
        if (TextUtils.equals("1", paperBean.getFlag())) {
            PaperCommonDataBean paperCommonDataBean = paperBean.getData();
            total = paperCommonDataBean.getTotal();
            llHistory.setVisibility(View.GONE);
            llWu.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
            List<PaperDataBean> data = paperCommonDataBean.getData();
            // Load-more responses are appended along with the current page and isSearch; otherwise
            // a new SearchAdapter2 replaces the list.
            if (isLoadMore) {
                adapter2.addMoreData(isSearch, page, data);
            } else {
                adapter2 = new SearchAdapter2(SearchActivity.this, data);
                rvSearch.setAdapter(adapter2);
                rvSearch.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
            }
            View view = this.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            // A non-success flag shows the empty layout only for the first page; later pages leave
            // the current list as it is.
            if (page == 1) {
                llHistory.setVisibility(View.GONE);
                llWu.setVisibility(View.VISIBLE);
                rlSearch.setVisibility(View.GONE);
            }
        }
    }

}
