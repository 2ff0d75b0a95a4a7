/*
 * A RecyclerView adapter that lists subjects, each with a name and a question count, and three tap
 * targets per row. startType, "1" or "2", chooses whether the reset button is shown, which "from"
 * extra goes into the ErrorKnowledgeActivity intent, and which mode number goes to
 * ExamParsingActivity. Every tap first checks whether total is "0" and shows a toast in that case.
 * The reset tap starts DailyPracticeActivity with at most 15 questions.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.tiku.adjust.DailyPracticeActivity;
import com.pelvavex.tiku.adjust.ErrorKnowledgeActivity;
import com.pelvavex.tiku.adjust.ExamParsingActivity;
import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.bean.CollectionListDataBean;
import com.pelvavex.tiku.adjust.utils.ToastUtil;

import java.util.List;

public class WrongSubjectAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private Activity mActivity;
    private List<CollectionListDataBean> datas;
    /**
     * Only "1" and "2" are acted on. Any other value leaves the reset visibility as it was, adds
     * no "from" extra, and makes the look tap do nothing.
     */
    private String startType;
    /**
     * Holds only the holder bound most recently; each onBindViewHolder overwrites it.
     */
    private MyViewHolder myViewHolder;

    public WrongSubjectAdapter(Activity activity, List<CollectionListDataBean> datas, String string) {
        mActivity = activity;
        this.datas = datas;
        this.startType = string;
        inflater = LayoutInflater.from(mActivity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View view = inflater.inflate(R.layout.item_wrong_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        myViewHolder = (MyViewHolder) holder;
        myViewHolder.show(position);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_questionTitle)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_questionNum)
        TextView tvQuestionNum;
        @BindView(R.id.rl_intent)
        RelativeLayout rlIntent;
        @BindView(R.id.ll_look)
        LinearLayout llLook;
        @BindView(R.id.ll_reset)
        LinearLayout llReset;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, which throws if a required
            // view is missing.
            ButterKnife.bind(this, itemView);
        }

        public void show(int position) {

            // TextUtils.equals also accepts a null startType without throwing.
            if (TextUtils.equals("1", startType)) {
                llReset.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("2", startType)) {
                llReset.setVisibility(View.GONE);
            }

            tvQuestionTitle.setText(datas.get(position).getName());
            // The text is built from the total string as it is, for example total "12" gives 共12道.
            tvQuestionNum.setText("共" + datas.get(position).getTotal() + "道");

            // Each bind sets fresh listeners on all three targets, replacing the listeners from
            // the row's previous item. Each listener captures the position it was bound with.
            rlIntent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // total is compared as a string, so only exactly "0" counts as empty.
                    if (datas.get(position).getTotal().equals("0")) {
                        new ToastUtil(mActivity, "暂无数据");
                    } else {
                        Intent intent = new Intent(mActivity, ErrorKnowledgeActivity.class);
                        intent.putExtra("pid_id", datas.get(position).getPid_id());
                        intent.putExtra("name", datas.get(position).getName());

                        if (startType.equals("1")) {
                            intent.putExtra("from", "1");
                        } else if (startType.equals("2")) {
                            intent.putExtra("from", "2");
                        }
                        mActivity.startActivity(intent);
                    }
                }
            });


            llLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.get(position).getTotal().equals("0")) {
                        new ToastUtil(mActivity, "当前科目没有试题");
                    } else {
                        if (startType.equals("1")) {
                            // The mode number is 1 or 2 to match startType, and the fourth
                            // argument is always "0".
                            ExamParsingActivity.actionECParse(mActivity, 1, datas.get(position).getPid_id(), "0", datas.get(position).getName());
                        } else if (startType.equals("2")) {
                            ExamParsingActivity.actionECParse(mActivity, 2, datas.get(position).getPid_id(), "0", datas.get(position).getName());
                        }
                    }
                }
            });


            llReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datas.get(position).getTotal().equals("0")) {
                        new ToastUtil(mActivity, "当前科目没有试题");
                    } else {
                        String total = datas.get(position).getTotal();
                        String total_num;
                        // Caps the count at 15. For example, total "40" gives "15" and total "9"
                        // gives "9". A total that is not numeric throws NumberFormatException.
                        if (Integer.parseInt(total) <= 15) {
                            total_num = total;
                        } else {
                            total_num = "15";

                        }
                        // Passes mode 1 and "error" whatever startType is, together with both the
                        // item's id and its pid_id.
                        DailyPracticeActivity.actionStartChouti(mActivity, 1, datas.get(position).getId(), datas.get(position).getPid_id(), "error", total_num, datas.get(position).getName());

                    }


                }
            });


        }
    }
}
