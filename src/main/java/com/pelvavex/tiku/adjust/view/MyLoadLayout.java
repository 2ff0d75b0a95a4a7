/*
 * Builds in code a centred row with a 20dp spinner followed by a color_9 loading label, padded 8dp
 * on every side.
 */
package com.pelvavex.tiku.adjust.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.utils.DensityUtil;

/**
 * 列表底部“加载更多”时显示的加载条
 */
public class MyLoadLayout extends LinearLayout {
    public MyLoadLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 8);
        setPadding(padding, padding, padding, padding);
        int size = DensityUtil.dip2px(context, 20);
        // A LinearLayout defaults to horizontal, so the label sits to the right of the spinner.
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextColor(getResources().getColor(R.color.color_9));
        // Left padding only, to part the label from the spinner.
        text.setPadding(padding, 0, 0, 0);
        addView(text);
    }
}
