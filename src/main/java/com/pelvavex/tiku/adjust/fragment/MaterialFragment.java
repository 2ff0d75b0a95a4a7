/*
 * Shows the material page of the question screen from fragment_material. loadData adds nothing to
 * BaseFragment's behaviour.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.view.View;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.base.BaseFragment;

/**
 *  做题界面的材料页
 */
public class MaterialFragment extends BaseFragment {

    @Override
    protected View initView() {
        View materialView = View.inflate(mActivity, R.layout.fragment_material,null);
        return materialView;
    }

    @Override
    public void loadData() {
        super.loadData();
    }
}
