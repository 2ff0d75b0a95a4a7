/*
 * Shows question text in which image keys are replaced by pictures once Glide has fetched them.
 * The text shows at once as plain characters. Each key occurrence then gets its own load, and each
 * finished load puts an image span and a ClickSpan on the shared builder and sets the builder as
 * the text again. plainText separately flattens paragraph html into lines.
 */
package com.pelvavex.tiku.adjust.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pelvavex.tiku.adjust.bean.ExampaperImgBean;

import java.util.List;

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
     * 文中的图片标记（images 的 imgkey）换成 Glide 加载的图片，点击打开大图
     */
    public void setMText(CharSequence text, List<ExampaperImgBean> images) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Shown before any image arrives, so the keys appear as text until their loads finish.
        setMText(builder);
        if (images == null) {
            return;
        }
        // Offsets come from the same text the builder copied, and the builder's characters are
        // never edited, so the offsets stay valid for the spans.
        String plain = text.toString();
        for (final ExampaperImgBean image : images) {
            // The search restarts one char after each hit, so every occurrence is found,
            // overlapping ones included; a key used twice loads its picture twice.
            for (int at = plain.indexOf(image.getImgkey()); at >= 0; at = plain.indexOf(image.getImgkey(), at + 1)) {
                final int start = at;
                // The application context ties the load to the app and not to the screen.
                Glide.with(getContext().getApplicationContext()).load(image.getSrc()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        Drawable drawable = new BitmapDrawable(getResources(), resource);
                        // Bounds are set to the bitmap's own size; a drawable with empty bounds
                        // would take no space in the line.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        int end = start + image.getImgkey().length();
                        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ClickSpan(getContext(), image.getSrc()), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Needed so taps reach the ClickSpan.
                        setMovementMethod(LinkMovementMethod.getInstance());
                        // Setting the builder again redraws the text with the new spans.
                        setMText(builder);
                    }
                });
            }
        }
    }

    /**
     * 题目 html 的文字：去掉段落标记，段落之间换行
     */
    public static String plainText(String html) {
        // Closing tags become opening ones, and any run of them becomes one newline:
        // "<p>a</p><p>b</p>" gives "\na\nb\n", and trim leaves "a\nb". Null gives "".
        return html == null ? "" : html.replace("</p>", "<p>").replaceAll("(<p>)+", "\n").trim();
    }
}
