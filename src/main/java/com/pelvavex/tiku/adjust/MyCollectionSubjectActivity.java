/*
 * Runs the wrong-answer screen's layout and callbacks with list type "2", replacing the summary
 * request with the favourites one and reloading the list when a favourite is removed.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;

import com.pelvavex.tiku.adjust.bean.DeleteCollectEvent;
import com.pelvavex.tiku.adjust.bean.RefreshSubjectBean;
import com.pelvavex.tiku.adjust.control.CollectionSubjectControl;
import com.pelvavex.tiku.adjust.control.MyCollectionListControl;
import com.pelvavex.tiku.adjust.interfaces.CollectionSubjectIF;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏：按考点列出收藏的题数，可进入考点或看题；取消收藏后重新加载
 */
public class MyCollectionSubjectActivity extends MyWrongSubjectActivity implements CollectionSubjectIF {

    @Override
    protected String startType() {
        return "2";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        headTitle.setText("我的收藏");
    }

    @Override
    protected void loadData() {
        // The summary comes back through setCollectionSubjectData, which reuses the parent's
        // setSummary.
        new CollectionSubjectControl(this, this);
        new MyCollectionListControl(this, this, startType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleted(DeleteCollectEvent event) {
        // Only the list is fetched again; the summary line keeps its earlier text.
        new MyCollectionListControl(this, this, startType());
    }

    @Override
    public void setCollectionSubjectData(RefreshSubjectBean refreshSubjectBean) {
        setSummary(refreshSubjectBean);
    }
}
