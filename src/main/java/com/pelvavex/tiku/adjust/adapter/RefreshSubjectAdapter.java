/*
 * Lists exam points with each name and question count, and opens SpecialPracticeActivity for the
 * tapped point. The intent carries the point's id, pid_id, name and count, plus the fixed value
 * "special" under "ty". It reuses SpecilaAdapter's item_special layout, but here tvOpen holds the
 * count rather than an expand sign.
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
import com.pelvavex.tiku.adjust.SpecialPracticeActivity;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectSpecialBean;

import java.util.List;

/**
 * 刷题页的考点：点一个考点打开它的考点练习页
 */
public class RefreshSubjectAdapter extends RecyclerView.Adapter<RefreshSubjectAdapter.MyViewHolder> {
    private Activity mActivity;
    private List<RefreshSubjectSpecialBean> datas;

    public RefreshSubjectAdapter(Activity activity, List<RefreshSubjectSpecialBean> datas) {
        this.mActivity = activity;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_special, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The point is final so the listener opens the point bound at this position, even after
        // the holder is recycled.
        final RefreshSubjectSpecialBean point = datas.get(position);
        holder.tvName.setText(point.getName());
        // For example, getNum() of 20 shows "共20题".
        holder.tvOpen.setText("共" + point.getNum() + "题");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SpecialPracticeActivity.class);
                // The extra keys are plain strings. The receiving screen must read exactly "id",
                // "pid_id", "ty", "num" and "name", or the values never arrive.
                intent.putExtra("id", point.getId());
                intent.putExtra("pid_id", point.getPid_id());
                intent.putExtra("ty", "special");
                intent.putExtra("num", point.getNum());
                intent.putExtra("name", point.getName());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvOpen;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvOpen = itemView.findViewById(R.id.tvOpen);
        }
    }
}
