/*
 * Shows a scrollable list of areas read from the bundled area.json asset, with the logged-in
 * user's stored city above it, a letter index bar that jumps the list to the first entry whose
 * pinyin starts with the touched letter, and a header pinned to the top of the list. initView
 * fills in the current city and attaches the index listener, and loadData parses the JSON into
 * mDatas and wires the adapter and the scroll listener. The index listener reads mDatas, so it
 * depends on loadData having filled the list. smoothMoveToPosition and the idle-scroll callback
 * share mShouldScroll and mToPosition to finish a jump that needs two scroll passes.
 */
package com.pelvavex.tiku.adjust;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.tiku.adjust.adapter.SelectCityAdapter;
import com.pelvavex.tiku.adjust.bean.AreaBean;
import com.pelvavex.tiku.adjust.bean.JsonBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.GreenDaoUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.QuickIndex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseActivity {


    @BindView(R.id.headBack)
    ImageView headBack;
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.quickIndex)
    QuickIndex quickIndex;
    @BindView(R.id.currentCity)
    TextView currentCity;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.toastWord)
    TextView toastWord;
    private SelectCityAdapter selectCityAdapter;
    private List<AreaBean> area_id;
    private ArrayList<JsonBean> mDatas;
    /**
     * Created with no looper argument, so it posts to the thread that constructs the activity;
     * used only to hide the letter toast 500 ms after the finger lifts.
     */
    private Handler handler = new Handler();
    /**
     * Set together with mToPosition when the target row lies below the visible rows; the idle
     * callback in loadData then clears it and repeats the move once.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_selectcity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityCollector.examCityActivities.add(this);
        String stuId = UserDataUtil.getPhone(this);
        TableOfUserinfoBean tuiBean = GreenDaoUtil.getUserData(stuId); //当前登录的用户。
        // With no stored user record for this phone number, currentCity keeps whatever text the
        // layout gives it.
        if (tuiBean != null) {
            String cityName = tuiBean.getCityName();
            currentCity.setText(cityName);
        }
        initQuickIndexListener();
    }

    @OnClick({R.id.headBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
        }
    }

    private void initQuickIndexListener() {
        quickIndex.setOnMyIndexLetterListener(new QuickIndex.OnMyIndexLetterListener() {

            @Override
            public void oncurrentLetter(String currentLetter) {
                toastWord.setVisibility(View.VISIBLE);
                toastWord.setText(currentLetter);
                // Linear scan that stops at the first entry whose pinyin starts with the touched
                // letter, e.g. touching "B" jumps to the first "B…" row; the comparison is
                // case-sensitive, and if nothing matches, only the toast letter changes.
                for (int i = 0; i < mDatas.size(); i++) {
                    String word = mDatas.get(i).getPinyin().substring(0, 1);
                    if (word.equals(currentLetter)) {
                        smoothMoveToPosition(i);
                        break;
                    }
                }
            }

            @Override
            public void onUp() {
                //移动toastword后隐藏
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toastWord.setVisibility(View.GONE);
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void loadData() {
        //初始化数据
        mDatas = new Gson().fromJson(getFromAssets("area.json"), new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
        selectCityAdapter = new SelectCityAdapter(this, mDatas);
        recycleView.setAdapter(selectCityAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The header text and its vertical offset are rewritten on every scroll event below.
        final TextView tvStickyHeaderView = findViewById(R.id.tv_sticky_header_view);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //这个是吸顶的textview

                View stickyInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                //这个是recyclerview下面的textview
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    // Example: header 40 px tall and the probed row's top at 30 px gives dealtY =
                    // -10, so with status 2 the header moves up 10 px, as if the incoming row
                    // pushes it out; when that top is 0 or less, and for statuses 1 and 3, the
                    // offset resets to 0.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (transViewStatus == 2) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    } else if (transViewStatus == 1) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is cleared before the second call; by now the target is on screen, so
                // that call normally takes the pixel-scroll branch and sets nothing further.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mShouldScroll) {
                        mShouldScroll = false;
                        smoothMoveToPosition(mToPosition);
                    }
                }
            }
        });
    }


    /**
     * 获得json文件中的数据 。并转化为string
     */
    private String getFromAssets(String fileName) {
        // Returns this empty string when the asset cannot be opened or read; the exception is only
        // printed.
        String Result = "";
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(getResources().getAssets().open(fileName)))) {
            String line = "";
            StringBuilder Result1 = new StringBuilder();
            // readLine drops line breaks, so the lines are joined with nothing between them.
            while ((line = bufReader.readLine()) != null)
                Result1.append(line);
            return Result1.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }


    private void smoothMoveToPosition(int toPosition) {
        // 第一个可见位置
        int firstItem = recycleView.getChildLayoutPosition(recycleView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recycleView.getChildLayoutPosition(recycleView.getChildAt(recycleView.getChildCount() - 1));

        // smoothScrollToPosition only brings the target into view: scrolling up it ends at the
        // top, but scrolling down it stops once the row shows at the bottom, which is why the last
        // branch needs a second pass.
        if (toPosition < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            recycleView.smoothScrollToPosition(toPosition);
        } else if (toPosition <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前 要跳转的位置距离第一个可见项距离
            int movePosition = toPosition - firstItem;
            if (movePosition >= 0 && movePosition < recycleView.getChildCount()) {

                // 要跳转的项的top
                int top = recycleView.getChildAt(movePosition).getTop();
                // smoothScrollBy 滚动指定的像素值
                recycleView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过监听判断为SCROLL_STATE_IDLE滚动停止，调用smoothMoveToPosition 再次滚动调整
            recycleView.smoothScrollToPosition(toPosition);
            mShouldScroll = true;
            mToPosition = toPosition;
        }
    }

}
