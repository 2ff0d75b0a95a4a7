package com.pelvavex.tiku.adjust.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 题干、选项与材料的文本：图文混排的内容（含图片 span）由 setMText 设置
 */
public class MTextView extends TextView {
    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }

    /**
     * 题目 html 的文字：去掉段落标记，段落之间换行
     */
    public static String plainText(String html) {
        return html == null ? "" : html.replace("</p>", "<p>").replaceAll("(<p>)+", "\n").trim();
    }
}
