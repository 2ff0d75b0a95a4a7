/*
 * Feeds a ViewPager from ImageViews built in advance, one per page. A page's view is added to the
 * container when the page is created and removed when it is destroyed. instantiateItem returns the
 * view itself as the page key, so isViewFromObject compares by identity.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 引导页：每页一张图片
 */
public class GuildePagerAdapter extends PagerAdapter {
    private ArrayList<ImageView> images;

    public GuildePagerAdapter(ArrayList<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = images.get(position);
        // A view can have only one parent. destroyItem must remove this same view before the pager
        // can create this position again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
