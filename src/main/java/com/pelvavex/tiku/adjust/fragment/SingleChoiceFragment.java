/*
 * Shows one single-choice question on a ViewPager page and records the answer in a map shared with
 * the caller. loadData builds the answer key and fills in the optional material, a title whose
 * type prefix is coloured, and one row per option. Tapping a row stores that option's selectname
 * under the key and redraws the highlight. It then either moves the pager forward or, on the last
 * question, posts SubmitEvent(true). showChoice draws the highlight from the map and runs again
 * each time the page becomes visible.
 */
package com.pelvavex.tiku.adjust.fragment;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavex.tiku.adjust.R;
import com.pelvavex.tiku.adjust.base.BaseFragment;
import com.pelvavex.tiku.adjust.bean.DataBean;
import com.pelvavex.tiku.adjust.bean.DataOutBean;
import com.pelvavex.tiku.adjust.bean.ExampaperContentBean;
import com.pelvavex.tiku.adjust.event.SubmitEvent;
import com.pelvavex.tiku.adjust.view.MTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单选：选中一项即记下答案并翻到下一题，最后一题选完时发出交卷事件
 */
@SuppressLint("ValidFragment")
public class SingleChoiceFragment extends BaseFragment {
    ImageView ivMaterial;
    RelativeLayout rlMaterial;
    View viewMaterialLine;
    MTextView tvMaterial;
    LinearLayout llMaterialContent;
    LinearLayout llChoice;
    MTextView tvQuestionTitle;
    TextView tvOpenCloseMaterial;

    private DataBean dataBean;
    private DataOutBean data;
    private ViewPager viewpager;
    /**
     * The map is the caller's own instance, not a copy. Answers written here are visible to every
     * other holder, and the values read in showChoice may have been written by them.
     */
    private HashMap<String, String> hash_select_answers;
    /**
     * position is this question's index in data.getData(). Comparing it with the last index
     * decides whether a tap advances the pager or submits.
     */
    private int position;
    private String answerKey;
    private boolean isOpenMaterial;
    /**
     * Holds one tvChoice per option, in the order the options were added. showChoice relies on
     * that order and treats entry i as the option named String.valueOf(i + 1).
     */
    private final List<TextView> choices = new ArrayList<>();

    public SingleChoiceFragment(DataBean dataBean, DataOutBean data, ViewPager viewpager, HashMap<String, String> hash_select_answers, int position) {
        this.dataBean = dataBean;
        this.data = data;
        this.viewpager = viewpager;
        this.hash_select_answers = hash_select_answers;
        this.position = position;
    }

    @Override
    protected View initView() {
        return View.inflate(mActivity, R.layout.fragment_single_choice, null);
    }

    @Override
    public void loadData() {
        super.loadData();
        // 与其它题型相同的答案键：试卷id_模块_试题id_题号
        answerKey = dataBean.getExampaper_paperid() + "_" + dataBean.getExampaper_model() + "_"
                + dataBean.getExampaper_questionid() + "_" + dataBean.getExampaper_currentnum();
        // The material content starts hidden. Without material, the header row and its divider are
        // hidden too, leaving only the title and the options.
        llMaterialContent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(dataBean.getExampaper_material())) {
            rlMaterial.setVisibility(View.GONE);
            viewMaterialLine.setVisibility(View.GONE);
        } else {
            tvMaterial.setMText(MTextView.plainText(dataBean.getExampaper_material()), data.getExampaper_img());
        }
        String typename = "[" + dataBean.getExampaper_typename() + "]  ";
        SpannableStringBuilder title = new SpannableStringBuilder(typename + MTextView.plainText(dataBean.getExampaper_title()));
        // Only the bracketed type name is coloured. For the type name 单选题, the prefix "[单选题]  "
        // has length 7, so the span runs from 0 up to 5 exclusive. That covers "[单选题]" and leaves
        // the two trailing spaces and the title uncoloured.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2e69)), 0, typename.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvQuestionTitle.setMText(title, data.getExampaper_img());
        for (final ExampaperContentBean option : dataBean.getExampaper_content()) {
            View item = View.inflate(mActivity, R.layout.item_multiple_answer, null);
            TextView tvChoice = item.findViewById(R.id.tv_choice);
            // selectname must be a decimal number counting from 1: "1" becomes 'A' and "3" becomes
            // 'C'. A non-numeric name throws NumberFormatException while the page loads.
            tvChoice.setText(String.valueOf((char) ('A' + Integer.parseInt(option.getExampaper_selectname()) - 1)));
            ((MTextView) item.findViewById(R.id.tv_answer_content)).setMText(MTextView.plainText(option.getExampaper_selecttitle()), data.getExampaper_img());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw selectname is stored, not the letter, because that is the form
                    // showChoice compares against.
                    hash_select_answers.put(answerKey, option.getExampaper_selectname());
                    showChoice();
                    // With five questions the last position is 4. A tap on positions 0 to 3 moves
                    // the pager on by one page. A tap on position 4 posts SubmitEvent(true)
                    // instead and stays on the page.
                    if (position != data.getData().size() - 1) {
                        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                    } else {
                        EventBus.getDefault().post(new SubmitEvent(true));
                    }
                }
            });
            choices.add(tvChoice);
            llChoice.addView(item);
        }
        showChoice();
    }


    /**
     * 按已记下的答案标出选中项
     */
    private void showChoice() {
        // An absent key gives null, which matches no index, so every option is drawn unselected.
        // Choosing a new option redraws all rows, which clears the previous highlight.
        String chosen = hash_select_answers.get(answerKey);
        for (int i = 0; i < choices.size(); i++) {
            boolean selected = String.valueOf(i + 1).equals(chosen);
            choices.get(i).setBackgroundResource(selected ? R.drawable.tihao_danxuan_xuanzhong : R.drawable.tihao_danxuan);
            choices.get(i).setTextColor(selected ? 0xffffffff : mActivity.getResources().getColor(R.color.color_6));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // answerKey stays null until loadData has run, so a visibility change that arrives before
        // the views are filled skips the redraw. After that, each return to this page redraws from
        // the shared map.
        if (isVisibleToUser && answerKey != null) {
            showChoice();
        }
    }

    public void onClick() {
        // Each call flips isOpenMaterial, then sets the label, the icon and the content visibility
        // from the new value, so all three stay in step.
        isOpenMaterial = !isOpenMaterial;
        tvOpenCloseMaterial.setText(isOpenMaterial ? "收起材料" : "打开材料");
        ivMaterial.setImageResource(isOpenMaterial ? R.drawable.mat_bg_iv_t : R.drawable.mat_bg_iv_tvco);
        llMaterialContent.setVisibility(isOpenMaterial ? View.VISIBLE : View.GONE);
    }
}
