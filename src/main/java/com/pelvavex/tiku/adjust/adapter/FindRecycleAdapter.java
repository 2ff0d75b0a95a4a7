/*
 * Shows article entries in a RecyclerView, each with an icon, a title, a publish date and a
 * category line, and opens the entry's URL in WebViewActivity2 when its row is tapped.
 * onBindViewHolder hands the position to MyViewHolder.show, which reads the bean from the
 * adapter's list and fills in the views. addMoreData appends a page to that same list and
 * refreshes all rows.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.WebViewActivity2;
import com.pelvavex.tiku.adjust.bean.FindArticleDataBean;
import com.pelvavex.tiku.adjust.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FindRecycleAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference, so rows appended by addMoreData also change the caller's list.
     */
    private List<FindArticleDataBean> data;
    private final LayoutInflater mInflater;
    private Activity mActivity;


    public  FindRecycleAdapter(Activity activity, List<FindArticleDataBean> data) {
        this.mActivity=activity;
        this.mInflater= LayoutInflater.from(activity);
        this.data=data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.item_find_adapter,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        MyViewHolder myViewHolder= (MyViewHolder) holder;
        myViewHolder.show(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the list, so rows added by addMoreData show up without other
        // bookkeeping.
        return data.size();
    }

    public void addMoreData(List<FindArticleDataBean> FindArticleDataBeans) {
        data.addAll(FindArticleDataBeans);
        // notifyDataSetChanged rebinds every visible row, not only the added ones.
        notifyDataSetChanged();
    }


    class MyViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.ivBank)
        ImageView ivBank;
        @BindView(R.id.tvCcontent)
        TextView tvCcontent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.examType)
        TextView examType;
        @BindView(R.id.llExamType)
        RelativeLayout llExamType;
        @BindView(R.id.city_tv)
        TextView city_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        public void show(int positon){
            // Reads the enclosing adapter's data, which is why this holder is an inner, non-static
            // class.
            final FindArticleDataBean findArticleDataBean = data.get(positon);

            ivBank.setImageResource(R.drawable.xuan);
            tvCcontent.setText(findArticleDataBean.getTitle());
            String intputtime = findArticleDataBean.getInputtime();
            // Long.parseLong throws NumberFormatException if inputtime is null or not a number.
            long l = Long.parseLong(intputtime);
            // inputtime is in seconds
            Date date = new Date(l * 1000);
            // A new formatter is created on each bind and uses the device's default time zone, so
            // the same timestamp can show a different day on different devices.
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            String time= sdf.format(date);
            tvTime.setText(time);
            // The category line always carries the fixed "考试公告 | " prefix before catname.
            city_tv.setText("考试公告 | "+findArticleDataBean.getCatname());
            // 点击条目的监听
            llExamType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read at click time from the bean captured when this row was
                    // bound, and it is passed under Constants.WEB_VIEW_URL.
                    String url = findArticleDataBean.getUrl();
                    Intent intent = new Intent();
                    intent.putExtra(Constants.WEB_VIEW_URL,url);
                    intent.setClass(mActivity, WebViewActivity2.class);
                    mActivity.startActivity(intent);
                }
            });


        }
    }
}
