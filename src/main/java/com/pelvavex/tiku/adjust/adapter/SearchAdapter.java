/*
 * Lists past search strings and hands a tapped one back through RecyclerViewOnClickListener, so
 * the owning screen runs the search itself. Each click reads the listener field when the tap
 * happens. The listener can therefore be set after the adapter is attached, and with no listener a
 * tap does nothing.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;

import java.util.List;

/**
 * 搜索历史：点一条即再次搜索它
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    private Activity mActivity;
    private List<String> records;
    /**
     * This stays null until setRecyclerViewOnClickListener is called, and a later call replaces
     * the earlier listener.
     */
    private RecyclerViewOnClickListener listener;

    public SearchAdapter(Activity activity, List<String> records) {
        this.mActivity = activity;
        this.records = records;
    }

    /**
     * The owning screen implements this callback and receives the tapped text to search again.
     */
    public interface RecyclerViewOnClickListener {
        void onSearchClick(String search);
    }

    public void setRecyclerViewOnClickListener(RecyclerViewOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The record is captured as final, so each click reports the text bound at this row.
        final String record = records.get(position);
        holder.tvHistory.setText(record);
        holder.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearchClick(record);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvHistory;

        MyViewHolder(View itemView) {
            super(itemView);
            tvHistory = itemView.findViewById(R.id.tvHistory);
        }
    }
}
