/*
 * Hosts four tab fragments selected by a RadioGroup. A switch hides the visible fragment and then
 * shows the next one, or adds it if it was never added. The fragments are created once with the
 * activity and kept in fields, so a hidden tab keeps its state. current records which fragment is
 * visible and guards against redundant transactions.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.pelvavex.tiku.adjust.fragment.ExamPaperFragment;
import com.pelvavex.tiku.adjust.fragment.FindFragment;
import com.pelvavex.tiku.adjust.fragment.MineFragment;
import com.pelvavex.tiku.adjust.fragment.RefreshSubjectFragment;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;

/**
 * 主界面：底部四个标签（试卷、刷题、发现、我的），各显示一个碎片
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.main_tabs)
    RadioGroup mainTabs;

    /**
     * Null until the first tab is checked in initView.
     */
    private Fragment current;
    private final Fragment examPaperFragment = new ExamPaperFragment();
    private final Fragment refreshSubjectFragment = new RefreshSubjectFragment();
    private final Fragment findFragment = new FindFragment();
    private final Fragment mineFragment = new MineFragment();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 退出登录时随设置页一起关闭
        ActivityCollector.loginoutActivities.add(this);
        // 每个新打开的主界面（含退出后重新登录）都让试卷页首次加载
        MyApplication.examFragmentFirst = 0;
        // The listener is set before check, so checking the exam tab fires onCheckedChanged and
        // adds that fragment first.
        mainTabs.setOnCheckedChangeListener(this);
        mainTabs.check(R.id.tab_exam);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment next = fragmentOf(checkedId);
        // A null fragment, such as the -1 id RadioGroup sends when its check is cleared, or
        // reselecting the visible tab, leaves the screen unchanged.
        if (next == null || next == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment already added is shown again with its views intact; only its first visit adds
        // it to main_content.
        if (next.isAdded()) {
            transaction.show(next);
        } else {
            transaction.add(R.id.main_content, next);
        }
        transaction.commit();
        // current is updated right after commit, so the next switch hides this fragment.
        current = next;
    }

    private Fragment fragmentOf(int tabId) {
        if (tabId == R.id.tab_exam) {
            return examPaperFragment;
        }
        if (tabId == R.id.tab_practice) {
            return refreshSubjectFragment;
        }
        if (tabId == R.id.tab_find) {
            return findFragment;
        }
        if (tabId == R.id.tab_mine) {
            return mineFragment;
        }
        return null;
    }
}
