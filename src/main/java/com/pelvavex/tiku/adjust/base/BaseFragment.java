/*
 * Gives fragments a fixed order of setup. onCreateView takes the layout from the subclass's
 * initView and binds ButterKnife fields to it. loadData runs later, in onActivityCreated, once the
 * host activity exists. mContext and mActivity are set in onAttach, so both steps can use them.
 */
package com.pelvavex.tiku.adjust.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 碎片基类：子类在 initView 中给出布局，视图绑定后在 loadData 中加载数据
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not passed on, so initView must inflate its own layout.
        View view = initView();
        // Binding happens before the view is returned, so annotated fields work from loadData
        // onward. initView runs before binding and cannot use them yet.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    protected abstract View initView();

    /**
     * 子类可重写此方法加载数据。
     */
    public void loadData() {
    }
}
