/*
 * Five-page image onboarding pager whose dot indicator follows the swipe, ending in a button that
 * leads to login. initData builds one full-screen ImageView and one grey dot for each drawable id.
 * It feeds the images to GuildePagerAdapter and waits for the first layout to measure the gap
 * between dots. onPageScrolled then moves the red dot by that gap times the fractional page
 * position. onPageSelected swaps between the skip text and the final-page button. Every exit
 * writes true under Constants.Guilde, opens LoginActivity and finishes.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.adapter.GuildePagerAdapter;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.DensityUtil;
import com.pelvavex.tiku.adjust.utils.SpUtil;

import java.util.ArrayList;

/**
 * desc:引导页
 */
public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

    /**
     * The page count comes from this array. onPageSelected assumes its last index is 4, so adding
     * or removing a drawable needs that number changed too.
     */
    int[] ids = {R.drawable.guilde1, R.drawable.guilde2, R.drawable.guilde3, R.drawable.guilde4, R.drawable.guilde5};
    ArrayList<ImageView> images = new ArrayList<>();
    @BindView(R.id.guide_viewpager)
    ViewPager guideViewpager;
    @BindView(R.id.guide_redPoint)
    View guideRedPoint;
    @BindView(R.id.guilde_linear_layout)
    LinearLayout guildeLinearLayout;
    @BindView(R.id.guilde_button_experense)
    Button guilde_button_experense;
    @BindView(R.id.guilde_tv_skip)
    TextView guilde_tv_skip;
    private GuildePagerAdapter guildePagerAdapter;
    /**
     * Pixel distance between the left edges of two neighbouring dots, known only after layout. It
     * stays 0 until then, so early scroll events leave the red dot at the start.
     */
    private int pointdistance;
    private int mobileDitstance;
    private View decorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Binding must come before initView and initData, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    /**
     * Marks the guide as seen under Constants.Guilde before moving to login.
     */
    @OnClick({R.id.guilde_button_experense})
    public void onClick() {
        // onPageSelected later calls setOnClickListener on this same button with a listener that
        // does the same three steps, so it replaces this one; keep the two in step.
        SpUtil.put(this, Constants.Guilde, true);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();

    }

    protected void initView() {
        guideRedPoint.setBackgroundResource(R.drawable.gulide_pager_red_ponit);
    }

    protected void initData() {

        // Kept in a field; the layout-fullscreen flags let the pages draw under the status bar.
        decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        for (int i = 0; i < ids.length; i++) { //引导页图片id
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(ids[i]);
            images.add(imageView);
            if (i != ids.length) { //圆点
                View view = new View(GuideActivity.this);
                view.setBackgroundResource(R.drawable.gulide_pager_ponit);
                // Each dot is 9dp square, with a 9dp left margin on every dot after the first.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 9), DensityUtil.dip2px(this, 9));
                if (i != 0) {
                    params.leftMargin = DensityUtil.dip2px(GuideActivity.this, 9);
                }
                view.setLayoutParams(params);
                guildeLinearLayout.addView(view);
            }
        }
        guildePagerAdapter = new GuildePagerAdapter(images);
        guideViewpager.setAdapter(guildePagerAdapter);
        // Child positions are zero until the first layout pass. The listener removes itself so the
        // gap is measured once, and it needs at least two dots for getChildAt(1).
        guideRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                guideRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                pointdistance = guildeLinearLayout.getChildAt(1).getLeft() - guildeLinearLayout.getChildAt(0).getLeft();
            }
        });
        guideViewpager.setOnPageChangeListener(this);
        // The first page is never "selected", so its skip text gets its listener here.
        onPageSelected(0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: with a 36px gap, position 1 and offset 0.5 put the red dot at 36 × 1.5 = 54px.
        // The cast requires the red dot's parent to be a RelativeLayout.
        mobileDitstance = (int) (pointdistance * (position + positionOffset));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideRedPoint.getLayoutParams();
        params.leftMargin = mobileDitstance;
        guideRedPoint.setLayoutParams(params);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // On the last page, the skip text is hidden and the enter button is shown. Any other page
        // shows skip instead. Both exits save the same flag and go to login.
        if (position == 4) {
            guilde_button_experense.setVisibility(View.VISIBLE);
            guilde_tv_skip.setVisibility(View.GONE);
            guilde_button_experense.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtil.put(GuideActivity.this, Constants.Guilde, true);
                    Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            guilde_button_experense.setVisibility(View.GONE);
            guilde_tv_skip.setVisibility(View.VISIBLE);
            guilde_tv_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtil.put(GuideActivity.this, Constants.Guilde, true);
                    Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
}
