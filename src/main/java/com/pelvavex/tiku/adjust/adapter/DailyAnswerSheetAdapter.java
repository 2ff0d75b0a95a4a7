/*
 * Shows an answer sheet in a RecyclerView: one numbered cell per question, filled in when the
 * answer map holds a non-empty value for that question. The activity passes a cell count, the map
 * of answers and the list of DataBean rows. onCreateViewHolder inflates item_daily_report, and
 * onBindViewHolder reads the row at the position, builds its key and styles the cell. A listener
 * set through setOnItemClickListener receives the tapped position, so it has to be set before rows
 * are bound.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.tiku.adjust.DailyAnswerSheetActivity;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.bean.DataBean;

import java.util.HashMap;
import java.util.List;

public class DailyAnswerSheetAdapter extends RecyclerView.Adapter{
    private Activity activity;
    private final LayoutInflater inflater;
    /**
     * Number of cells reported to RecyclerView; it must not exceed data.size(), because each bound
     * position is read from data.
     */
    private int count;
    /**
     * Answers keyed as paperid_model_questionid_currentnum; this adapter only reads the map.
     */
    private HashMap<String, String> hash_answers;
    private List<DataBean> data;

    public DailyAnswerSheetAdapter(DailyAnswerSheetActivity dailyAnswerSheetActivity,
                                   int count,
                                   HashMap<String, String> hash_answers, List<DataBean> data) {
        this.activity=dailyAnswerSheetActivity;
        this.count=count;
        this.hash_answers=hash_answers;
        this.data = data;
        this.inflater= LayoutInflater.from(activity);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_daily_report, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        //设置数据
        DataBean dataBean = data.get(position);
        String partId = dataBean.getExampaper_paperid();
        String model = dataBean.getExampaper_model();
        String questionid = dataBean.getExampaper_questionid();
        String currentnum = dataBean.getExampaper_currentnum();
        // The key joins the four fields with underscores: paper 12, model 1, question 305 and
        // number 4 give "12_1_305_4". TextUtils.isEmpty is true both for a missing key (null) and
        // for "", so both render as unanswered.
        if(!TextUtils.isEmpty(hash_answers.get(partId+"_"+model+"_"+questionid+"_"+currentnum))){
            myViewHolder.tvReport.setBackgroundResource(R.drawable.tihao_danxuan_xuanzhong);
            myViewHolder.tvReport.setTextColor(activity.getResources().getColor(R.color.color_f));
        }else{
            myViewHolder.tvReport.setBackgroundResource(R.drawable.tihao_danxuan);
            myViewHolder.tvReport.setTextColor(activity.getResources().getColor(R.color.color_0));
        }

        // Cells are labelled from 1, so position 0 shows "1".
        myViewHolder.tvReport.setText((position+1)+"");

        //添加点击事件，设置单元项的点击事件
        if(onItemClick!=null){
            myViewHolder.tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onPositionClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }
    /**
     * Holds the cell's TextView, filled by ButterKnife.bind through the generated
     * MyViewHolder_ViewBinding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_report)
        TextView tvReport;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 创建接口，设置item被点击
     */
    public interface OnItemClick{
        /**
         * Receives the zero-based position, which is one less than the number shown in the cell.
         */
        void onPositionClick(int position);
    }
    private OnItemClick onItemClick;

    public void setOnItemClickListener(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

}
