/*
 * Shows paper search results with name, question count and difficulty on each row, and passes a
 * tap to ExamPaperAdapter.openPaper. A result therefore opens the same way it does in the paper
 * list. More results arrive page by page through addMoreData, which extends the list handed to the
 * constructor.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.bean.PaperDataBean;

import java.util.List;

/**
 * 搜索结果：试卷名、题数与难度；点一套试卷按它的提交状态打开，与试卷列表相同
 */
public class SearchAdapter2 extends RecyclerView.Adapter<SearchAdapter2.MyViewHolder> {
    private Activity mActivity;
    private List<PaperDataBean> data;

    public SearchAdapter2(Activity activity, List<PaperDataBean> data) {
        this.mActivity = activity;
        this.data = data;
    }

    /**
     * 加载更多：本页结果接在已有结果之后
     */
    public void addMoreData(boolean isSearch, int page, List<PaperDataBean> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_exam_paper_content, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PaperDataBean paper = data.get(position);
        holder.paperTitle.setText(paper.getExampaper_name());
        // For example, exampaper_num 50 and difficulty 3 show "共50题" and "难度3".
        holder.tvQuestionNum.setText("共" + paper.getExampaper_num() + "题");
        holder.tvDifficulty.setText("难度" + paper.getDifficulty());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamPaperAdapter.openPaper(mActivity, paper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView paperTitle;
        TextView tvQuestionNum;
        TextView tvDifficulty;

        MyViewHolder(View itemView) {
            super(itemView);
            paperTitle = itemView.findViewById(R.id.paperTitle);
            tvQuestionNum = itemView.findViewById(R.id.tvQuestionNum);
            tvDifficulty = itemView.findViewById(R.id.tvDifficulty);
        }
    }
}
