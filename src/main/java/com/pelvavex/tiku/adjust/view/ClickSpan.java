/*
 * A clickable text span that, when tapped, opens ImageViewSmoothActivity with the string given at
 * construction passed as the "src" extra.
 */
package com.pelvavex.tiku.adjust.view;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelvavex.tiku.adjust.ImageViewSmoothActivity;

public class ClickSpan extends ClickableSpan {

    private Context mContext;
    private String src;
    public ClickSpan(Context context, String src){
        mContext=context;
        this.src=src;
    }
    @Override
    public void onClick(View view) {
        Intent intent=new Intent(mContext, ImageViewSmoothActivity.class);
        intent.putExtra("src",src);
        mContext.startActivity(intent);
    }
}
