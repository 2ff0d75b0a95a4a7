/*
 * Runs one answering session, which paper_type selects as a paper, a drawn set or the daily
 * practice. loadData either checks whether today's daily practice is already done, opening the
 * report if so, or calls loadQuestions. loadQuestions fetches the set from one of four endpoints,
 * or when offline reads the copy storePaper saved. show builds one fragment per question into the
 * pager, and each fragment receives the shared answer map. saveAnswers stores that map with the
 * current page on page change, pause and sheet opening. The answer sheet returns either a page to
 * jump to or a submit request, which submit records locally before posting.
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
import com.google.gson.reflect.TypeToken;
import com.pelvavex.tiku.adjust.adapter.QuestionPagerAdapter;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.CollectBean;
import com.pelvavex.tiku.adjust.bean.DailyAnswerBean;
import com.pelvavex.tiku.adjust.bean.DailyPracticeBean;
import com.pelvavex.tiku.adjust.bean.DataBean;
import com.pelvavex.tiku.adjust.bean.DataOutBean;
import com.pelvavex.tiku.adjust.bean.SubmitExamBean;
import com.pelvavex.tiku.adjust.bean.TableOfCollectBean;
import com.pelvavex.tiku.adjust.bean.TableOfExampaperData;
import com.pelvavex.tiku.adjust.bean.TableOfMyAnswerBean;
import com.pelvavex.tiku.adjust.control.DailyAnswerControl;
import com.pelvavex.tiku.adjust.control.GreenDaoManager;
import com.pelvavex.tiku.adjust.event.PaperRefreshEvent;
import com.pelvavex.tiku.adjust.event.ShortAnswerEvent;
import com.pelvavex.tiku.adjust.event.SubmitEvent;
import com.pelvavex.tiku.adjust.fragment.MaterialFragment;
import com.pelvavex.tiku.adjust.fragment.MultipleChoiceFragment;
import com.pelvavex.tiku.adjust.fragment.OpinionFragment;
import com.pelvavex.tiku.adjust.fragment.ShortAnswerFragment;
import com.pelvavex.tiku.adjust.fragment.SingleChoiceFragment;
import com.pelvavex.tiku.adjust.greendao.TableOfExampaperDataDao;
import com.pelvavex.tiku.adjust.greendao.TableOfMyAnswerBeanDao;
import com.pelvavex.tiku.adjust.interfaces.DailyAnswerIF;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.NetConfig;
import com.pelvavex.tiku.adjust.utils.NetMonitorUtil;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答题：paper_type 0 为试卷，1 为抽题（考点、错题、收藏），2 为每日一练。题目按题型放在各自的碎片里，
 * 答案随时存入本地数据库（未交卷的试卷下次从原处继续），交卷时提交服务器；无网时留待联网后由 BaseActivity 补交。
 */
public class DailyPracticeActivity extends BaseActivity implements DailyAnswerIF {
    /**
     * Request code for the answer sheet. onActivityResult ignores results for any other code.
     */
    private static final int REQUEST_SHEET = 1;

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvCollect)
    TextView tvCollect;

    /**
     * 0 is a paper, 1 a drawn set, 2 the daily practice. It is read once in initView.
     */
    private int paperType;
    /**
     * Answer id from the caller. It is posted when loading a paper and stored, with "" for null.
     */
    private String answerId;
    /**
     * Starts as the caller's id and is overwritten by each loaded set's paper info, so a drawn set
     * started without one still gets keyed storage.
     */
    private String examPaperId;
    /**
     * Session start to the second. A resumed paper takes its stored start instead, so it keeps its
     * first start time.
     */
    private String starttime;
    /**
     * Final and handed to every question fragment, so all of them share one instance. saveAnswers
     * writes it as JSON into the row's parameters.
     */
    private final HashMap<String, String> hash_select_answers = new HashMap<>();
    private DataOutBean data;
    /**
     * Local answer row for this session. It stays null until restoreAnswers finds one or the first
     * saveAnswers creates one.
     */
    private TableOfMyAnswerBean answerRow;
    private MyProgressDialog mDialog;

    public static void actionStart(Activity activity, int paperType, String from, String answerId, String examPaperId, String name) {
        Intent intent = new Intent(activity, DailyPracticeActivity.class);
        intent.putExtra("paper_type", paperType);
        intent.putExtra("from", from);
        intent.putExtra("answerid", answerId);
        intent.putExtra("exampaper_id", examPaperId);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    public static void actionStart(Activity activity, int paperType, String answerId, String examPaperId, String name) {
        // Same as the six-argument form, with an empty from.
        actionStart(activity, paperType, "", answerId, examPaperId, name);
    }

    /**
     * 抽题练习：id、pid_id 为考点，ty 为来源（如 "error"），num 为题数
     */
    public static void actionStartChouti(Activity activity, int paperType, String id, String pidId, String ty, String num, String name) {
        Intent intent = new Intent(activity, DailyPracticeActivity.class);
        intent.putExtra("paper_type", paperType);
        intent.putExtra("id", id);
        intent.putExtra("pid_id", pidId);
        intent.putExtra("ty", ty);
        intent.putExtra("num", num);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_daily_practice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        paperType = intent.getIntExtra("paper_type", 0);
        answerId = intent.getStringExtra("answerid");
        examPaperId = intent.getStringExtra("exampaper_id");
        headTitle.setText(intent.getStringExtra("name"));
        // Locale.CHINA keeps the date digits and separators fixed whatever the device locale. This
        // string is posted as starttime on submit.
        starttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        mDialog = new MyProgressDialog(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showProgress();
                saveAnswers();
            }
        });
    }

    @Override
    protected void loadData() {
        // Offline, the daily check is skipped and loadQuestions falls back to the stored copy.
        if (paperType == 2 && NetMonitorUtil.isNetworkConnected(this)) {
            // 今天已交过的每日一练直接看报告
            new DailyAnswerControl(this, this);
        } else {
            loadQuestions();
        }
    }

    @Override
    public void setDailyAnswerData(DailyAnswerBean dailyAnswerBean) {
        if (TextUtils.equals("1", dailyAnswerBean.getFlag())) {
            Intent intent = new Intent(this, ReportCardActivity.class);
            intent.putExtra("exampaper_id", String.valueOf(dailyAnswerBean.getData().getExampaper_id()));
            intent.putExtra("answerid", String.valueOf(dailyAnswerBean.getData().getAnswerid()));
            intent.putExtra("examname", headTitle.getText().toString());
            intent.putExtra(Constants.INTENT_PAPERTYPE, paperType);
            startActivity(intent);
            // Finishing here means back from the report skips this page, which has loaded no
            // questions.
            finish();
        } else {
            loadQuestions();
        }
    }

    private void loadQuestions() {
        // Restoring happens before the request, so show can already jump to the saved page. Only
        // papers with an id are resumed.
        if (paperType == 0 && !TextUtils.isEmpty(examPaperId)) {
            restoreAnswers();
        }
        if (!NetMonitorUtil.isNetworkConnected(this)) {
            // Offline, the only source is the copy storePaper saved under the same paper id and
            // type. Nothing is requested.
            TableOfExampaperData stored = storedPaper();
            if (stored != null) {
                show(new Gson().fromJson(stored.getJsenoftheexampaperbean(), DailyPracticeBean.class));
            } else {
                new ToastUtil(this, "请连接网络");
            }
            return;
        }
        mDialog.showDialog();
        FormBody.Builder builder = new FormBody.Builder();
        String url;
        // Type 2 posts no fields. Type 1 posts the knowledge point and count, and ty "error" or
        // "collect" picks that pool, anything else the random endpoint. Type 0 posts the paper id
        // and answerid.
        if (paperType == 2) {
            url = NetConfig.DAILY_PRACTICE;
        } else if (paperType == 1) {
            String ty = getIntent().getStringExtra("ty");
            builder.add("id", getIntent().getStringExtra("id"));
            builder.add("pid_id", getIntent().getStringExtra("pid_id"));
            builder.add("num", getIntent().getStringExtra("num"));
            url = TextUtils.equals("error", ty) ? NetConfig.ERROR_KNOWLEDGE_LOOK_URL
                    : TextUtils.equals("collect", ty) ? NetConfig.COLLECT_KNOWLEDGE_LOOK_URL : NetConfig.RANDOM_SELECT_QUESTION;
        } else {
            builder.add("exampaper_id", examPaperId);
            builder.add("answerid", answerId == null ? "" : answerId);
            url = NetConfig.RESET_OR_CONTINUE_URL;
        }
        OkhttpUtil.postDataHttp(builder, url, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                mDialog.dismissDialog();
                DailyPracticeBean bean = new Gson().fromJson(result, DailyPracticeBean.class);
                // Only a flag "1" response is stored and shown. Otherwise the pager stays empty
                // and data stays null.
                if (TextUtils.equals("1", bean.getFlag())) {
                    storePaper(bean, result);
                    show(bean);
                } else {
                    new ToastUtil(DailyPracticeActivity.this, "暂无试题");
                }
            }

            @Override
            public void requestError() {
                DailyPracticeActivity.this.requestError();
            }

            @Override
            public void nologin(String result) {
            }
        });
    }

    /**
     * Used for failures of the question request. Data stays null, so the collect and sheet buttons
     * do nothing.
     */
    @Override
    public void requestError() {
        mDialog.dismissDialog();
        new ToastUtil(this, "加载失败,请检查网络");
    }

    private TableOfExampaperData storedPaper() {
        // Matches on paper id and type. unique returns null when no row exists.
        return GreenDaoManager.getInstance().getSession().getTableOfExampaperDataDao().queryBuilder()
                .where(TableOfExampaperDataDao.Properties.Exampaper_id.eq(String.valueOf(examPaperId)),
                        TableOfExampaperDataDao.Properties.Paper_type.eq(paperType)).limit(1).unique();
    }

    /**
     * 整套题的原文存入本地，无网时打开同一套题用
     */
    private void storePaper(DailyPracticeBean bean, String json) {
        // The response's id is taken first, so both the lookup and the saved row use it. An
        // existing row is overwritten rather than a second one added.
        examPaperId = bean.getPaperinfo().getExampaper_id();
        TableOfExampaperData stored = storedPaper();
        if (stored == null) {
            stored = new TableOfExampaperData();
        }
        stored.setFlag(bean.getFlag());
        stored.setExampaper_id(examPaperId);
        stored.setPaper_type(paperType);
        stored.setJsenoftheexampaperbean(json);
        GreenDaoManager.getInstance().getSession().getTableOfExampaperDataDao().insertOrReplace(stored);
    }

    private void show(DailyPracticeBean bean) {
        examPaperId = bean.getPaperinfo().getExampaper_id();
        data = bean.getData();
        List<Fragment> fragments = new ArrayList<>();
        List<DataBean> questions = data.getData();
        for (int i = 0; i < questions.size(); i++) {
            fragments.add(fragmentFor(questions.get(i), i));
        }
        viewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager(), fragments));
        if (answerRow != null && !TextUtils.isEmpty(answerRow.getCompletion())) {
            // Completion holds the saved page index, and min clamps it to the last page. For
            // example, completion 12 with 10 questions opens index 9.
            viewPager.setCurrentItem(Math.min(Integer.parseInt(answerRow.getCompletion()), fragments.size() - 1));
        }
        // setCurrentItem only fires onPageSelected when the page changes, so page 0 and fresh sets
        // need this call.
        showProgress();
    }

    /**
     * 题型：1 单选，2 多选，3 判断，4 简答，其余为材料
     */
    private Fragment fragmentFor(DataBean question, int position) {
        // Type ids are compared as strings. Single choice and true/false also receive the pager
        // and their position; multiple choice and short answer do not. Material gets no question
        // data.
        switch (question.getExampaper_typeid()) {
            case "1":
                return new SingleChoiceFragment(question, data, viewPager, hash_select_answers, position);
            case "2":
                return new MultipleChoiceFragment(question, data, hash_select_answers);
            case "3":
                return new OpinionFragment(question, data, viewPager, hash_select_answers, position);
            case "4":
                return new ShortAnswerFragment(question, data, hash_select_answers);
            default:
                return new MaterialFragment();
        }
    }

    private void showProgress() {
        // The counter is 1-based: index 0 of 20 questions shows "1/20".
        tvProgress.setText((viewPager.getCurrentItem() + 1) + "/" + data.getData().size());
        TableOfCollectBean collect = collectRow();
        // The label comes from the local table, so it shows a toggle before the server confirms
        // it.
        tvCollect.setText(collect != null && collect.getCollection_state() ? "已收藏" : "收藏");
    }

    /**
     * 当前题的本地收藏记录（以试题 id 为键）
     */
    private TableOfCollectBean collectRow() {
        String questionId = data.getData().get(viewPager.getCurrentItem()).getExampaper_questionid();
        // The question id must be a decimal number, because it is parsed into the long primary
        // key.
        return GreenDaoManager.getInstance().getSession().getTableOfCollectBeanDao().load(Long.parseLong(questionId));
    }

    /**
     * 收藏或取消收藏当前题：先记在本地（未提交），服务器收下后标为已提交
     */
    private void toggleCollect() {
        final TableOfCollectBean old = collectRow();
        String questionId = data.getData().get(viewPager.getCurrentItem()).getExampaper_questionid();
        // The new state is the opposite of the stored one, or collected when no row exists. The
        // submitted flag starts false.
        final TableOfCollectBean collect = new TableOfCollectBean(Long.parseLong(questionId), questionId,
                old == null || !old.getCollection_state(), false);
        // The row is written and shown before posting, so the label flips at once. A failed
        // request leaves the row toggled but unsubmitted.
        GreenDaoManager.getInstance().getSession().getTableOfCollectBeanDao().insertOrReplace(collect);
        showProgress();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("question_id", questionId);
        builder.add("collect", collect.getCollection_state() ? "1" : "0");
        OkhttpUtil.postDataHttp(builder, NetConfig.COLLECT_URL, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                CollectBean bean = new Gson().fromJson(result, CollectBean.class);
                // Only flag "1" marks the row submitted. The server's message is shown either way.
                if (TextUtils.equals("1", bean.getFlag())) {
                    collect.setSubmit_state(true);
                    GreenDaoManager.getInstance().getSession().getTableOfCollectBeanDao().update(collect);
                }
                new ToastUtil(DailyPracticeActivity.this, bean.getMsg());
            }

            @Override
            public void requestError() {
                new ToastUtil(DailyPracticeActivity.this, "收藏失败,请检查网络");
            }

            @Override
            public void nologin(String result) {
            }
        });
    }

    /**
     * 未交卷试卷的本地答案与位置
     */
    private void restoreAnswers() {
        // Only this user's unfinished ("1") row for this paper counts, so a submitted paper starts
        // over with an empty map.
        answerRow = GreenDaoManager.getInstance().getSession().getTableOfMyAnswerBeanDao().queryBuilder()
                .where(TableOfMyAnswerBeanDao.Properties.Phone.eq(UserDataUtil.getPhone(this)),
                        TableOfMyAnswerBeanDao.Properties.Exampaper_id.eq(examPaperId),
                        TableOfMyAnswerBeanDao.Properties.Status.eq("1")).limit(1).unique();
        if (answerRow != null) {
            HashMap<String, String> saved = new Gson().fromJson(answerRow.getParameters(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            // The map is final and shared with the fragments, so saved answers are merged into it
            // rather than assigned.
            hash_select_answers.putAll(saved);
            starttime = answerRow.getStarttime();
        }
    }

    /**
     * 答案与当前位置写入本地数据库；status "1" 为未交卷，"0" 为已交卷
     */
    private void saveAnswers() {
        // onPause can arrive before the questions load, and then there is nothing to save.
        if (data == null) {
            return;
        }
        TableOfMyAnswerBeanDao dao = GreenDaoManager.getInstance().getSession().getTableOfMyAnswerBeanDao();
        // The row is created once with identity fields, start time and status "1". Later saves
        // refresh only the answer id, answers and page.
        if (answerRow == null) {
            answerRow = new TableOfMyAnswerBean();
            answerRow.setPhone(UserDataUtil.getPhone(this));
            answerRow.setExampaper_id(examPaperId);
            answerRow.setPaper_type(String.valueOf(paperType));
            answerRow.setStarttime(starttime);
            answerRow.setStatus("1");
        }
        answerRow.setAnswer_id(answerId == null ? "" : answerId);
        answerRow.setParameters(new Gson().toJson(hash_select_answers));
        answerRow.setCompletion(String.valueOf(viewPager.getCurrentItem()));
        dao.insertOrReplace(answerRow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Short answers are collected into the map first, so the save includes text still in the
        // input boxes.
        keepShortAnswers();
        saveAnswers();
    }

    /**
     * 离开答题页时试卷列表重新加载，列表上的试卷状态（未交卷、已交卷）随之更新
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(new PaperRefreshEvent(true));
        super.onDestroy();
    }

    @OnClick({R.id.headBack, R.id.tvAnswerSheet, R.id.tvCollect})
    public void onViewClicked(View view) {
        // Collect and the sheet need loaded questions, and before that clicks on them are ignored.
        // Any id other than back and collect opens the sheet.
        if (view.getId() == R.id.headBack) {
            finish();
        } else if (data != null && view.getId() == R.id.tvCollect) {
            toggleCollect();
        } else if (data != null) {
            openSheet();
        }
    }

    /**
     * 最后一题作答后打开答题卡，在那里交卷
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmit(SubmitEvent event) {
        if (event.isSubmit() && data != null) {
            openSheet();
        }
    }

    private void openSheet() {
        // Short answers are collected and saved before leaving. The sheet then sees the latest
        // map, and answerRow exists by the time it returns.
        keepShortAnswers();
        saveAnswers();
        Intent intent = new Intent(this, DailyAnswerSheetActivity.class);
        intent.putExtra("hash_answers", hash_select_answers);
        intent.putExtra("data", data);
        startActivityForResult(intent, REQUEST_SHEET);
    }

    /**
     * 简答题的输入记入答案：在主线程上发出，订阅者（主线程模式）随即收到，收完再继续
     */
    private void keepShortAnswers() {
        EventBus.getDefault().post(new ShortAnswerEvent(true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != REQUEST_SHEET || resultCode != RESULT_OK) {
            return;
        }
        // The sheet returns either submit=true or a position. A jump to a different page fires
        // onPageSelected, which saves the new page.
        if (intent.getBooleanExtra("submit", false)) {
            submit();
        } else {
            viewPager.setCurrentItem(intent.getIntExtra("position", 0));
        }
    }

    /**
     * 交卷：本地标为已交卷待上传（commit_complete "0"），服务器收下后改为 "1"
     */
    private void submit() {
        // answerRow is non-null here because openSheet saved with data loaded before starting the
        // sheet.
        answerRow.setStatus("0");
        answerRow.setCommit_complete("0");
        // The row is marked submitted and uncommitted before any network call, so an offline or
        // failed attempt still leaves it marked.
        GreenDaoManager.getInstance().getSession().getTableOfMyAnswerBeanDao().update(answerRow);
        if (!NetMonitorUtil.isNetworkConnected(this)) {
            new ToastUtil(this, "网络未连接,联网后将自动交卷");
            finish();
            return;
        }
        mDialog.showDialog();
        FormBody.Builder builder = new FormBody.Builder();
        // The form is built from the stored row, not from live fields.
        builder.add("exampaper_id", answerRow.getExampaper_id());
        builder.add("parameters", answerRow.getParameters());
        builder.add("status", answerRow.getStatus());
        builder.add("answerid", answerRow.getAnswer_id());
        builder.add("paper_type", answerRow.getPaper_type());
        builder.add("starttime", answerRow.getStarttime());
        OkhttpUtil.postDataHttp(builder, NetConfig.SUBMIT_EXAM_URL, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                mDialog.dismissDialog();
                SubmitExamBean submitExamBean = new Gson().fromJson(result, SubmitExamBean.class);
                if (TextUtils.equals("1", submitExamBean.getFlag())) {
                    // The server's answerid replaces the local one before the row is updated and
                    // passed to the report.
                    answerRow.setAnswer_id(submitExamBean.getData().getAnswerid() + "");
                    answerRow.setCommit_complete("1");
                    GreenDaoManager.getInstance().getSession().getTableOfMyAnswerBeanDao().update(answerRow);
                    new ToastUtil(DailyPracticeActivity.this, "交卷成功");
                    Intent intent = new Intent(DailyPracticeActivity.this, ReportCardActivity.class);
                    intent.putExtra("exampaper_id", answerRow.getExampaper_id());
                    intent.putExtra("answerid", answerRow.getAnswer_id());
                    intent.putExtra("examname", headTitle.getText().toString());
                    intent.putExtra(Constants.INTENT_PAPERTYPE, paperType);
                    startActivity(intent);
                    finish();
                } else {
                    new ToastUtil(DailyPracticeActivity.this, "交卷失败");
                }
            }

            @Override
            public void requestError() {
                // Handled like the offline case: the row stays uncommitted and the page closes.
                mDialog.dismissDialog();
                new ToastUtil(DailyPracticeActivity.this, "网络未连接,联网后将自动交卷");
                finish();
            }

            @Override
            public void nologin(String result) {
            }
        });
    }
}
