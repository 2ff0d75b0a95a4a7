/*
 * Renders a flat list of exam points, with each point indented by its level and marked with a sign
 * if it can expand. Clicks go to the owning screen through OnitemClickListener, which opens or
 * closes points. After a change the screen passes the new list to refreshData, which only swaps
 * the reference. The screen must still call a notify method for the rows to redraw.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.bean.SpecialBean;
import com.pelvavex.tiku.adjust.utils.DensityUtil;

import java.util.ArrayList;

/**
 * 考点列表：按层级缩进，有下级的考点带“＋/－”，点一行由页面展开或收起
 */
public class SpecilaAdapter extends RecyclerView.Adapter<SpecilaAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<SpecialBean> datas;
    private OnitemClickListener listener;

    public SpecilaAdapter(Activity activity, ArrayList<SpecialBean> datas) {
        this.mActivity = activity;
        this.datas = datas;
    }

    public interface OnitemClickListener {
        void onclick(int position);
    }

    public void setOnitemClickListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    public void refreshData(ArrayList<SpecialBean> datas) {
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_special, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SpecialBean bean = datas.get(position);
        holder.tvName.setText(bean.getName());
        // The indent is 16 dp per level, converted to pixels, so level "2" gives dip2px(32).
        // getLevel must return integer text, or parseInt throws NumberFormatException.
        holder.tvName.setPadding(DensityUtil.dip2px(mActivity, 16 * Integer.parseInt(bean.getLevel())), 0, 0, 0);
        // A point with children shows "－" when open and "＋" when closed. A leaf gets an empty
        // string, so a recycled row loses any sign it showed before.
        holder.tvOpen.setText(bean.isnext() ? (bean.isopen() ? "－" : "＋") : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener reports the position this row had when it was bound, so rows
                    // must be rebound after the list changes for the index to match.
                    listener.onclick(position);
                }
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
