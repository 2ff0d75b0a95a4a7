/*
 * Binds each area and shows its header letter only where its pinyin differs from the row above, so
 * the list must arrive sorted by pinyin. A tap stores the area's name and id in the user's record,
 * keyed by the phone from UserDataUtil. It then finishes every activity in
 * ActivityCollector.examCityActivities and empties that list, which closes the whole selection
 * flow.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.bean.JsonBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;

import java.util.ArrayList;

/**
 * 地区列表：按拼音首字母分组，每组第一项上显示字母；点一个地区即保存为用户的地区并关闭选择页。
 * 每行的 contentDescription 是它的字母，tag 供吸顶字母判断：1 为第一项，2 为一组的第一项，3 为组内其余项。
 */
public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<JsonBean> datas;

    public SelectCityAdapter(Activity activity, ArrayList<JsonBean> datas) {
        this.mActivity = activity;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final JsonBean area = datas.get(position);
        String letter = area.getPinyin();
        // For example, pinyins A, A, B give first = true, false, true, so only rows 0 and 2 show a
        // letter. equals is called on the current row's letter, so getPinyin must not return null.
        boolean first = position == 0 || !letter.equals(datas.get(position - 1).getPinyin());
        holder.tvLetter.setText(letter);
        holder.tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tvCity.setText(area.getProvice_name());
        holder.itemView.setContentDescription(letter);
        // With the pinyins A, A, B above, rows 0, 1 and 2 get tags 1, 3 and 2.
        holder.itemView.setTag(position == 0 ? 1 : first ? 2 : 3);
        holder.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TableOfUserinfoBean city = new TableOfUserinfoBean();
                // The update object carries -1 as the exam position along with the new city name
                // and id.
                city.setExamPostion(-1);
                city.setCityName(area.getProvice_name());
                city.setCityId(area.getProvice_id());
                GreenDaoUtil.updataUserData(UserDataUtil.getPhone(mActivity), city);
                // The activities are finished before clear(), because clearing first would leave
                // nothing to finish. Emptying the list afterwards stops it holding the closed
                // activities.
                for (Activity activity : ActivityCollector.examCityActivities) {
                    activity.finish();
                }
                ActivityCollector.examCityActivities.clear();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLetter;
        TextView tvCity;

        MyViewHolder(View itemView) {
            super(itemView);
            tvLetter = itemView.findViewById(R.id.tvLetter);
            tvCity = itemView.findViewById(R.id.tvCity);
        }
    }
}
