/*
 * A ListView adapter that shows a flat list of TransFormBean rows as a two-level help list. Rows
 * whose level is "1" are drawn as black 15sp headings, and rows whose level is "2" as grey 14sp
 * entries. getView reuses a recycled row when one is given and finds its views through a
 * ViewHolder stored in the row's tag. It then styles the row from its own level and, for a
 * heading, from the level of the row after it.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.bean.TransFormBean;

import java.util.ArrayList;

public class UsinghelpAdapter extends BaseAdapter {
    private Context context;

    /**
     * Stores the caller's list itself rather than a copy, so getCount and getView always read its
     * current contents.
     */
    public UsinghelpAdapter(Context context, ArrayList<TransFormBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    private ArrayList<TransFormBean> arrayList;

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up once per inflated row and kept in the tag, so a recycled row skips
        // findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.usehelp_parent_view, null);
            viewHolder = new ViewHolder();
            viewHolder.tvQuestion = convertView.findViewById(R.id.tvQuestion);
            viewHolder.ivChange = convertView.findViewById(R.id.ivChange);
            viewHolder.question_view = convertView.findViewById(R.id.question_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TransFormBean transFormBean = arrayList.get(position);

        // The bounds test keeps get(position + 1) inside the list. With size 3 and position 2 it
        // is 3 <= 2, which is false, so the last row falls to the next branch. A heading followed
        // by a level "2" row hides the divider and shows the arrow.
        if (transFormBean.getLevle().equals("1") && position + 1 <= arrayList.size() - 1
                && arrayList.get(position + 1).getLevle().equals("2")) {
            viewHolder.tvQuestion.setText(transFormBean.getDesc());
            viewHolder.question_view.setVisibility(View.GONE);
            viewHolder.ivChange.setVisibility(View.VISIBLE);
            viewHolder.tvQuestion.setTextSize(15);
            viewHolder.tvQuestion.setTextColor(Color.parseColor("#000000"));
            viewHolder.ivChange.setImageResource(R.drawable.changjianwenti_shouqi);
        } else if (transFormBean.getLevle().equals("1") ) {
            viewHolder.tvQuestion.setText(transFormBean.getDesc());
            viewHolder.tvQuestion.setTextSize(15);
            viewHolder.tvQuestion.setTextColor(Color.parseColor("#000000"));
            viewHolder.question_view.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
        }
        // This is a separate if rather than an else, but a level "2" row never matches the level
        // "1" branches, so one branch styles each such row. A row of any other level keeps the
        // styling of the recycled view. A null level throws NullPointerException in these equals
        // calls.
        if (transFormBean.getLevle().equals("2")) {
            viewHolder.tvQuestion.setText(transFormBean.getDesc());
            viewHolder.tvQuestion.setTextSize(14);
            viewHolder.tvQuestion.setTextColor(Color.GRAY);
            viewHolder.ivChange.setVisibility(View.GONE);
            viewHolder.question_view.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the three child views of one row so they can be found again through the row's tag.
     */
    class ViewHolder {
        TextView tvQuestion;
        ImageView ivChange;
        View question_view;
    }


}
