/*
 * Shows each column as a title in a row and opens WebViewActivity2 when that title is tapped,
 * passing the column's url under Constants.WEB_VIEW_URL. The activity given to the constructor
 * both inflates the rows and starts the page. The adapter keeps the caller's list itself rather
 * than a copy, so changes to that list appear only after the owner notifies the adapter.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.WebViewActivity2;
import com.pelvavex.tiku.adjust.bean.FindAdBeanData;
import com.pelvavex.tiku.adjust.utils.Constants;

import java.util.List;

/**
 * 发现页的栏目：横向排列，点一个栏目打开它的文章页
 */
public class FindTypeAdapter extends RecyclerView.Adapter<FindTypeAdapter.MyViewHolder> {
    private Activity mActivity;
    private List<FindAdBeanData> data;

    public FindTypeAdapter(Activity activity, List<FindAdBeanData> data) {
        this.mActivity = activity;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_find_type, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The column is final so the click listener can capture it. Each bind sets a new listener
        // on a recycled holder, so a tap opens the column that row shows now.
        final FindAdBeanData column = data.get(position);
        holder.tvType.setText(column.getTitle());
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WebViewActivity2.class);
                intent.putExtra(Constants.WEB_VIEW_URL, column.getUrl());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;

        MyViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }
}
