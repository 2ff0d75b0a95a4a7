/*
 * Both buttons close the guide; only the start button stores the seen flag through SpUtil and,
 * when the intent extra isDaily is the string "true", opens daily practice first.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.SpUtil;

/**
 * 新手引导：第一次做每日一练前说明玩法，看过后不再显示；从每日一练进来时看完直接开始练习
 */
public class NoviceGuideActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_novice_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("新手引导");
    }

    @OnClick({R.id.headBack, R.id.tvStartPractice})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvStartPractice) {
            // Leaving by the back button skips this write.
            SpUtil.put(this, Constants.IS_FIRST_DAILY, "1");
            // A missing extra or any other value just closes the guide.
            if ("true".equals(getIntent().getStringExtra("isDaily"))) {
                DailyPracticeActivity.actionStart(this, 2, "", "", "每日一练");
            }
        }
        finish();
    }
}
