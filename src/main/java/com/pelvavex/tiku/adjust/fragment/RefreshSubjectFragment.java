/*
 * Shows a practice summary screen: an accuracy ring and rate, a ranking, a total answer count, the
 * daily paper's title and answer count, and a list of special topics, plus shortcuts to wrong
 * answers, answer history, collections and daily practice. Each onResume stamps today's date,
 * shows a progress dialog and starts a RefreshSubjectControl request, passing itself as the
 * RefreshSubjectIF whose setRefreshSubjectData and requestError receive the outcome. requestError
 * falls back to a response cached in the local database for the current phone number and renders
 * it through the same setRefreshSubjectData path. Missing sections are reset by noProgress, noDay
 * and noSpecial, which share the date fields stamped in onResume.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.AnswerRecordActivity;
import com.pelvavex.tiku.adjust.DailyPracticeActivity;
import com.pelvavex.tiku.adjust.MyApplication;
import com.pelvavex.tiku.adjust.MyCollectionSubjectActivity;
import com.pelvavex.tiku.adjust.MyWrongSubjectActivity;
import com.pelvavex.tiku.adjust.NoviceGuideActivity;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.adapter.RefreshSubjectAdapter;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectCommonBean;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectDataBean;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectSpecialBean;
import com.pelvavex.tiku.adjust.bean.RefreshsubjectDailypaperBean;
import com.pelvavex.tiku.adjust.bean.TableOfRefreshBean;
import com.pelvavex.tiku.adjust.control.RefreshSubjectControl;
import com.pelvavex.tiku.adjust.interfaces.RefreshSubjectIF;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.NetMonitorUtil;
import com.pelvavex.tiku.adjust.utils.SpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.CircleProgress;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import java.util.Calendar;
import java.util.List;

public class RefreshSubjectFragment extends BaseFragment implements RefreshSubjectIF {
    /**
     * Filled by RefreshSubjectFragment_ViewBinding and set to null again by its unbind, so these
     * are usable only while the view is bound.
     */
    @BindView(R.id.examType)
    TextView examType;
    @BindView(R.id.updateTime)
    TextView updateTime;
    @BindView(R.id.answerNum)
    TextView answerNum;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.correctRate)
    TextView correctRate;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.cumulativeAnswer)
    TextView cumulativeAnswer;
    @BindView(R.id.special)
    TextView special;

    @BindView(R.id.circleprogress)
    CircleProgress mCircleProgress1;

    @BindView(R.id.rl_rl)
    RelativeLayout rl_rl;

    @BindView(R.id.refresh_no_data_ll)
    LinearLayout refresh_no_data_ll;

    /**
     * Replaced with a new instance each time a non-empty special list arrives.
     */
    private RefreshSubjectAdapter refreshSubjectAdapter;

    /**
     * Created in onResume; requestError and setRefreshSubjectData dismiss it without a null check,
     * so they rely on onResume having run first.
     */
    private MyProgressDialog mDialog;

    /**
     * Stamped in onResume and used by noDay and the daily-paper fallback to build the update text;
     * all three stay 0 until the first resume.
     */
    private Calendar calendar;
    private int year;
    private int month;
    private int day;

    @Override
    protected View initView() {
        getAndroidSDKVersion();
        // Inflated with no parent view and handed back to the base class as this fragment's
        // content.
        View view = View.inflate(mActivity, R.layout.fragment_refresh_subject, null);
        return view;
    }

    /**
     * Left empty because fetching happens in onResume, which refreshes the data on every return to
     * the screen.
     */
    @Override
    public void loadData() {

    }

    public int getAndroidSDKVersion() {
        int version = 0;
        version = Integer.valueOf(android.os.Build.VERSION.SDK_INT);
        switch(version){
            case 16:
                version = 16;
                break;
            case 17:
                version = 17;
                break;
            case 18:
                version = 18;
                break;
            case 19:
                version = 19;
                break;
            default:
                break;
        }
        return version;
    }

    @Override
    public void onResume() {
        super.onResume();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 turns March's 2 into the 3 shown in the update
        // text.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // One dialog serves every resume, so the callbacks always dismiss the one shown.
        if (mDialog == null) {
            mDialog = new MyProgressDialog(mActivity);
        }
        // Both branches show the dialog and start a fresh request; the first also sets the shared
        // refreshFragmentFirst flag on MyApplication to 1.
        if (MyApplication.refreshFragmentFirst == 0) {
            mDialog.showDialog();
            // The control object is not stored; results come back only through this fragment's
            // RefreshSubjectIF methods.
            new RefreshSubjectControl(mActivity, this, "");
            MyApplication.refreshFragmentFirst = 1;
        } else {
            mDialog.showDialog();
            new RefreshSubjectControl(mActivity, this, "");

        }
    }

    @OnClick({R.id.myError, R.id.historyRecord, R.id.myCollection, R.id.dayExercise})
    public void onViewClicked(View view) {
        // Every shortcut is gated on connectivity; without a network a toast asks the user to
        // check network settings and nothing opens.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.myError:
                if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                    intent.setClass(mActivity, MyWrongSubjectActivity.class);
                    startActivity(intent);
                } else {
                    new ToastUtil(mActivity, "请检查网络设置");
                }
                break;
            case R.id.historyRecord:
                if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                    intent.setClass(mActivity, AnswerRecordActivity.class);
                    startActivity(intent);
                } else {
                    new ToastUtil(mActivity, "请检查网络设置");
                }
                break;
            case R.id.myCollection:
                if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                    intent.setClass(mActivity, MyCollectionSubjectActivity.class);
                    startActivity(intent);
                } else {
                    new ToastUtil(mActivity, "请检查网络设置");
                }
                break;
            case R.id.dayExercise:
                if (NetMonitorUtil.isNetworkConnected(mActivity)) {
                    // The IS_FIRST_DAILY preference defaults to "-1"; while it still reads "-1"
                    // the novice guide opens with isDaily set to "true", and any other value opens
                    // daily practice directly.
                    if (SpUtil.get(mActivity, Constants.IS_FIRST_DAILY, "-1").equals("-1")) {
                        Intent intent1 = new Intent(mActivity, NoviceGuideActivity.class);
                        intent1.putExtra("isDaily", "true");
                        startActivity(intent1);
                    } else {
                        DailyPracticeActivity.actionStart(mActivity, 2, "", "", "每日一练");
                    }
                } else {
                    new ToastUtil(mActivity, "请检查网络设置");
                }
                break;
        }
    }

    @Override
    public void requestError() {
        // Dismissed first so the dialog closes even when no cached data exists.
        mDialog.dismissDialog();
        // Read before the connectivity check because both branches fall back to this cached row
        // for the current phone number.
        TableOfRefreshBean TableOfRefreshBean = GreenDaoUtil.getRefreshData(UserDataUtil.getPhone(mActivity));
        // Connectivity only changes the toast: online failures report that there is no data,
        // offline failures ask the user to connect.
        if (NetMonitorUtil.isNetworkConnected(mActivity)) {
            if (TableOfRefreshBean != null) {
                Gson gson = new Gson();
                // Gson returns null for a null data string, which leads to the empty-state branch;
                // malformed JSON throws instead.
                RefreshSubjectBean refreshSubjectBean = gson.fromJson(TableOfRefreshBean.getData(), RefreshSubjectBean.class);
                if (refreshSubjectBean != null) {
                    // Cached data goes through the same rendering path as a live response,
                    // including its flag check.
                    setRefreshSubjectData(refreshSubjectBean);
                } else {
                    noProgress();
                    noDay();
                    noSpecial();
                    new ToastUtil(mActivity, "暂无数据");
                }
            } else {
                noProgress();
                noDay();
                noSpecial();
                new ToastUtil(mActivity, "暂无数据");
            }
        } else {
            if (TableOfRefreshBean != null) {
                Gson gson = new Gson();
                RefreshSubjectBean refreshSubjectBean = gson.fromJson(TableOfRefreshBean.getData(), RefreshSubjectBean.class);
                if (refreshSubjectBean != null) {
                    setRefreshSubjectData(refreshSubjectBean);
                } else {
                    noProgress();
                    noDay();
                    noSpecial();
                    new ToastUtil(mActivity, "请连接网络");
                }
            } else {
                noProgress();
                noDay();
                noSpecial();
                new ToastUtil(mActivity, "请连接网络");
            }
        }
    }

    @Override
    public void setRefreshSubjectData(RefreshSubjectBean refreshSubjectBean) {
        // Dismissed here as well because this success callback is also reached from requestError.
        mDialog.dismissDialog();
        // Only a flag of "1" is rendered; any other flag, including null, resets all three
        // sections and shows the no-data toast.
        if (TextUtils.equals("1", refreshSubjectBean.getFlag())) {
            RefreshSubjectCommonBean refreshSubjectCommonBean = refreshSubjectBean.getData();
            // Missing outer data resets every section, while a missing inner part below resets
            // only its own section.
            if (refreshSubjectCommonBean == null) {
                noProgress();
                noDay();
                noSpecial();
            } else {
                RefreshSubjectDataBean refreshSubjectDataBean = refreshSubjectCommonBean.getData();
                if (refreshSubjectDataBean == null) {
                    noProgress();
                } else {
                    // An absent or empty accuracy shows 0% and an empty ring.
                    if (refreshSubjectDataBean.getAccuracy() == null || refreshSubjectDataBean.getAccuracy().isEmpty()) {
                        correctRate.setText(Html.fromHtml("<b>0</b>%"));
                        mCircleProgress1.setValue(0);
                    } else {
                        // The label is rounded to a whole number, so "66.5" shows as 67%; text
                        // that is not a number makes parseFloat throw NumberFormatException.
                        int accuracy = refreshSubjectDataBean.getAccuracy() == null ? 0 : Math.round(Float.parseFloat(refreshSubjectDataBean.getAccuracy()));
                        correctRate.setText(Html.fromHtml("<b>" + accuracy + "</b>%"));
                        // The ring is given the accuracy itself: "87.6" fills 87.6 of 100.
                        mCircleProgress1.setValue(Float.parseFloat(refreshSubjectDataBean.getAccuracy()));
                    }
                    // Rank and totals are shown as the received strings, with 0 substituted when
                    // absent or empty.
                    if (refreshSubjectDataBean.getRank() == null || refreshSubjectDataBean.getRank().isEmpty()) {
                        ranking.setText("总排名:0");
                    } else {
                        ranking.setText("总排名:" + refreshSubjectDataBean.getRank());
                    }
                    if (refreshSubjectDataBean.getTotal() == null || refreshSubjectDataBean.getTotal().isEmpty()) {
                        cumulativeAnswer.setText("累计答题0道");
                    } else {
                        cumulativeAnswer.setText("累计答题" + refreshSubjectDataBean.getTotal() + "道");
                    }
                }

                RefreshsubjectDailypaperBean refreshsubjectDailypaperBean = refreshSubjectCommonBean.getDailypaper();
                if (refreshsubjectDailypaperBean == null) {
                    noDay();
                } else {
                    // Without a paper name the update line falls back to the date stamped in
                    // onResume, the same text noDay writes.
                    if (refreshsubjectDailypaperBean.getRname() == null || refreshsubjectDailypaperBean.getRname().isEmpty()) {
                        updateTime.setText(year + "年" + month + "月" + day + "日更新");
                    } else {
                        updateTime.setText(refreshsubjectDailypaperBean.getRname());

                    }
                    if (refreshsubjectDailypaperBean.getTotal() == null || refreshsubjectDailypaperBean.getTotal().isEmpty()) {
                        answerNum.setText("已有0个小伙伴作答");
                    } else {
                        answerNum.setText("已有" + refreshsubjectDailypaperBean.getTotal() + "个小伙伴作答");
                    }
                }

                List<RefreshSubjectSpecialBean> specialBeans = refreshSubjectCommonBean.getSpecial();
                // An empty list is handled like a missing one.
                if (specialBeans == null || specialBeans.size() == 0) {
                    noSpecial();
                } else {
                    // Visibilities are set back here because an earlier noSpecial call may have
                    // hidden the list.
                    rl_rl.setVisibility(View.VISIBLE);
                    refresh_no_data_ll.setVisibility(View.GONE);
                    // A new adapter and layout manager are made on each successful response,
                    // replacing any from an earlier one.
                    refreshSubjectAdapter = new RefreshSubjectAdapter(mActivity, specialBeans);
                    listView.setAdapter(refreshSubjectAdapter);
                    listView.setLayoutManager(new LinearLayoutManager(mActivity));
                }
            }
        } else {
            noProgress();
            noDay();
            noSpecial();
            new ToastUtil(mActivity, "暂无数据");
        }
    }

    /**
     * Resets the progress section to zero values, used when that part is missing or the whole
     * response is unusable.
     */
    public void noProgress() {
        correctRate.setText(Html.fromHtml("<b>0</b>%"));
        mCircleProgress1.setValue(0);
        ranking.setText("总排名:0");
        cumulativeAnswer.setText("累计答题0道");
    }

    /**
     * Before the first onResume, year, month and day are still 0, so this writes 0年0月0日更新.
     */
    public void noDay() {
        updateTime.setText(year + "年" + month + "月" + day + "日更新");
        answerNum.setText("已有0个小伙伴作答");
    }

    /**
     * Hides the topic list and shows the empty-state layout; setRefreshSubjectData reverses this
     * when topics arrive.
     */
    public void noSpecial() {
        rl_rl.setVisibility(View.GONE);
        refresh_no_data_ll.setVisibility(View.VISIBLE);
    }
}
