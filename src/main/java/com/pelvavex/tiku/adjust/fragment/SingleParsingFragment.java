/*
 * Single-choice review page that adds no behaviour of its own. All display comes from
 * MultipleChoiceParsingFragment, which receives the same two beans.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;

import com.pelvavex.tiku.adjust.bean.DataBeanX;
import com.pelvavex.tiku.adjust.bean.DataWrongBean;

/**
 * 单选题解析：与多选题解析相同的显示，只有一个正确项
 */
@SuppressLint("ValidFragment")
public class SingleParsingFragment extends MultipleChoiceParsingFragment {
    public SingleParsingFragment(DataWrongBean dataBean, DataBeanX data) {
        super(dataBean, data);
    }
}
