/*
 * Lists the questions of one knowledge point, taken from either the error book or the favourites
 * depending on the "from" extra, and lets the user remove them one at a time. initView reads the
 * intent extras and installs an adapter that starts with no rows. loadData posts pid_id with type
 * "0" to the error or collection endpoint and appends the returned questions to the list the
 * adapter reads. A delete tap calls delete, which on a flag of "1" removes that question from the
 * same list, refreshes the rows, and posts an event carrying the remaining count and pid_id.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvavex.tiku.adjust.base.BaseIF;
import com.pelvavex.tiku.adjust.bean.CollectBean;
import com.pelvavex.tiku.adjust.bean.DataWrongBean;
import com.pelvavex.tiku.adjust.bean.DeleteCollectEvent;
import com.pelvavex.tiku.adjust.bean.DeleteErrorEvent;
import com.pelvavex.tiku.adjust.utils.NetConfig;
import com.pelvavex.tiku.adjust.utils.OkhttpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 一个考点的错题（from "1"）或收藏（from "2"）：逐题列出，可删除一题
 */
public class ErrorKnowledgeActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Backing list for QuestionAdapter, which reads it directly for counts and rows. loadData
     * grows it and delete shrinks it, and each change is followed by notifyDataSetChanged so the
     * rows match the list.
     */
    private final List<DataWrongBean> questions = new ArrayList<>();
    private String pidId;
    private boolean isError;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_error_knowledge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pidId = getIntent().getStringExtra("pid_id");
        // Only "2" selects favourites; any other value, including a missing extra, is treated as
        // the error book.
        isError = !"2".equals(getIntent().getStringExtra("from"));
        headTitle.setText(getIntent().getStringExtra("name"));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request returns, so the list first shows zero rows
        // and fills in when loadData refreshes it.
        recycleView.setAdapter(new QuestionAdapter());
    }

    @Override
    protected void loadData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pid_id", pidId);
        builder.add("type", "0");
        OkhttpUtil.postDataHttp(builder, isError ? NetConfig.ERROR_EXPAND_URL : NetConfig.COLLECTION_SUBJECT_URL, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                // The response has the same flag/data shape as the parsing screen's, so that
                // screen's bean is reused, and getData() supplies the question list.
                ExamParsingActivity.ParsingBean parsing = new Gson().fromJson(result, ExamParsingActivity.ParsingBean.class);
                // Rows are added only when flag is "1" and data is present; any other answer
                // leaves the list as it was and shows no message. addAll appends rather than
                // replaces.
                if (TextUtils.equals("1", parsing.flag) && parsing.data != null) {
                    questions.addAll(parsing.data.getData());
                    recycleView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void requestError() {
                new ToastUtil(ErrorKnowledgeActivity.this, "请检查网络设置");
            }

            @Override
            public void nologin(String result) {
            }
        });
    }

    /**
     * 错题从错题本删除，收藏则取消收藏；成功后列表页重新加载
     */
    private void delete(final DataWrongBean question) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("question_id", question.getWrongtopic_questionid());
        // A favourite is removed through the collect endpoint with collect set to "0". An
        // error-book entry uses its own delete endpoint and needs only the question id.
        if (!isError) {
            builder.add("collect", "0");
        }
        OkhttpUtil.postDataHttp(builder, isError ? NetConfig.ERROR_DELETE_URL : NetConfig.COLLECT_URL, this, new BaseIF() {
            @Override
            public void getHttpData(String result) {
                CollectBean bean = new Gson().fromJson(result, CollectBean.class);
                // The server's message is shown whether or not the deletion succeeded.
                new ToastUtil(ErrorKnowledgeActivity.this, bean.getMsg());
                if (TextUtils.equals("1", bean.getFlag())) {
                    // The captured instance itself is removed, so the right row goes even if
                    // positions shifted after it was bound.
                    questions.remove(question);
                    recycleView.getAdapter().notifyDataSetChanged();
                    // The count is taken after removal and sent as a string, so 5 questions minus
                    // one gives "4". The event class matches the mode chosen in initView.
                    String left = String.valueOf(questions.size());
                    EventBus.getDefault().post(isError ? new DeleteErrorEvent(left, pidId) : new DeleteCollectEvent(left, pidId));
                }
            }

            @Override
            public void requestError() {
                new ToastUtil(ErrorKnowledgeActivity.this, "请检查网络设置");
            }

            @Override
            public void nologin(String result) {
            }
        });
    }

    @OnClick(R.id.headBack)
    public void onClick(View view) {
        finish();
    }

    /**
     * Rows use anonymous ViewHolders, so every bind looks its views up again with findViewById.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(ErrorKnowledgeActivity.this).inflate(R.layout.item_error_question, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The title goes through MTextView.plainText, then HTML comments are removed with a
            // non-greedy pattern and the result is trimmed. A plain-text result of "<!--a-->Q1 "
            // therefore shows as "Q1".
            final DataWrongBean question = questions.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvQuestion)).setText(MTextView.plainText(question.getWrongtopic_title()).replaceAll("<!--.*?-->", "").trim());
            // The listener holds the bound question object rather than its position, so delete
            // acts on exactly the item this row displayed.
            holder.itemView.findViewById(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(question);
                }
            });
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }
}
