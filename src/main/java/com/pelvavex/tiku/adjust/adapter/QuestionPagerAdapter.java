/*
 * Supplies a ViewPager with fragments the caller builds in advance, one per page. getItem only
 * indexes into that list, and FragmentPagerAdapter keeps the fragments it creates in the given
 * FragmentManager.
 */
package com.pelvavex.tiku.adjust.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 答题与解析的翻页：一题一个碎片
 */
public class QuestionPagerAdapter extends FragmentPagerAdapter {
    /**
     * This is the caller's list, and its size fixes the page count.
     */
    private final List<Fragment> fragments;

    public QuestionPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
