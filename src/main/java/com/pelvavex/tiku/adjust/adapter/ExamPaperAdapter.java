/*
 * Lists exam papers in a ListView and opens the one that is tapped. getView reuses row views
 * through a tagged ViewHolder, fills in the title, answer count, question count and difficulty,
 * and picks the status icon. Tapping the row calls the static openPaper, which routes by the same
 * status string to a report, a resumed practice or the paper's info screen. addMoreData appends a
 * page to the shared list and refreshes the ListView.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.tiku.adjust.DailyPracticeActivity;
import com.pelvavex.tiku.adjust.ExamPaperInfoActivity;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.ReportCardActivity;
import com.pelvavex.tiku.adjust.bean.PaperDataBean;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.NetMonitorUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import java.util.List;

public class ExamPaperAdapter extends BaseAdapter{
    /**
     * Kept by reference, so addMoreData and the caller act on the same list.
     */
    private List<PaperDataBean> dataBeans;
    private Activity mActivity;


    public ExamPaperAdapter(Activity context, List<PaperDataBean > dataBeans) {
        this.mActivity = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions; appending rows leaves the ids of earlier rows unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the tag, while a recycled row brings
        // its holder back through getTag, so the view lookups happen once per row view.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.item_exam_paper_content, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PaperDataBean paperDataBean = dataBeans.get(position);
        viewHolder.paperTitle.setText(paperDataBean.getExampaper_name());
        String answerNum = paperDataBean.getAnswer_num();
        if (Integer.parseInt(answerNum) > 999) {
            viewHolder.tvAnswerNum.setText(paperDataBean.getAnswer_num()+"人答过");
        } else {
            viewHolder.tvAnswerNum.setText(paperDataBean.getAnswer_num()+"人答过");
        }

        // For 20 questions this shows "共20题"; the difficulty is prefixed with "难度".
        viewHolder.tvQuestionNum.setText("共"+paperDataBean.getExampaper_num()+"题");
        viewHolder.tvDifficulty.setText("难度"+paperDataBean.getDifficulty());
        // The icon shows the status seen at bind time.
        final String status = paperDataBean.getStatus();
        //提交状态（0已提交，1未提交，2未开始答题）
        if (TextUtils.equals("0",status)){
            viewHolder.ivAnswer.setImageResource(R.drawable.exampaper_btn0);
        } else if (TextUtils.equals("1", status)){
            viewHolder.ivAnswer.setImageResource(R.drawable.exampaper_btn1);
        } else if (TextUtils.equals("2", status)){
            viewHolder.ivAnswer.setImageResource(R.drawable.exampaper_btn2);
        }


        // A new listener is set on every bind so the click uses this position's bean, not the one
        // from the row's earlier use.
        viewHolder.rlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPaper(mActivity, paperDataBean);
            }
        });
        return convertView;
    }

    /**
     * Opens a paper as its submit status says; the search results open theirs the same way.
     */
    public static void openPaper(Activity mActivity, PaperDataBean paperDataBean) {
        // Status "0" opens ReportCardActivity with INTENT_PAPERTYPE 0, but only when the network
        // check passes; otherwise a ToastUtil is made with a network-settings message. Status "1"
        // hands the ids and name to DailyPracticeActivity.actionStart with source "examadapter".
        // Status "2" opens ExamPaperInfoActivity with the extra paper details. Any other status,
        // including null, does nothing.
        final String status = paperDataBean.getStatus();
        Intent intent = new Intent();

        String exampaper_id = paperDataBean.getExampaper_id();
        String answerId = paperDataBean.getAnswer_id();
        String examname = paperDataBean.getExampaper_name();
        // These three extras go on every intent but are only sent by the "0" and "2" branches; the
        // "1" branch passes the same values as arguments.
        intent.putExtra("exampaper_id", exampaper_id);
        intent.putExtra("answerid", answerId);
        intent.putExtra("examname", examname);

        if (TextUtils.equals("0",status)) {
            if (NetMonitorUtil.isNetworkConnected(mActivity)){
                intent.putExtra(Constants.INTENT_PAPERTYPE, 0);
                intent.setClass(mActivity, ReportCardActivity.class);
                mActivity.startActivity(intent);
            }else {
                new ToastUtil(mActivity,"请检查网络设置");
            }
       } else if (TextUtils.equals("1", status)){
            DailyPracticeActivity.actionStart(mActivity,0,"examadapter",answerId,exampaper_id,examname);
        } else if (TextUtils.equals("2", status)){
            // startType is sent as the String "0", unlike INTENT_PAPERTYPE, which is an int.
            intent.putExtra("startType", "0");
            intent.putExtra("answername", examname);
            intent.putExtra("exampaperNum",paperDataBean.getExampaper_num());
            intent.putExtra("paperInfo",paperDataBean.getPaperinfo());
            // Concatenating with "" makes this extra a String whatever the getter returns, so the
            // receiver must read it as a String.
            intent.putExtra("exampaperProtnum",""+paperDataBean.getExampaper_protnum());
            intent.putExtra("exampaperProtname",paperDataBean.getExampaper_protname());
            intent.putExtra("examfrom", "examadapter");
            intent.setClass(mActivity, ExamPaperInfoActivity.class);
            mActivity.startActivity(intent);
        }
    }

    /**
     * addAll copies the new elements onto the end of the shared list, and notifyDataSetChanged
     * redraws the visible rows.
     */
    public void addMoreData(List<PaperDataBean> paperDataBeans) {
        dataBeans.addAll(paperDataBeans);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.rlData)
        RelativeLayout rlData;
        @BindView(R.id.ivAnswer)
        ImageView ivAnswer;
        @BindView(R.id.paperTitle)
        TextView paperTitle;
        @BindView(R.id.tvAnswerNum)
        TextView tvAnswerNum;
        @BindView(R.id.tvQuestionNum)
        TextView tvQuestionNum;
        @BindView(R.id.tvDifficulty)
        TextView tvDifficulty;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
